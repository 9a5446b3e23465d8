/*
 * Reply whose payload holds BoqItemType entries, through PayloadListResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse

class GETItemTypeResponse : PayloadListResponse<BoqItemType>()
