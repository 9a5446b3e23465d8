package net.symetra.mobile.droid.ui.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.click
import net.symetra.mobile.droid.takePhotos
import net.symetra.mobile.droid.serverJob
import net.symetra.mobile.droid.fetchAsItsCardDoes
import net.symetra.mobile.droid.tap
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.annotations.JobState
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.result
import net.symetra.mobile.droid.upload
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLEnRoute
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLWorkDone
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLCustomerConfirmQuote
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLCustomerQuote
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLDeviceTypesList
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLExistingDish
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLFSIAComplete
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLHasInstallationBeenSuccessful
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLInstallationType
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLIndicateTheProblem
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLMultichoiceNonVoucheredConfirmation
import net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice.FragmentBLMultichoiceTLOnSite
import net.symetra.mobile.droid.ui.fragment.general.FragmentPhotoCapture
import net.symetra.mobile.droid.ui.fragment.general.LandingFragment
import net.symetra.mobile.droid.ui.fragment.general.ReviewFragment
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentDSTVAlertWhenAtStore
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentDSTVCancelConfirmation
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentDSTVConfirmJobCancellation
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentCheckLineSpeed
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentDSTVInternetConfirmInstalledHardware
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentDSTVInternetConfirmReplacementStock
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentMCDSTVAlert
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentMCInternetRouterSupplierDetails
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentMakeCashPayment
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentReturnDamagedStock
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentReturnToWalkInCenter
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentRouterInstallationPeripherals
import net.symetra.mobile.droid.ui.fragment.general.multichoice.FragmentValidateDeviceRica
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIWriteReport
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTIEnterReplacementItemSerial
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTIIndicateOtherItemsUsed
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTIIndicateReasonForCancellation
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTIInternetDownloadSpeed
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTIPurchasedDecoderSerial
import net.symetra.mobile.droid.ui.fragment.textinput.multichoice.FragmentTISchedulesOwnDecoderSerial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Installation jobs worked through the app's own screens, against the replacement server: an
 * internet installation from the installed hardware through RICA and payment, the router's photos
 * and line speed to the items used and the review's All done, a failed one cancelled and its
 * router returned, a decoder installation without voucher from on site through the customer's
 * quote and its before photo to the customer's own decoder saved on the phone, a damaged router
 * swapped at the supplier, an own decoder entered by hand and linked to its job, a satellite
 * installation from its type through its before photos to the decoder serial linked to it and
 * from work done through its after photos to its report, one whose activation failed through its
 * after-work photo to its report, and the job cleaner after the summary.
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
    fun anInstallationThatFailedIsCancelledAndItsRouterReturned() {
        // In progress (state 24), the installation failed on site: "Problem installing" opens the problem page.
        val frame = openFetched(5210)
        assertTrue(host.shows(frame, FragmentDSTVInternetConfirmInstalledHardware::class.java))
        host.click(frame, R.id.problem_installing_btn)
        assertTrue(host.shows(frame, FragmentBLIndicateTheProblem::class.java))
        host.press(frame, R.string.installation_cancelled)
        assertTrue(host.shows(frame, FragmentDSTVConfirmJobCancellation::class.java))
        host.click(frame, R.id.yes_cancel_button)
        assertTrue(host.shows(frame, FragmentTIIndicateReasonForCancellation::class.java))
        enter(frame, "Customer moved out")

        // Cancelled (396), the router goes back to the walk-in centre, then the job is closed (392).
        assertTrue(host.shows(frame, FragmentReturnToWalkInCenter::class.java))
        assertTrue("cancelled on the server", host.runUntil { host.serverJob(5210)["state"].asInt == JobState.TL_INSTALLATION_CANCELLED_396 })
        assertEquals("Customer moved out", serverInfo(5210)["installation_cancel_reason"].asJsonObject["reason_for_installation_cancelled"].asString)
        host.click(frame, R.id.continue_button)
        assertTrue(host.shows(frame, FragmentDSTVAlertWhenAtStore::class.java))
        host.click(frame, R.id.at_walk_in_button)
        assertTrue(host.shows(frame, FragmentMCDSTVAlert::class.java))
        host.click(frame, R.id.continue_button)
        assertTrue(host.shows(frame, FragmentDSTVCancelConfirmation::class.java))
        host.click(frame, R.id.all_done_button)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue("closed on the server", host.runUntil { host.serverJob(5210)["state"].asInt == JobState.TL_REVIEW_CANCELLED_INTERNET_INSTALLATION_392 })
    }

    @Test
    fun anInternetInstallationSendsRicaAndPaymentThenItsRouterPhotosAndItemsUsed() {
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

        // Installed: the router's signal strength and blue light are photographed, the line speed entered.
        assertTrue(host.runUntil { frame.findViewById<Button>(R.id.confirm_btn).text == frame.getString(R.string._continue) })
        host.press(frame, R.string._continue)
        assertTrue(host.shows(frame, FragmentBLHasInstallationBeenSuccessful::class.java))
        host.press(frame, R.string.yes)
        assertTrue(photoPage(frame, R.string.photo_router_signal_strength))
        photograph(frame, 5204)
        host.click(frame, R.id.picture_layout_btn_submit)
        assertTrue(photoPage(frame, R.string.photo_router_blue_light))
        host.click(frame, R.id.picture_layout_btn_submit)
        assertTrue(host.shows(frame, FragmentCheckLineSpeed::class.java))
        host.click(frame, R.id.enter_result_btn)
        assertTrue(host.shows(frame, FragmentTIInternetDownloadSpeed::class.java))
        enter(frame, "48")

        // "Other" among the items used, with an item listed after it, asks for the other items.
        assertTrue(host.shows(frame, FragmentRouterInstallationPeripherals::class.java))
        val items = frame.findViewById<RecyclerView>(R.id.router_item_recycler)
        assertTrue(host.runUntil { host.picture(frame); items.childCount == 3 })
        (0 until 3).map { items.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.title_textview).text != "Wi-Fi extender" }
            .forEach { it.findViewById<View>(R.id.increment_button).performClick() }
        host.click(frame, R.id.continue_btn)
        assertTrue(host.shows(frame, FragmentTIIndicateOtherItemsUsed::class.java))
        assertEquals(2, serverInfo(5204)["installer_items"].asJsonObject.size())

        // The other items typed, the review offers All done, which finalises the job (26).
        enter(frame, "Wall plate")
        assertTrue(host.shows(frame, ReviewFragment::class.java))
        assertTrue("All done offered", host.runUntil { frame.findViewById<View>(R.id.do_continue).visibility == View.VISIBLE })
        host.click(frame, R.id.do_continue)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue("finalised on the server", host.runUntil { host.serverJob(5204)["state"].asInt == JobState.TL_WORK_COMPLETED_26 })
        assertEquals("Wall plate", serverInfo(5204)["other_used_items_info"].asJsonObject["other_items"].asString)
    }

    @Test
    fun aDecoderInstallationWithoutVoucherGoesFromOnSiteToTheCustomersOwnDecoderSavedOnThePhone() {
        // 5202, a decoder installation without voucher (skill 97), is to be done: the installer navigates there.
        val frame = openFetched(5202)
        assertTrue(host.shows(frame, FragmentBLEnRoute::class.java))
        driveThere(frame, 5202)

        assertTrue(host.shows(frame, FragmentBLMultichoiceTLOnSite::class.java))
        assertTrue("on site on the server", host.runUntil { host.serverJob(5202)["state"].asInt == JobState.TL_ON_SITE_37 })
        host.press(frame, R.string._continue)
        assertTrue(host.shows(frame, FragmentBLMultichoiceNonVoucheredConfirmation::class.java))
        host.press(frame, R.string.continue_as_non_voucher)
        assertTrue(host.shows(frame, FragmentBLCustomerQuote::class.java))
        host.press(frame, R.string._continue)
        confirm(frame.getString(R.string.customer_quote_title))
        assertTrue(host.shows(frame, FragmentBLCustomerConfirmQuote::class.java))
        host.press(frame, R.string.customer_quote_confirm)

        assertTrue(photoPage(frame, R.string.photo_instruction_before_default))
        photograph(frame, 5202)
        host.click(frame, R.id.picture_layout_btn_submit)
        assertTrue(host.shows(frame, FragmentBLDeviceTypesList::class.java))
        host.tap(frame.window.decorView, "Standard HD")

        // The customer's own decoder, linked on the server, is saved on the phone though its office use had no devices.
        assertTrue(host.shows(frame, FragmentTISchedulesOwnDecoderSerial::class.java))
        enterSerial(frame, "A754865499")
        assertTrue(host.shows(frame, FragmentBLWorkDone::class.java))
        assertTrue(host.runUntil { runBlocking(Dispatchers.IO) { db.jobOfficeUseDao.getOfficeUseForJob(5202) }?.officeUse?.retrieveValue()?.contains("A754865499") == true })
    }

    @Test
    fun aRouterDamagedIsSwappedAtTheSupplierAndItsSerialGoesToRica() {
        // Damaged stock to return (state 389) opens on the supplier's page.
        val frame = openFetched(5206)
        assertTrue(host.shows(frame, FragmentReturnDamagedStock::class.java))
        host.click(frame, R.id.at_supplier_button)
        assertTrue(host.shows(frame, FragmentDSTVInternetConfirmReplacementStock::class.java))
        host.click(frame, R.id.swap_router_btn)
        assertTrue(host.shows(frame, FragmentTIEnterReplacementItemSerial::class.java))
        enter(frame, "R555000111")
        assertTrue(host.shows(frame, FragmentValidateDeviceRica::class.java))
        assertTrue(JobHelper(host.job(5206)).jobInformationHasDataValue("replacement_serial_imei_number", "R555000111"))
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

        enterSerial(frame, "A754865455")
        confirm("Decoder serial updated")
        confirm("Job updated")
        assertTrue(host.shows(frame, FragmentBLWorkDone::class.java))
        val voucher = host.server.records("vouchers").map { it.asJsonObject }.single { it["number"].asString == "A754865455" }
        assertEquals(5201L, voucher["job_id"].asLong)
        assertTrue(host.runUntil { devices(5201).single().serialNumber == "A754865455" })
    }

    @Test
    fun aSatelliteInstallationGoesFromItsTypeThroughItsBeforePhotosToTheDecoderSerialLinkedOnTheServer() {
        // 5208, a decoder with its dish (skill 98), is booked: the installer arrives at the address from the map.
        val frame = openFetched(5208)
        driveThere(frame, 5208)
        assertTrue(host.shows(frame, FragmentBLMultichoiceTLOnSite::class.java))
        host.press(frame, R.string._continue)

        assertTrue(host.shows(frame, FragmentBLInstallationType::class.java))
        host.press(frame, R.string.sud)
        assertTrue(host.shows(frame, FragmentBLExistingDish::class.java))
        host.press(frame, R.string.no)
        assertTrue("installation data sent", host.runUntil { host.serverJob(5208).has("installation_data") })
        assertTrue(photoPage(frame, R.string.decoder_location))
        photograph(frame, 5208)
        // A single-dish installation goes on past the decoder's serial to the LNB, dish and bracket.
        for (next in listOf(R.string.external_cable, R.string.internal_cable, R.string.decoder_serial_number,
                R.string.lnb_qr_code, R.string.dish_qr_code, R.string.bracket_qr_code)) {
            host.click(frame, R.id.picture_layout_btn_submit)
            assertTrue(frame.getString(next), photoPage(frame, next))
        }
        host.click(frame, R.id.picture_layout_btn_submit)

        assertTrue(host.shows(frame, FragmentTIPurchasedDecoderSerial::class.java))
        assertTrue(host.runUntil { frame.findViewById<TextView>(R.id.page_header_subtitle).text == "Decoder" })
        enterSerial(frame, "A754865477")
        confirm("Decoder serial updated")
        val voucher = host.server.records("vouchers").map { it.asJsonObject }.single { it["number"].asString == "A754865477" }
        assertEquals(5208L, voucher["job_id"].asLong)
    }

    @Test
    fun aSatelliteInstallationGoesFromWorkDoneThroughItsAfterPhotosToItsReportOnTheServer() {
        // 5211 (skill 96) is in progress.
        val frame = openWithCsia(5211)
        // An exception left uncaught on the main thread would end the app on the phone.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread().apply { setUncaughtExceptionHandler { _, e -> crashes += e } }
        host.press(frame, R.string.launch_fsia)
        assertTrue(host.shows(frame, FragmentBLFSIAComplete::class.java))
        host.press(frame, R.string.yes)

        assertTrue(photoPage(frame, R.string.dish_installation))
        photograph(frame, 5211)
        for (next in listOf(R.string.coaxial_cabling, R.string.decoder_installation, R.string.information_central)) {
            host.click(frame, R.id.picture_layout_btn_submit)
            assertTrue(frame.getString(next), photoPage(frame, next))
        }
        host.click(frame, R.id.picture_layout_btn_submit)
        main.uncaughtExceptionHandler = null
        assertEquals("crashes", emptyList<Throwable>(), crashes)

        reportWorkDone(frame, 5211)
    }

    @Test
    fun aSatelliteInstallationWhoseActivationFailedGoesFromItsAfterWorkPhotoToItsReportOnTheServer() {
        // 5212 (skill 95) is in progress; after FSIA its activation failed, and one photo shows the work.
        val frame = openWithCsia(5212)
        host.press(frame, R.string.launch_fsia)
        assertTrue(host.shows(frame, FragmentBLFSIAComplete::class.java))
        host.press(frame, R.string.activation_failed)
        assertTrue(photoPage(frame, R.string.photo_instruction_after_work))
        photograph(frame, 5212)
        host.click(frame, R.id.picture_layout_btn_submit)

        reportWorkDone(frame, 5212)
        assertEquals(frame.getString(R.string.activation_failed), serverInfo(5212)["unable_to_activate_reason"].asString)
    }

    @Test
    fun aJobOutOfTheTechniciansStatesLeavesThePhoneAfterTheSummary() {
        // One summary saves all its jobs at once, 5203 (cancelled, state 30) with 5204.
        assertTrue(host.runUntil { exists(5204) })
        assertTrue("removed by the job cleaner", host.runUntil { !exists(5203) })
        assertTrue(exists(5204) && exists(5201))
    }

    /**
     * "Yes, navigate me" opens the map; the drive takes a while, so the server's answer to the trip
     * (32) is back on the phone before it comes back from the map at the job's address.
     */
    private fun driveThere(frame: FragmentFrameActivity, id: Long) {
        host.press(frame, R.string.yes_nav_me)
        var maps: ShadowActivity.IntentForResult? = null
        assertTrue("map opened", host.runUntil { maps = shadowOf(frame).nextStartedActivityForResult; maps?.requestCode == 631 })
        assertTrue("on the way on the server", host.runUntil { User.getInstance().currentJob?.serverStateValue == JobState.TL_EN_ROUTE_32 })
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.9201; longitude = 18.4191 })
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(frame).receiveResult(maps!!.intent, Activity.RESULT_CANCELED, null)
    }

    /** Opens the job in progress on Work done, with CSIA on the phone, so that Launch FSIA opens it. */
    private fun openWithCsia(id: Long): FragmentFrameActivity {
        val frame = openFetched(id)
        val csia = ComponentName("co.za.multichoice.fieldservices.installerapplication", "co.za.multichoice.fieldservices.installerapplication.Main")
        shadowOf(frame.packageManager).addActivityIfNotPresent(csia)
        shadowOf(frame.packageManager).addIntentFilterForActivity(csia, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertTrue(host.shows(frame, FragmentBLWorkDone::class.java))
        return frame
    }

    /** Writes the report that the last photo page opens; the review's All done then finalises the job (26) on the server. */
    private fun reportWorkDone(frame: FragmentFrameActivity, id: Long) {
        assertTrue(host.shows(frame, FragmentTIWriteReport::class.java))
        enter(frame, "Dish and decoder installed")
        assertTrue(host.shows(frame, ReviewFragment::class.java))
        host.click(frame, R.id.do_continue)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue("work done on the server", host.runUntil { host.serverJob(id)["state"].asInt == JobState.TL_WORK_COMPLETED_26 })
        assertEquals("Dish and decoder installed", serverInfo(id)["job_report"].asString)
    }

    /** Types the text on a text page and confirms it. */
    private fun enter(frame: FragmentFrameActivity, text: String) {
        frame.findViewById<EditText>(R.id.text_edit_page_description).setText(text)
        frame.findViewById<View>(R.id.text_edit_page_btn_confirm).performClick()
    }

    /** Types the decoder's serial on a serial page and submits it. */
    private fun enterSerial(frame: FragmentFrameActivity, serial: String) {
        frame.findViewById<EditText>(R.id.floating_hint_text_input).setText(serial)
        frame.findViewById<View>(R.id.confirm_btn).performClick()
    }

    /** Takes one photo on the photo page and uploads it to the job on the server. */
    private fun photograph(frame: FragmentFrameActivity, id: Long) {
        host.takePhotos(frame, 1)
        assertTrue(host.runUntil { frame.findViewById<TextView>(R.id.picture_layout_btn_text).text == frame.getString(R.string.upload_photo) })
        host.upload(frame, id, 1)
    }

    /** Fetches the job from the server as a tap on its card in the job list does, then opens it. */
    private fun openFetched(id: Long): FragmentFrameActivity {
        assertTrue(host.runUntil { exists(id) })
        host.fetchAsItsCardDoes(id)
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


    private fun serverInfo(id: Long) = host.serverJob(id).getAsJsonObject("job_information")

    /** Whether the photo page for the purpose shows. */
    private fun photoPage(frame: FragmentFrameActivity, purpose: Int) = host.shows(frame, FragmentPhotoCapture::class.java) &&
        host.runUntil { frame.findViewById<TextView>(R.id.page_header_title)?.text == frame.getString(purpose) }

}
