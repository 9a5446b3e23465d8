package net.symetra.mobile.droid.ui.fragment.job

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.annotations.JobState
import net.symetra.mobile.droid.ui.activity.AllocateTeamLeaderActivity
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.FragmentBLEnRoute
import net.symetra.mobile.droid.ui.fragment.general.FragmentPhotoCapture
import net.symetra.mobile.droid.ui.fragment.general.JobsFragment
import net.symetra.mobile.droid.ui.fragment.general.LandingFragment
import net.symetra.mobile.droid.ui.fragment.general.ViewJobCard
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
 * The technician's job lists: the photo list takes photos for the tapped job; opened from the
 * landing and from the drawer the lists draw their cards, today's and tomorrow's as many as their
 * counts say, and a card opens its job, whose job card still shows what the list card showed; a
 * job allocated from its list is recorded alike by the app and the server; a search that finds no
 * job says so; a job whose appointment is taken away has none set.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class JobListsTest {
    private lateinit var host: AppHost
    private lateinit var main: FragmentFrameActivity

    @Before
    fun startHost() {
        host = AppHost()
    }

    /**
     * Logs in and goes to the landing, through the drawer's Home when the main screen reopens a
     * job that an earlier test in this process left as the user's (User is a process singleton).
     */
    private fun logIn(user: String, password: String) {
        val (splash, login) = host.launchToLogin()
        main = host.logIn(splash, login, user, password) as FragmentFrameActivity
        val shown = { main.supportFragmentManager.findFragmentById(R.id.frameContainer) }
        host.runUntil { shown() != null }
        if (shown() !is LandingFragment) tap(main, R.id.drawer_list, R.string.home)
        assertTrue(host.shows(main, LandingFragment::class.java))
    }

    @After
    fun stop() = host.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Taps the row of the list that shows the text, once it shows. */
    private fun tap(frame: FragmentFrameActivity, list: Int, text: Int) {
        val label = frame.getString(text)
        val row = { rows(frame.findViewById<RecyclerView>(list)).firstOrNull { label in texts(it) } }
        assertTrue("no row $label", host.runUntil { row() != null })
        row()!!.performClick()
    }

    /** The cards the job list draws, once it draws [count]. */
    private fun cards(frame: FragmentFrameActivity, count: Int): List<View> {
        assertTrue(host.shows(frame, JobCardListFragment::class.java))
        val list = { frame.findViewById<RecyclerView>(R.id.job_card_recycler_view) }
        host.runUntil { rows(list()).size == count }
        host.picture(frame)
        return rows(list())
    }

    /** The landing's count beside a list. */
    private fun landingCount(text: Int): String {
        assertTrue(host.shows(main, LandingFragment::class.java))
        val label = main.getString(text)
        val count = { rows(main.findViewById<RecyclerView>(R.id.landing_list)).firstOrNull { label in texts(it) }
            ?.findViewById<TextView>(R.id.lli_count)?.text?.toString() }
        host.runUntil { !count().isNullOrEmpty() }
        return count().orEmpty()
    }

    @Test
    fun theListsShowTheirCardsAndACardOpensItsJob() {
        logIn("tech@loopback-plumbing.test", "fieldwork1")
        // The photo list (JobsFragment) from the drawer: 5002, the one job outside 22, 23 and 32;
        // a tap takes photos for it.
        tap(main, R.id.drawer_list, R.string.photo)
        assertTrue(host.shows(main, JobsFragment::class.java))
        val photoJobs = { main.findViewById<ListView>(R.id.job_list) }
        assertTrue(host.runUntil { photoJobs().childCount == 1 })
        host.picture(main)
        photoJobs().getChildAt(0).findViewById<View>(R.id.job_item_contracted).performClick()
        assertTrue(host.shows(main, FragmentPhotoCapture::class.java))
        val title = "${main.supportActionBar?.title}"
        assertTrue(title, title.startsWith("5002"))

        // Tomorrow's from the landing: 5003 alone, with its special instructions.
        tap(main, R.id.drawer_list, R.string.home)
        assertEquals("1", landingCount(R.string.landing_tomorrows_jobs))
        tap(main, R.id.landing_list, R.string.landing_tomorrows_jobs)
        assertTrue(texts(cards(main, 1).single()).any { "Dog on premises" in it })

        // Today's from the landing, then again from the drawer: 5001 and 5002.
        tap(main, R.id.drawer_list, R.string.home)
        assertEquals("2", landingCount(R.string.landing_todays_jobs))
        tap(main, R.id.landing_list, R.string.landing_todays_jobs)
        assertEquals(2, cards(main, 2).size)
        tap(main, R.id.drawer_list, R.string.todays_jobs)
        val card = cards(main, 2).single { texts(it).any { "Hot water before the weekend" in it } }

        // The chosen card opens 5001 where its state calls for; its job card keeps what the list showed.
        card.performClick()
        host.runUntil { card.findViewById<View>(R.id.jcl_go_to_job).isShown }
        card.findViewById<View>(R.id.jcl_go_to_job).performClick()
        val frame = host.follow(main) as FragmentFrameActivity
        assertTrue(host.shows(frame, FragmentBLEnRoute::class.java))
        tap(frame, R.id.drawer_list, R.string.job_card)
        assertTrue(host.shows(frame, ViewJobCard::class.java))
        assertTrue(frame.findViewById<TextView>(R.id.jcei_what_matters).text.startsWith("Hot water before the weekend"))
        assertEquals("Geyser in roof, ladder needed", frame.findViewById<TextView>(R.id.jcei_special_instructions).text.toString())
    }

    @Test
    fun aSearchThatFindsNoJobSaysSo() {
        logIn("tech@loopback-plumbing.test", "fieldwork1")
        tap(main, R.id.landing_list, R.string.landing_todays_jobs)
        cards(main, 2)
        main.findViewById<View>(R.id.menu_search).performClick()
        fun search(view: View): SearchView? = view as? SearchView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { search(g.getChildAt(it)) } }
        search(main.window.decorView)!!.setQuery("no such job", false)
        val none = main.findViewById<TextView>(R.id.no_jobs_text)
        assertTrue(host.runUntil { none.isShown })
        host.picture(main)
        assertEquals(main.getString(R.string.no_jobs_found), none.text.toString())
    }

    @Test
    fun aJobWhoseAppointmentIsTakenAwayHasNoneSet() {
        logIn("tech@loopback-plumbing.test", "fieldwork1")
        // 5002's appointment is "Before" (type 5). A fetch whose appointment has no start sets "None"
        // and keeps the type, as JobHelper's setAppointmentData does.
        val job = host.job(5002)
        job.appointmentValue = "None"
        assertEquals(main.getString(R.string.no_appointment_set), job.appointmentDisplayString)
        assertEquals(0L, job.appointmentTimestamp)
        assertEquals("Before Time Not Set", job.getAppointmentTime())
    }

    @Test
    fun aJobAllocatedFromItsListAwaitsItsAppointmentOnTheServerToo() {
        logIn("scheduler@loopback-plumbing.test", "schedule1")
        assertEquals("1", landingCount(R.string.landing_new_job_allocation))
        tap(main, R.id.landing_list, R.string.landing_new_job_allocation)
        val card = cards(main, 1).single()
        host.runUntil { card.findViewById<View>(R.id.jcl_go_to_job).isShown }
        card.findViewById<View>(R.id.jcl_go_to_job).performClick()
        val allocate = host.follow(main) as AllocateTeamLeaderActivity
        val leader = { buttons(allocate.window.decorView).firstOrNull { it.text == "Sipho Ndlovu" } }
        assertTrue(host.runUntil { leader() != null })
        leader()!!.performClick()
        assertTrue(host.runUntil { allocate.isFinishing })
        val job = host.server.records("jobs").map { it.asJsonObject }.single { it["id"].asLong == 5005L }
        assertEquals(31L, job["team_leader"].asLong)
        assertEquals(host.job(5005).stateIdValue, job["state"].asInt)
        assertEquals(JobState.TL_ASSIGNED_22, job["state"].asInt)
    }
}
