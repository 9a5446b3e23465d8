/*
 * Drives the en-route page of a job flow: init builds four labelled buttons asking whether the
 * user is leaving, viewCreated fills the call-customer row from the job's contact data, and
 * onButtonSelected acts on the chosen label. Both travelling choices move the job to state 32,
 * flag it for upload and push it to the server, then start directions and background location
 * refresh. The other choices only route elsewhere through director.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.view.View

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.other.request.GETGoogleMapsDirectionsRequest
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.EnRouteViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.showCallCustomerConfirmationDialog
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService

class FragmentBLEnRoute : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.EnRoute

    private val enRouteViewModel by viewModel<EnRouteViewModel>()

    override fun init() {
        // Throws if the user has no current job; viewCreated and onButtonSelected both read the
        // job field set here.
        job = user.currentJob!!

        val isAssessor = User.instance.isInternalAssessor;

        // Array order sets the button order, and these labels are the same strings
        // onButtonSelected compares against, so both places must change together.
        val items = arrayOf(
                ButtonListItem(getaString(R.string.yes_nav_me), ButtonColor.green),
                ButtonListItem(getaString( R.string.on_my_way), ButtonColor.green),
                ButtonListItem(getaString(R.string.not_leaving), ButtonColor.red),
                ButtonListItem(getaString( R.string.reschedule_appointment), ButtonColor.orange)
        )

        val title = getaString(R.string.leaving_question)

        val subTitle = ""
        return this.setData(title, subTitle, items, true)
    }

    override fun viewCreated(view: View) {
        callCustomer.visibility = View.VISIBLE
        val helper = JobHelper(job)
        val customerContactResp = helper.customerContact
        // Contact data arrives untyped: a map holds separate contact and cell numbers, a plain
        // string is a single number, and anything else, null included, shows fallback text with no
        // click handler attached.
        when(customerContactResp) {
            is Map<*, *> -> handleMapCustomerContact(customerContactResp)
            is String -> handleStringCustomerContact(customerContactResp)
            else -> handleNoCustomerContact()
        }
    }

    private fun handleMapCustomerContact(customerContact: Map<*, *>) {
        val contactNumber = customerContact["ContactNumber"] as? String
        val cellNumber = customerContact["CellNumber"] as? String

        // Cases are checked in order. ContactNumber "A" with CellNumber "B" shows both rows; equal
        // values, or only one string present, show a single row; if neither value is a string,
        // nothing is set and no handler is attached.
        when {
            contactNumber != null && cellNumber != null && contactNumber != cellNumber -> handleDifferentNumbers(contactNumber, cellNumber)
            contactNumber != null -> setSingleNumber(contactNumber)
            cellNumber != null -> setSingleNumber(cellNumber)
        }
    }

    private fun handleDifferentNumbers(contactNumber: String, cellNumber: String) {
        customerNumber.text = contactNumber
        setOnClickListenerForCallCustomer(contactNumber)

        callAltCustomer.visibility = View.VISIBLE
        altCustomerNumber.text = cellNumber
        setOnClickListenerForCallAltCustomer(cellNumber)
    }

    private fun setSingleNumber(number: String) {
        customerNumber.text = number
        setOnClickListenerForCallCustomer(number)
    }

    private fun handleStringCustomerContact(customerContactString: String) {
        customerNumber.text = customerContactString
        setOnClickListenerForCallCustomer(customerContactString)
    }

    private fun handleNoCustomerContact() {
        customerNumber.text = "Not given"
    }

    private fun setOnClickListenerForCallCustomer(number: String) {
        // A new listener replaces any earlier one, so the number captured here is the one offered
        // for dialling.
        callCustomer.setOnClickListener {

            requireContext().showCallCustomerConfirmationDialog(number)
        }
    }

    private fun setOnClickListenerForCallAltCustomer(number: String) {
        callAltCustomer.setOnClickListener {
            requireContext().showCallCustomerConfirmationDialog(number)
        }
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val helper = JobHelper(this.job)

        if (itemSelected.equals(getaString(R.string.yes_nav_me))) {
            try {
                // Navigation needs a destination; with no location value the user only gets a
                // toast and the job state is left unchanged.
                if (job.slocationValue == null || job.slocationValue == "")
                {
                    Notify.with(baseActivity).toast().text(R.string.gps_not_enable_close_page).show()
                }
                else{
                    // The no-navigation branch uses the same state 32, so both travelling choices
                    // leave the job in the same state.
                    helper.suspendSetStateId(baseActivity, 32)

                    try {
                        job.updateFlag = "1"
                        helper.updateJobToServer(baseActivity, "Updated state - TL Travelling to site - Using navigation")
                        GETGoogleMapsDirectionsRequest.doTheCall(baseActivity, job)

                        // This use Google Maps Navigation
                        baseActivity.startActivityForResult(GeoUtil.getGoogleMapsNavIntent(job.slocationValue), 631)
                        // An exception in any step of this inner block skips the remaining steps,
                        // this refresh included, and is only logged.
                        BackgroundLocationService.startServiceRefresh(BaseActivity.mContext)

                    } catch (e: Exception) {
                        App.Log.e(this, "Error launching navigation", e)
                    }
                }
            } catch (e: Exception) {
                App.Log.e(this, "Error launching navigation", e)
            }

        } else if (itemSelected.equals(getaString(R.string.on_my_way))) {

            // The progress bar stays up until one of the server callbacks below hides it.
            showProgressBar()

            helper.suspendSetTempStateAndSave(baseActivity, 32, true)
            helper.applyTempState(baseActivity)

            job.updateFlag = "1"
            // Unlike the navigation branch, directions, the move to landing and location refresh
            // happen only once the server accepts the update; on error the user stays on this page
            // and can try again.
            helper.updateJobToServer(baseActivity, "Updated state - TL Travelling to site - No navigation", onSuccess = {
                GETGoogleMapsDirectionsRequest.doTheCall(baseActivity, job)
                director?.goTo_Landing()
                BackgroundLocationService.startServiceRefresh(BaseActivity.mContext)
                hideProgressBar()
            }, onError = {
                hideProgressBar()
                Notify.with(baseActivity).dialog().title("Error").message("Unable to update the job state, please try again").show()
            })

        } else if (itemSelected.equals(getaString(R.string.not_leaving))) {
            director?.goTo_Landing()
        } else if (itemSelected.equals(getaString(R.string.reschedule_appointment))) {

            // Internal assessors pick a new date directly; everyone else is asked for a reason for
            // pausing.
            if (User.instance.isInternalAssessor) {
                director?.goTo_SetAppointmentDate()
            } else {
                director?.goTo_ReasonForPausing()
            }
        }

        // Runs after every selection, including a label that matches no branch.
        callCustomer.visibility = View.GONE
    }
}
