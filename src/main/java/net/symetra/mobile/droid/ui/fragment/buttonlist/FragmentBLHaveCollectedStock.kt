/*
 * Asks whether stock has been collected, offering yes, no and a button that navigates to the
 * store, and acts on the tapped button by its text. init reads the current job's store name for
 * the subheading. Choosing yes moves the job through a temporary state, marks collected_delivery,
 * applies the state and sends the job to the server before any answer is recorded. The screen that
 * follows then depends on whether the user is an SP collector.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLHaveCollectedStock : FragmentButtonList() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.HaveCollectedStock

    override fun viewCreated() {

    }

    override fun init() {
        val list = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red),
            ButtonListItem(getaString(R.string.nav_me_store), App.ButtonColor.green))

        val storePoiName = User.getInstance().getCurrentJob(baseActivity!!)!!.storePoiName
        val s = getaString(R.string.have_collected_stock)
        // The store name's length is passed as the quantity that picks the plural form, and the
        // name itself is the format argument.
        val subhead = getaQuantityString(R.plurals.store_name_display, storePoiName.length, storePoiName)

        setData(s, subhead, list, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {

        // Buttons are matched by comparing their text with the same string resources used in init,
        // so the two must stay in step.
        if (itemSelected.text == getaString(R.string.yes)) {
            val helper = JobHelper(job)

            // Order matters here: temp state 137 is saved first, then collected_delivery is set to
            // "1", and only then is the state applied and the job sent with its message.
            helper.suspendSetTempStateAndSave(baseActivity!!, 137)
            helper.suspendUpdateJobInformation(baseActivity!!, "collected_delivery", "1")
            helper.applyTempState(baseActivity!!)
            helper.updateJobToServer(baseActivity!!, "Updated state - Stock collected")

            // SP collectors get the landing answer. Everyone else is sent to EnRoute and the
            // answer is stored without landing.
            if (user.isSPCollector) {
                FragmentDataUtil.setAnswerLanding(
                    baseActivity!!,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            } else {
                director?.goTo_EnRoute()
                FragmentDataUtil.setAnswerOnly(
                    baseActivity!!,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }

        } else if (itemSelected.text == getaString(R.string.no)) {
            FragmentDataUtil.setAnswerLanding(
                baseActivity!!,
                job,
                EnumTypes.AnswerType.SingleButton,
                StringUtil.toList(itemSelected.text)
            )
        }
        else if (itemSelected.text == getaString(R.string.nav_me_store)) {
            // The store button records no answer; it only starts navigation to the job's store.
            director?.navToBuildersStore(baseActivity!!, job)
        }

    }
}
