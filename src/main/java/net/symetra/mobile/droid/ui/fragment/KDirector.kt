/*
 * Decides which screen a job opens next and drives that navigation through the Director held in
 * director. direct runs on the default dispatcher and picks a route from the job's skill id and
 * two repudiation flags, saving a temp state on the JobHelper whenever it opens photo capture. The
 * goTo_PhotoCaptureTLMultichoice methods move multi-step photo flows forward by matching the
 * purpose of the last capture against localized strings, and return true when the flow has ended.
 * getIntoJobIntent builds the Intent that opens a job; in the non-dynamic path it first loads
 * saved fragment data into Transporter. The remaining methods run on-site automation, push
 * fragments through the current navigator and mark a job valid in the background.
 */
package net.symetra.mobile.droid.ui.fragment

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.lorvavo.bradley.dataobject.DataObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.ListUtil
import net.symetra.mobile.droid.lib.types.base.ConvertUtil
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.JobFlowActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLOnSiteCheck
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLOnSiteForce
import net.symetra.mobile.droid.worker.method.AutoOnSiteHelper

object KDirector {

    /**
     * Obtained once, when the object initialises; the on-site methods below call
     * Director.getInstance() again instead of using this field.
     */
    val director: Director = Director.getInstance()

    /**
     * Shared by every call to direct and readable from outside. Every branch of direct assigns it.
     */
    var setAnswerOnly = false


    /**
     * Runs on the default dispatcher and returns setAnswerOnly: true where the branch has already
     * opened the next page, false where it only prepares the photo capture.
     */
    suspend fun direct(context: Context, helper: JobHelper): Boolean {
        // The lambda's last expression, setAnswerOnly, becomes the result, so whatever value the
        // chosen branch assigned is what the caller receives.
        return withContext(DispatchersHelper.default) {
            // Most branches below use these two flags the same way. The screen named for the
            // branch opens when proof is present or the job information flag is absent. Photo
            // capture with state 24 opens only when the flag is present and proof is missing.
            // Example: proof false and flag true gives photo capture.
            val proofOfRepudiation = helper.hasRepudiationOverturnedFlag()
            val fromSure4Repudiation =
                helper.jobInformationContains("repudiation_overturned", true)

            // Skill ids not listed here fall to else and are handled by defaultAction.
            when (helper.job.skillIdValue) {
                1, 20, 29, 119 /* Geyser */ -> {
                    if (proofOfRepudiation || !fromSure4Repudiation) {
                        director.goTo_ToBeDoneGeyser()
                        setAnswerOnly = true
                    } else {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        // Photo capture is requested before the temp state is saved. defaultAction
                        // does these two steps in the opposite order.
                        helper.suspendSetTempStateAndSave(context, 24, true)
                        setAnswerOnly = false
                    }
                }
                // Both paths open the same photo capture screen and differ only in the temp state
                // they save: 85 when proof is present or the flag is absent, 24 otherwise.
                2, 5, 7, 114 -> {
                    if (proofOfRepudiation || !fromSure4Repudiation) {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        helper.suspendSetTempStateAndSave(context, 85, true)
                        setAnswerOnly = false
                    } else {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        helper.suspendSetTempStateAndSave(context, 24, true)
                        setAnswerOnly = false
                    }
                }
                6, 19 -> {
                    if (proofOfRepudiation || !fromSure4Repudiation) {
                        director.goTo_ToBeDoneGlass()
                        setAnswerOnly = true
                    } else {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        helper.suspendSetTempStateAndSave(context, 24, true)
                        setAnswerOnly = false
                    }
                }
                3 -> {
                    // A claim type id of 1, 2, 4 or 5 takes the repudiation check below. Any other
                    // value, for example 3, goes straight to defaultAction.
                    val isElectricalOrSecurity: Boolean = listContains(
                        longArrayOf(1L, 2L, 4L, 5L),
                        helper.job.claimTypeIdValue
                    )
                    if (isElectricalOrSecurity) {
                        if (proofOfRepudiation || !fromSure4Repudiation) {
                            director.goTo_ToBeDoneElectrical()
                            setAnswerOnly = true
                        } else {
                            director.goTo_PhotoCapture(
                                context.getString(R.string.photo_instruction_before_default),
                                context.getString(R.string.photo_purpose_before_default)
                            )
                            helper.suspendSetTempStateAndSave(context, 24, true)
                            setAnswerOnly = false
                        }
                    } else {
                        defaultAction(context, helper)
                        setAnswerOnly = false
                    }
                }
                // These skill ids ignore both repudiation flags and always open the pipe leak
                // check.
                26, 37, 112, 113 -> {
                    director.goTo_CheckPipesLeaks()
                    setAnswerOnly = true
                }
                40 -> {
                    if (proofOfRepudiation || !fromSure4Repudiation) {
                        // State 61 is saved and the server update sent only when the job is not
                        // already in state 61, so calling direct again does not repeat the update.
                        if(helper.stateId != 61) {
                            helper.suspendSetStateId(context, 61)
                        helper.updateJobToServer(context, "Updated state - TL completing the assessment")
                        }
                        director.goTo_CanCompleteAssessment()
                        setAnswerOnly = true
                    } else {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        helper.suspendSetTempStateAndSave(context, 24, true)
                        setAnswerOnly = false
                    }
                }
                // Same as the 2, 5, 7, 114 branch: photo capture either way, with state 85 or 24.
                120, 121, 122 -> {
                    if (proofOfRepudiation || !fromSure4Repudiation) {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        helper.suspendSetTempStateAndSave(context, 85, true)
                        setAnswerOnly = false
                    } else {
                        director.goTo_PhotoCapture(
                            context.getString(R.string.photo_instruction_before_default),
                            context.getString(R.string.photo_purpose_before_default)
                        )
                        helper.suspendSetTempStateAndSave(context, 24, true)
                        setAnswerOnly = false
                    }
                }
                else -> {
                    defaultAction(context, helper)
                    setAnswerOnly = false
                }
            }
            setAnswerOnly
        }
    }

