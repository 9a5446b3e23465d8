/*
 * Reads an applicant's id from JSON. The id stays 0 when the key is absent.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Applicant {
    @SerializedName("id")
    @Expose
    val id: Long = 0
}
