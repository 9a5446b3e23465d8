/*
 * Merges server job cards into this helper's claim and job, acting only on cards whose id equals
 * the job's id. For each match, it copies non-blank text fields into a local copy of the claim and
 * writes that claim back. It then overwrites the job's display fields, consignment token, excess
 * list, identities and rework reasons. Finally it adds this helper to the result once for that
 * card.
 */
package net.symetra.mobile.droid.helper

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobCardsResponse

suspend fun JobHelper.mergeInJobCards(jobCards: MutableList<POSTGetJobCardsResponse.JobCard>): List<JobHelper> {
    val returnList = mutableListOf<JobHelper>()
    jobCards.forEach {
        // Non-matching cards are skipped. If several cards share the job id, each is merged in
        // turn, so later cards overwrite earlier values and this helper appears once per match.
        if (it.id == job.idValue) {
            var claim = this.claim
            // Null and blank values both keep the existing claim entry; for example, "  " becomes
            // null through ifBlank, so no update runs.
            it.whatmatters?.let { what ->
                what.ifBlank { null }?.let { what ->
                    claim.update("whatmatters", what, forceAdd = true, encrypt = true)
                }
            }
            it.claimdescription?.let { desc ->
                desc.ifBlank { null }?.let { desc ->
                    claim.update("claimdescription", desc, forceAdd = true, encrypt = true)
                }
            }
            it.onsitenotes?.let { osn ->
                osn.ifBlank { null }?.let { osn ->
                    claim.update("onsitenotes", osn, forceAdd = true, encrypt = true)
                }
            }
            it.onsitecontact?.let { osc ->
                osc.ifBlank { null }?.let { osc ->
                    claim.update("onsitecontact", osc, forceAdd = true, encrypt = true)
                }
            }
            it.onsiteperson?.let { osp ->
                osp.ifBlank { null }?.let { osp ->
                    claim.update("onsiteperson", osp, forceAdd = true, encrypt = true)
                }
            }
            it.mavenclaimnumber?.let { mcn ->
                mcn.ifBlank { null }?.let { mcn ->
                    claim.update("mavenclaimnumber", mcn, forceAdd = true, encrypt = true)
                }
            }
            it.suminsured?.let { sum ->
                sum.ifBlank { null }?.let { sum ->
                    claim.update("suminsured", sum, forceAdd = true, encrypt = true)
                }
            }
            it.iaRequestReason?.let { iaRequestReason ->
                iaRequestReason.ifBlank { null }?.let { iaRequestReasonNotNull ->
                    claim.update(
                        "ia_requested_reason",
                        iaRequestReasonNotNull,
                        forceAdd = true,
                        encrypt = true
                    )
                }
            }
            it.claimHistory?.let { claimHistory ->
                claimHistory.ifBlank { null }?.let { ch ->
                    claim.update("claimhistory", ch, forceAdd = true, encrypt = true)
                }
            }
            it.customerNumber?.let { customerNumber ->
                customerNumber.ifBlank { null }?.let { cn ->
                    claim.update("customer_number", cn, forceAdd = true, encrypt = true)
                }
            }
            // The updated claim reaches the helper only through this assignment.
            this.claim = claim

            job.shouldFetchJobCard = false
            // subSection is replaced only when the card has one.
            it.subSection?.let { subSection ->
                job.subSection = subSection
            }
            // Unlike the claim fields, null card values here reset the job field to "" or false
            // instead of keeping the old value.
            job.addressValue = it.address ?: ""
            job.customerNameValue = it.customerName ?: ""
            job.taskValue = it.task ?: ""
            job.spValue = it.sp ?: ""
            job.showConsignValue = it.showConsignment ?: false
            setConsignmentToken(it.consignmentToken)

            // A null excess keeps the current list; otherwise each entry becomes a DataElement
            // named "excess".
            it.excess?.let { excess ->
                this.setExcess(excess.map { listExcess -> DataElement("excess", DataObject(listExcess)) }.toMutableList())
            }
            // Assigned without a null check, unlike subSection.
            job.identities = it.identities
            // An empty reasons list leaves the stored reasons untouched.
            it.reworkReason?.let { reasons ->
                if (reasons.isNotEmpty()) {
                    this.jobInformation
                        .apply {
                            // Loops until no entry with this key remains, so old reasons never mix
                            // with the new ones.
                            while (this.contains("return_tl_reasons"))
                                this.remove("return_tl_reasons")
                        }
                        .also { information ->
                            reasons.forEach { reasonId ->
                                information.insert("return_tl_reasons", reasonId, true)
                            }
                            // The rebuilt information is stored only after every reason id has
                            // been inserted.
                            this@mergeInJobCards.setJobInformation(information)
                        }
                }
            }
            returnList.add(this)
        }
    }
    // Empty when no card matches the job id.
    return returnList
}
