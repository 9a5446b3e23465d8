/*
 * Asks whether an NRV was used and stores the chosen button's text under "used_nrv", in the same
 * way as the drip-tray page. It then saves a temporary job state and opens photo capture for
 * after-work photos. Each step is a suspending call, so the job information is updated and the
 * state saved before navigation, and the answer is recorded last.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLGeyserAskNRV : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AskNRV

    override fun init() {
        val buttons = arrayOf(
            ButtonListItem(
                getaString(R.string.yes),
                App.ButtonColor.green
            ),
            ButtonListItem(
                getaString(R.string.no),
                App.ButtonColor.red
            )
        )

        val title = getaString(R.string.did_use_nrv)
        setData(title, "", buttons, true);
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        FragmentDataUtil.updateJobInformation_AddTags("used_nrv", itemSelected.text, false)

        val helper = JobHelper(job)
        helper.suspendUpdateJobInformation(baseActivity,"used_nrv", itemSelected.text, false)

        // Temporary state 26 is saved whichever button was chosen, so yes and no both lead to the
        // same photo step.
        helper.suspendSetTempStateAndSave(baseActivity, 26, true)
        // All five arguments are localized strings for the after-work photo instruction, its
        // purpose, and the note instruction, prefix and suffix.
        director?.goTo_PhotoCapture(
            getaString(R.string.photo_instruction_after_work),
            getaString(R.string.photo_purpose_after_default),
            getaString(R.string.note_instruction_default),
            getaString(R.string.note_prefix_default),
            getaString(R.string.note_suffix_default)
        )
        // Unlike the drip-tray and excess pages, the answer is recorded here with setAnswer rather
        // than setAnswerOnly or setAnswerLanding.
        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
