package net.symetra.mobile.droid.network.volley.v1.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse

/**
 * staffImage holds the staff member's photo as base64 JPEG, or null when there is none.
 */
class GetStaffImageResponse : PayloadResponse<GetStaffImageResponse.StaffImage>() {
    class StaffImage {
        @SerializedName("image")
        val staffImage: String? = null
    }
}
