/*
 * Drives three flows and one read-only job page through the app's own screens under Robolectric,
 * against the server that AppHost runs. Each test checks both which page the frame shows and what
 * the server stored. Each test logs in as a field user, opens a job by id and answers pages with
 * enter for text or choose for buttons. Both helpers first assert that the expected page is
 * showing, so the order of calls must match the order in which the flow presents its pages. start
 * clears the current job so that no test inherits another's open job.
 */
package net.symetra.mobile.droid.ui.fragment

import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.Fragment
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.click
import net.symetra.mobile.droid.annotations.JobState
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLAmpCollectingSpares
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLAmpWillingToDoTheWorkAnyway
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLAssessTheJob
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.*
import net.symetra.mobile.droid.ui.fragment.general.ElectronicRepairSelection
import net.symetra.mobile.droid.ui.fragment.general.ElectronicRepairSubSelection
import net.symetra.mobile.droid.ui.fragment.general.FragmentPhotoCapture
import net.symetra.mobile.droid.ui.fragment.general.LandingFragment
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.*
import net.symetra.mobile.droid.ui.fragment.textview.FragmentTVNoAction
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * The flow pages that used to send the technician back to the landing page, worked through the
 * app's own screens against the replacement server: the Satpal QA readings to their end, the Amp
 * chain of a job collecting spares, and the page of a job that the user may not change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class FlowPagesTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost()
        // A new app process has no current job; Robolectric keeps the app's singletons between
        // tests.
        User.getInstance().setJobId(0)
    }

    @After
    fun stop() = host.stop()

    private fun logIn(user: String, password: String) {
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, user, password)
    }

    /**
     * Reads the server's stored record for the job. single throws if no record or more than one
     * matches the id.
     */
    private fun job(id: Long) = host.server.records("jobs").map { it.asJsonObject }.single { it["id"].asLong == id }

    /** Waits for the text page, types the value and presses its button. */
    private fun enter(frame: FragmentFrameActivity, page: Class<out Fragment>, value: String) {
        // The page's simple name is the failure message, so a flow that went elsewhere names the
        // page it expected.
        assertTrue(page.simpleName, host.shows(frame, page))
        frame.findViewById<EditText>(R.id.text_edit_page_description).setText(value)
        frame.findViewById<Button>(R.id.text_edit_page_btn_confirm).performClick()
    }

    private fun choose(frame: FragmentFrameActivity, page: Class<out Fragment>, button: Int) {
        assertTrue(page.simpleName, host.shows(frame, page))
        host.press(frame, button)
    }

    /** The names of the repair groups on the scope of repair, once it has its list. */
    private fun repairGroups(frame: FragmentFrameActivity): List<String> {
        assertTrue(host.shows(frame, ElectronicRepairSelection::class.java))
        val list = frame.supportFragmentManager.findFragmentById(R.id.frameContainer)!!.requireView().findViewById<ListView>(R.id.ers_list)
        assertTrue(host.runUntil { list.adapter != null })
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as ElectronicRepairGroupListItem).name }
    }

    @Test
    fun theQAReadingsRunFromTheAssessmentToTheirEnd() {
        logIn("qa@loopback-plumbing.test", "fieldwork3")
        val frame = host.open(5007)
        choose(frame, FragmentBLAssessTheJob::class.java, R.string.satpal_readings)
        // Each reading page must show in exactly this order. enter asserts the page before typing,
        // so a skipped or reordered page fails with its name.
        listOf(
            FragmentTIQASatpalSmartCard::class.java to "1029384756",
            FragmentTIQASatpalFiveFourVerticalLowStrength::class.java to "61.5",
            FragmentTIQASatpalFiveFourVerticalLowMer::class.java to "12.5",
            FragmentTIQASatpalFiveFourVerticalLowBer::class.java to "0.0001",
            FragmentTIQASatpalFiveFourHorizontalLowStrength::class.java to "60.5",
            FragmentTIQASatpalFiveFourHorizontalLowMer::class.java to "12",
            FragmentTIQASatpalFiveFourHorizontalLowBer::class.java to "0.0002",
            FragmentTIQASatpalEightEightVerticalHighStrength::class.java to "59.5",
            FragmentTIQASatpalEightEightVerticalHighMer::class.java to "11.5",
            FragmentTIQASatpalEightEightVerticalHighBer::class.java to "0.0003",
            FragmentTIQASatpalTwoEightHorizontalHighStrength::class.java to "58.5",
            FragmentTIQASatpalTwoEightHorizontalHighMer::class.java to "11",
            FragmentTIQASatpalTwoEightHorizontalHighBer::class.java to "0.0004",
        ).forEach { (page, value) -> enter(frame, page, value) }
        choose(frame, FragmentBLQASatpalQualityOfDishInstallation::class.java, R.string.excellent)
        choose(frame, FragmentBLQASatpalQualityOfCoaxialInstallation::class.java, R.string.excellent)
        choose(frame, FragmentBLQASatpalQualityOfDecoderInstallation::class.java, R.string.excellent)
        // Answering no leads to the text page for the reason, and that reason is checked on the
        // server below.
        choose(frame, FragmentBLQASatpalInstallationComplyingWithMultichoice::class.java, R.string.no)
        enter(frame, FragmentTIQASatpalComplyingWithMultichoice::class.java, "Cable not clipped to the wall")
        enter(frame, FragmentTIQASatpalGeneralComments::class.java, "Dish well aligned")
        choose(frame, FragmentBLQASatpalInstallationType::class.java, R.string.sud)
        choose(frame, FragmentBLQASatpalInternetConnectivityOnSite::class.java, R.string.yes)
        enter(frame, FragmentTIQASatpalTIInternetConnectivityOnSite::class.java, "Fibre router in the lounge")

        // The readings went to the server with the installation data, and the assessment is done.
        assertTrue(host.runUntil { job(5007).has("installation_data") })
        val data = job(5007)["installation_data"].asJsonObject
        // The 0.0003 typed on the eight-eight vertical high page is stored under
        // signal_11888_ver_high_ber and compared as a float.
        assertEquals(0.0003f, data["signal_11888_ver_high_ber"].asFloat)
        assertEquals("Cable not clipped to the wall", data["installation_complies_reason"].asString)
        choose(frame, FragmentBLAssessTheJob::class.java, R.string.done_assessing)
        choose(frame, FragmentBLQASatpalDoneAssessing::class.java, R.string.all_done)
        assertTrue(host.shows(frame, FragmentTIQASatpalAllDoneJobComments::class.java))
        assertEquals("Submit", frame.findViewById<Button>(R.id.text_edit_page_btn_confirm).text.toString())
        enter(frame, FragmentTIQASatpalAllDoneJobComments::class.java, "QA passed with one remark")

        // After the final comment the frame returns to the landing page. The server job then moves
        // to MC_ONSITE_QA_DONE_182, with the comment stored under job_information.
        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue(host.runUntil { job(5007)["state"].asInt == JobState.MC_ONSITE_QA_DONE_182 })
        assertEquals("QA passed with one remark", job(5007)["job_information"].asJsonObject["all_done_job_comments"].asString)
    }

    @Test
    fun aJobCollectingSparesGoesBackToWorkWhenTheTechnicianDoesItAnyway() {
        logIn("lerato@loopback-plumbing.test", "fieldwork2")
        val frame = host.open(5008)
        // No to collecting spares and then yes to doing the work anyway must go on to photo
        // capture, not to the landing page. The server state becomes WORK_IN_PROGRESS_24.
        choose(frame, FragmentBLAmpCollectingSpares::class.java, R.string.no)
        choose(frame, FragmentBLAmpWillingToDoTheWorkAnyway::class.java, R.string.yes)

        assertTrue("the after-work photos", host.shows(frame, FragmentPhotoCapture::class.java))
        assertTrue(host.runUntil { job(5008)["state"].asInt == JobState.WORK_IN_PROGRESS_24 })
    }

    @Test
    fun anElectronicAssessmentListsEachRepairGroupInItsScopeOfRepair() {
        logIn("lerato@loopback-plumbing.test", "fieldwork2")
        // 5213, an electronic assessment (skill 45), is in progress; the custom settings hold two repair groups.
        val frame = host.open(5213)
        choose(frame, FragmentBLAssessTheJob::class.java, R.string.scope_of_repair)
        // Both groups from the job's custom settings appear, in adapter order.
        assertEquals(listOf("Sound bar", "Television"), repairGroups(frame))

        // The first group opens its items, whose button brings the groups back.
        val list = frame.findViewById<ListView>(R.id.ers_list)
        // Position 0 opens the first group, Sound bar.
        list.performItemClick(list, 0, 0)
        assertTrue(host.shows(frame, ElectronicRepairSubSelection::class.java))
        // The sub-selection's action button returns to the group page, which must list both groups
        // again in the same order.
        host.click(frame, R.id.ersubs_action)
        assertEquals(listOf("Sound bar", "Television"), repairGroups(frame))
    }

    @Test
    fun aJobTheUserMayNotChangeSaysSoAndLeadsBackToTheLandingPage() {
        logIn("lerato@loopback-plumbing.test", "fieldwork2")
        // 5004 is completed (27), a state only the scheduler changes.
        val frame = host.open(5004)
        // A job in a state this user may not change opens on the no-action text page instead of a
        // flow page.
        assertTrue(host.shows(frame, FragmentTVNoAction::class.java))
        host.press(frame, R.string._continue)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        // Continuing leaves the server state at 27, so leaving this page sends no state change.
        assertEquals(27, job(5004)["state"].asInt)
    }
}
