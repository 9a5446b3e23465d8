package net.symetra.mobile.droid.network.volley.base.body

/**
 * A body with no fields; it is sent as "{}".
 */
class EmptyBody : BaseBody()
