/*
 * Routes the app between its screens through one shared instance obtained from getInstance. Most
 * methods create a fresh fragment, configure it if needed (a geyser type, a new job request or a
 * report setup) and pass it to Redirect, which hands it to the navigator of
 * BaseActivity.mActivity. Others start the screen through its own init or through
 * FragmentPhotoCapture. Some first write shared state for the next screen: the current screen in
 * FragmentDataUtil, BaseFragment.currentJobListType or Transporter.purpose. Map navigation leaves
 * the app with request codes 631 and 632, and str and getPageTitle also use
 * BaseActivity.mActivity.
 */
package net.symetra.mobile.droid.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FlowPageNavigation
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.GeyserType
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.*
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.*
import net.symetra.mobile.droid.ui.fragment.general.*
import net.symetra.mobile.droid.ui.fragment.general.multichoice.*
import net.symetra.mobile.droid.ui.fragment.job.JobCardListFragment
import net.symetra.mobile.droid.ui.fragment.textinput.*
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.*
import net.symetra.mobile.droid.ui.fragment.textview.*
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.util.Notify

/**
 * The navigator of the job flow: every goTo_ method opens the screen its name says through the
 * current activity's FragmentNavigator.
 *
 * Screens come in two kinds. Those whose init runs in onCreate are shown at once by goTo_. Those
 * with a public init() (and FragmentPhotoCapture.init) work in two steps: the first goTo_ only
 * records their flow data in Transporter.mRedirectFlowData and makes them the current screen, and
 * the screen opens when goTo_ is called again for it, which is what goTo(FlowPage) does after
 * FragmentDataUtil has stored the answer of the screen being left.
 */
class Director private constructor() {

    /**
     * Opens the screen of a flow page through FlowPageNavigation. A null page opens nothing.
     */
    fun goTo(page: FlowPage?) {
        // Unlike the goTo_ methods, this picks the screen from the page value and leaves that
        // choice entirely to FlowPageNavigation, so this class holds no mapping from pages to
        // methods.
        if (page != null) FlowPageNavigation.goTo(page)
    }

    /**
     * Every Redirect-based goTo_ goes through here. The fragment goes to whichever activity
     * BaseActivity.mActivity names at the time of the call.
     */
    fun Redirect(fragment: Fragment) {
        BaseActivity.mActivity.Navigator.navigate(fragment)
    }

    // region -- lists and menu screens --

    fun goTo_Landing() {
        // The screen is recorded before Redirect, so by the time the landing fragment reaches the
        // navigator, FragmentDataUtil already names Landing.
        FragmentDataUtil.setCurrentScreen(FlowPage.Landing)
        Redirect(LandingFragment())
    }

    /**
     * Opens the list for whatever BaseFragment.currentJobListType already holds. It sets neither
     * the type nor the current screen, so a call from outside jobList shows the last type chosen.
     */
    fun goto_JobList() = Redirect(JobCardListFragment.newInstance())
    /** The job list of [type] on its [page], as the landing opens it. */
    private fun jobList(type: JobListType, page: FlowPage) {
        // The type and page are written before the fragment is created, so it reads the new type.
        // For example, goTo_TodaysJobs sets TODAYS_JOBS and FlowPage.TodaysJobs, then opens the
        // list.
        BaseFragment.currentJobListType = type
        FragmentDataUtil.setCurrentScreen(page)
        goto_JobList()
    }

    /**
     * The list entry points differ only in the type and page pair they hand to jobList.
     */
    fun goTo_AllJobs() = jobList(JobListType.ALL_JOBS, FlowPage.AllJobs)
    fun goTo_NewJobs() = jobList(JobListType.NEW_JOBS, FlowPage.NewJobs)
    fun goTo_TodaysJobs() = jobList(JobListType.TODAYS_JOBS, FlowPage.TodaysJobs)
    fun goTo_TomorrowsJobs() = jobList(JobListType.TOMORROWS_JOBS, FlowPage.TomorrowsJobs)
    fun goTo_NewJobRequests() = jobList(JobListType.JOB_REQUESTS, FlowPage.JobRequests)
    fun goTo_NewJobAllocation() = jobList(JobListType.JOB_ALLOCATION, FlowPage.JobAllocation)
    /**
     * This is not a jobList call: it opens JobsFragment rather than the job card list and leaves
     * currentJobListType as it was.
     */
    fun goTo_SelectJobForPhoto() {
        FragmentDataUtil.setCurrentScreen(FlowPage.JobForPhotos)
        Redirect(JobsFragment.JobsForPhotosInstance())
    }
    fun goTo_AwaitingStockJobs() = jobList(JobListType.AWAITING_STOCK_JOBS, FlowPage.AwaitingStockJobs)
    fun goTo_CollectionJobs() = jobList(JobListType.COLLECTION_JOBS, FlowPage.CollectionJobs)
    /**
     * Records MessageGroup before opening the message list, as goTo_Landing does for its own page.
     */
    fun goTo_MessageGroup() {
        FragmentDataUtil.setCurrentScreen(FlowPage.MessageGroup)
        Redirect(MessageListFragment())
    }
    /**
     * These four record no current screen, so FragmentDataUtil keeps naming the screen the user
     * came from.
     */
    fun goTo_Messages() = Redirect(MessageFragment())
    fun goTo_JobCard() = Redirect(ViewJobCard())
    fun goTo_NavToSuppliers() = Redirect(NavToSupplier())
    fun goTo_AssessmentNotes() = Redirect(AssessmentNotesFragment())
    /**
     * Started through the fragment's own init rather than Redirect, so that init decides when and
     * how the review shows.
     */
    fun goTo_Review() = ReviewFragment().init()

