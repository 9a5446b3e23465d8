/*
 * Shows the current job's notes as a chat list and lets the user write new notes, either plain or
 * as a reply to another note's author. Notes are fetched through NoteHelper on create and on
 * refresh. When that fetch succeeds, or a local broadcast reports a finished fetch, a sent note or
 * a new note for this job, setUpList reloads the claim's notes from local storage, sorts them, and
 * refills the shared noteListItems list that backs the adapter. The scroll listener and
 * initFloatingDate read that same list to keep a floating date label in step with the top visible
 * row. The receivers are registered in onResume and unregistered in onPause, and the activity
 * footer is hidden while the view is set up and shown again on detach.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.databinding.ChatViewBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.helper.interfaces.RefreshDoneListener
import net.symetra.mobile.droid.helper.interfaces.RefreshListener
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.request.POSTAddNoteRequest
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.adapter.BaseListAdapter
import net.symetra.mobile.droid.ui.adapter.holders.MessageViewHolder
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.NoteListItem
import net.symetra.mobile.droid.util.DeviceUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.TextChangedWwtcher
import net.symetra.mobile.droid.util.refreshAnimation

/**
 * The fragment is itself the listener for the send and reply-close buttons, the list's scroll and
 * long-click events, and refresh requests.
 */
class MessageFragment : BaseFragment(), View.OnClickListener, AbsListView.OnScrollListener, RefreshListener,
    AdapterView.OnItemLongClickListener {
    private lateinit var listView: ListView
    private var adapter: BaseListAdapter<NoteListItem, MessageViewHolder>? = null
    /**
     * Row the list scrolls to after each reload; setUpList fills it from getFirstUnread, so after
     * a load it lies between 0 and noteListItems.size.
     */
    private var firstUnread = -1
    /**
     * First visible position from the previous scroll callback, so a note row at the top only
     * rewrites the floating date when that position changes; -1 means no scroll has been seen yet.
     */
    private var lastTopView = -1
    /**
     * The single list instance handed to the adapter; setUpList clears and refills it in place
     * rather than replacing it, so the adapter sees new rows after notifyDataSetChanged.
     */
    private val noteListItems = ArrayList<NoteListItem>()
    /**
     * True while the long-click dialog is open, so further long clicks are ignored until a dialog
     * button or a cancel resets it.
     */
    private var selected = false
    private lateinit var mActivity: FragmentFrameActivity
    private var refreshDoneListener: RefreshDoneListener? = null
    private var job: Job? = null
    private var refreshIcon: View? = null
    /**
     * The latest setUpList load; it is cancelled before a new one starts so two overlapping loads
     * do not both refill the list.
     */
    private var setUpCoroutine: kotlinx.coroutines.Job? = null

    private val binding: ChatViewBinding by viewBinding(ChatViewBinding::bind)

    private val refreshRotationAnim: Animation by refreshAnimation()

    /**
     * Keeps startRefresh from starting a second fetch from the footer while one is running;
     * fetchBroadcastReceiver clears it for this job.
     */
    private var refreshing = false

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    /**
     * The job is read before any view exists. Without a current job the fragment hands off to
     * inFlowAndJobIsNull and fetches nothing; otherwise fetching starts at once, before the view
     * is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = user.getCurrentJob(baseActivity)
        mActivity = requireActivity() as FragmentFrameActivity
        if (job == null) {
            inFlowAndJobIsNull()
            return
        }
        fetchNotes()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.Messages)
        return inflater.inflate(R.layout.chat_view, container, false)
    }

    private fun updateRefreshState(isRefreshing: Boolean) {
        // INFINITE keeps the icon spinning; a later call with false sets repeatCount to 0, so the
        // running cycle finishes and stops rather than being cut off.
        refreshRotationAnim.repeatCount = if (isRefreshing) Animation.INFINITE else 0
        if (isRefreshing) {
            refreshIcon?.startAnimation(refreshRotationAnim)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpViews()
    }

    private fun setUpViews() {
        doTitle()
        (baseActivity as FragmentFrameActivity).setFooterVisibility(View.GONE)
        listView = binding.messagelist!!
        binding.sendBtn!!.setOnClickListener(this)
        binding.chatViewReplyClose!!.setOnClickListener(this)
        // The send button starts hidden, and the watcher below shows it only while the message box
        // holds text.
        binding.sendBtn!!.visibility = View.GONE
        binding.messageBox!!.addTextChangedListener(object : TextChangedWwtcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.sendBtn!!.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        setUpList()
        listView!!.setOnScrollListener(this)
        listView!!.setOnItemLongClickListener(this)
    }

    private fun startRefresh() {
        // A second tap while a fetch is still running does nothing.
        if (!refreshing) {
            refreshing = true
            updateRefreshState(true)
            fetchNotes()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setUpList() {
        if (job == null) {
            inFlowAndJobIsNull()
            return
        }
        setUpCoroutine?.cancel()
        setUpCoroutine = CoroutineScope(DispatchersHelper.main).launch {
            val claimID = job!!.claimIdValue // claimID not always the same as the jobID
            // Notes are read by claim id, not job id, so every stored note of the job's claim is
            // listed.
            var notes = NoteHelper.with(baseActivity)
                .getNotesByClaimId(claimID).toMutableList()
            // When no notes are stored, the list and adapter keep their old contents and only the
            // empty-state text is shown.
            if (!notes.isNullOrEmpty()) {
                // Ascending by timestamp, so the oldest note comes first and the newest sits at
                // the bottom.
                notes.sortWith { o1: Note, o2: Note -> o1.timestamp.compareTo(o2.timestamp) }
                var noteListItems = NoteListItem.buildList(notes)
                binding.noMessageText!!.visibility = View.GONE
                this@MessageFragment.noteListItems.clear()
                this@MessageFragment.noteListItems.addAll(noteListItems)
                // The adapter is created once and keeps a reference to noteListItems; later loads
                // only refill that list and notify.
                if (adapter == null) {
                    // create the adapter
                    adapter = BaseListAdapter(baseActivity, this@MessageFragment.noteListItems)
                    firstUnread = getFirstUnread()
                    listView!!.adapter = adapter
                } else {
                    firstUnread = getFirstUnread()
                    adapter!!.notifyDataSetChanged()
                }
                setSelection()
            } else {
                binding.noMessageText!!.visibility = View.VISIBLE
            }
        }
    }

    private fun getFirstUnread(): Int {
        // Index of the first unread note, or the list size if every note is read.
        var marker = 0
        for (item in noteListItems) {
            val note = item.note
            // Date rows count as read. For rows [date, read note, unread note, read note] the
            // count reaches 2 and stops at the unread note, so 2 is returned and the last row is
            // never checked.
            if (item.isDate || note.isRead) {
                marker += 1
            } else {
                break
            }
        }
        return marker
    }

    /**
     * The send path trims the text, rejects empty input with a toast, clears the box and hides the
     * keyboard, then adds the note as plain or reply and reloads the list.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.send_btn -> {
                // The predicate drops every leading and trailing character up to a space, control
                // characters included, so "  hi \n" becomes "hi".
                val message = binding.messageBox!!.text.toString().trim { it <= ' ' }
                if (message.isEmpty()) {
                    Notify.with(mActivity).toast().text(R.string.input_cannot_be_empty).show()
                    return
                }
                binding.messageBox!!.setText("")
                DeviceUtil.hideKeyboard(baseActivity, binding.messageBox!!)
                // replyToID is empty unless startReply has set it; after a reply is sent,
                // killReply clears it and the reply preview.
                if (replyToID.isEmpty()) {
                    addMessage(job!!, BaseFragment.getaString(R.string.user_note_prefix), message, "", true, true, "")
                } else {
                    addMessage(
                        job!!,
                        BaseFragment.getaString(R.string.user_note_reply_prefix),
                        message,
                        "",
                        true,
                        true,
                        replyToID
                    )
                    killReply()
                }
                // This reload shows what is stored now; sendBroadcastReceiver reloads again once
                // the matching send-done broadcast arrives.
                setUpList()
            }

            R.id.chat_view_reply_close -> {
                killReply()
            }

            else -> {}
        }
    }

    /**
     * Scrolls so that row firstUnread is at the top; when every note is read, getFirstUnread
     * returns the list size, so the position asked for is one past the last row.
     */
    private fun setSelection() {
        if (firstUnread != -1) {
            listView!!.setSelection(firstUnread)
        } else {
            listView!!.setSelection(noteListItems.size)
        }
    }

    /**
     * Show the footer again when leaving.
     */
    override fun onDetach() {
        if (baseActivity is FragmentFrameActivity) {
            (baseActivity as FragmentFrameActivity).setFooterVisibility(View.VISIBLE)
        }
        super.onDetach()
    }

    override fun onStart() {
        initFloatingDate()
        super.onStart()
    }

    // Make sure the floating date is properly setup once view appears and has data.
    private fun initFloatingDate() {
        // Posting to the list runs the block after pending layout work, so firstVisiblePosition
        // refers to rows that are actually laid out.
        listView!!.post {
            if (!noteListItems.isEmpty()) {
                val item = noteListItems[listView!!.firstVisiblePosition]
                val date = item.date
                setAndShowFloatingDate(date, true)
                // The date is first set with force, then hidden again when the top row is a date
                // header, since that row shows the date itself.
                if (item.isDate) {
                    hideFloatingDate()
                }
            } else {
                hideFloatingDate()
            }
        }
    }

    /**
     * Sets the floating date and makes it visible if it's not already shown.
     *
     * @param text  is the date to display.
     * @param force forces setting the text even if the old text matches the new text.
     */
    fun setAndShowFloatingDate(text: String, vararg force: Boolean) {
        // Only the first vararg value counts and no argument means false, so a plain
        // setAndShowFloatingDate(date) skips rewriting an unchanged label.
        val forceSet = force.isNotEmpty() && force[0]

        if (binding.floatingDate != null) {
            if (forceSet || binding.floatingDate!!.text.toString() != text) {
                binding.floatingDate!!.text = text
            }
            if (binding.floatingDate!!.visibility != View.VISIBLE) {
                // The transition animates only the change from hidden to visible; an already
                // visible label just gets its new text.
                TransitionManager.beginDelayedTransition(listView)
                binding.floatingDate!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hide the floating date.
     */
    fun hideFloatingDate() {
        if (binding.floatingDate != null && binding.floatingDate!!.visibility != View.GONE) {
            TransitionManager.beginDelayedTransition(listView)
            binding.floatingDate!!.visibility = View.GONE
        }
    }

    // Handle requested refresh by calling fetchNotes().
    override fun onRefresh(refreshDoneListener: RefreshDoneListener) {
        // The listener is kept so the fetch callback can report completion and then drop it, so a
        // later fetch from onCreate or the footer reports nothing.
        this.refreshDoneListener = refreshDoneListener
        fetchNotes()
    }

    // Fetch the notes for the job, then update the list UI
    private fun fetchNotes() {
        // The callback receives a success flag; only on success is the list reloaded from local
        // storage. The footer spin is not stopped here but by fetchBroadcastReceiver.
        NoteHelper.fetchNotesForJob(requireContext(), job!!.idValue) { result ->
            if (result) {
                setUpList()
            } else {
                Notify.with(requireActivity())
                    .toast()
                    .text("Failed to fetch notes")
                    .show()
            }
            // A refresh asked for through onRefresh is reported done either way.
            refreshDoneListener?.onRefreshDone()
            refreshDoneListener = null
        }
    }

    override fun onResume() {
        // These three receivers are active only between resume and pause.
        Notify.with(mActivity).localBroadcast()
            .registerReceiver(fetchBroadcastReceiver, IntentFilter("ACTION.FETCH.DONE"))
        Notify.with(mActivity).localBroadcast()
            .registerReceiver(sendBroadcastReceiver, IntentFilter("ACTION.SEND.DONE"))
        Notify.with(baseActivity).localBroadcast()
            .registerRefreshUIReceiver(refreshUiBroadcastReceiver)
        super.onResume()
    }

    override fun onPause() {
        Notify.with(mActivity).localBroadcast().unregisterReceiver(fetchBroadcastReceiver)
        Notify.with(mActivity).localBroadcast().unregisterReceiver(sendBroadcastReceiver)
        Notify.with(baseActivity).localBroadcast().unregisterReceiver(refreshUiBroadcastReceiver)
        super.onPause()
    }

    private val fetchBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            App.Log.v(this, "Received ACTION_FETCH_DONE Broadcast")
            // A missing job_id extra reads as 0; the list reloads and the footer spin stops only
            // when the id matches the current job.
            val job_id = intent.getLongExtra("job_id", 0L)
            if (job!!.idValue == job_id) {
                setUpList()
                refreshing = false
                updateRefreshState(false)
            }
        }
    }

    private val sendBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The same job_id check as the fetch receiver, followed by a reload and a confirmation
            // toast.
            val job_id = intent.getLongExtra("job_id", 0L)
            if (job!!.idValue == job_id) {
                setUpList()
                Notify.with(baseActivity).toast().text("Message Sent").show()
            }
        }
    }
    private val refreshUiBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val what = intent.getStringExtra("what")
            when (what) {
                "new_note-received" -> {

                    // job_ids is a JSON array string parsed by Gson into Numbers, each compared
                    // through toLong. For "[12, 40]" with current job 40, the second value matches
                    // and the list reloads once; the break stops a repeated id from reloading
                    // twice.
                    val job_ids = intent.getStringExtra("job_ids")
                    if (job_ids != null) {
                        val gson = Gson()
                        val type: Type = object : TypeToken<MutableList<Number?>?>() {}.type
                        for (num in gson.fromJson<MutableList<Number>>(job_ids, type)) {
                            if (num.toLong() == job!!.idValue) {
                                setUpList()
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a note for the job, saves it and sends it if allowed.
     *
     * @param job        current job
     * @param prefix     prefix text if any
     * @param theMessage message
     * @param suffix     suffix text if any
     * @param canSend    true if the note should be sent
     * @param isRead     true if the note is marked as read
     * @param replyTo    id of the author being replied to, or empty
     */
    fun addMessage(
        job: Job,
        prefix: String?,
        theMessage: String,
        suffix: String,
        canSend: Boolean,
        isRead: Boolean,
        replyTo: String
    ) {
        // replyTo is empty or the author id from startReply; empty maps to 0L, and any other value
        // must parse as a Long.
        val replyToId = if (replyTo.isEmpty()) 0L else replyTo.toLong()
        val note = Note.makeNewNote(replyToId, job, prefix, theMessage, suffix, isRead, canSend)
        // Saving and sending start independently; sendNote does not wait for saveNote's callback.
        saveNote(note)
        sendNote(canSend, note)
    }

    /**
     * Save the new message
     *
     * @param note new Note object to save to SQLite database.
     */
    private fun saveNote(note: Note) {
        NoteHelper.with(baseActivity)
            .saveNote(note) { result ->
                if (note.isRead) {
                    JobHelper(job!!).setTotalReadNotesCountByClaim(baseActivity)
                }
            }
    }

    /**
     * Send the new message with [POSTAddNoteRequest].
     */
    private fun sendNote(userNote: Boolean, message: Note) {
        // userNote receives addMessage's canSend, so a note that may not be sent is only stored
        // locally.
        if (userNote) {
            val request = POSTAddNoteRequest(baseActivity, message)
            request.send()
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // For a date header at the top whose top edge lies between 0 and its height, the label
        // hides because the header shows the date; otherwise it shows that header's date. With a
        // 40-pixel header, top 15 hides the label, and top 0 or below shows it.
        val topView = listView!!.getChildAt(0)
        if (topView != null) {
            // firstVisibleItem indexes noteListItems directly, which holds because the adapter is
            // built on this same list.
            val item = noteListItems[firstVisibleItem]
            if (item.isDate) {
                if (topView.top < topView.height && topView.top > 0) {
                    hideFloatingDate()
                } else {
                    val date = item.date
                    setAndShowFloatingDate(date)
                }
            } else if (lastTopView != firstVisibleItem) {
                val date = item.date
                setAndShowFloatingDate(date)
            }
            lastTopView = firstVisibleItem
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
    /**
     * Author id of the note being answered, as a string, or empty when no reply is in progress;
     * onClick uses it to choose the reply prefix.
     */
    private var replyToID = ""
    private fun killReply() {
        replyToID = ""
        binding.chatViewReplyTitle!!.text = ""
        binding.chatViewReplyMessage!!.text = ""
        binding.chatViewReplyContainer!!.visibility = View.GONE
        binding.messageBox!!.setHint(R.string.write_a_message_hint)
    }

    override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        if (selected) {
            return false
        }
        // The row is checked before the item is looked up. The handler returns false, leaving the
        // event unhandled, while a dialog is open, when no item is found, or on date rows.
        listView!!.setItemChecked(position, true)
        val item = adapter!!.getItem(position) ?: return false
        if (item.isDate) {
            return false
        }
        showDialog(item)
        return true
    }

    private fun showDialog(item: NoteListItem) {
        // Reply, close and cancel each reset selected, as does the call button, so long clicks
        // work again afterwards. The call button is added only for notes written by others.
        selected = true
        val dialog = AlertDialog.Builder(baseActivity).create()
        dialog.setTitle(
            if (item.isMe) BaseFragment.getaString(R.string.message_dialog_title_you) else BaseFragment.getaString(
                R.string.message_dialog_title_they,
                item.note.authorName
            )
        )
        dialog.setMessage(item.note.message)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, BaseFragment.getaString(R.string.reply)) { d, w ->
            startReply(item)
            selected = false
            d.dismiss()
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, BaseFragment.getaString(R.string.close)) { d, w ->
            listView!!.clearChoices()
            adapter!!.notifyDataSetChanged()
            selected = false
            d.dismiss()
        }
        if (!item.isMe) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, BaseFragment.getaString(R.string.call)) { d, w ->
                DeviceUtil.openCallIntent(baseActivity, item.note.authorContact!!)
                listView!!.clearChoices()
                adapter!!.notifyDataSetChanged()
                selected = false
            }
        }
        dialog.setOnCancelListener {
            listView!!.clearChoices()
            adapter!!.notifyDataSetChanged()
            selected = false
        }
        dialog.show()
    }

    private fun startReply(i: NoteListItem) {
        // The author id is kept as a string for addMessage, the quoted note is shown above the
        // box, the hint changes and the box gets focus; killReply undoes each of these steps.
        replyToID = java.lang.String.valueOf(i.note.authorId)
        binding.chatViewReplyTitle!!.text = i.note.authorName
        binding.chatViewReplyMessage!!.text = i.note.message
        binding.chatViewReplyContainer!!.visibility = View.VISIBLE
        binding.messageBox!!.setHint(R.string.write_a_reply_hint)
        binding.messageBox!!.requestFocus()
    }

    override fun onLeftFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // The left footer becomes the refresh control, and its icon is kept so updateRefreshState
        // can spin it.
        refreshIcon = footerIcon
        footerParent.visibility = View.VISIBLE
        footerParent.setOnClickListener {
            startRefresh()
        }
    }

    override fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // With no flow fragments the right footer keeps its space but is invisible and ignores
        // clicks; otherwise the base setup applies.
        if (FragmentDataUtil.getFlowFragments().isEmpty()) {
            footerParent.visibility = View.INVISIBLE
            footerParent.setOnClickListener {}
        } else super.onRightFooterSetup(footerParent, footerIcon, footerText)
    }
}
