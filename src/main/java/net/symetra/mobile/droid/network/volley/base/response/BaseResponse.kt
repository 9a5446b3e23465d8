package net.symetra.mobile.droid.network.volley.base.response

/**
 * Marks a class that BaseRequest may parse a server reply into.
 */
interface BaseResponse