    /**
     * Routes a job once the technician has confirmed being the right person for it, the same way
     * as direct, whose result it returns.
     */
    suspend fun rightPersonDirect(context: Context, helper: JobHelper): Boolean = direct(context, helper)

    /**
     * Saves temp state 85 when the job needs a quote and 24 otherwise, then opens the default
     * before-photo capture. Unlike direct, it returns nothing, so each caller sets setAnswerOnly
     * itself.
     */
    suspend fun defaultAction(context: Context, helper: JobHelper) {
        val state =
            if (helper.job.needsToQuote())
                85
            else
                24

        helper.suspendSetTempStateAndSave(context, state, true)
        director.goTo_PhotoCapture(
            context.getString(R.string.photo_instruction_before_default),
            context.getString(R.string.photo_purpose_before_default)
        )
    }

    /**
     * Linear scan that returns true at the first equal entry; an empty array gives false.
     */
    private fun listContains(list: LongArray, checkFor: Long): Boolean {
        for (entry in list) {
            if (entry == checkFor)
                return true
        }

        return false
    }

    private fun listContains(list: Array<String>, checkFor: String): Boolean {
        for (entry in list) {
            if (entry == checkFor)
                return true
        }

        return false
    }

    /**
     * Moves the before-photo flow one step. The purpose of the capture just taken selects the next
     * capture screen. It returns true only after the switch or bracket QR code purposes. A null
     * purpose, or a purpose matching no branch, opens nothing and returns false.
     */
    suspend fun goTo_PhotoCaptureTLMultichoiceBeforePhotos(
        context: Context,
        helper: JobHelper,
        purpose: String?
    ): Boolean {
        var end = false
        /**
         * TECH / TL PHOTO Before Flow
         * */
        when (purpose) {
            "" -> {
                // An empty purpose means no photo has been taken yet, so the flow starts at the
                // decoder mount position.
                director.goTo_PhotoCaptureDecoderMountPosition(false)
            }
            context.getString(R.string.decoder_location) -> {
                director.goTo_PhotoCaptureCableRunsExternally(false)
            }
            context.getString(R.string.external_cable) -> {
                director.goTo_PhotoCaptureCableRunsInternally(false)
            }
            context.getString(R.string.internal_cable) -> {
                director.goTo_PhotoCaptureDecoderSerialNumber(false)
            }
            // After the serial number, the next step depends on the installation type stored in
            // the job information, which defaults to the SUD string.
            context.getString(R.string.decoder_serial_number) -> {
                // If Dish type MUD go to  goTo_PhotoCaptureSwitchQRCode()
                // else if Dish type SUD go to  goTo_PhotoCaptureLNBQRCode()

                // Get & Parse User Type SUD / MUD from user data
                var dishType: String = context.getString(R.string.sud)
                // Job information is reloaded from the database first, so the lookup below reads
                // the stored values rather than those already held by the helper.
                helper.loadJobInformationFromDB(context)
                val installationReportInfo = helper.jobInformation["installation_report_info"]
                // A missing entry, or one that is not an object, falls back to an empty
                // DataObject, which leaves dishType at its default.
                val irinfoVal: DataObject = installationReportInfo?.getValueAsObject(DataObject()) ?: DataObject()
                val installationType = irinfoVal.get("installation_type_tl")

                if (installationType != null) {
                    // SUD or MUD
                    dishType = installationType.getValueAsString(dishType) ?: dishType
                }

                //Parse User Type

                if (dishType.equals(context.getString(R.string.mud), ignoreCase = true)) {
                    // Types are compared ignoring case. A stored value matching neither the MUD
                    // nor the SUD string opens no screen, and the method still returns false.
                    director.goTo_PhotoCaptureSwitchQRCode(false)
                } else if (dishType.equals(context.getString(R.string.sud), ignoreCase = true)) {
                    director.goTo_PhotoCaptureLNBQRCode(false)
                }
            }
            context.getString(R.string.lnb_qr_code) -> {
                director.goTo_PhotoCaptureDishQRCode(false)
            }
            context.getString(R.string.dish_qr_code) -> {
                director.goTo_PhotoCaptureBracketQRCode(true)
            }
            // The switch QR code ends the MUD path. The bracket QR code ends the SUD path, which
            // runs LNB, then dish, then bracket. Both return true without navigating.
            context.getString(R.string.switch_qr_code) -> {
                end = true
            }
            context.getString(R.string.bracket_qr_code) -> {
                end = true
            }
            // These two purposes start other capture screens and, like the steps above, return
            // false.
            context.getString(R.string.customer_quote_confirm) -> {
                director.goTo_PhotoCaptureCustomerSchedulesOwnBeforePhotos(true)
            }
            context.getString(R.string._continue) -> {
                director.goTo_PhotoCaptureRouterInstallationPlace(true)
            }
        }
        return end
    }

