/*
 * Shows the FSIA completion question with three buttons and records the technician's choice on the
 * current job. init builds the buttons and passes them to setData. A press reaches
 * onButtonSelected, which saves photo type "after" and sets temp state 26. For the two failure
 * buttons it also stores a reason. It then opens after-photo capture and saves the answer, and the
 * job's skill id decides whether the yes string is passed to that capture flow.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLFSIAComplete : FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.FSIAComplete

    override fun init() {
        // Order matters because onButtonSelected branches on index: 0 is yes, and 1 and 2 are the
        // failure answers whose text is saved as the reason.
        val items = arrayOf(
            ButtonListItem(BaseFragment.getaString(R.string.yes), App.ButtonColor.green),

            ButtonListItem(BaseFragment.getaString(R.string.activation_failed), App.ButtonColor.red),

            ButtonListItem(BaseFragment.getaString(R.string.unable_to_clear_error_codes), App.ButtonColor.red)
        )

        setData(getaString(R.string.fsia_complete), "", items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)
        jobHelper.suspendUpdateJobInformation(baseActivity, "photo_type", "after", false)

        when (index) {
            0 -> {
                jobHelper.suspendSetTempStateAndSave(baseActivity, 26)
            }
            1, 2 -> {
                jobHelper.suspendSetTempStateAndSave(baseActivity, 26)
                // The shown button text becomes the reason, so pressing index 2 stores the
                // unable_to_clear_error_codes string.
                jobHelper.suspendUpdateJobInformation(baseActivity, "unable_to_activate_reason", itemSelected.text)
            }
        }

        // Skill ids 95, 97, 99 and 100 pass the yes string to the capture flow; any other skill
        // passes an empty string.
        if (job.skillIdValue == 95 || job.skillIdValue == 97 || job.skillIdValue == 99 || job.skillIdValue == 100) {
            KDirector.goTo_PhotoCaptureTLMultichoiceAfterPhotos(baseActivity, getaString(R.string.yes))
        } else {
            KDirector.goTo_PhotoCaptureTLMultichoiceAfterPhotos(baseActivity, "")
        }

        // KDirector has opened the first after-photo page itself; the answer is saved without
        // opening the page again, which would lose its purpose.
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleText,
            StringUtil.toList(itemSelected.text)
        )
    }
}
