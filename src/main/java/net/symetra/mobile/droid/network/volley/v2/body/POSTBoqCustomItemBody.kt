/*
 * Base request body that posts one custom item, with each subclass choosing the concrete item type
 * T.
 */
package net.symetra.mobile.droid.network.volley.v2.body

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.BoqCustomItem
import net.symetra.mobile.droid.network.volley.base.body.BaseBody

abstract class POSTBoqCustomItemBody<T: BoqCustomItem>(
    @SerializedName("item")
    val item: T
): BaseBody() {
    override fun generateBody(): String {
        // The output is the bare item object, without an "item" wrapper key.
        return Gson().toJson(item)
    }
}
