/*
 * Models one excess entry (amount, who collects it, how it is paid) for a job's skill, and builds
 * lists of them from either a new-job request or a job card request. Both factories resolve
 * numeric who/how IDs through ExcessDetailsHelper and stamp each entry with the source's skill and
 * category. When the source has no excess entries, they return a single entry holding only those
 * skill fields. isNewJob records which factory made the entry, and setExcessDetail can later
 * overwrite the three excess fields from an ExcessDetails response.
 */
package net.symetra.mobile.droid.model

import android.content.Context

import java.util.ArrayList

import net.symetra.mobile.droid.helper.ExcessDetailsHelper
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessHow
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessWho
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import net.symetra.mobile.droid.network.volley.v1.body.models.NewJobExcess
import net.symetra.mobile.droid.network.volley.v1.response.models.ExcessDetails
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem

class ExcessInfoJob(
    val isNewJob: Boolean,
    val skill: String,
    var skillCategory: String = "",
    var excessAmount: String? = null,
    var excessWho: ExcessWho? = null,
    var excessHow: ExcessHow? = null
) {

    /**
     * Replaces all three excess fields at once; who and how come from the helper's ID lookups, not
     * from the response directly.
     */
    fun setExcessDetail(context: Context, excessDetail: ExcessDetails) {
        excessAmount = excessDetail.amount
        val helper = ExcessDetailsHelper.with(context)
        excessWho = helper.getWhoById(excessDetail.who)
        excessHow = helper.getHowById(excessDetail.how)
    }

    /**
     * Equality is by reference, so two entries with identical fields still count as different in
     * list lookups such as indexOf or remove.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    companion object {

        fun makeExcessInfoJobs(context: Context, newJobRequest: NewJobRequestListItem): List<ExcessInfoJob> {
            val infoJobs = ArrayList<ExcessInfoJob>()
            val newJobExcessList = newJobRequest.excess
            // A null or empty excess list still yields one entry with null amount, who and how, so
            // this factory never returns an empty list.
            if (newJobExcessList == null || newJobExcessList.isEmpty()) {
                ExcessInfoJob(true, newJobRequest.skill, newJobRequest.skillcatagory).apply {
                    infoJobs.add(this)
                }
            } else {
                val helper = ExcessDetailsHelper.with(context)
                for (jobExcess in newJobExcessList) {
                    val excessInfoJob = ExcessInfoJob(
                        true,
                        newJobRequest.skill,
                        newJobRequest.skillcatagory,
                        jobExcess.excessAmount,
                        helper.getWhoById(jobExcess.whoCollectsExcess.toLong()),
                        helper.getHowById(jobExcess.excessPaymentMethod.toLong())
                    )
                    infoJobs.add(excessInfoJob)
                }
            }

            return infoJobs
        }

        fun makeExcessInfoJobs(context: Context, jobCardRequest: JobCardRequest): List<ExcessInfoJob> {
            val infoJobs = ArrayList<ExcessInfoJob>()
            val newJobExcessList = jobCardRequest.excess
            if (newJobExcessList == null || newJobExcessList.isEmpty()) {
                // isNewJob is false here, marking entries built from a job card rather than a
                // new-job request.
                ExcessInfoJob(false, jobCardRequest.skill, jobCardRequest.skillCatagory).apply {
                    infoJobs.add(this)
                }
            } else {
                val helper = ExcessDetailsHelper.with(context)
                for (jobExcess in newJobExcessList) {
                    val whoCollectsExcess = jobExcess.whoCollectsExcess
                    val excessPaymentMethod = jobExcess.excessPaymentMethod
                    // An entry whose who or payment method is null or the literal text "null" is
                    // dropped rather than turned into a placeholder. For two entries where one has
                    // who "null", the result holds one item, and if every entry is dropped the
                    // list is empty.
                    if (whoCollectsExcess == null
                        || whoCollectsExcess == "null"
                        ||
                        excessPaymentMethod == null
                        || excessPaymentMethod == "null"
                    ) {
                        continue
                    }
                    val excessInfoJob = ExcessInfoJob(
                        false, jobCardRequest.skill, jobCardRequest.skillCatagory, jobExcess.excessAmount, helper
                            .getWhoById(whoCollectsExcess.toLong()), helper.getHowById(excessPaymentMethod.toLong())
                    )
                    infoJobs.add(excessInfoJob)
                }
            }

            return infoJobs
        }
    }
}
