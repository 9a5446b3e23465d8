/*
 * Lists the decoder types a customer can choose when scheduling their own device. The third choice
 * depends on the current job's skill. Any selection moves the flow to the decoder serial page and
 * records the chosen label as a SingleButton answer through setAnswer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLDeviceTypesList : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.DeviceTypes;

    override fun init() {
        // Reloads job from the current user, falling back to a new empty Job when there is none,
        // so the skill check below always has an object to read.
        job = User.getInstance().currentJob ?: Job()

        // Skills 99, 100 and 101 offer the HDZappa decoder instead of Standard HD
        val items = if (job.skillIdValue != 99 && job.skillIdValue != 100 && job.skillIdValue != 101) {
            // For example, skill 42 lands here and shows Standard HD, while skill 100 takes the
            // else branch and shows HDZappa.
            arrayOf(
                ButtonListItem("Explora Ultra", App.ButtonColor.green),
                ButtonListItem("Explora", App.ButtonColor.green),
                ButtonListItem("Standard HD", App.ButtonColor.green),
            )
        } else {
            arrayOf(
                ButtonListItem("Explora Ultra", App.ButtonColor.green),
                ButtonListItem("Explora", App.ButtonColor.green),
                ButtonListItem("HDZappa - DSD4140", App.ButtonColor.green),
            )
        }

        setData(getaString(R.string.customer_schedules_own_device_types), "", items, true)
    }

    override fun viewCreated() {

    }

    /**
     * The selections and position arguments are not used: every button leads to the same next
     * page, and only the label text differs in the recorded answer.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, selections: Array<String>, position: Int) {
        director?.goTo_CustomerSchedulesOwnDecoderSerial()
        FragmentDataUtil.setAnswer(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList(itemSelected.text)
        )
    }
}
