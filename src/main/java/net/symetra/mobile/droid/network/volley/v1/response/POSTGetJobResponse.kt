/*
 * The get_job reply, whose payload is read as a ResponseJob.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob

class POSTGetJobResponse : PayloadResponse<ResponseJob>()
