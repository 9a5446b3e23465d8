package net.symetra.mobile.droid.network.volley.v2.response

import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse

/**
 * The units of measurement, as their display names.
 */
class GetBoqMeasurementsResponse : PayloadListResponse<String>()
