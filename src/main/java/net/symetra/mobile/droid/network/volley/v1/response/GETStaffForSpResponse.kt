package net.symetra.mobile.droid.network.volley.v1.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.GenericResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseStaffMember

/**
 * The staff of the user's service provider; empty when the server sends none.
 */
class GETStaffForSpResponse : GenericResponse() {
    @SerializedName("staff")
    val staff: List<ResponseStaffMember> = emptyList()
}
