/*
 * Asks whether the user is leaving to collect stock from a store and acts on the answer. init
 * builds the buttons and a subtitle naming the store of the current job. onButtonSelected moves
 * the job to state 136 for the travelling choices and pushes it to the server. Every branch
 * records the chosen label as the answer through FragmentDataUtil.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService

class FragmentBLEnRouteItemCollection : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.EnRouteItemCollection;

    override fun init() {

        // Only three buttons are built and none carries the on-my-way label, so the on-my-way
        // branch below matches none of them.
        val items = arrayOf(
                ButtonListItem(getaString(R.string.yes_nav_me), ButtonColor.green),
                ButtonListItem(getaString(R.string.not_leaving), ButtonColor.red)
        ).plus(
                ButtonListItem(getaString( R.string.im_here), ButtonColor.green))

        // Throws if there is no current job.
        val curJob = User.instance.getCurrentJob(baseActivity)!!
        val storePoiName = curJob.storePoiName
        val title = getaString( R.string.leaving_item_collection_question)
        // The length of the store name is the plural quantity: in English, a one-character name
        // selects the "one" form and any other length the "other" form.
        val subTitle = getaQuantityString( R.plurals.store_name_display, storePoiName.length, storePoiName)
        return this.setData(title, subTitle, items, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val helper = JobHelper(this.job)

        if (itemSelected.equals(getaString(R.string.yes_nav_me))) {
            //Setting the state and updating job on server
            helper.suspendSetStateId(baseActivity, 136)
            job.updateFlag = "1"
            helper.updateJobToServer(baseActivity, "Updated state - On route to collect stock - Using navigation")

            // Navigation to the store starts before the answer is saved with setAnswerLanding.
            director?.navToBuildersStore(baseActivity, job)
            FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        } else if (itemSelected.equals(getaString(R.string.on_my_way)) || itemSelected.text == "${getaString(R.string.on_my_way)}(Dev_Only)") {

            // Reached for the plain on-my-way label, or for that label with "(Dev_Only)" appended
            // and no space between. It sets the same state as navigation but starts location
            // refresh instead of navigating.
            helper.suspendSetStateId(baseActivity, 136)
            job.updateFlag = "1"
            helper.updateJobToServer(baseActivity, "Updated state - On route to collect stock - No navigation")
            BackgroundLocationService.startServiceRefresh(BaseActivity.mContext)

            FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        } else if (itemSelected.equals(getaString(R.string.not_leaving))) {

            // Not leaving changes no job state; only the answer is recorded.
            FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        } else if (itemSelected.text == getaString(R.string.im_at_the_store) || itemSelected.text == getaString( R.string.im_here)) {

            // Either at-store label opens stock info first, then saves through setAnswer rather
            // than setAnswerLanding.
            director?.goTo_StockInfoDisplay()

            //Save the answer
            FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        }

    }

    /**
     * Nothing to set up once the view exists.
     */
    override fun  viewCreated() {

    }
}