    /**
     * Moves the after-photo flow: empty or null starts at dish installation, then coaxial cabling,
     * decoder installation and information central. The information central purpose or the default
     * after purpose returns true.
     */
    fun goTo_PhotoCaptureTLMultichoiceAfterPhotos(context: Context, purpose: String?): Boolean {
        var end = false

        /**
         * TECH / TL PHOTO After Flow
         * */
        when (purpose) {
            "", null -> {
                director.goTo_PhotoCaptureQualityOfDishInstallation(false)
            }
            context.getString(R.string.dish_installation) -> {
                director.goTo_PhotoCaptureQualityOfCoaxialCableInstallation(false)
            }
            context.getString(R.string.coaxial_cabling) -> {
                director.goTo_PhotoCaptureQualityOfDecoderInstallation(false)
            }
            context.getString(R.string.decoder_installation) -> {
                director.goTo_PhotoCapturePictureOfInformationCentral(true)
            }
            context.getString(R.string.information_central), context.getString(R.string.photo_purpose_after_default) -> {
                end = true
            }
            // Opens the customer-scheduled after-photo screen and also reports the flow as ended,
            // the only branch that does both.
            context.getString(R.string.yes) -> {
                director.goTo_PhotoCaptureCustomerSchedulesOwnAfterPhotos(true)
                end = true
            }
        }
        return end
    }

    /**
     * Router photo flow: "yes" leads to signal strength, then blue light, then end. "yes" opens a
     * screen only when the skill id is 124; otherwise nothing happens and false is returned.
     */
    fun goTo_PhotoCaptureTLMultichoiceAfterPhotos(
        context: Context,
        helper: JobHelper,
        purpose: String?
    ): Boolean {
        var end = false
        when (purpose) {
            context.getString(R.string.yes) -> {
                if (helper.job.skillIdValue == 124) {
                    director.goTo_PhotoCaptureRouterSignalStrength(false)
                }
            }
            context.getString(R.string.photo_router_signal_strength) -> {
                director.goTo_PhotoCaptureRouterBlueLight(true)
            }
            context.getString(R.string.photo_router_blue_light) -> {
                end = true
            }
        }
        return end
    }

