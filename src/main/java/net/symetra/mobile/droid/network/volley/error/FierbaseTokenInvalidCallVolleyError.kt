package net.symetra.mobile.droid.network.volley.error

import com.android.volley.VolleyError

/**
 * Raised locally when the FCM token is not sent; it never comes from the network.
 */
class FierbaseTokenInvalidCallVolleyError(message: String) : VolleyError(message)
