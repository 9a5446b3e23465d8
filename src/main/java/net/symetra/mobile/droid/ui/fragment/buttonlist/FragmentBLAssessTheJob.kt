/*
 * Shows the assess-the-job button list and routes each press. init picks the buttons by the
 * current job's skill id (14, 44, 45, or any other), hands them to setData, and starts
 * checkWorkInProgress in the background to advance the job's state and sync it to the server.
 * onButtonSelected runs that same check again, then matches the pressed text to a handler. Most
 * handlers untrack this page through setTrack and ask the director for another screen. Photo,
 * reschedule and done presses are then also stored as a single-button answer holding the button
 * text.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R.string
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.other.request.GETGoogleMapsDirectionsRequest
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * Uses the base class's user, job, director, baseActivity, progress bar and string lookup. Presses
 * are matched back to actions only by displayed text, so if two labels in a list share the same
 * text, the first matching branch in onButtonSelected wins.
 */
class FragmentBLAssessTheJob : FragmentButtonList() {

    /**
     * Key that setTrack uses to find this page's entry among the flow fragments.
     */
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.AssessTheJob

    /**
     * Nothing happens once the view exists; this page builds its list in init instead.
     */
    override fun viewCreated() { }

    override fun init() {
        // Throws if the user has no current job, so this page must only open with one set. Skill
        // id 42 has no list of its own and gets the fallback list, whose done button still reaches
        // the skill 42 branch in doneAssessing.
        val myJob = user.getCurrentJob(baseActivity)!!
        var items: Array<ButtonListItem>?

        if (myJob.getSkillIdValue() == 14) {
            //
            // Loss Adjuster
            //
            items = arrayOf(
                ButtonListItem(
                    getaString(string.nav_there),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.photo),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.on_site_notes),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.view_add_additional_skills),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.done_assessing),
                    App.ButtonColor.green
                )
            )
        } else if (myJob.getSkillIdValue() == 44) {
            //
            // Internal Assessor
            //
            items = arrayOf(
                ButtonListItem(
                    getaString(string.photo),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.on_site_notes),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.view_add_additional_skills),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.reschedule_appointment),
                    App.ButtonColor.orange
                ),
                ButtonListItem(
                    getaString(string.done_assessing),
                    App.ButtonColor.green
                )
            )
        } else if (myJob.getSkillIdValue() == 45) {
            //
            // Electronic Assessor
            //
            items = arrayOf(
                ButtonListItem(
                    getaString(string.photo),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.scope_of_repair),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.view_add_additional_skills),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.done_assessing),
                    App.ButtonColor.green
                )
            )
        } else {
            //
            // Build the list for all other jobs
            //
            items = arrayOf(
                ButtonListItem(
                    getaString(string.photo),
                    App.ButtonColor.blue
                ),
                ButtonListItem(getaString(string.add_notes), App.ButtonColor.blue),
                ButtonListItem(
                    getaString(string.satpal_readings),
                    App.ButtonColor.blue
                ),
                ButtonListItem(
                    getaString(string.done_assessing),
                    App.ButtonColor.green
                )
            )
        }

        //
        // Set the title and the list
        //
        val title = getaString(string.assess_job)
        // The note is always empty for this page.
        val note = ""
        setData(title, note, items, true)

        //
        // Check and update the work-in-progress state of the job
        //
        CoroutineScope(DispatchersHelper.IO).launch {
            // Fire-and-forget: init returns before the state change and server update finish, and
            // the empty callback means nothing waits for them. Each button press runs the same
            // check again on its own.
            checkWorkInProgress(myJob) { }
        }
    }

    /**
     * Every branch compares against getaString, so matching follows the current language. An item
     * whose text matches none of the labels runs only the state check. With addToAnswer still
     * true, such an item is then stored through setAnswerOnly.
     */
    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        //showProgress
        showProgressBar()

        //
        // Set and update the job state before handling the button
        //
        checkWorkInProgress(job) { }

        // add to the answers
        var addToAnswer = true

        // nav to job
        if (itemSelected.text == getaString(string.nav_there)) {
            // No answer is stored for navigation.
            navToJob()
            addToAnswer = false
        } else if (itemSelected.text == getaString(string.photo)) openPhotos() else if (itemSelected.text == getaString(
                string.add_notes
            )
        ) {
            // add_notes and on_site_notes both open the same notes screen. add_notes appears only
            // in the fallback list, and on_site_notes only in the lists for skill ids 14 and 44.
            openNotes()
            addToAnswer = false
        } else if (itemSelected.text == getaString(string.on_site_notes)) {
            openNotes()
            addToAnswer = false
        } else if (itemSelected.text == getaString(string.scope_of_repair)) {
            // Do not accept input for this answer
            openScopeOfRepair()
            addToAnswer = false
        } else if (itemSelected.text == getaString(string.view_add_additional_skills)) {
            openJobManager()
            addToAnswer = false
        } else if (itemSelected.text == getaString(string.satpal_readings)) {
            openQASatpalSmartCard()
            addToAnswer = false
        } else if (itemSelected.text == getaString(string.reschedule_appointment)) {
            rescheduleAppointment()
        } else if (itemSelected.text == getaString(string.done_assessing)) {
            // doneAssessing returns true on every path, so a done press is always stored as an
            // answer.
            addToAnswer = doneAssessing()
        }

        // Only photo, reschedule and done reach here with addToAnswer true. The answer stored is
        // the button text as a one-item list, so it is in the current language. Photo capture
        // opens once setAnswer has stored it; the pages of reschedule and done are open already,
        // so their answer is only stored.
        if (addToAnswer && itemSelected.text == getaString(string.photo)) FragmentDataUtil.setAnswer(baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList(itemSelected.text)
        ) else if (addToAnswer) FragmentDataUtil.setAnswerOnly(baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList(itemSelected.text)
        )

        //hide the progressBar
        hideProgressBar()
    }

    /**
     * Sends the directions request for the job, then opens map navigation to job.slocationValue.
     * The result comes back to baseActivity's onActivityResult with request code 631.
     */
    private suspend fun navToJob() {
        setTrack(false)

        GETGoogleMapsDirectionsRequest.doTheCall(baseActivity, job)
        baseActivity.startActivityForResult(
            GeoUtil.getGoogleMapsNavIntent(job.slocationValue),
            631
        )
    }

    /**
     * The answer for this press is stored by onButtonSelected only after this returns.
     */
    private suspend fun openPhotos() {
        //
        // Untrack this page before leaving the flow
        //
        setTrack(false)

        //
        // Goto photo capture
        //
        director?.goTo_PhotoCapture(
            getaString(string.photo_instruction_assessment),
            getaString(string.photo_purpose_assess)
        )
    }

    private suspend fun openNotes() {
        //
        // Untrack this page before leaving the flow
        //
        setTrack(false)

        //
        // Goto notes
        //
        director?.goTo_AssessmentNotes()
    }

    private suspend fun openQASatpalSmartCard() {
        //
        // Untrack this page before leaving the flow
        //
        setTrack(false)

        //
        // Goto QA Satpal smart card
        //
        director?.goTo_QASatpalSmartCard()
    }

    /**
     * Asks the director for the items-to-repair screen first. It then appends
     * Transporter.mRedirectFlowData to the job's flow and navigates to that entry's fragment, so
     * the redirect is requested after the first navigation call.
     */
    private suspend fun openScopeOfRepair() {
        //
        // Untrack this page before leaving the flow
        //
        setTrack(false)

        //
        // Goto scope of repair
        //
        director?.goTo_SelectItemsToRepair()

        //Add a redirect to the flow and go to it
        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
        director?.goTo(Transporter.mRedirectFlowData.mFragment)
    }

    private suspend fun openJobManager() {
        //
        // Untrack this page before leaving the flow
        //
        setTrack(false)

        //
        // Goto jobManager
        //
        director?.goTo_AddJobs()
    }

    /**
     * Unlike the other openers except photo, the press is still recorded once this returns,
     * through setAnswerOnly.
     */
    private suspend fun rescheduleAppointment() {
        //
        // Untrack this page before leaving the flow
        //
        setTrack(false)

        //
        // Call the reschedule pop
        //
        director?.goTo_SetAppointmentDate()
    }

    /**
     * Marks this page tracked before acting, then handles the job by skill id; every branch
     * returns true.
     */
    private suspend fun doneAssessing(): Boolean {
        //set the track to true for this page in the flow
        setTrack(true)

        //
        // Update the job state by skill and move on to the next screen
        //
        val jobHelper = JobHelper(job)
        if (job.getSkillIdValue() == 14) {
            // For skill 14 the local state is set to 98 before the server update, so the update
            // goes out after the change; navigation comes last.
            jobHelper.suspendSetStateId(baseActivity, 98)
            jobHelper.updateJobToServer(baseActivity, "Loss Adjuster is Done assessing")
            director?.goTo_CircumstanceOfLoss()
            return true
        } else if (job.getSkillIdValue() == 42) {
            //ask if this is a valid claim
            director?.goTo_IsThisValidClaim()
            // For skill 42 navigation is requested first, and the temporary state 26 is saved
            // afterwards.
            jobHelper.suspendSetTempStateAndSave(
                baseActivity,
                26,
                true
            )
            return true
        } else if (job.getSkillIdValue() == 44) {
            //
            // Internal Assessor
            //
            // Return to the previous state or the default state
            //
            jobHelper.suspendSetReturnToStateOrDefault(baseActivity, 89)

            // For skill 44 the state goes back to its earlier value, or to 89 by default, before
            // navigating.
            director?.goTo_CircumstanceOfLoss()
            return true
        } else if (job.getSkillIdValue() == 45) {
            //
            // Electronic Assessor
            //

            //
            // Update the server with the new is value
            //
            jobHelper.updateJobToServer(baseActivity, "Electronic Assessor is Done assessing")
            //
            // Go to circumstance of loss
            //
            director?.goTo_CircumstanceOfLoss()
            // Skill 45 makes no state change here, only the server update and navigation.
            return true
        }

        //
        // Goto QA Satpal done assessing
        //
        director?.goTo_QASatpalDoneAssessing()
        // Any other skill id, including those that got the fallback list, ends on the QA Satpal
        // done-assessing screen without a state change here.
        return true
    }

    /**
     * Moves the job on by one step of work in progress and pushes it to the server. The callback
     * runs on the main dispatcher only after a successful update or when no change is needed,
     * never after a failed one. Example: skill 14 at state 32, for a user who is not an assessor,
     * goes to 37. A later call finds 37 and sets 98, while any other skill would get 24.
     */
    private suspend fun checkWorkInProgress(job: Job, callback: suspend () -> Unit) {
        withContext(DispatchersHelper.IO) {
            if (job.getSkillIdValue() == 44) {
                //
                // This is an Internal Assessor job
                //
                if (job.getStateIdValue() != 24) {
                    // For skill 44 the field is set directly and any state other than 24 is
                    // replaced. This branch never reaches the 32, 37 and 106 steps below.
                    job.stateIdValue = 24
                    val helper = JobHelper(job)
                    helper.updateJobToServer(
                        baseActivity,
                        "Internal Assessor - Starting Assessment.",
                        onSuccess = { _ ->
                            CoroutineScope(DispatchersHelper.main).launch {
                                callback()
                            }
                        }, onError = { error ->
                            App.Log.e(this@FragmentBLAssessTheJob, "Server update of work-in-progress state 24 failed", error)
                        }
                    )
                } else {
                    withContext(DispatchersHelper.main) {
                        callback()
                    }
                }
                // Leaves the IO block so the generic state steps are skipped for skill 44.
                return@withContext
            }

            //
            // Use the current state of the job
            //
            val jobHelper = JobHelper(job)
            val state = jobHelper.stateId
            if (state == 32) {
                // The assessor flag on the User singleton decides between 106 and 37.
                if (User.getInstance().isAssessor) {
                    jobHelper.suspendSetStateId(
                        baseActivity,
                        106
                    )
                } else {
                    jobHelper.suspendSetStateId(baseActivity, 37)
                }

                //
                // Update the server
                //
                jobHelper.updateJobToServer(
                    baseActivity,
                    "Assessor - setting on-site",
                    onSuccess = { _ ->
                        CoroutineScope(DispatchersHelper.main).launch {
                            callback()
                        }
                    }, onError = { _ ->
                        CoroutineScope(DispatchersHelper.main).launch { }
                    }
                )
            } else if (state == 37 || state == 106) {
                jobHelper.suspendSetStateId(
                    baseActivity,
                    if (job.getSkillIdValue() == 14) 98 else 24
                )

                //
                // Update the server
                //
                jobHelper.updateJobToServer(
                    baseActivity,
                    "Assessor - setting work in progress",
                    onSuccess = { _ ->
                        CoroutineScope(DispatchersHelper.main).launch {
                            callback()
                        }
                    }, onError = { _ ->
                        CoroutineScope(DispatchersHelper.main).launch { }
                    }
                )
            } else {
                // Any other state is left as it is, and the callback runs at once.
                withContext(DispatchersHelper.main) {
                    callback()
                }
            }
        }
    }

    /**
     * Sets mTrack on the first flow entry whose mFragment equals myPage and stops there; if none
     * matches, nothing is changed. removeUnTracked runs either way on the default dispatcher. Its
     * Boolean is the result, which the callers in this class ignore.
     */
    private suspend fun setTrack(track: Boolean): Boolean {
        return withContext(DispatchersHelper.default) {
            val flowDatas = FragmentDataUtil.getFlowFragments()
            val it = flowDatas.iterator()
            while (it.hasNext()) {
                val flowData = it.next()
                if (flowData.mFragment == myPage) {
                    flowData.mTrack = track
                    break
                }
            }
            FragmentDataUtil.removeUnTracked()
        }
    }
}
