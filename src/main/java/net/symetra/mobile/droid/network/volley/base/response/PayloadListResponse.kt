package net.symetra.mobile.droid.network.volley.base.response

import com.google.gson.annotations.SerializedName

/**
 * A reply carrying a list under "payload"; the list is empty when the server sends none.
 */
open class PayloadListResponse<T> @JvmOverloads constructor(
    success: Boolean = false,
    reason: String = ""
) : GenericResponse(success, reason) {
    @SerializedName("payload")
    val payload: List<T> = emptyList()
}
