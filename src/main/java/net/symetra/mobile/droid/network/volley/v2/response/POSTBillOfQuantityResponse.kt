/*
 * Reply to sending a new BoQ; it adds no fields to GenericResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

class POSTBillOfQuantityResponse : GenericResponse()