    /**
     * Starts Google Maps navigation to the current job. Its result (request 631) comes back through
     * onResultFromNavigationToJob.
     */
    fun goTo_Navigation() {
        // Read once. With no current job there is nothing to navigate to, so the landing screen
        // opens instead of the map.
        val job = User.getInstance().currentJob
        if (job == null) {
            goTo_Landing()
        } else {
            // Request code 631 sets this result apart from the 632 used by the store and
            // walk-in-centre trips. The job's slocationValue goes to GeoUtil as the destination.
            BaseActivity.mActivity.startActivityForResult(GeoUtil.getGoogleMapsNavIntent(job.slocationValue), 631)
        }
    }

    /**
     * Back from navigating to the job: the on-site check runs for the current job. False when there
     * is no current job, so the caller can tell the user.
     */
    fun onResultFromNavigationToJob(): Boolean {
        // The current job is read again on return rather than relying on the check made before
        // leaving.
        if (User.getInstance().currentJob == null) return false
        KDirector.goToOnSiteCheck(BaseActivity.mActivity)
        return true
    }

    /**
     * Called once the team leader is found on site: assessors assess the job, the installation
     * skills (95–101, 124) go to the Multichoice on-site page, everyone else is asked whether they
     * are the right person for it.
     */
    fun onSiteDirect(context: Context, job: Job) {
        // The checks run in order and the first match wins. An assessor goes to assessment
        // whatever the skill; otherwise skill 98 or 124 goes to the Multichoice page, and skill 94
        // or 102 goes to the right-person question.
        if (User.getInstance().isAssessor) goTo_AssessTheJob()
        else if (job.skillIdValue in 95..101 || job.skillIdValue == 124) goTo_MultichoiceTLOnSite()
        else goTo_RightPerson()
    }

    fun navToMCWalkInCenter(activity: Activity, job: Job, location: String) {
        // Request code 632 is shared with navToBuildersStore, so the result alone does not tell
        // which of the two trips it ends. location goes to GeoUtil unchanged.
        activity.startActivityForResult(GeoUtil.getGoogleMapsNavIntent(location), 632)
    }

    /**
     * Navigates to the store of the job's vouchers. Without a store location only a toast shows.
     */
    fun navToBuildersStore(activity: Activity, job: Job) {
        val store = job.storeLocation
        // A null store ends here, so no activity result with 632 follows.
        if (store == null) {
            Notify.with(activity).toast().text(R.string.gps_not_enable_close_page).show()
        } else {
            // The coordinates are joined as latitude then longitude; for example, -26.2 and 28.04
            // give "-26.2,28.04".
            activity.startActivityForResult(GeoUtil.getGoogleMapsNavIntent("${store.latitude},${store.longitude}"), 632)
        }
    }

    fun showQuoteApprovedAlertAndGoToLanding(activity: Activity) {
        // The dialog has only a positive button, and within this code the landing screen opens
        // only through it.
        Notify.with(activity).dialog()
            .title(R.string.quote_approved)
            .message(R.string.quote_approved_continue_later)
            .positive({ dialog, _ ->
                dialog.dismiss()
                // dismiss runs first so the dialog does not stay over the landing screen.
                goTo_Landing()
            }, R.string.notify_ok)
            .show()
    }

    /**
     * Blocking: reads the job from the database, so it must not run on the main thread. Null when
     * there is no job with this id.
     */
    fun getIntoJobIntent(context: Context, jobId: Long): Intent? =
        JobHelper.getJobNow(context, jobId)?.let { KDirector.getIntoJobIntent(context, it) }

    // endregion

