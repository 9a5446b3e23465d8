package net.symetra.mobile.droid.model

import android.content.Context

import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest

/**
 * The appliance a loan job card request is about. Type and make are null when the request has
 * none.
 */
class ApplianceInformation(context: Context, jobCardRequest: JobCardRequest) {
    val applianceType: JobCardRequest.JobRequestItemType? = jobCardRequest.itemType
    val applianceMake: JobCardRequest.JobRequestMake? = jobCardRequest.make
    val applianceModel: String? = jobCardRequest.model
}
