/*
 * Reply to the new job request; it adds nothing to GenericResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

class POSTNewJobResponse : GenericResponse()