    // region -- photos --

    @JvmOverloads
    fun goTo_PhotoCapture(
        instruction: String? = null,
        purpose: String? = null,
        reportInstruction: String? = null,
        reportPrefix: String? = null,
        reportSuffix: String? = null,
    ) {
        // The page title is taken from the current job at the moment of the call. For Java
        // callers, @JvmOverloads provides versions that drop trailing arguments, which default to
        // null.
        FragmentPhotoCapture.init(getPageTitle(), instruction, purpose, reportInstruction, reportPrefix, reportSuffix)
    }

    /**
     * Only the instruction and purpose are given, so the three report arguments stay null.
     */
    fun goTo_PhotoCaptureAdditional() =
        goTo_PhotoCapture(str(R.string.photo_instruction_before_default), str(R.string.photo_purpose_additional))

    /**
     * photo_purpose_proof is passed as both the instruction and the purpose, so the instruction
     * shown is the purpose text.
     */
    fun goTo_PhotoCaptureProofOfVoucherPayment() =
        goTo_PhotoCapture(str(R.string.photo_purpose_proof), str(R.string.photo_purpose_proof))

    /**
     * One photo step of the MultiChoice chains. The purpose names the step, and KDirector reads it
     * back to open the step after it.
     */
    private fun photoStep(purpose: Int, track: Boolean, instruction: Int = purpose) {
        // Unlike goTo_PhotoCapture, this calls initIQC with no report texts, false in the argument
        // before track, and track passed through. When no instruction is given, the purpose
        // resource doubles as it; for example, goTo_PhotoCaptureSwitchQRCode(true) passes the
        // switch_qr_code text twice and true.
        FragmentPhotoCapture.initIQC(getPageTitle(), str(instruction), str(purpose), null, null, null, false, track)
    }

    /**
     * Each one-line step differs only in its string resource, and track is forwarded as given.
     */
    fun goTo_PhotoCaptureDecoderMountPosition(track: Boolean) = photoStep(R.string.decoder_location, track)
    fun goTo_PhotoCaptureCableRunsExternally(track: Boolean) = photoStep(R.string.external_cable, track)
    fun goTo_PhotoCaptureCableRunsInternally(track: Boolean) = photoStep(R.string.internal_cable, track)
    fun goTo_PhotoCaptureDecoderSerialNumber(track: Boolean) = photoStep(R.string.decoder_serial_number, track)
    fun goTo_PhotoCaptureSwitchQRCode(track: Boolean) = photoStep(R.string.switch_qr_code, track)
    fun goTo_PhotoCaptureLNBQRCode(track: Boolean) = photoStep(R.string.lnb_qr_code, track)
    fun goTo_PhotoCaptureDishQRCode(track: Boolean) = photoStep(R.string.dish_qr_code, track)
    fun goTo_PhotoCaptureBracketQRCode(track: Boolean) = photoStep(R.string.bracket_qr_code, track)
    fun goTo_PhotoCaptureQualityOfDishInstallation(track: Boolean) = photoStep(R.string.dish_installation, track)
    fun goTo_PhotoCaptureQualityOfCoaxialCableInstallation(track: Boolean) = photoStep(R.string.coaxial_cabling, track)
    fun goTo_PhotoCaptureQualityOfDecoderInstallation(track: Boolean) = photoStep(R.string.decoder_installation, track)
    fun goTo_PhotoCapturePictureOfInformationCentral(track: Boolean) = photoStep(R.string.information_central, track)
    fun goTo_PhotoCaptureRouterInstallationPlace(track: Boolean) = photoStep(R.string.photo_router_installation_place, track)
    fun goTo_PhotoCaptureRouterSignalStrength(track: Boolean) = photoStep(R.string.photo_router_signal_strength, track)
    fun goTo_PhotoCaptureRouterBlueLight(track: Boolean) = photoStep(R.string.photo_router_blue_light, track)
    /**
     * The before and after steps are the only ones whose instruction resource differs from their
     * purpose.
     */
    fun goTo_PhotoCaptureCustomerSchedulesOwnBeforePhotos(track: Boolean) =
        photoStep(R.string.photo_purpose_before_default, track, R.string.photo_instruction_before_default)
    fun goTo_PhotoCaptureCustomerSchedulesOwnAfterPhotos(track: Boolean) =
        photoStep(R.string.photo_purpose_after_default, track, R.string.photo_instruction_after_work)

