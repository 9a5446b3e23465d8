/*
 * Works the drawer's Messages screens right after login and checks the server's note records. Each
 * test resets the user's jobId to 0, logs in through AppHost and keeps the returned activity in
 * main, which every helper acts on. tap finds a row by its label once it is drawn, send types into
 * the message box and presses send, and notesOfJob filters the server's notes by their job field.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.adapter.MessageListAdapter
import net.symetra.mobile.droid.ui.view.listitem.NoteListItem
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The drawer's Messages: the server's notes of the technician's jobs listed right after login, one
 * job's notes read, a new note and a reply sent to the replacement server, an empty message
 * refused; Back from the list goes to the landing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class MessagesTest {
    private lateinit var host: AppHost
    private lateinit var main: FragmentFrameActivity

    @Before
    fun logIn() {
        host = AppHost()
        // A new app process has no current job; Robolectric keeps the app's singletons between tests.
        User.getInstance().jobId = 0L
        val (splash, login) = host.launchToLogin()
        // The cast assumes login ends on a FragmentFrameActivity and throws otherwise.
        main = host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1") as FragmentFrameActivity
    }

    @After
    fun stop() = host.stop()

    /** Taps the row under [within] that shows the text, once it is drawn. */
    private fun tap(within: Int, text: Int) {
        val label = main.getString(text)
        fun find(view: View): View? = when {
            view is TextView && view.text == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row: View? = null
        // The runUntil result is not asserted, so if no row shows, row stays null and the !! on
        // the next line throws.
        host.runUntil { host.picture(main); row = find(main.findViewById(within)); row != null }
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    /**
     * asLong throws on any note record whose job field is missing or not a number.
     */
    private fun notesOfJob(id: Long) = host.server.records("notes").map { it.asJsonObject }.filter { it["job"].asLong == id }

    private fun send(text: String) {
        main.findViewById<EditText>(R.id.message_box).setText(text)
        main.findViewById<View>(R.id.send_btn).performClick()
    }

    @Test
    fun backFromTheListReachesTheLanding() {
        tap(R.id.drawer_list, R.string.messages)
        assertTrue(host.shows(main, MessageListFragment::class.java))
        main.onBackPressed()
        // The landing fragment is checked on the activity that host.follow returns after Back.
        assertTrue(host.shows(host.follow(main) as FragmentFrameActivity, LandingFragment::class.java))
    }

    @Test
    fun theServersNotesAreListedReadAndAnswered() {
        // Right after login, with no job list opened.
        tap(R.id.drawer_list, R.string.messages)
        assertTrue(host.shows(main, MessageListFragment::class.java))
        val groups = main.findViewById<RecyclerView>(R.id.list)
        // The lambda reads the adapter's current list on every call, so the wait sees lists the
        // differ applies later.
        val listed = { (groups.adapter as MessageListAdapter).differ.currentList.map { it.jobId }.toSet() }
        // Compared as a set, so order and duplicates do not matter, but no third job may appear.
        assertTrue("both jobs with notes on the server listed", host.runUntil { listed() == setOf(5001L, 5002L) })

        host.picture(main)
        // The index in the differ's current list is the adapter position, and the list is drawn
        // first so that a view holder exists for it.
        val row = (groups.adapter as MessageListAdapter).differ.currentList.indexOfFirst { it.jobId == 5001L }
        groups.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertTrue(host.shows(main, MessageFragment::class.java))
        val notes = main.findViewById<ListView>(R.id.messagelist)
        // Each visible row's TextViews are gathered by texts() and searched for the note's words;
        // a child that is not a ViewGroup is skipped.
        assertTrue("the server's note shown", host.runUntil {
            host.picture(main)
            (0 until notes.childCount).any { (notes.getChildAt(it) as? ViewGroup)?.let(::texts)?.any { t -> t.contains("phone 30 minutes") } == true }
        })

        host.picture(main)
        send("Will phone at 08:30.")
        // Matched with endsWith, so whatever the app puts before the typed text is allowed.
        assertTrue(host.runUntil { notesOfJob(5001).any { it["message"].asString.endsWith("Will phone at 08:30.") } })

        // Long press on the scheduler's note, Reply, and send: the note goes out as a reply.
        host.picture(main)
        // Date rows are skipped, and the remaining rows are searched for the note with id 7001.
        val position = (0 until notes.count).first { (notes.adapter.getItem(it) as NoteListItem).let { !it.isDate && it.note.id == 7001L } }
        // ListView children cover only the visible rows, so the adapter position is shifted by the
        // first visible position.
        notes.getChildAt(position - notes.firstVisiblePosition).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.picture(main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.chat_view_reply_container).visibility)
        send("Thanks, noted.")
        assertTrue(host.runUntil { notesOfJob(5001).any { it["message"].asString.endsWith("Thanks, noted.") } })
        // single also proves that the reply was sent exactly once.
        assertEquals(32L, notesOfJob(5001).single { it["message"].asString.endsWith("Thanks, noted.") }["reply_id"].asLong)

        // A message of only spaces is refused with a toast. The count stays at three: the two
        // notes sent above plus one more.
        send("   ")
        assertEquals(main.getString(R.string.input_cannot_be_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(3, notesOfJob(5001).size)
    }

    /**
     * Collects the text of every TextView under the group, depth first and in child order.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val v = group.getChildAt(it)) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> texts(v)
            else -> emptyList()
        }
    }
}
