/*
 * Shows a two-button screen asking whether the user is at the walk-in centre, and turns the chosen
 * button into a job state change sent to the server, followed by navigation. init builds the
 * buttons and takes the user's current job. viewCreated and onResume both re-initialise the view
 * model with that job and observe its supplier list, whose first address is kept in location for
 * the navigation button. onButtonSelected picks a branch by the tapped text, and each branch runs
 * in a newly launched coroutine.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.MCSuppliersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentBLArrivedAtWalkInCentre : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.ArrivedAtWalkInCentre
    private val viewModel: MCSuppliersViewModel by viewModel()
    /**
     * Assigned in init and again in onResume with !!, so it throws if the user has no current job
     * at either point.
     */
    lateinit var currentJob: Job
    /**
     * Stays empty until the supplier list delivers a non-empty result, in which case navigation
     * receives an empty location.
     */
    var location = ""

    override fun init() {
        currentJob = user.currentJob!!
        val arr = arrayOf(
            ButtonListItem(getaString(R.string.nav_me), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.tl_at_walk_in_center), App.ButtonColor.green)
        )


        setData(
            title = getaString(R.string.are_you_at_supplier_title),
            subTitle = getaString(R.string.nav_to_supplier_subtitle),
            buttonList = arr,
        )
    }


    override fun viewCreated() {
        viewModel.init(currentJob)
        setupObserver()
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val helper = JobHelper(currentJob)
        // Branches are chosen by comparing the displayed text with the same string resources used
        // in init, so any other text falls through and does nothing.
        when (itemSelected.text) {
            getaString(R.string.nav_me) -> CoroutineScope(DispatchersHelper.main).launch {
                // 136: on route to collect stock using navigation
                helper.suspendSetStateId(baseActivity, 136)
                // Set on the same job object the helper wraps, before it is sent to the server.
                currentJob.updateFlag = "1"
                helper.updateJobToServer(
                    baseActivity,
                    "Updated state - On route to collect stock - Using navigation"
                )
                withContext(DispatchersHelper.main) {
                    director?.navToMCWalkInCenter(baseActivity, currentJob, location)

                }
                // The answer is recorded only after the navigation call has been made on the main
                // dispatcher.
                FragmentDataUtil.setAnswerLanding(
                    baseActivity,
                    currentJob,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }

            getaString(R.string.tl_at_walk_in_center) -> CoroutineScope(Dispatchers.Main).launch {
                // 342: arrived at store
                helper.suspendSetTempStateAndSave(baseActivity, 342, true)
                helper.applyTempState(baseActivity) {
                    helper.updateJobToServer(baseActivity, "Update State - TL Arrived At Store")
                    director?.goTo_DocumentVerification()
                    FragmentDataUtil.setAnswer(baseActivity, currentJob, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
                }
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        currentJob = user.currentJob!!
        // Repeated on every resume so the view model follows whichever job is current at that
        // time.
        viewModel.init(currentJob)
        setupObserver()
    }

    private fun setupObserver() {
        viewModel.suppliersList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Only the first supplier's address is kept.
                location = it[0].address

            }
        }
    }


}
