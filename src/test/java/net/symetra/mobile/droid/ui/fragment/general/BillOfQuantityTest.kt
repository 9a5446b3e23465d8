/*
 * Builds a bill of quantities for job 5001, starting from the recommendations page, then checks
 * what the server received and what the job page keeps as its answer. PhoneSpinner replaces
 * Robolectric's AbsSpinner shadow through this class's config. The test stores the bill activity
 * in boq once the recommendations page opens it, and the tap, click, choose and addCatalogueItem
 * helpers all act on boq. boq must be set before stop runs, because stop reads it to delete the
 * job's saved flow data.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.view.View
import android.view.ViewGroup
import android.widget.AbsSpinner
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.result
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.ui.activity.BillOfQuantityActivity
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIRecommendations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The bill of quantities of a geyser job after the recommendations: two catalogue items and a
 * custom one added, the total shown, the bill submitted to the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class, BillOfQuantityTest.PhoneSpinner::class])
class BillOfQuantityTest {
    /**
     * A spinner as on the phone, which reports a new selection once, at its next layout;
     * Robolectric's reports every setSelection at once, even an unchanged one.
     */
    @Implements(AbsSpinner::class)
    class PhoneSpinner : ShadowAbsSpinner() {
        /**
         * Robolectric injects the spinner being shadowed here, so the real framework method can be
         * called on it.
         */
        @RealObject
        private lateinit var spinner: AbsSpinner

        @ForType(AbsSpinner::class)
        interface Real {
            @Direct
            fun setSelection(position: Int)
        }

        /**
         * Replaces the base shadow's setSelection by calling the real AbsSpinner code straight
         * through the reflector.
         */
        @Implementation
        override fun setSelection(position: Int) = reflector(Real::class.java, spinner).setSelection(position)
    }

    private lateinit var host: AppHost
    private lateinit var boq: BillOfQuantityActivity

    @Before
    fun logIn() {
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
    }

    /** The database outlasts the test: the flow answers saved for the job go, so the next test opens it afresh. */
    @After
    fun stop() {
        // The key is the job id the test opens; boq must have been set by the test, or reading the
        // lateinit field throws.
        XmlSource(boq).deleteByKey("FlowData", 5001)
        host.stop()
    }

    /** Taps the row under [root] that shows the text, once it is drawn. */
    private fun tap(root: () -> View, text: String) {
        // Depth-first search in child order that returns the first TextView whose text equals the
        // given string, or null.
        fun find(view: View): View? = when {
            view is TextView && view.text == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row: View? = null
        // root is a lambda, so it is read again on every poll, and the bill screen is drawn first
        // so that newly laid-out rows can be found; on timeout the message names the missing text.
        assertTrue("no $text", host.runUntil { host.picture(boq); row = find(root()); row != null })
        // The match is often a label inside a row, so the loop climbs parents to the nearest view
        // with a click listener; the cast throws if the climb passes a parent that is not a View.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    private fun click(id: Int) {
        // host.picture is called on the bill screen both before and after the click.
        host.picture(boq)
        boq.findViewById<View>(id).performClick()
        host.picture(boq)
    }

    private fun choose(id: Int, matches: (Any?) -> Boolean) {
        val spinner = boq.findViewById<Spinner>(id)
        // first throws when no adapter item matches, so a missing choice fails the test at this
        // step.
        spinner.setSelection((0 until spinner.adapter.count).first { matches(spinner.adapter.getItem(it)) })
    }

    /**
     * Opens the catalogue list, taps the item by name, presses add `more` times, accepts, then
     * waits for boq_done to show again. With more = 1 the pipe gets one extra press, and the test
     * later expects its amount to be 2.
     */
    private fun addCatalogueItem(name: String, more: Int) {
        click(R.id.boq_create)
        tap({ boq.findViewById(R.id.boq_list) }, name)
        assertTrue(host.runUntil { boq.findViewById<View>(R.id.boqci_accept) != null })
        repeat(more) { click(R.id.add) }
        click(R.id.boqci_accept)
        assertTrue(host.runUntil { boq.findViewById<View>(R.id.boq_done) != null })
    }

    @Test
    fun aBillWithCatalogueAndCustomItemsIsSubmitted() {
        val frame = host.open(5001)
        Director.getInstance().goTo_Recommendations()
        assertTrue(host.shows(frame, FragmentTIRecommendations::class.java))
        frame.findViewById<EditText>(R.id.text_edit_page_description).setText("Replace the geyser and its pipe.")
        frame.findViewById<View>(R.id.text_edit_page_btn_confirm).performClick()
        // Confirming the page starts the bill screen; host.follow returns that activity, and every
        // later helper works on it through boq.
        boq = host.follow(frame) as BillOfQuantityActivity

        addCatalogueItem("Geyser 150 l", 0)
        addCatalogueItem("Copper pipe 22 mm", 1)

        // A custom item: the item type starts on its hint row.
        click(R.id.boq_create)
        tap({ boq.window.decorView }, boq.getString(R.string.boq_add_custom_item))
        assertTrue(host.runUntil { boq.findViewById<View>(R.id.item_type) != null })
        boq.findViewById<EditText>(R.id.item_name).setText("Drip tray")
        boq.findViewById<EditText>(R.id.item_unit_price).setText("250")
        choose(R.id.item_unit) { it == "each" }
        // The safe calls let a null item be tested without throwing.
        choose(R.id.item_type) { (it as BoqItemType?)?.name == "Material" }
        click(R.id.item_category)
        // The category picker is the newest dialog, so its rows are searched under the dialog's
        // own window and not under the bill screen's.
        val categories = ShadowDialog.getLatestDialog()
        tap({ categories.window!!.decorView }, "Plumbing")
        categories.findViewById<View>(R.id.boqci_accept).performClick()
        click(R.id.boqci_accept)
        assertTrue(host.runUntil { boq.findViewById<View>(R.id.boq_done) != null })

        // The total is matched as the exact displayed string, so the number format must match as
        // well as the sum.
        assertTrue(host.runUntil { boq.findViewById<TextView>(R.id.total_price).text == "R 5890.0" })
        click(R.id.boq_done)
        assertTrue(host.runUntil { boq.isFinishing })
        assertEquals(BillOfQuantityActivity.BOQ_RESPONSE_CODE_SUCCESS, shadowOf(boq).resultCode)
        val bill = host.server.records("bills").single().asJsonObject
        assertEquals(5001L, bill["job_id"].asLong)
        // Amounts are keyed by item name, and associate keeps only the last entry when two items
        // share a name.
        assertEquals(mapOf("Geyser 150 l" to 1, "Copper pipe 22 mm" to 2, "Drip tray" to 1),
            bill["items"].asJsonArray.associate { it.asJsonObject["name"].asString to it.asJsonObject["amount"].asInt })
        assertTrue(bill["items"].asJsonArray.single { it.asJsonObject["name"].asString == "Drip tray" }.asJsonObject["is_custom_items"].asBoolean)

        // Back on the job, the recommendations typed are the page's answer.
        host.result(boq, frame)
        assertTrue(host.runUntil { FragmentDataUtil.getFlowFragments().any { it.mAnswer == listOf("Replace the geyser and its pipe.") } })
    }
}
