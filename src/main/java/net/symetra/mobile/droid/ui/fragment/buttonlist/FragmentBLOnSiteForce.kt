/*
 * Offers a user who is not at the current job's location the choice to override the on-site check,
 * then carries out that choice. init reads the job and the user's position and builds a prompt
 * showing the distance, with a yes button and a no button. onButtonSelected then takes one of two
 * paths. On yes, it stores a forced_location tag both in FragmentDataUtil's tags and on the job,
 * then moves to photo capture. On no, it drops untracked data and returns to the on-site check.
 * Separately, while the fragment is resumed, it watches a view model's survey state, shows a
 * survey dialog when no response is held, and closes the dialog on pause.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.content.Intent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.dialog.SurveyDialog
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.OnSiteCheckViewModel

class FragmentBLOnSiteForce : FragmentButtonList() {
    /**
     * Set through setOnSite; when true, init shows no override prompt.
     */
    private var isOnSite = false

    internal fun setOnSite(onSite: Boolean) {
        isOnSite = onSite
    }

    companion object {
        private var distance = 0.0
    }

    override fun init() {
        (baseActivity as FragmentFrameActivity).showProgressBar()
        val currentJob = user.currentJob
        // A missing job is handed to inFlowAndJobIsNull, and the progress bar is hidden whether or
        // not the job is present.
        if (currentJob == null) {
            inFlowAndJobIsNull()
        }
        (baseActivity as FragmentFrameActivity).hideProgressBar()
        if (!isOnSite && currentJob != null) {
            // -1.0 marks a job with no known location and selects the no-location text. Otherwise,
            // 2.34 km, for example, gives a plural quantity of ceil(2.34) = 3 and the displayed
            // figure "2.3".
            val d = JobHelper(currentJob).location?.let {
                GeoUtil.DistanceToInKm(it, user.currentLocation)
            } ?: -1.0
            val text = if (d == -1.0) aString(R.string.onsite_no_location) else
                getaQuantityString(R.plurals.not_at_location, Math.ceil(d).toInt(), StringUtil.formatDouble("#0.0", d))
            setData(
                text,
                aString(R.string.are_you_sure_you_are_on_site), arrayOf(
                    ButtonListItem(aString(R.string.yes_override_location), App.ButtonColor.green),
                    ButtonListItem(aString(R.string.no_override_made_mistake), App.ButtonColor.red)
                ), true
            )

            // The tracking flag on the shared redirect data is cleared only when the prompt is
            // actually shown.
            Transporter.mRedirectFlowData.mTrack = false
        }
    }


    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.OnSiteForce
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        when {
            // The branch is chosen by matching the selected item against the two button labels
            // built in init.
            itemSelected.equals(aString(R.string.yes_override_location)) -> {
                val dis = StringUtil.formatDouble("#0.00", distance).toString().replace(",", ".")
                val helper = JobHelper(job)
                FragmentDataUtil.getJobInformation_AddTags(baseActivity)
                val currentLocation = user.currentLocation
                val location = currentLocation
                // The position is written as "latitude,longitude", first to the tags held by
                // FragmentDataUtil and then to the job through a suspending call, so navigation
                // waits for the job update.
                if (location != null) {
                    FragmentDataUtil.updateJobInformation_AddTags(
                        "forced_location",
                        location.latitude.toString() + "," + location.longitude, false
                    )

                    helper.suspendUpdateJobInformation(
                        baseActivity,
                        "forced_location",
                        location.latitude
                            .toString() + "," + location.longitude, false
                    )
                } else if (isDev || isUAT()) {
                    FragmentDataUtil.updateJobInformation_AddTags("forced_location", "0,0", false)

                    helper.suspendUpdateJobInformation(baseActivity, "forced_location", "0,0", false)
                }
                director?.goTo_PhotoCapture(
                    aString(R.string.photo_instruction_im_on_site),
                    aString(R.string.photo_purpose_force_on_site),
                    null, null, null
                )
                // The chosen label is saved as a single-button answer for the job.
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))


            }
            itemSelected.equals(aString(R.string.no_override_made_mistake)) -> {
                // Discards untracked data before sending the user back to repeat the on-site
                // check.
                FragmentDataUtil.removeUnTracked()
                director?.goTo_OnSiteCheck()
            }
        }
    }

    override fun viewCreated() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code navigates to the screen held in Transporter.CurrentScreen; all
        // other codes go to the base class.
        if (requestCode == 631) {
            director?.goTo(Transporter.CurrentScreen)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private val onSiteCheckViewModel: OnSiteCheckViewModel by viewModel<OnSiteCheckViewModel>()
    override fun viewCreated(view: View) {
        // Collect the survey state while we are resumed
        lifecycleScope.launch {
            // Collection restarts each time the fragment resumes and stops when it leaves that
            // state, so a still-missing response brings the survey back after every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest abandons handling of an older state as soon as a newer one
                // arrives.
                onSiteCheckViewModel.responseStateStateFlow.collectLatest { state ->
                    when (state) {
                        // No response yet, so one has to be asked for
                        OnSiteCheckViewModel.SurveyResponseState.NoResponse -> showSurvey()
                        OnSiteCheckViewModel.SurveyResponseState.ResponseAvailable -> { }
                    }
                }
            }
        }
    }

    private var surveyDialog: SurveyDialog? = null

    internal fun showSurvey() {
        // Any earlier dialog is dismissed first, so the fragment never keeps two open; the
        // response is passed with the job id to the view model.
        surveyDialog?.dismiss()
        surveyDialog = SurveyDialog(
            requireContext(), job.addressValue,
            { response -> onSiteCheckViewModel.processSurveyResponse(job.idValue, response) }
        )
        surveyDialog?.show()
    }

    override fun onPause() {
        super.onPause()
        // Closing the dialog here pairs with the resume-driven collector, which shows it again if
        // no response exists yet.
        surveyDialog?.dismiss()
    }
}
