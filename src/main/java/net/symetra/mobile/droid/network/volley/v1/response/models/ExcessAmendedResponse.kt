/*
 * Data class pairing an id with a list of ResponseJobExcess items.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

data class ExcessAmendedResponse(val id: Long, val excess: List<ResponseJobExcess>)