    /**
     * The work is done: the after-work photos with the report are set up for the next screen.
     * False, because nothing is opened here; the caller's setAnswer opens them.
     */
    fun goTo_FinalizeJob(): Boolean {
        // All five texts are passed, so besides the after-work instruction and purpose, the
        // capture is given the note instruction, prefix and suffix. The title is the current
        // job's, through getPageTitle.
        goTo_PhotoCapture(
            str(R.string.photo_instruction_after_work),
            str(R.string.photo_purpose_after_default),
            str(R.string.note_instruction_default),
            str(R.string.note_prefix_default),
            str(R.string.note_suffix_default)
        )
        // The result is false whatever FragmentPhotoCapture.init did.
        return false
    }

    // endregion

    // region -- flow screens --

    fun goTo_ToBeDoneGeneral() = Redirect(FragmentBLToBeDoneGeneral())
    /**
     * Each call makes a new fragment instance, and this class keeps or reuses none of them.
     */
    fun goTo_ToBeDoneGeyser() = Redirect(FragmentBLToBeDoneGeyser())
    fun goTo_ToBeDoneGlass() = Redirect(FragmentBLToBeDoneGlass())
    fun goTo_ToBeDoneElectrical() = Redirect(FragmentBLToBeDoneElectrical())
    /**
     * goTo_RightPerson is also the fallback branch of onSiteDirect.
     */
    fun goTo_RightPerson() = Redirect(FragmentBLRightPerson())
    fun goTo_GeyserStock() = Redirect(ConsignmentSupplierSelection())
    /**
     * The Old, New and Warranty variants share one fragment class per question and differ only by
     * setType. setType runs inside also, so the type is set before Redirect hands the fragment
     * over.
     */
    fun goTo_GeyserSerialOld() = Redirect(FragmentTIGeyserSerial().also { it.setType(GeyserType.Old) })
    fun goTo_GeyserSerialNew() = Redirect(FragmentTIGeyserSerial().also { it.setType(GeyserType.New) })
    fun goTo_GeyserCodeOld() = Redirect(FragmentTIGeyserCode().also { it.setType(GeyserType.Old) })
    fun goTo_GeyserCodeNew() = Redirect(FragmentTIGeyserCode().also { it.setType(GeyserType.New) })
    fun goTo_GeyserMakeOld() = Redirect(FragmentBLGeyserMakeScreen().also { it.setType(GeyserType.Old) })
    fun goTo_GeyserMakeNew() = Redirect(FragmentBLGeyserMakeScreen().also { it.setType(GeyserType.New) })
    fun goTo_GeyserSizeOld() = Redirect(FragmentBLGeyserSizeScreen().also { it.setType(GeyserType.Old) })
    fun goTo_GeyserSizeNew() = Redirect(FragmentBLGeyserSizeScreen().also { it.setType(GeyserType.New) })
    fun goTo_HeatPumpSerialOld() = Redirect(FragmentTIHeatPumpSerial().also { it.setType(GeyserType.Old) })
    fun goTo_HeatPumpSerialNew() = Redirect(FragmentTIHeatPumpSerial().also { it.setType(GeyserType.New) })
    fun goTo_HeatPumpCodeOld() = Redirect(FragmentTIHeatPumpCode().also { it.setType(GeyserType.Old) })
    fun goTo_HeatPumpCodeNew() = Redirect(FragmentTIHeatPumpCode().also { it.setType(GeyserType.New) })
    fun goTo_HeatPumpMakeOld() = Redirect(FragmentBLHeatPumpMakeScreen().also { it.setType(GeyserType.Old) })
    fun goTo_HeatPumpMakeNew() = Redirect(FragmentBLHeatPumpMakeScreen().also { it.setType(GeyserType.New) })
    fun goTo_HeatPumpSizeOld() = Redirect(FragmentBLHeatPumpSizeScreen().also { it.setType(GeyserType.Old) })
    fun goTo_HeatPumpSizeNew() = Redirect(FragmentBLHeatPumpSizeScreen().also { it.setType(GeyserType.New) })
    fun goTo_GeyserAskDripTray() = Redirect(FragmentBLGeyserAskDripTray())
    fun goTo_GeyserAskNRV() = Redirect(FragmentBLGeyserAskNRV())
    /**
     * There are two overloads: one passes no groups, and the other passes the caller's list to
     * init unchanged.
     */
    fun goTo_SelectItemsToRepair() = ElectronicRepairSelection().init()
    fun goTo_SelectItemsToRepair(repairItemGroups: List<ElectronicRepairGroupListItem>) =
        ElectronicRepairSelection().init(repairItemGroups)
    /**
     * The sub-selection starts through ElectronicRepairSubSelection.init itself, with no instance
     * made here. It receives the whole group list together with the position.
     */
    fun goTo_SelectItemsToRepair_SubSection(repairItemGroups: List<ElectronicRepairGroupListItem>, position: Int) =
        ElectronicRepairSubSelection.init(repairItemGroups, position)
    fun goTo_ExcessHowMuch() = Redirect(FragmentTIExcessHowMuch())
    fun goTo_ExcessNotCollected() = Redirect(FragmentTIExcessNotCollected())
    fun goTo_ExcessOver() = Redirect(FragmentBLExcessOver())
    fun goTo_CheckExcess() = Redirect(FragmentBLCollectedExcess())
    fun goTo_NoExcessContinue() = Redirect(FragmentBLNoExcessContinue())
    fun goTo_ReasonForPausing() = Redirect(FragmentBLReasonForPausing())
    fun goTo_CancelJobConfirm() = Redirect(FragmentBLCancelJobConfirm())
    fun goTo_CanSetAppointmentNow(newJob: NewJobRequestListItem? = null) =
        Redirect(FragmentBLCanSetAppointment().also { it.setNewJobRequest(newJob) })
    fun goTo_SetAppointmentDate(newJob: NewJobRequestListItem? = null) =
        Redirect(FragmentBLSetAppointmentDate().also { it.setNewJobRequest(newJob) })
    fun goTo_SetAppointmentTime(newJob: NewJobRequestListItem? = null) =
        Redirect(FragmentBLSetAppointmentTime().also { it.setNewJobRequest(newJob) })
    fun goTo_ConfirmAppointmentTime(newJob: NewJobRequestListItem? = null) =
        Redirect(FragmentBLConfirmAppointment().also { it.setNewJobRequest(newJob) })
    fun goTo_ConfirmCustomerAgreement(newJob: NewJobRequestListItem? = null) =
        Redirect(FragmentBLConfirmCustomerAgreement().also { it.setNewJobRequest(newJob) })
    /**
     * Like several screens further down, this one starts through its own init instead of Redirect.
     */
    fun goTo_GeyserComponentSelection() = GeyserComponentSelection().init()
    fun goTo_EnRoute() = Redirect(FragmentBLEnRoute())
    fun goTo_WorkDone() = Redirect(FragmentBLWorkDone())
    fun goTo_WorkPaused() = Redirect(FragmentBLWorkPaused())
    fun goTo_OnSiteCheck() = Redirect(FragmentBLOnSiteCheck())
    fun goTo_OnSiteForce() = Redirect(FragmentBLOnSiteForce())
    fun goTo_RepairCost() = Redirect(FragmentTIRepairCost())
    fun goTo_Repudiation() = Redirect(FragmentBLRepudiate())
    fun goTo_RepudiationOther() = Redirect(FragmentTIRepudiateOther())
    fun goTo_RepudiationWriteDiagnosis() = Redirect(FragmentTIRepudiationWriteDiagnosis())
    fun goTo_ReasonForRepudiation() = Redirect(FragmentTIReasonForRepudiation())
    /**
     * setupReport runs inside also, so the report texts are in place before the fragment reaches
     * Redirect.
     */
    fun goTo_WriteReport(reportInstruction: String, reportPrefix: String, reportSuffix: String) =
        Redirect(FragmentTIWriteReport().also { it.setupReport(reportInstruction, reportPrefix, reportSuffix) })
    fun goTo_NewJobsAskReason() = Redirect(FragmentTINewJobsAskReason())
    fun goTo_IsAnotherSPNeeded() = Redirect(FragmentBLIsAnotherSPNeeded())
    fun goTo_RequestNewJob() = Redirect(RequestNewJob())
    fun goTo_CheckPipesLeaks() = Redirect(FragmentBLCheckPipesLeaks())
    fun goTo_AssessTheJob() = Redirect(FragmentBLAssessTheJob())
    fun goTo_IsThisValidClaim() = Redirect(FragmentBLIsThisValidClaim())

