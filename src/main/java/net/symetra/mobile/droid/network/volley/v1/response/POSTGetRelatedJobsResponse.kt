package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.model.OtherJob
import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse

/**
 * The other jobs on the same claim.
 */
class POSTGetRelatedJobsResponse : PayloadListResponse<OtherJob>()
