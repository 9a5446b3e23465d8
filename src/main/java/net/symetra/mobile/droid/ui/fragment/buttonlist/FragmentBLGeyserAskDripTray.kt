/*
 * Asks whether a drip tray was used and stores the chosen button's text under the "used_driptray"
 * job-information key, then moves on to the NRV question. The value is written through
 * FragmentDataUtil's tag functions and through JobHelper before navigation. The answer is recorded
 * last.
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

class FragmentBLGeyserAskDripTray : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AskDripTray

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

        val title = getaString(R.string.did_use_driptray)
        setData(title, "", buttons, true);
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // Runs before the update below, which writes to the same tag data.
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        FragmentDataUtil.updateJobInformation_AddTags("used_driptray", itemSelected.text, false)

        val helper = JobHelper(job)
        // Saves the same value on the job through JobHelper, passing the same false flag as the
        // tag update.
        helper.suspendUpdateJobInformation(baseActivity,"used_driptray", itemSelected.text, false)

        director?.goTo_GeyserAskNRV()
        // The stored answer is the button's displayed text, so its value depends on the app
        // language.
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
