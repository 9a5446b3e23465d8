/*
 * A request body that holds only the claim id, sent as claim_id.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

class POSTGetExcessDetailsBody(@SerializedName("claim_id") val claimId: Long) : BaseBody()