    /**
     * Looks the job up on the IO dispatcher. When no job is found, it logs the id and returns null
     * instead of an Intent.
     */
    suspend fun getIntoJobIntent(context: Context, jobId: Long): Intent? {
        return withContext(DispatchersHelper.IO) {
            JobHelper.getJobNow(context, jobId)?.let {
                getIntoJobIntent(context, it)
            } ?: run {
                App.Log.e(this, "Job Is Null: $jobId")
                // Leaves the withContext block directly with null, so the let branch's Intent is
                // never mixed with this case.
                return@withContext null
            }
        }
    }

    fun getIntoJobIntent(context: Context, job: Job): Intent {
        val jobId = job.idValue
        var clas: Intent

        // The user's current job id is set before either activity is chosen, so both paths start
        // from the same job.
        User.getInstance().setJobId(jobId)

        // In the dynamic flow Transporter is not touched; only the target activity differs.
        if (App.DYNAMIC_FLOW) {
            clas = Intent(context, JobFlowActivity::class.java)
        } else {
            val xmlSource = XmlSource(context)
            val source = xmlSource.getByKey("FlowData", jobId)

            // Redirect data is cleared on every non-dynamic entry, so a previous job's redirect
            // cannot carry over.
            Transporter.mRedirectFlowData = null

            if (source != null) {    // Check if record exists
                try {
                    // Parses the stored XML into FragmentData entries and hands them to
                    // Transporter as a list.
                    val fragmentDataArray = ListUtil.toList(ConvertUtil<Array<FragmentData>>().toObject(arrayOf<FragmentData>(), source.Xml))
                    Transporter.mFragments = fragmentDataArray
                } catch (e: Exception) {   // If parsing fails, delete the stored XML
                    // An unparseable record is deleted and the fragments are cleared, so the next
                    // entry finds no record and also starts with null fragments.
                    xmlSource.deleteByKey("FlowData", jobId)
                    Transporter.mFragments = null
                }
            } else {
                Transporter.mFragments = null
            }

            clas = Intent(context, FragmentFrameActivity::class.java)
        }
        return clas
    }

    /**
     * The automation callback gets the on-site result. When true, the Director routes the current
     * job directly. When false, the on-site check fragment opens with that false flag.
     */
    fun goToOnSiteCheck(context: Context) {
        val user = User.getInstance()
        val job = user.currentJob
        AutoOnSiteHelper.doOnSiteAutomation(context, user, job) { onSite ->
            if (onSite) {
                Director.getInstance().onSiteDirect(context, job!!)
            } else {
                navigate(FragmentBLOnSiteCheck().also { it.setOnSite(onSite) })
            }
        }
    }

    /**
     * Same as goToOnSiteCheck, except that a false result opens the forced on-site fragment
     * instead.
     */
    fun goToOnSiteForce(context: Context) {
        val user = User.getInstance()
        val job = user.currentJob
        AutoOnSiteHelper.doOnSiteAutomation(context, user, job) { onSite ->
            if (onSite) {
                Director.getInstance().onSiteDirect(context, job!!)
            } else {
                navigate(FragmentBLOnSiteForce().also { it.setOnSite(onSite) })
            }
        }
    }

    /**
     * Uses the Navigator of the activity held in BaseActivity.mActivity, so a fragment can be
     * pushed without a reference to the caller's activity.
     */
    fun navigate(fragment: Fragment) {
        BaseActivity.mActivity.Navigator.navigate(fragment)
    }

    /**
     * Each call starts a new coroutine on the DB dispatcher that writes is_valid as "1" into the
     * job information, using BaseFragment.baseActivity as context. onUpdated then runs on the main
     * dispatcher, only after that write has returned.
     */
    fun setValidJobFlag(job: Job, onUpdated: () -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            JobHelper(job).suspendUpdateJobInformation(
                BaseFragment.baseActivity,
                "is_valid",
                "1",
                false
            )
            withContext(DispatchersHelper.main) { onUpdated() }
        }
    }
}
