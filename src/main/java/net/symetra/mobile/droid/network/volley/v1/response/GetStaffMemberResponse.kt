/*
 * The success/reason frame with one ResponseStaffMember under payload, which is null when none is
 * sent.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseStaffMember

class GetStaffMemberResponse : PayloadResponse<ResponseStaffMember>()
