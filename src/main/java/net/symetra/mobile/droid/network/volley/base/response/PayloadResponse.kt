package net.symetra.mobile.droid.network.volley.base.response

import com.google.gson.annotations.SerializedName

/**
 * A reply carrying one object under "payload"; it stays null when the server sends none.
 */
open class PayloadResponse<T> @JvmOverloads constructor(
    success: Boolean = false,
    reason: String = ""
) : GenericResponse(success, reason) {
    @SerializedName("payload")
    val payload: T? = null
}