    /**
     * The other jobs of the claim; a new job request, when given, is added to the list.
     */
    @JvmOverloads
    fun goTo_ViewOtherJobs(newJob: NewJobRequestListItem? = null) =
        Redirect(ViewAndAddOtherJobs().also { it.setNewJobRequest(newJob) })

    fun goTo_AddJobs() {
        // Transporter.purpose is set before the screen is made, so it can tell adding apart from
        // notifying and adding. Nothing here resets it, so it carries over to later direct calls
        // of goTo_ViewOtherJobs.
        Transporter.purpose = ViewAndAddOtherJobs.ADD
        goTo_ViewOtherJobs()
    }

    fun goTo_NotifyAndAddJobs() {
        // Same path as goTo_AddJobs, with NOTIFY_AND_ADD as the purpose.
        Transporter.purpose = ViewAndAddOtherJobs.NOTIFY_AND_ADD
        goTo_ViewOtherJobs()
    }

    fun goTo_CircumstanceOfLoss() = Redirect(FragmentTICircumstanceOfLoss())
    fun goTo_DescriptionOfClaim() = Redirect(FragmentTIDescriptionOfClaim())
    fun goTo_Recommendations() = Redirect(FragmentTIRecommendations())
    fun goTo_JobWithinVoucher() = Redirect(FragmentBLJobWithinVoucher())
    fun goTo_ExtraCost() = Redirect(FragmentTIExtraCost())
    fun goTo_HaveCollectedStock() = Redirect(FragmentBLHaveCollectedStock())
    fun goTo_EnRouteItemCollection() = Redirect(FragmentBLEnRouteItemCollection())
    fun goTo_ArrivedAtStore() = Redirect(FragmentBLArrivedAtStore())
    fun goTo_StockInfoDisplay() = FragmentTVStockInfo().init()
    fun goTo_DoHaveStock() = Redirect(FragmentBLDoHaveStock())
    fun goTo_ConditionOfStock() = Redirect(FragmentBLConditionOfStock())
    fun goTo_StockDamagedCount() = Redirect(FragmentTIStockDamagedCount())
    fun goTo_GeyserComponentPolicyWarning() = FragmentTVGeyserComponentPolicyWarning().init()
    fun goTo_GeyserComponentConfirmation() = Redirect(FragmentBLGeyserComponentConfirmation())
    fun goTo_HomeAssistWarning() = FragmentHomeAssistWarning().init()
    fun goTo_HomeAssistDoRepair() = Redirect(FragmentBLHomeAssistDoRepair())
    fun goTo_JobReworkAccept() = FragmentTVJobReworkAccept().init()
    /**
     * Reached from onSiteDirect for skills 95 to 101 and 124 when the user is not an assessor.
     */
    fun goTo_MultichoiceTLOnSite() = Redirect(FragmentBLMultichoiceTLOnSite())
    fun goTo_QASatpalSmartCard() = Redirect(FragmentTIQASatpalSmartCard())
    fun goTo_QASatpalFiveFourVerticalLowStrength() = Redirect(FragmentTIQASatpalFiveFourVerticalLowStrength())
    fun goTo_QASatpalFiveFourVerticalLowMer() = Redirect(FragmentTIQASatpalFiveFourVerticalLowMer())
    fun goTo_QASatpalFiveFourVerticalLowBer() = Redirect(FragmentTIQASatpalFiveFourVerticalLowBer())
    fun goTo_QASatpalFiveFourHorizontalLowStrength() = Redirect(FragmentTIQASatpalFiveFourHorizontalLowStrength())
    fun goTo_QASatpalFiveFourHorizontalLowMer() = Redirect(FragmentTIQASatpalFiveFourHorizontalLowMer())
    fun goTo_QASatpalFiveFourHorizontalLowBer() = Redirect(FragmentTIQASatpalFiveFourHorizontalLowBer())
    fun goTo_QASatpalEightEightVerticalHighStrength() = Redirect(FragmentTIQASatpalEightEightVerticalHighStrength())
    fun goTo_QASatpalEightEightVerticalHighMer() = Redirect(FragmentTIQASatpalEightEightVerticalHighMer())
    fun goTo_QASatpalTwoEightHorizontalHighStrength() = Redirect(FragmentTIQASatpalTwoEightHorizontalHighStrength())
    fun goTo_QASatpalTwoEightHorizontalHighMer() = Redirect(FragmentTIQASatpalTwoEightHorizontalHighMer())
    fun goTo_QASatpalTwoEightHorizontalHighBer() = Redirect(FragmentTIQASatpalTwoEightHorizontalHighBer())
    fun goTo_QASatpalQualityOfDishInstallation() = Redirect(FragmentBLQASatpalQualityOfDishInstallation())
    fun goTo_QASatpalQualityOfCoaxialInstallation() = Redirect(FragmentBLQASatpalQualityOfCoaxialInstallation())
    fun goTo_QASatpalQualityOfDecoderInstallation() = Redirect(FragmentBLQASatpalQualityOfDecoderInstallation())
    fun goTo_QASatpalInstallationComplyingWithMultichoice() =
        Redirect(FragmentBLQASatpalInstallationComplyingWithMultichoice())
    fun goTo_QASatpalInternetConnectivityOnSite() = Redirect(FragmentBLQASatpalInternetConnectivityOnSite())
    fun goTo_QASatpalGeneralComments() = Redirect(FragmentTIQASatpalGeneralComments())
    fun goTo_QASatpalInstallationType() = Redirect(FragmentBLQASatpalInstallationType())
    fun goTo_QASatpalTIInternetConnectivityOnSite() = Redirect(FragmentTIQASatpalTIInternetConnectivityOnSite())
    fun goTo_QASatpalDoneAssessing() = Redirect(FragmentBLQASatpalDoneAssessing())
    fun goTo_TotalCost() = Redirect(FragmentTITotalCost())
    fun goTo_InstallationType() = Redirect(FragmentBLInstallationType())
    fun goTo_ExistingDish() = Redirect(FragmentBLExistingDish())
    fun goTo_ExistingDishSize() = Redirect(FragmentBLExistingDishSize())
    fun goTo_FSIAComplete() = Redirect(FragmentBLFSIAComplete())
    fun goTo_IndicateTheProblem() = Redirect(FragmentBLIndicateTheProblem())
    fun goTo_IndicateNextSteps() = Redirect(FragmentBLIndicateNextSteps())
    fun goTo_ReasonForCancelling() = Redirect(FragmentBLReasonForCancelling())
    fun goTo_DigitalIdFragment() = DigitalIdFragment().init()
    fun goTo_DivaCheck() = DivaCheckFragment().init()
    fun goTo_DecoderVouchered() = DecoderVoucheredFragment().init()
    fun goTo_DecoderNotVoucheredConfirmation() = DecoderNotVoucheredConfirmationFragment().init()
    fun goTo_PurchaseReplacementFragment() = ConfirmPurchaseReplacementFragment().init()
    fun goTo_ShowPurchaseReplacementFragment() = ShowPurchaseReplacementFragment().init()
    fun goTo_NoStock() = Redirect(FragmentBLNoStock())
    fun goTo_ConfirmStockAvailability() = ConfirmStockAvailableFragment().init()
    fun goTo_ConsignmentStockImportantNotice() = ConsignmentStockImportantNotice().init()
    fun goTo_SupplierHasStock() = SupplierHasStockFragment().init()
    fun goTo_CustomerQuote() = Redirect(FragmentBLCustomerQuote())
    fun goTo_CustomerQuoteConfirmation() = Redirect(FragmentBLCustomerConfirmQuote())
    fun goTo_CustomerSchedulesOwnDecoderSerial() = FragmentTISchedulesOwnDecoderSerial().init()
    fun goTo_DeviceTypes() = Redirect(FragmentBLDeviceTypesList())
    fun goTo_ConfirmCustomerVoucherNumber() = FragmentCaptureVoucherNumber().init()
    fun goTo_VoucherConfirmation() = Redirect(FragmentBLVoucherConfirmation())
    fun goTo_NonVoucherConfirmation() = Redirect(FragmentBLMultichoiceNonVoucheredConfirmation())
    fun goTo_BarCodeScanner() = BarCodeScannerFragment().init()
    fun goTo_ScanOrCaptureDecoderNumber() = FragmentTIPurchasedDecoderSerial().init()
    fun goTo_AmpProductRepairConfirmation() = FragmentTVAmpProductRepairConfirmation().init()
    fun goTo_AmpCanContinueWithWork() = Redirect(FragmentBLAmpCanContinueWithWork())
    fun goTo_AmpWhyAmountExceeds() = Redirect(FragmentTIAmpWhyAmountExceeds())
    fun goTo_AmpReasonForInvalidIncident() = Redirect(FragmentTIAmpReasonForInvalidIncident())
    fun goTo_AmpAmountOfSpares() = Redirect(FragmentTIAmpAmountOfSpares())
    fun goTo_AmpCustomerPayDifference() = Redirect(FragmentBLCustomerPayDifference())
    fun goTo_AmpCanYouRepairOnSite() = Redirect(FragmentBLAmpCanYouRepairOnSite())
    fun goTo_CheckDamageCause() = Redirect(FragmentCheckDamageCause())
    fun goTo_GeyserNotCovered() = FragmentGeyserNotCovered().init()
    fun goTo_RepudiateGeyserNotCovered() = FragmentRepudiateGeyserNotCovered().init()
    fun goTo_NewPipeLimit() = FragmentNewPipeLimit().init()
    fun goTo_ValidateDeviceRica() = FragmentValidateDeviceRica().init()
    fun goTo_DSTVSIMActivation() = FragmentSIMActivation().init()
    fun goTo_CheckLineSpeed() = FragmentCheckLineSpeed().init()
    fun goTo_MCContactSupport() = FragmentContactSupport().init()
    fun goTo_MakeCashPayment() = FragmentMakeCashPayment().init()
    fun goTo_DocumentVerification() = FragmentDocumentVerification().init()
    fun goTo_AlertBeforeConfirmation() = FragmentMCDSTVAlert().init()
    fun goTo_DSTVInternetDisplayInfoToSupplier() = FragmentDSTVInternetDisplayInfoToSupplier().init()
    fun goTo_DSTVInternetConfirmInstalledHardware() = FragmentDSTVInternetConfirmInstalledHardware().init()
    fun goTo_DSTVInternetConfirmCorrectStock() = FragmentDSTVInternetConfirmStock().init()
    fun goTo_DSTVInternetConfirmReplacementStock() = FragmentDSTVInternetConfirmReplacementStock().init()
    fun goTo_AddRouterPeripherals() = FragmentRouterInstallationPeripherals().init()
    fun goTo_MCInternetRouterSupplierDetails() = FragmentMCInternetRouterSupplierDetails().init()
    fun goTo_ArrivedAtWalkInCentre() = Redirect(FragmentBLArrivedAtWalkInCentre())
    fun goTo_HasInstallationBeenSuccessful() = Redirect(FragmentBLHasInstallationBeenSuccessful())
    fun goTo_InternetDownloadSpeed() = Redirect(FragmentTIInternetDownloadSpeed())
    fun goTo_ConfirmJobCancellation() = FragmentDSTVConfirmJobCancellation().init()
    fun goTo_CancelConfirmation() = FragmentDSTVCancelConfirmation().init()
    fun goTo_ReturnToWalkInCenter() = FragmentReturnToWalkInCenter().init()
    fun goTo_ReturnDamagedStock() = FragmentReturnDamagedStock().init()
    fun goTo_ReturnTheRouter() = FragmentDSTVAlertWhenAtStore().init()
    fun goTo_IndicateReasonForCancellation() = Redirect(FragmentTIIndicateReasonForCancellation())

