/*
 * Sets the card's sum insured text from the helper's value, or from a fixed message when that
 * value is null or empty.
 */
package net.symetra.mobile.droid.classes

import kotlin.jvm.internal.Ref

import net.symetra.mobile.droid.helper.JobHelper

internal fun updateSumInsured(card: JobCard, jobHelper: Ref.ObjectRef<JobHelper>)
{
    // work out string for sum insured
    JobHelper(card.job).invalidateSumInsured()
    // This value comes from the shared helper, not from the new helper invalidated above.
    val sumInsured = jobHelper.element.sumInsured_2
    if (!sumInsured.isNullOrEmpty())
        card.setSumInsuredValue(sumInsured)
    else
        card.setSumInsuredValue("No sum insured information available")

}
