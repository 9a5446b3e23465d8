/*
 * The get excess details reply, its payload typed as ExcessDetails through PayloadListResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ExcessDetails

class POSTGetExcessDetailsResponse : PayloadListResponse<ExcessDetails>()
