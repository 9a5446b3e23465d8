/*
 * Gson model for an internet supplier. It adds a contact number and an address to the id and name
 * that IdNameBaseModel provides.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

class v1MCInternetSupplier: IdNameBaseModel() {

    @SerializedName("contact_number")
    val contactNumber: String = ""

    @SerializedName("address")
    val address: String = ""
}
