/*
 * Shows an on-site choice screen for the current job and acts on the tapped button. init builds
 * three buttons and sets the title, plus a subtitle that carries the job's claimMid. The first
 * button's label depends on whether the job's skill id is 124. onButtonSelected matches the tapped
 * label against the same string resources and navigates through director or KDirector. It then
 * records the label as a SingleButton answer, using setAnswerOnly or setAnswer depending on the
 * omit flag. init must run first, because it assigns job.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.DispatchersHelper.main
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLMultichoiceTLOnSite : FragmentButtonList() {
    override var myPage: FlowPage = FlowPage.MultichoiceTLOnSite

    override fun init() {
        // This throws if the user has no current job, and onButtonSelected relies on this
        // assignment.
        job = user.currentJob!!

        // Both lists have the reschedule and digital-id buttons in the same order. Only the first
        // label differs, and both first labels lead to the same branch in onButtonSelected.
        val items = if (job.skillIdValue == 124) arrayOf(
            ButtonListItem(text = aString(R.string._yes_start_job), appButtonColor = ButtonColor.green),
            ButtonListItem(text = aString(R.string.reschedule_appointment), appButtonColor = ButtonColor.orange),
            ButtonListItem(text = aString(R.string.show_digital_id), appButtonColor = ButtonColor.white)
        ) else arrayOf(
                ButtonListItem(text = aString(R.string._continue), appButtonColor = ButtonColor.green),
                ButtonListItem(text = aString(R.string.reschedule_appointment), appButtonColor = ButtonColor.orange),
                ButtonListItem(text = aString(R.string.show_digital_id), appButtonColor = ButtonColor.white)
            )

        setData(
                if (job.skillIdValue == 124) aString(R.string.mc_onsite_screen_title) else aString(R.string.mc_onsite_screen_title),
                aString(R.string.mc_onsite_subtitle, JobHelper(job).claimMid),
               items)
    }

    /**
     * Buttons are matched by label text, so the strings compared here must equal the ones built in
     * init.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val help = JobHelper(job)
        // omit decides how the answer is stored at the end: true uses setAnswerOnly with a
        // Context, and false uses setAnswer with the Activity. Any path that leaves it unchanged
        // keeps true, including a label that matches no branch.
        var omit = true

        when (itemSelected.text) {
            (aString(R.string._continue)), (aString(R.string._yes_start_job)) -> {

                val jobstack = job.skillIdValue
                // The job is reloaded by id so routing uses its stored skill id. If the lookup
                // returns null, the in-memory job's skill id is used instead.
                val j = JobHelper.getJob(requireContext(), job.idValue)
                val skillId = if(j != null) {
                    j.skillIdValue
                } else {
                    jobstack
                }

                // For example, a stored skill id of 101 goes to voucher confirmation and stores
                // the answer with setAnswer. An id not listed here, such as 98, goes to
                // installation type with omit still true.
                when (skillId) {
                    96, 101 -> {
                        omit = false
                        director?.goTo_ConfirmCustomerVoucherNumber()
                    }

                    95, 99 -> {
                        omit = true
                        director?.goTo_CustomerQuote()
                    }

                    97, 100 -> {
                        omit = true
                        director?.goTo_NonVoucherConfirmation()
                    }

                    //special claims don't do installation type
                    124 -> {
                        omit = true

                        help.suspendSetStateId(baseActivity as Context, 24)
                        omit = true

                        job.updateFlag = "1"
                        // The nested lambdas order the steps: save the temp state, apply it, push
                        // the job with a work-in-progress status, and only then start navigation.
                        help.setTempStateAndSave(
                                baseActivity as Context, 24, true
                        ) {
                            help.applyTempState(baseActivity as Context) {
                                help.updateJobToServer(
                                        baseActivity as Context,
                                        "Work in progress"
                                )

                                // This launches on the main dispatcher so the suspend job-info
                                // update finishes before the before-photo screen opens. The
                                // coroutine is in a fresh scope, not tied to the fragment.
                                CoroutineScope(main).launch {
                                    help.suspendUpdateJobInformation(
                                            baseActivity as Context,
                                            "photo_type",
                                            "before",
                                            false
                                    )

                                    KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(
                                        baseActivity as Context,
                                        help,
                                        aString(R.string._continue)
                                    )
                                }
                            }
                        }
                    }

                    else -> director?.goTo_InstallationType()
                }

            }

            (aString(R.string.reschedule_appointment)) -> {
                omit = true
                director?.goTo_ReasonForPausing()
            }

            (aString(R.string.show_digital_id)) -> {
                omit = false
                director?.goTo_DigitalIdFragment()
            }
        }

        // This runs after navigation has been requested. In the skill id 124 path, the callback
        // chain above may still be pending when the answer is stored.
        if (omit) {
            FragmentDataUtil.setAnswerOnly(
                baseActivity as Context,
                job,
                AnswerType.SingleButton,
                StringUtil.toList(itemSelected.text)
            )
        } else {
            FragmentDataUtil.setAnswer(
                baseActivity as Activity,
                job,
                AnswerType.SingleButton,
                StringUtil.toList(itemSelected.text)
            )
        }
    }

    override fun viewCreated() {

    }
}
