package net.symetra.mobile.droid.ui.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.serverJob
import net.symetra.mobile.droid.fetchAsItsCardDoes
import net.symetra.mobile.droid.tap
import net.symetra.mobile.droid.annotations.JobState
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLCanGetNewStock
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLCheckPipesLeaks
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLEnRoute
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLHeatPumpMakeScreen
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLHeatPumpSizeScreen
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLOnSiteCheck
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLToBeDoneElectrical
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLToBeDoneGeyser
import net.symetra.mobile.droid.ui.fragment.general.LandingFragment
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIButtonListOther
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIGeyserSerial
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIHeatPumpCode
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIHeatPumpSerial
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIStockDamagedCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A technician's jobs worked through the app's own screens, against the replacement server: a job
 * opens on the screen its state calls for, KDirector sends it on by its skill, a button-list
 * screen records the answer chosen, and the count of damaged stock typed is taken off its voucher;
 * the screen where an other repair is typed outlives the phone turning.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class JobFlowTest {
    private lateinit var host: AppHost
    private lateinit var main: FragmentFrameActivity

    @Before
    fun logIn() {
        // A new app process has no current job; Robolectric keeps the app's singletons between tests.
        User.getInstance().setJobId(0)
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        main = host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1") as FragmentFrameActivity
    }

    @After
    fun stop() = host.stop()

    @Test
    fun aJobIsRoutedByItsStateAndSkillAndItsAnswersRecorded() {
        // 5001, a geyser job, is to be done (state 23): the technician is asked about leaving.
        var frame = host.open(5001)
        assertTrue(host.shows(frame, FragmentBLEnRoute::class.java))
        host.press(frame, R.string.on_my_way)
        assertTrue("back to landing once the server took the new state", host.shows(frame, LandingFragment::class.java))
        assertEquals(JobState.TL_EN_ROUTE_32, host.job(5001).stateIdValue)

        // Travelling (state 32): the job now opens on the on-site check.
        frame = host.open(5001)
        assertTrue(host.shows(frame, FragmentBLOnSiteCheck::class.java))

        // By its skill, a geyser job goes on to what is to be done, where the answer is recorded.
        assertTrue(runBlocking { KDirector.direct(frame, JobHelper(host.job(5001))) })
        assertTrue(host.shows(frame, FragmentBLToBeDoneGeyser::class.java))
        host.press(frame, R.string.replace_geyser)
        assertTrue(host.shows(frame, FragmentTIGeyserSerial::class.java))
        val answered = FragmentDataUtil.getFlowFragments().single { it.mFragment == FlowPage.ToBeDoneGeyser }
        assertEquals(listOf(frame.getString(R.string.replace_geyser)), answered.mAnswer)
        assertTrue(JobHelper(host.job(5001)).jobInformationHasDataValue("repair_type", "geyser"))

        // Skill 2 takes the before-photos first, with temporary state 85 saved for the job.
        assertFalse(runBlocking { KDirector.direct(frame, JobHelper(host.job(5002))) })
        assertEquals(JobState.PREPARE_QUOTE_85, host.job(5002).tempStateValue)

        // Skill 26, a leak, opens the pipes-and-leaks check at once, whatever the call before left.
        assertTrue(runBlocking { KDirector.direct(frame, JobHelper(host.job(5218))) })
        assertTrue(host.shows(frame, FragmentBLCheckPipesLeaks::class.java))
    }

    @Test
    fun anEmptyDamagedStockCountIsRefusedAndATypedOneTakenOffTheVoucher() {
        // 5217's voucher holds 10 consignment geysers; the job card's fetch brings it to the phone.
        assertTrue(host.runUntil { runBlocking { JobHelper.suspendGetJobNow(main, 5217) } != null })
        host.fetchAsItsCardDoes(5217)
        assertTrue(host.runUntil { JobHelper(host.job(5217)).vouchers.singleOrNull()?.quantity_available == 10 })
        val frame = host.open(5217)
        assertTrue(host.shows(frame, FragmentBLEnRoute::class.java))
        // The damaged stock's photos end on whether new stock can be had, as the photo screen sends them there.
        Director.getInstance().goTo_CanGetNewStock()
        assertTrue(host.shows(frame, FragmentBLCanGetNewStock::class.java))
        host.press(frame, R.string.no)
        assertTrue(host.shows(frame, FragmentTIStockDamagedCount::class.java))

        // Done on the keyboard with nothing typed is refused.
        val count = frame.findViewById<EditText>(R.id.text_edit_page_description)
        count.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val zero = frame.getString(R.string.damaged_stock_can_not_be_zero)
        assertTrue(zero, host.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message == zero } == true })
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        // 3 damaged of 10: the voucher keeps 7, and the job awaits replacement stock.
        count.setText("3")
        frame.findViewById<Button>(R.id.text_edit_page_btn_confirm).performClick()
        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue(host.runUntil { host.serverJob(5217)["state"].asInt == JobState.AWAITING_REPLACEMENT_STOCK_229 })
        val voucher = host.serverJob(5217)["job_information"].asJsonObject["voucher"].asJsonObject
        assertEquals(7, voucher["quantity_available"].asInt)
        assertEquals(7, voucher["quantity_received"].asInt)
    }

    @Test
    fun aHeatPumpsMakeIsRecordedWithTheHeatPump() {
        // 5214, a heat pump job (skill 119), is travelling (state 32); by its skill it goes on to what is to be done.
        val frame = host.open(5214)
        assertTrue(host.shows(frame, FragmentBLOnSiteCheck::class.java))
        assertTrue(runBlocking { KDirector.direct(frame, JobHelper(host.job(5214))) })
        assertTrue(host.shows(frame, FragmentBLToBeDoneGeyser::class.java))
        host.press(frame, R.string.replace_heat_pump)
        for ((page, text) in listOf(FragmentTIHeatPumpSerial::class.java to "HP40021", FragmentTIHeatPumpCode::class.java to "HPC7731")) {
            assertTrue(page.simpleName, host.shows(frame, page))
            frame.findViewById<EditText>(R.id.text_edit_page_description).setText(text)
            frame.findViewById<Button>(R.id.text_edit_page_btn_confirm).performClick()
        }
        assertTrue(host.shows(frame, FragmentBLHeatPumpSizeScreen::class.java))
        host.tap(frame.window.decorView, "150 l")
        assertTrue(host.shows(frame, FragmentBLHeatPumpMakeScreen::class.java))
        host.tap(frame.window.decorView, "Heat Tech")

        // The make goes to the server with the old heat pump's other details.
        val heatPump = { host.serverJob(5214)["job_information"].asJsonObject["heat_pump_original"]?.asJsonObject }
        assertTrue("sent to the server", host.runUntil { heatPump()?.has("make_id") == true })
        assertEquals("Heat Tech", heatPump()!!["make"]?.asString)
    }

    @Test
    fun theScreenWhereAnOtherRepairIsTypedOutlivesThePhoneTurning() {
        // 5215, an electrical job, is travelling (state 32).
        val frame = host.open(5215)
        assertTrue(host.shows(frame, FragmentBLOnSiteCheck::class.java))
        Director.getInstance().goTo_ToBeDoneElectrical()
        assertTrue(host.shows(frame, FragmentBLToBeDoneElectrical::class.java))
        host.press(frame, R.string.other)
        assertTrue(host.shows(frame, FragmentTIButtonListOther::class.java))

        // Turning the phone creates the screen anew from its saved state, the fragments it showed with it.
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(frame, state)
        val turned = Robolectric.buildActivity(FragmentFrameActivity::class.java, frame.intent).create(state).get()
        assertTrue(turned.supportFragmentManager.fragments.any { it is FragmentTIButtonListOther })
    }
}
