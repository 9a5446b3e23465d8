/*
 * Reply whose payload holds BoqCategory entries, through PayloadListResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import net.symetra.mobile.droid.model.BoqCategory
import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse

class GETSkillCategoryResponse : PayloadListResponse<BoqCategory>()
