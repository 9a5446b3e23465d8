package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob

/**
 * update_job answers with the job as the server now holds it.
 */
class POSTUpdateJobResponse : PayloadResponse<ResponseJob>()
