package net.symetra.mobile.droid.network.volley.v2.body

import com.google.gson.Gson

import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.v2.body.model.LoginUser

/**
 * The login fields go at the top level of the JSON, as LoginUser writes them.
 */
class POSTLoginBody(email: String, password: String) : BaseBody() {
    private val user = LoginUser(email, password)

    override fun generateBody(): String {
        return Gson().toJson(user)
    }
}
