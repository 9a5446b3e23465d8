package net.symetra.mobile.droid.network.volley.v1.body

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * GETStaffMember sends the staff id as a query value, so this body carries nothing.
 */
class GetStaffMemberBody : BaseBody()
