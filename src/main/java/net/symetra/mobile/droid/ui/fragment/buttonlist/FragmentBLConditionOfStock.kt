/*
 * Asks whether the stock is in good condition with yes/no buttons, then sends the user to photo
 * capture with a purpose string that depends on the answer. A yes also sets temporary state 137 on
 * the job and saves the user's current location as job information. The answer label is stored as
 * a single-button answer after navigation is requested. Two private dialog handlers either move
 * the job to state 229, report it to the server and return to the landing screen, or clear the
 * shared Transporter.isClicked flag.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.content.DialogInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLConditionOfStock : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.ConditionOfStock
    override fun viewCreated() {}

    override fun init(){
        val items = arrayOf<ButtonListItem>(ButtonListItem(BaseFragment.aString(R.string.yes), App.ButtonColor.green), ButtonListItem(BaseFragment.aString(R.string.no), App.ButtonColor.red))
        val prompt = BaseFragment.aString(R.string.is_stock_in_good_condition)

        setData(prompt, "", items, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int): Unit {
        val jobHelper = JobHelper(job)

        if(itemSelected.text == aString(R.string.yes)){
            // Only the yes branch sets state 137 and records the location.
            jobHelper.suspendSetTempStateAndSave(BaseFragment.baseActivity,137,true)
            // Example: longitude 18.4 and latitude -33.9 give "Longitude:18.4 , Latitude:-33.9".
            var message = "Longitude:${user.currentLocation.longitude} , Latitude:${user.currentLocation.latitude}"
            jobHelper.suspendUpdateJobInformation(BaseFragment.baseActivity, "state_137_geo_location",message)
            director?.goTo_PhotoCapture(aString(R.string.condition_of_stock_photo_title),aString(R.string.photo_purpose_stock_validation))
        }else{
            director?.goTo_PhotoCapture(aString(R.string.condition_of_stock_photo_title),aString(R.string.photo_purpose_stock_validation_damaged))
        }

        FragmentDataUtil.setAnswer(BaseFragment.baseActivity,job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }

    // Marks the job as awaiting replacement stock, reports it to the server and returns to the landing screen.
    private fun onLandingConfirmed(dialog: DialogInterface, id: Int) {
        // The coroutine runs on the main dispatcher, but goTo_Landing below is called right away,
        // so navigation does not wait for the state change or the server update.
        CoroutineScope(DispatchersHelper.main).launch {
            // The state is set to 229 before the update is sent, so the server call goes out after
            // the state change.
            JobHelper(job).suspendSetStateId(BaseFragment.baseActivity, 229)
            JobHelper(job).updateJobToServer(
                BaseFragment.baseActivity,
                "Update state - Awaiting Replacement Stock notification"
            )
        }

        director?.goTo_Landing()
    }

    private fun onLandingCancelled(dialog: DialogInterface, id: Int) {
        // A cancelled dialog only resets the shared click flag and leaves the job and the screen
        // unchanged.
        Transporter.isClicked = false
    }
}
