package net.symetra.mobile.droid.network.volley.base.response

import com.google.gson.annotations.SerializedName

/**
 * The {success, reason} frame of the server's replies. BaseRequest also reads error bodies into
 * this class to find the reason.
 */
open class GenericResponse @JvmOverloads constructor(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("reason")
    val reason: String = ""
) : BaseResponse
