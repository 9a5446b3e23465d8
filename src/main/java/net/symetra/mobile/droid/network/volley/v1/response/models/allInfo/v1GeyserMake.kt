/*
 * A geyser make that adds a priority to the fields of IdNameBaseModel. The priority stays 0 when
 * the key is absent.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

class v1GeyserMake : IdNameBaseModel() {
    @SerializedName("priority")
    val priority: Int = 0
}
