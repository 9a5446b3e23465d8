/*
 * Asks the user to confirm the appliance that needs repair, built on the FragmentTextView page.
 * init records the screen and either redirects or sets up this page's redirect data. It then turns
 * tracking off. The body text is filled from the job's appliance information, with missing values
 * shown as "Unknown". Continue opens photo capture for the appliance and then records a
 * single-button answer.
 */
package net.symetra.mobile.droid.ui.fragment.textview

import androidx.appcompat.widget.AppCompatTextView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.textview.base.FragmentTextView

/**
 * Page: Amp Product Repair Confirmation
 */
class FragmentTVAmpProductRepairConfirmation : FragmentTextView() {
    override val myPage = FlowPage.AmpProductRepairConfirmation

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
            return
        }

        setupInstance(myPage, true)
        // Runs after setupInstance(myPage, true), so the shared redirect data ends up with
        // tracking off.
        Transporter.mRedirectFlowData.mTrack = false
    }

    override fun setTitle(tvTitle: AppCompatTextView) {
        tvTitle.text = getaString(R.string.appliance_that_requires_repair)
    }

    override fun setDisplayText(tvDisplayText: AppCompatTextView, job: Job) {
        val applianceInfo = JobHelper(job).getApplianceInformation(baseActivity)

        // Each pass overwrites the text, so the last appliance in the list is what is shown; an
        // empty list leaves the text unchanged.
        for(item in applianceInfo){
            tvDisplayText.text = getaString(
                R.string.product_repair_text,
                returnNotNull(item.applianceType?.name),
                returnNotNull(item.applianceMake?.name),
                returnNotNull(item.applianceModel)
            )
        }
    }

    /**
     * Treats both null and the literal text "null" as missing. For example, a model of "null" is
     * shown as "Unknown", while "X1" is shown as is.
     */
    private fun returnNotNull(text: String?): String {
        if (text == null || text == "null") {
            return "Unknown"
        }
        return text
    }

    //region Events
    override suspend fun onContinue() {
        // Navigation is requested before the answer is saved; the answer records the Continue
        // label as a one-item list.
        director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_appliance),getaString(R.string.appliance_image_purpose))
        FragmentDataUtil.setAnswer(
            baseActivity,
            job,
            AnswerType.SingleButton,
            StringUtil.toList(getaString(R.string._continue))
        )
    }
    //endregion
}
