package net.symetra.mobile.droid.network.volley.base.body

import com.google.gson.Gson

/**
 * Base of every request body. The body sent is the Gson form of the subclass, so the JSON keys
 * are its @SerializedName values and null fields are left out.
 */
abstract class BaseBody {
    open fun generateBody(): String {
        return Gson().toJson(this)
    }
}
