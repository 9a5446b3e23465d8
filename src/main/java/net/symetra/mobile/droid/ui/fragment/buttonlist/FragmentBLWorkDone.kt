/*
 * Shows the work-done question for the current job as four colored buttons and acts on the one the
 * user taps. init builds the buttons and question from string resources and hands them to the base
 * list with setData. onButtonSelected then matches the tapped text against the same resources: it
 * saves a temporary job state, tells the director which page comes next and records the answer
 * through one of the FragmentDataUtil helpers. The private helpers check for, launch or install
 * the CSIA companion app through the PackageManager and the store URI.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil.setAnswer
import net.symetra.mobile.droid.classes.FragmentDataUtil.setAnswerLanding
import net.symetra.mobile.droid.classes.FragmentDataUtil.setAnswerOnly
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter.isClicked
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil.toList
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.util.Notify

class FragmentBLWorkDone : FragmentButtonList() {
    /**
     * Identifies this screen to the base class as the WorkDone flow page.
     */
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.WorkDone

    override fun init() {
        // Without a current job the flow cannot go on, so init hands off to inFlowAndJobIsNull and
        // builds no buttons.
        val job: Job? = User.getInstance().getCurrentJob(baseActivity as Context)

        if (job == null) {
            inFlowAndJobIsNull()
            return
        }

        val jobHelper = JobHelper(job!!)

        val csia = getaString(R.string.launch_fsia)
        val reschedule = getaString(R.string.reschedule_appointment)
        val completionDone = getaString(R.string.completion_done)
        val no = getaString(R.string.no)

        // Buttons in display order. Selection is dispatched by comparing button text with these
        // same resources, so each label must be unique and must match a branch in
        // onButtonSelected.
        val options = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(csia, App.ButtonColor.green),
            ButtonListItem(reschedule, App.ButtonColor.orange),
            ButtonListItem(no, App.ButtonColor.green)
        )

        val myTitle = ""
        val quest = completionDone

        setData(quest!!, myTitle, options, true)
    }

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        iD: Array<String>,
        index: Int
    ) {
        // Uses the base class's job property, not the local from init.
        val jobHelper = JobHelper(job)

        val btnText = itemSelected.text
        // Branches are tried in order, so if two resources resolved to the same text, only the
        // first matching branch would run.
        when (btnText) {
            getaString(R.string.yes) -> {
                // For example, when jobInformationHasDataValue reports repair_type as component
                // the state is 34; any other job gets 26. The value picks both the saved state and
                // the next page below.
                val compDoneState: Int =
                    if (jobHelper.jobInformationHasDataValue("repair_type", "component"))
                        34
                    else
                        26

                // Runs the save and navigation on the main thread and awaits it, so
                // onButtonSelected does not return until the state is saved and the next page
                // chosen.
                withContext(Dispatchers.Main) {
                    var doneHomeAssist = false
                    val asyncJobStatus = async {
                        jobHelper.suspendSetTempStateAndSave(
                            baseActivity as Context,
                            compDoneState,
                            true
                        )

                        // For claim type 28 with a skill id other than 1, 20, 29 or 119, the next
                        // page is photo capture with the after-work texts, and the answer is
                        // recorded with setAnswer. For example, skill id 5 goes to photo capture
                        // while skill id 20 falls through to the check below.
                        if (jobHelper.claimType == 28) {
                            when (job.skillIdValue) {
                                1, 20, 29, 119 -> doneHomeAssist = false
                                else -> {
                                    doneHomeAssist = true
                                    director?.goTo_PhotoCapture(
                                        getaString(R.string.photo_instruction_after_work),
                                        getaString(R.string.photo_purpose_after_default),
                                        getaString(R.string.note_instruction_default),
                                        getaString(R.string.note_prefix_default),
                                        getaString(R.string.note_suffix_default)
                                    )
                                    setAnswer(
                                        baseActivity as Activity,
                                        job,
                                        AnswerType.SingleButton,
                                        toList(itemSelected.text)
                                    )
                                }
                            }
                        }

                        // Runs only when the photo-capture path above was not taken, so at most
                        // one next page is chosen per tap.
                        if (!doneHomeAssist) {
                            if (compDoneState == 34) {
                                // The result of goTo_FinalizeJob picks the recorder: true records
                                // with setAnswerOnly, any other result with setAnswer.
                                when (director?.goTo_FinalizeJob()!!) {
                                    true -> setAnswerOnly(
                                        baseActivity as Context,
                                        job,
                                        AnswerType.SingleButton,
                                        toList(itemSelected.text)
                                    )
                                    else -> setAnswer(
                                        baseActivity as Activity,
                                        job,
                                        AnswerType.SingleButton,
                                        toList(itemSelected.text)
                                    )
                                }
                            } else {
                                // State 26 jobs are asked whether another service provider is
                                // needed.
                                director?.goTo_IsAnotherSPNeeded()
                                setAnswerOnly(
                                    baseActivity as Context,
                                    job,
                                    AnswerType.SingleButton,
                                    toList(itemSelected.text)
                                )
                            }
                        }
                    }

                    asyncJobStatus.await()
                }
            }
            getaString(R.string.launch_fsia) -> {
                // State 26 is saved before the install check, so it is stored whichever dialog, if
                // any, follows.
                jobHelper.suspendSetTempStateAndSave(
                    baseActivity as Context,
                    26,
                    true
                )

                // When the package is installed, its launcher is opened, the flow moves to
                // FSIAComplete and the answer is recorded at once.
                if (isCSIAInstalled("co.za.multichoice.fieldservices.installerapplication")) {
                    openCSIA("co.za.multichoice.fieldservices.installerapplication");
                    director?.goTo_FSIAComplete()
                    setAnswerOnly(
                        baseActivity as Context,
                        job,
                        AnswerType.SingleButton,
                        toList(itemSelected.text)
                    )
                } else if (!isCSIAInstalled("co.za.multichoice.fieldservices.installerapplication") && isProd()) {
                    // In production, the app does not advance until the user accepts the dialog;
                    // accepting opens the store page, then moves to FSIAComplete and records the
                    // answer.
                    val notify = Notify.with(baseActivity as Context)
                    val builder = notify.dialog()
                    builder.positive(
                        { dialogInterface, which ->
                            installCSIA("co.za.multichoice.fieldservices.installerapplication")
                            director?.goTo_FSIAComplete()
                            setAnswerOnly(
                                baseActivity as Context,
                                job,
                                AnswerType.SingleButton,
                                toList(itemSelected.text)
                            )
                        },
                        "Install CSIA"
                    )
                    builder
                        .title(R.string.app_missing_error)
                        .message(R.string.csia_not_installed)
                        .show()
                } else if (isDev || isUAT()) {
                    val notify = Notify.with(baseActivity as Context)
                    val builder = notify.dialog()
                    // The build label goes into the button text, giving "Skip CSIA (DEV option)"
                    // or "Skip CSIA (UAT option)".
                    val build = if (isDev) {
                        "DEV"
                    } else {
                        "UAT"
                    }
                    builder.positive(
                        { dialogInterface, which ->
                            director?.goTo_FSIAComplete()
                            setAnswerOnly(
                                baseActivity as Context,
                                job,
                                AnswerType.SingleButton,
                                toList(itemSelected.text)
                            )
                        },
                        "Skip CSIA ($build option)"
                    )
                    builder
                        .title(R.string.app_missing_error)
                        .message(R.string.csia_not_installed)
                        .show()
                }

                // Clears the shared Transporter flag after this branch. The other branches leave
                // it unchanged.
                isClicked = false
            }
            // Both texts lead to the reason-for-pausing page, and the answer is recorded with
            // setAnswerOnly.
            getaString(R.string.comeback), getaString(R.string.reschedule_appointment) -> {
                director?.goTo_ReasonForPausing()
                setAnswerOnly(
                    baseActivity as Context,
                    job,
                    AnswerType.SingleButton,
                    toList(itemSelected.text)
                )
            }
            getaString(R.string.no) -> {
                // "No" records the answer through setAnswerLanding and chooses no director page
                // here.
                setAnswerLanding(
                    baseActivity as Activity,
                    job,
                    AnswerType.SingleButton,
                    toList(itemSelected.text)
                )
            }
        }
    }

    /**
     * Nothing to do here. The screen's content is set in init.
     */
    override fun viewCreated() {

    }

    // Let's check if CSIA app is installed
    private fun isCSIAInstalled(uri: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. That
        // exception is the only not-installed signal, and it maps to false.
        val pm: PackageManager = requireActivity().packageManager
        var installed = false
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            installed = false
        }
        return installed
    }

    private fun openCSIA(uri: String) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity.
        var intent: Intent? = requireActivity().packageManager.getLaunchIntentForPackage(uri)
        if (intent != null) {
            // The app has a launch activity; start it in a new task.
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        requireActivity().startActivity(intent)
    }

    private fun installCSIA(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The market scheme opens the store's details page for the given package id.
        intent.data = Uri.parse("market://details?id=$uri")
        // The new-task flag starts the store as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
    }
}
