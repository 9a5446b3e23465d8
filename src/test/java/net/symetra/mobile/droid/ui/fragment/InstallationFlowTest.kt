package net.symetra.mobile.droid.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.AppointmentDateDisplay
import net.symetra.mobile.droid.model.JobCardListItem
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLWorkDone
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentDSTVInternetConfirmInstalledHardware
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentMCInternetRouterSupplierDetails
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentMakeCashPayment
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentValidateDeviceRica
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTIPurchasedDecoderSerial
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Installation jobs worked through the app's own screens, against the replacement server: an
 * internet installation from the installed hardware through RICA to payment, an own decoder
 * entered by hand and linked to its job, and the job cleaner after the summary.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class InstallationFlowTest {
    private lateinit var host: AppHost
    private val db get() = AppDatabase.getDb(RuntimeEnvironment.getApplication())

    @Before
    fun logIn() {
        // The job opened by an earlier test stays current in this process; on a phone a new start has none.
        User.getInstance().jobId = 0L
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, "installer@loopback-plumbing.test", "install1")
    }

    @After
    fun stop() = host.stop()

    @Test
    fun anInternetInstallationWaitingForItsRouterOpensOnTheSupplier() {
        // Waiting for its router (state 23), the job opens on the supplier's details.
        assertTrue(host.shows(openFetched(5205), FragmentMCInternetRouterSupplierDetails::class.java))
    }

    @Test
    fun anInternetInstallationSendsRicaAndPayment() {
        // In progress (state 24), the job opens on the installed hardware, which leads on to RICA.
        val frame = openFetched(5204)
        assertTrue(host.shows(frame, FragmentDSTVInternetConfirmInstalledHardware::class.java))
        frame.findViewById<View>(R.id.hardware_installed_btn).performClick()
        assertTrue(host.shows(frame, FragmentValidateDeviceRica::class.java))
        host.press(frame, R.string.run_rica_check)
        assertTrue("RICA sent", host.runUntil { serverInfo(5204).has("rica") })

        assertTrue(host.runUntil { frame.findViewById<Button>(R.id.confirm_btn).text == frame.getString(R.string._continue) })
        host.press(frame, R.string._continue)
        assertTrue(host.shows(frame, FragmentMakeCashPayment::class.java))
        host.press(frame, R.string.activate_billing)
        assertTrue("payment sent", host.runUntil { serverInfo(5204).has("cash_payment") })
        assertEquals("ACC-77001", serverInfo(5204)["cash_payment"].asJsonObject["account_number"].asString)
    }

    @Test
    fun anOwnDecoderIsEnteredByHandAndLinkedToItsJob() {
        val frame = openFetched(5201)
        assertTrue(host.runUntil { devices(5201).isNotEmpty() })
        // The before-photos of an installer's own job end on the decoder screen, as the photo screen sends it there.
        Director.getInstance().goTo_ScanOrCaptureDecoderNumber()
        FragmentDataUtil.addFlowFragment(host.job(5201), Transporter.mRedirectFlowData)
        Director.getInstance().goTo(Transporter.mRedirectFlowData.mFragment)
        assertTrue(host.shows(frame, FragmentTIPurchasedDecoderSerial::class.java))

        frame.findViewById<EditText>(R.id.floating_hint_text_input).setText("A754865455")
        frame.findViewById<View>(R.id.confirm_btn).performClick()
        confirm("Decoder serial updated")
        confirm("Job updated")
        assertTrue(host.shows(frame, FragmentBLWorkDone::class.java))
        val voucher = host.server.records("vouchers").map { it.asJsonObject }.single { it["number"].asString == "A754865455" }
        assertEquals(5201L, voucher["job_id"].asLong)
        assertTrue(host.runUntil { devices(5201).single().serialNumber == "A754865455" })
    }

    @Test
    fun aJobOutOfTheTechniciansStatesLeavesThePhoneAfterTheSummary() {
        // One summary saves all its jobs at once, 5203 (cancelled, state 30) with 5204.
        assertTrue(host.runUntil { exists(5204) })
        assertTrue("removed by the job cleaner", host.runUntil { !exists(5203) })
        assertTrue(exists(5204) && exists(5201))
    }

    /** Fetches the job from the server as a tap on its card in the job list does, then opens it. */
    private fun openFetched(id: Long): FragmentFrameActivity {
        assertTrue(host.runUntil { exists(id) })
        GlobalContext.get().get<JobCardViewModel>().requestJob(
            JobCardListItem(host.job(id), appointmentDateDisplay = AppointmentDateDisplay("", "", ""), jobCardUIItems = emptyList())
        )
        assertTrue(host.runUntil { runBlocking(Dispatchers.IO) { db.jobOfficeUseDao.getOfficeUseForJob(id) } != null })
        return host.open(id)
    }

    /** Presses the positive button of the dialog with the title, once it shows. */
    private fun confirm(title: String) {
        assertTrue(title, host.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title == title } == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun exists(id: Long) = runBlocking(Dispatchers.IO) { db.jobDao.doesJobExist(id) }

    private fun devices(id: Long) = runBlocking(Dispatchers.IO) { db.deviceDao.findDevicesByUserId(id) }

    private fun serverInfo(id: Long) =
        host.server.records("jobs").map { it.asJsonObject }.single { it["id"].asLong == id }.getAsJsonObject("job_information")
}