    fun goTo_CanCompleteAssessment() = Redirect(FragmentBLCanCompleteAssessment())
    fun goTo_CanAddOtherSkill() = Redirect(FragmentBLCanAddOtherSkill())
    fun goTo_BOQComplete() = Redirect(FragmentBLBOQComplete())
    fun goTo_CanGetNewStock() = Redirect(FragmentBLCanGetNewStock())
    fun goTo_NoAction() = FragmentTVNoAction().init()
    /**
     * Warranty is used only with the serial screen here; no code, make or size variant takes it.
     */
    fun goTo_GeyserSerialWarranty() = Redirect(FragmentTIGeyserSerial().also { it.setType(GeyserType.Warranty) })
    fun goTo_QASatpalEightEightVerticalHighBer() = Redirect(FragmentTIQASatpalEightEightVerticalHighBer())
    fun goTo_QASatpalComplyingWithMultichoice() = Redirect(FragmentTIQASatpalComplyingWithMultichoice())
    fun goTo_QASatpalAllDoneJobComments() = Redirect(FragmentTIQASatpalAllDoneJobComments())
    fun goTo_AmpNeedCollectStock() = Redirect(FragmentBLAmpNeedCollectStock())
    fun goTo_AmpWillingToDoTheWorkAnyway() = Redirect(FragmentBLAmpWillingToDoTheWorkAnyway())
    fun goTo_AmpCollectingSpares() = Redirect(FragmentBLAmpCollectingSpares())
    fun goTo_AmpDoesCustomerHaveIncidentFee() = Redirect(FragmentBLAmpDoesCustomerHaveIncidentFee())
    fun goTo_AmpDoesAmountExceed() = Redirect(FragmentBLAmpDoesAmountExceed())
    fun goTo_EnterReplacementItemSerial() = Redirect(FragmentTIEnterReplacementItemSerial())
    fun goTo_IndicateOtherItemsUsed() = Redirect(FragmentTIIndicateOtherItemsUsed())

    // endregion

    private fun str(id: Int): String = BaseActivity.mActivity.getString(id)

    /**
     * getPageTitle's default job is read on every call, so omitting it gives the current job at
     * that moment; for example, job 512 with skill name Geyser gives "512 - Geyser".
     */
    companion object {
        // Created eagerly with the companion. Because the constructor is private, this is the only
        // instance.
        private val instance = Director()

        // @JvmStatic lets Java call Director.getInstance() without going through Companion.
        @JvmStatic
        fun getInstance(): Director = instance

        /**
         * The action bar title: the job id and its skill, or the app's name without a job.
         */
        @JvmStatic
        @JvmOverloads
        fun getPageTitle(job: Job? = User.getInstance().currentJob): String =
            if (job == null) BaseActivity.mActivity.getString(R.string.app_name)
            else "${job.idValue} - ${job.getSkillNameValue()}"
    }
}
