/*
 * Shows an on-site check screen for the user's current job: it works out how far the user is from
 * the job's location, offers navigate and on-site buttons (plus reschedule for internal
 * assessors), and sets up buttons to call the customer. Choosing navigate changes the job state
 * and pushes it to the server, then opens maps with request code 631; if the update fails, the
 * state is reverted. Choosing on site needs a known position outside dev and UAT builds. If there
 * is none, the target page is kept in futureFragment while the user is sent to location settings
 * or a single fix is requested. onActivityResult resumes both flows.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.ceil

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.GpsUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.other.request.GETGoogleMapsDirectionsRequest
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.util.showCallCustomerConfirmationDialog
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.location.LocationRetriever

class FragmentBLOnSiteCheck : FragmentButtonList() {
    /**
     * Request code for the location settings screen; onActivityResult matches it to retry the
     * position lookup.
     */
    private val REQUEST_GPS = 1203
    private var isOnSite: Boolean = false
    /**
     * Page to open once a position exists; set before the settings dialog or a location request,
     * and read in getGPSPositionBeforeNavigate.
     */
    private var futureFragment: EnumTypes.FlowPage? = null
    override var myPage = EnumTypes.FlowPage.OnSiteCheck

    internal fun setOnSite(isOnSite: Boolean) {
        this.isOnSite = isOnSite
    }

    override fun init() {

        val mJob = User.getInstance().getCurrentJob(baseActivity)
        // Without a current job, nothing below can run, so handling is delegated and init stops.
        if (mJob == null) {
            inFlowAndJobIsNull()
            return
        }

        // -1.0 marks "no job location"; both text branches test for it to pick the
        // onsite_no_location message.
        var distance = -1.0
        (baseActivity as FragmentFrameActivity).hideProgressBar()
        FragmentDataUtil.setCurrentScreen(myPage)
        val jobHelper = JobHelper(mJob)
        val location = jobHelper.location
        if (location != null) {
            distance = GeoUtil.DistanceToInKm(location, user.currentLocation)
        }


        val blText: String
        // Internal assessors get a third, orange reschedule button; everyone else gets two. The
        // header text is built the same way either way.
        val blOptions = if (User.getInstance().isInternalAssessor) {
            // Example: a distance of 2.34 gives quantity ceil = 3 for plural selection and the
            // displayed text "2.3".
            blText =
                if (distance == -1.0) BaseFragment.getaString(R.string.onsite_no_location) else BaseFragment.getaQuantityString(
                    R.plurals.not_at_location,
                    ceil(distance).toInt(),
                    StringUtil.formatDouble("#0.0", distance)
                )

            arrayOf(
                ButtonListItem(
                    BaseFragment.getaString(R.string.nav_me),
                    App.ButtonColor.green
                ),
                ButtonListItem(
                    BaseFragment.getaString(R.string.im_on_site),
                    App.ButtonColor.green
                ),
                ButtonListItem(
                    BaseFragment.getaString(R.string.reschedule_appointment),
                    App.ButtonColor.orange
                )
            )
        } else {
            blText =
                if (distance == -1.0) BaseFragment.getaString(R.string.onsite_no_location) else BaseFragment.getaQuantityString(
                    R.plurals.not_at_location,
                    ceil(distance).toInt(),
                    StringUtil.formatDouble("#0.0", distance)
                )
            arrayOf(
                ButtonListItem(
                    BaseFragment.getaString(R.string.nav_me),
                    App.ButtonColor.green
                ),
                ButtonListItem(
                    BaseFragment.getaString(R.string.im_on_site),
                    App.ButtonColor.green
                )
            )
        }

        setData(blText, BaseFragment.getaString(R.string.nav_and_try_again), blOptions, true)
        Log.d("DEBUG", "BL ON SITE CHECK END")
    }

    override fun viewCreated(view: View) {
        callCustomer.visibility = View.VISIBLE

        val jobHelper = JobHelper(job)
        val customerContactObj = jobHelper.customerContact

        // customerContact can be a map of numbers, a single string, or anything else, which counts
        // as no contact.
        when (customerContactObj) {
            is Map<*, *> -> handleMapCustomerContact(customerContactObj)
            is String -> handleStringCustomerContact(customerContactObj)
            else -> handleNoCustomerContact()
        }
    }

    private fun handleMapCustomerContact(customerContactMap: Map<*, *>) {
        val primaryContact = customerContactMap["ContactNumber"] as? String
        val secondaryContact = customerContactMap["CellNumber"] as? String

        // Both buttons appear only for two different numbers. If the numbers are equal or one is
        // missing, the single button uses whichever exists. If neither exists, the number text and
        // click listener are left as they were.
        if (primaryContact != null && secondaryContact != null && secondaryContact != primaryContact) {
            customerNumber.text = primaryContact
            setOnClickListenerForCallCustomer(primaryContact)

            callAltCustomer.visibility = View.VISIBLE
            altCustomerNumber.text = secondaryContact
            setOnClickListenerForCallAltCustomer(secondaryContact)
        } else if (primaryContact != null) {
            customerNumber.text = primaryContact.toString()
            setOnClickListenerForCallCustomer(primaryContact)
        } else if (secondaryContact != null) {
            customerNumber.text = secondaryContact.toString()
            setOnClickListenerForCallCustomer(secondaryContact)
        }
    }


    private fun handleStringCustomerContact(customerContactString: String) {
        customerNumber.text = customerContactString
        setOnClickListenerForCallCustomer(customerContactString)
    }

    private fun handleNoCustomerContact() {
        // No click listener is set here, so the call button does nothing from this fragment.
        customerNumber.text = "Not given"
    }

    private fun setOnClickListenerForCallCustomer(contactNumber: String) {
        callCustomer.setOnClickListener {
            requireContext().showCallCustomerConfirmationDialog(contactNumber)
        }
    }

    private fun setOnClickListenerForCallAltCustomer(contactNumber: String) {
        callAltCustomer.setOnClickListener {
            requireContext().showCallCustomerConfirmationDialog(contactNumber)
        }
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)
        // The state is captured before any change so onError can restore it exactly.
        val originalStateId = jobHelper.stateId
        val originalTempState = jobHelper.tempState
        // Items are matched by their displayed label against string resources, so changing those
        // strings changes which branch runs.
        when (itemSelected.text) {
            BaseFragment.getaString(R.string.nav_me) -> {
                showProgressBar()
                // The state is changed locally first; the onError callback below puts back the
                // captured values if the server update fails.
                jobHelper.suspendSetStateId(baseActivity, 32)
                jobHelper.updateJobToServer(
                    baseActivity,
                    "Updated state - Navigating to site",
                    onSuccess = {
                        hideProgressBar()
                        GETGoogleMapsDirectionsRequest.doTheCall(baseActivity, job)
                        baseActivity.startActivityForResult(
                            GeoUtil.getGoogleMapsNavIntent(job.slocationValue),
                            631
                        )
                    }, onError = {
                        // server update failed: put the job back into its previous state
                        CoroutineScope(DispatchersHelper.IO).launch {
                            jobHelper.tempState = originalTempState
                            jobHelper.suspendSetStateId(baseActivity, originalStateId)
                            withContext(Dispatchers.Main) {
                                this@FragmentBLOnSiteCheck.hideProgressBar()
                            }
                        }
                    })
            }
            BaseFragment.getaString(R.string.im_on_site) -> {
                // Dev and UAT builds skip every location check and go straight to the forced
                // on-site page.
                if (isDev || isUAT()) {
                    FragmentDataUtil.removeUnTracked()
                    (director)?.goTo_OnSiteForce()
                } else if (user.currentLocation == null) {
                    // With location services off, the user is asked to enable them; with them on
                    // but no fix yet, a single update is requested first.
                    if (!GpsUtil.isLocationEnabled(baseActivity))
                        decisionsMessageNoGpaNavigate(
                            EnumTypes.FlowPage.OnSiteForce,
                            baseActivity
                        )
                    else {
                        futureFragment = EnumTypes.FlowPage.OnSiteForce
                        getGPSPositionBeforeNavigate()
                    }
                } else {
                    FragmentDataUtil.removeUnTracked()
                    (director)?.goTo_OnSiteForce()
                }
            }

            BaseFragment.getaString(R.string.close) -> {
                (director)?.goTo_Landing()
            }

            BaseFragment.getaString(R.string.reschedule_appointment) -> {
                director?.goTo_SetAppointmentDate()
            }

        }
        // Runs after every branch, including labels that match nothing, so the call button is
        // always hidden once a button is selected.
        callCustomer.visibility = View.GONE
    }


    private fun decisionsMessageNoGpaNavigate(
        flowPage: EnumTypes.FlowPage?,
        activity: Activity
    ) {
        // Kept so the retry after returning from settings still knows which page to open.
        futureFragment = flowPage
        Notify.with(activity).dialog().yesCancel()
            .title(R.string.notify_title_location)
            .message(R.string.location_gps_off)
            .positive(
                { dialog, which ->
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        REQUEST_GPS
                    )
                    // The dialog is dismissed after the settings screen is launched; its result
                    // comes back through onActivityResult with REQUEST_GPS.
                    dialog.dismiss()
                }, R.string.notify_turn_on
            ).show()
    }

    /**
     * Navigates once a position is known. It first navigates to futureFragment, then to
     * Transporter.mRedirectFlowData.mFragment, in that order, on every success path.
     */
    private fun getGPSPositionBeforeNavigate() {
        if (user.currentLocation == null) {
            if (GpsUtil.isLocationEnabled(baseActivity)) {
                val mLocationRetriever = LocationRetriever(BaseActivity.mContext)
                // The fix is stored on the user before navigating. Location services are checked
                // again, because they may have been switched off while waiting.
                mLocationRetriever.setOnLocationUpdateListener { location ->
                    user.currentLocation = location
                    if (GpsUtil.isLocationEnabled(baseActivity)) {
                        (director)?.goTo(futureFragment)
                        (director)?.goTo(Transporter.mRedirectFlowData.mFragment)
                    } else decisionsMessageNoGpaNavigate(futureFragment, baseActivity)
                }
                // Asks for one update; the result arrives only through the listener above.
                mLocationRetriever.getSingleUpdate()
            } else decisionsMessageNoGpaNavigate(futureFragment, baseActivity)

        } else {
            (director)?.goTo(futureFragment)
            (director)?.goTo(Transporter.mRedirectFlowData.mFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Retries regardless of resultCode. If location is still off, getGPSPositionBeforeNavigate
        // shows the settings dialog again, so the user can loop until it is enabled.
        if (requestCode == REQUEST_GPS) {
            getGPSPositionBeforeNavigate()
        } else if (requestCode == 631) {

            // returning from map navigation
            (director)?.goTo(Transporter.CurrentScreen)
            // Cleared after returning from maps, following the return to
            // Transporter.CurrentScreen.
            Transporter.isClicked = false
        } else {
            // Any other request code goes to the base handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
