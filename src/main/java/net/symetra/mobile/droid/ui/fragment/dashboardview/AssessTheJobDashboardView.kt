/*
 * Builds the assess-the-job dashboard as a list of tappable items, each tied to a suspend handler
 * that navigates through director. Photos and Done Assessing always appear, and the items between
 * them depend on the current user's role or skill. Before it navigates, each handler sets this
 * page's flow-fragment tracking flag through setTrack and then calls
 * FragmentDataUtil.removeUnTracked. Done Assessing passes true and every other handler passes
 * false. The view model reports its state changes to this fragment through the Request callbacks,
 * which show and hide the progress bar.
 */
package net.symetra.mobile.droid.ui.fragment.dashboardview

import androidx.fragment.app.viewModels
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.DashboardItem
import net.symetra.mobile.droid.ui.view.viewmodel.AssessTheJobDashboardViewModel

class AssessTheJobDashboardView : DashboardViewBase(), Request {

    /**
     * setTrack compares flow-fragment entries against this value to find this dashboard's own
     * entry.
     */
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.AssessTheJobDashboardView
    private val viewModel: AssessTheJobDashboardViewModel by viewModels()

    override fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        initDashboard(requireActivity().getString(R.string.assess_job), null, getDashboardItems(viewModel.user))

        FragmentData(myPage, true)
        // Registers the job with the shared redirect data when the dashboard opens.
        FragmentDataUtil.addFlowFragment(viewModel.job, Transporter.mRedirectFlowData)
    }

    /**
     * Photos and Done Assessing are always shown; the items in between
     * depend on the user's role or skill.
     */
    private fun getDashboardItems(user: User): MutableList<DashboardItem> {
        // Order matters: Photos comes first, then the role items, then Done Assessing. For
        // example, a loss adjuster gets four items: Photos, On-site Notes, Additional Skills and
        // Done Assessing.
        val items = mutableListOf<DashboardItem>()

        items.add(DashboardItem(R.string.photo, Constants.DashboardItemUI.DASHBOARD_BLUE, ::onPhotosTapped))

        // The branches are tested in order and only the first match applies, so an internal
        // assessor who also has skill 45 gets the assessor items, not Scope of Repair.
        if (user.isInternalAssessor) {
            items.addAll(listOf(
                    DashboardItem(R.string.on_site_notes, Constants.DashboardItemUI.DASHBOARD_BLUE, ::assessorNotesTapped),
                    DashboardItem(R.string.view_add_additional_skills, Constants.DashboardItemUI.DASHBOARD_BLUE, ::addSkillsTapped),
                    DashboardItem(R.string.reschedule_appointment, Constants.DashboardItemUI.DASHBOARD_BLUE, ::rescheduleAppointment)
            ))
        } else if (user.isLossAdjuster) {
            items.addAll(listOf(
                    DashboardItem(R.string.on_site_notes, Constants.DashboardItemUI.DASHBOARD_BLUE, ::assessorNotesTapped),
                    DashboardItem(R.string.view_add_additional_skills, Constants.DashboardItemUI.DASHBOARD_BLUE, ::addSkillsTapped)
            ))
        } else if (user.hasSkill(45)) {
            items.addAll(listOf(
                DashboardItem(R.string.scope_of_repair, Constants.DashboardItemUI.DASHBOARD_BLUE, ::scopeOfRepairTapped),
                DashboardItem(R.string.view_add_additional_skills, Constants.DashboardItemUI.DASHBOARD_BLUE, ::addSkillsTapped)
            ))
        } else if (user.isQAInFieldTechnician) {
            items.addAll(listOf(
                DashboardItem(R.string.on_site_notes, Constants.DashboardItemUI.DASHBOARD_BLUE, ::assessorNotesTapped),
                DashboardItem(R.string.satpal_readings, Constants.DashboardItemUI.DASHBOARD_BLUE, ::satpalReadingsTapped)
            ))
        } else {
            // Users who match none of the roles or skills above get only On-site Notes.
            items.addAll(listOf(
                DashboardItem(R.string.on_site_notes, Constants.DashboardItemUI.DASHBOARD_BLUE, ::assessorNotesTapped)
            ))
        }

        items.add(DashboardItem(R.string.done_assessing, Constants.DashboardItemUI.DASHBOARD_GREEN, ::doneAssessingTapped))

        return items
    }

    override fun viewCreated() {
        // Passes this fragment as the Request listener, so onLoading, onSuccess and onError
        // receive the view model's progress.
        viewModel.setStateChanges(viewModel.job, viewModel.user, this)
    }

    /**
     * Opens photo capture for the assessment
     */
    private suspend fun onPhotosTapped() {
        // Sets this page's entry to untracked before leaving, so the removeUnTracked call inside
        // setTrack runs first.
        setTrack(false)
        director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_assessment),
                getaString(R.string.photo_purpose_assess))

        // The flow fragment is added again after photo capture, and the next line then navigates
        // to the fragment held in mRedirectFlowData, so the add must come first.
        FragmentDataUtil.addFlowFragment(viewModel.job, Transporter.mRedirectFlowData)
        director?.goTo(Transporter.mRedirectFlowData.mFragment)
    }

    /**
     * lets us add skills to the job
     */
    private suspend fun addSkillsTapped() {
        setTrack(false)
        director?.goTo_AddJobs()
    }

    /**
     * Input for Assessment
     */
    private suspend fun assessorNotesTapped() {
        setTrack(false)
        director?.goTo_AssessmentNotes()
    }

    /**
     * Captures Restoration Job Scope
     */
    private suspend fun scopeOfRepairTapped() {
        setTrack(false)
        director?.goTo_SelectItemsToRepair()
        // Uses the same add-then-redirect order as onPhotosTapped.
        FragmentDataUtil.addFlowFragment(viewModel.job, Transporter.mRedirectFlowData)
        director?.goTo(Transporter.mRedirectFlowData.mFragment)
    }

    /**
     * Opens the Satpal readings smart card
     */
    private suspend fun satpalReadingsTapped() {
        setTrack(false)
        director?.goTo_QASatpalSmartCard()
    }

    /**
     * Reschedules the appointment
     */
    private suspend fun rescheduleAppointment() {
        setTrack(false)
        director?.goTo_SetAppointmentDate()
    }

    /**
     * Take the assessment process to the next step
     */
    private suspend fun doneAssessingTapped() {
        // This is the only handler that sets tracking to true for this page.
        setTrack(true)

        val job = viewModel.job
        // When job is null, jobHelper is also null and the when subject is null. That selects the
        // else branch, which calls goTo_QASatpalDoneAssessing and passes a null job to
        // setAnswerOnly.
        val jobHelper = if (job != null) JobHelper(job) else null

        // Next screen depends on the job's skill id
        when (job?.skillIdValue) {
            14 -> {
                director?.goTo_CircumstanceOfLoss()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Selection"))
            }
            42 -> {
                director?.goTo_IsThisValidClaim()
                // For skill 42, the temp state is saved after the navigation call. For skill 44
                // below, the return-to state is set before navigating.
                jobHelper?.suspendSetTempStateAndSave(baseActivity, 26, true)
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Selection"))
            }
            44 -> {
                jobHelper?.suspendSetReturnToStateOrDefault(baseActivity, 89)
                director?.goTo_CircumstanceOfLoss()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Selection"))
            }
            45 -> {
                director?.goTo_CircumstanceOfLoss()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Selection"))
            }
            else -> {
                // Every branch finishes with the same single-button "Selection" answer. Only the
                // destination and the state calls differ.
                director?.goTo_QASatpalDoneAssessing()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Selection"))
            }
        }
    }

    /**
     * Runs on the default dispatcher. Only the first entry whose mFragment equals myPage is
     * updated, and the loop stops there. removeUnTracked is called even when no entry matched.
     */
    private suspend fun setTrack(track: Boolean) = withContext(DispatchersHelper.default) {
        for (page in FragmentDataUtil.getFlowFragments()) {
            if (page.mFragment == myPage) {
                page.mTrack = track
                break
            }
        }
        FragmentDataUtil.removeUnTracked()
    }

    override fun onLoading(text: String) {
        showProgressBar(text)
    }

    /**
     * Success and error both just hide the progress bar, and the message is not used.
     */
    override fun onSuccess(responseMessage: String) {
        hideProgressBar()
    }

    override fun onError(message: String) {
        hideProgressBar()
    }
}
