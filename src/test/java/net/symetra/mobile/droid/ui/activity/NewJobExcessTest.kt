/*
 * Walks an assessor through requesting an additional skill on an existing job, fills in the excess
 * form for that skill, and checks the job request that reaches the test server. AppHost launches
 * the app, logs in and records what the server receives. The helpers find list rows and spinner
 * items once the screen has them. The test counts the server's job records first, drives the
 * screens in the order the flow shows them, and then reads the single new record.
 */
package net.symetra.mobile.droid.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLAssessTheJob
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLCanSetAppointment
import net.symetra.mobile.droid.ui.fragment.general.BillOfQuantityTest
import net.symetra.mobile.droid.ui.fragment.general.RequestNewJob
import net.symetra.mobile.droid.ui.fragment.general.ViewAndAddOtherJobs
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTINewJobsAskReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.domain.use_case.RequestJobUseCase
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * An internal assessor requests another skill on his job: the excess entered for it goes to the
 * replacement server with the new job request.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class, BillOfQuantityTest.PhoneSpinner::class])
class NewJobExcessTest {
    private lateinit var host: AppHost

    @Before
    fun logIn() {
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, "assessor@loopback-plumbing.test", "assess2")
    }

    @After
    fun stop() = host.stop()

    /** The first view under [view] that [match] accepts. */
    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** Taps the row of the list that shows the text. */
    private fun pick(activity: Activity, list: Int, text: String) {
        lateinit var rows: ListView
        var row = -1
        // runUntil retries the search, picturing the screen each time, until some row holds a
        // TextView with exactly this text. The failure message names the missing text.
        assertTrue("no $text", host.runUntil {
            host.picture(activity)
            rows = activity.findViewById(list)
            row = (0 until rows.childCount).firstOrNull { i ->
                find(rows.getChildAt(i)) { it is TextView && it.text.toString() == text } != null } ?: -1
            row >= 0
        })
        // row counts visible children only, so the adapter position adds firstVisiblePosition;
        // child 1 with first visible position 3 is item 4.
        rows.performItemClick(rows.getChildAt(row), rows.firstVisiblePosition + row, 0)
    }

    private fun choose(activity: Activity, id: Int, name: String) {
        val spinner = activity.findViewById<Spinner>(id)
        // Matches items by name and skips any that are not IdNameBaseModel. first throws if no
        // item has that name, so a missing option fails here.
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as? IdNameBaseModel)?.name == name })
        host.picture(activity)
    }

    @Test
    fun theExcessGoesWithTheRequestedJob() {
        // Counted before the flow starts, so that the end can wait for exactly one more record.
        val jobs = host.server.records("jobs").size()
        // The job list fetches the job from the server before it opens it, which gives it its
        // claim's type (JobCardListFragment.onGotoJobButtonClick); the request lists that type's skills.
        host.runUntil { runCatching { host.job(5010) }.isSuccess }
        // Runs the use case on an IO coroutine, while runUntil below keeps the main looper turning
        // until its effect shows.
        CoroutineScope(Dispatchers.IO).launch { GlobalContext.get().get<RequestJobUseCase>()(5010) }
        assertTrue(host.runUntil { host.job(5010).claimTypeIdValue == 1L })
        val frame = host.open(5010)
        assertTrue(host.shows(frame, FragmentBLAssessTheJob::class.java))
        host.press(frame, R.string.view_add_additional_skills)
        assertTrue(host.shows(frame, ViewAndAddOtherJobs::class.java))
        // The add card at the foot of the claim's other jobs.
        lateinit var add: View
        assertTrue(host.runUntil {
            host.picture(frame)
            val list = frame.findViewById<ListView>(R.id.ers_list)
            // The add card is the adapter's last item. As a child index that is count - 1 -
            // firstVisiblePosition, so 4 items with the first visible at 0 gives child 3. The
            // result stays null until the list has its adapter and that row is laid out.
            val last = list.adapter?.count?.let { list.getChildAt(it - 1 - list.firstVisiblePosition) }
            last?.findViewById<View>(R.id.nji_box)?.also { add = it } != null
        })
        add.performClick()
        assertTrue(host.shows(frame, RequestNewJob::class.java))
        // Two picks are made in the same popup list. After the second pick, follow below expects
        // the excess form.
        pick(frame, R.id.poplist_list, "Geyser")
        pick(frame, R.id.poplist_list, "Electrical")

        // The cast fails if anything other than the excess form was started from the frame.
        val form = host.follow(frame) as NewJobExcessActivity
        host.runUntil { form.findViewById<Spinner>(R.id.ex_how).adapter != null }
        form.findViewById<EditText>(R.id.ex_amount).setText("350")
        choose(form, R.id.ex_who, "Insurer")
        choose(form, R.id.ex_how, "Card")
        form.findViewById<View>(R.id.ex_accept).performClick()
        assertTrue(host.runUntil { form.isFinishing })
        val result = shadowOf(form)
        // Robolectric does not pass a finished activity's result back to its caller, so the form's
        // result code and data are handed to the frame by hand.
        shadowOf(frame).receiveResult(form.intent, result.resultCode, result.resultIntent)

        assertTrue(host.shows(frame, FragmentBLCanSetAppointment::class.java))
        host.press(frame, R.string.no_send_to_office)
        assertTrue(host.shows(frame, ViewAndAddOtherJobs::class.java))
        host.runUntil { frame.findViewById<TextView>(R.id.ers_action).text == frame.getString(R.string.submit) }
        frame.findViewById<View>(R.id.ers_action).performClick()
        assertTrue(host.shows(frame, FragmentTINewJobsAskReason::class.java))
        frame.findViewById<EditText>(R.id.text_edit_page_description).setText("Geyser thermostat wiring burnt; an electrician must check it.")
        frame.findViewById<View>(R.id.text_edit_page_btn_confirm).performClick()

        // Waiting for the count to grow by exactly one ensures that the request sent after the
        // reason was confirmed has been stored.
        assertTrue(host.runUntil { host.server.records("jobs").size() == jobs + 1 })
        val request = host.server.records("jobs").last().asJsonObject["request"].asJsonObject
        assertEquals(3L, request["skill_id"].asLong)
        // The entered excess is the last item of the excess array. The amount is compared as the
        // typed text "350", and who and how are compared by their names.
        val excess = request["excess"].asJsonArray.last().asJsonObject
        assertEquals("350", excess["excess_amount"].asString)
        assertEquals("Insurer", excess["who_collects_excess_desc"].asString)
        assertEquals("Card", excess["excess_payment_method_desc"].asString)
    }
}
