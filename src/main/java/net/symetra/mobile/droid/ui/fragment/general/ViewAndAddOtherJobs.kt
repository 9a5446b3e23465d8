/*
 * Shows the current job's related jobs as a sorted list where the user picks jobs to notify or
 * quote for, or adds new job requests, then moves the job flow on when the action button is
 * pressed. On creation the fragment resolves the job, from the user's current job or else from the
 * database, and records this page in the job's flow data. Once the view exists, related jobs are
 * fetched and stored on an IO coroutine; back on the main thread the list is built, handed to the
 * adapter and the action button is wired up. Transporter.purpose (NOTIFY_AND_ADD or ADD) decides
 * which jobs are listed, how taps act and where onClick sends the flow, and Transporter.isClicked
 * acts as a shared lock against repeated clicks.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Toast

import androidx.annotation.IntDef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.FragmentDataUtil.setAnswer
import net.symetra.mobile.droid.classes.FragmentDataUtil.setAnswerOnly
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.databinding.ElectronicRepairSelectionBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.lib.types.StringUtil.toList
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetRelatedJobsRequest
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.OtherJobAdapter
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.ExistingJobListItem
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.ui.view.listitem.base.OtherJobListItem

class ViewAndAddOtherJobs : BaseFragment(), View.OnClickListener {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NOTIFY_AND_ADD, ADD)
    annotation class OtherJobsPurpose

    private val binding by viewBinding(ElectronicRepairSelectionBinding::bind)

    /**
     * Count of selected existing jobs, set by notifySelected and read by the photo-capture branch
     * of onClick.
     */
    var cnt = 0
    /**
     * Comma-separated skill names of the selected jobs, with the trailing separator trimmed, built
     * by notifySelected.
     */
    var spsString = ""

    internal lateinit var listView: ListView

    /**
     * A single add-button row; addAddButton checks isAddButton before inserting so the list holds
     * it at most once.
     */
    private val addBtn: OtherJobListItem = OtherJobListItem.MakeAddBtn()

    /**
     * Builds a new list on every access by filtering for isNewJob entries, so onClick's repeated
     * size checks each rescan the list; an absent list yields an empty result.
     */
    val newJobs: ArrayList<NewJobRequestListItem>
        get() {
            val list = ArrayList<NewJobRequestListItem>()
            val size = otherJobsList?.size ?: 0
            for (i in 0 until size) {
                if (otherJobsList?.get(i)?.isNewJob == true) {
                    otherJobsList?.get(i)?.let { list.add(it as NewJobRequestListItem) }
                }
            }
            return list
        }
    internal lateinit var adapter: OtherJobAdapter
    /**
     * Set by setNewJobRequest and written into the flow data by init; it stays null if
     * setNewJobRequest was never called.
     */
    private var purpose: Int? = null

    private lateinit var job: Job

    /**
     * Stores the purpose and, when a request is given, creates the list if needed and places the
     * request in sorted position, replacing any entry that compares equal.
     */
    fun setNewJobRequest(newJobRequest: NewJobRequestListItem?, @OtherJobsPurpose purpose: Int = Transporter.purpose) {
        this.purpose = purpose
        if (newJobRequest != null) {
            if (otherJobsList == null) {
                otherJobsList = arrayListOf()
            }
            insertInOrder(newJobRequest)
        }
    }

    /**
     * The job must be resolved first because everything below reads it; without a current job the
     * thread blocks on the database lookup. A fresh FragmentData then records this page,
     * untracked, with the purpose as text, so a null purpose is stored as "null".
     */
    private fun init() {
        val currentJob = User.getInstance().currentJob
        if (currentJob != null)
            job = currentJob
        else
            runBlocking { setJobFromDB(User.getInstance().jobId) }

        FragmentDataUtil.setCurrentScreen(myPage)
        Transporter.mRedirectFlowData = FragmentData()
        Transporter.mRedirectFlowData.mTrack = false
        Transporter.mRedirectFlowData.mPurpose = purpose.toString()
        Transporter.mRedirectFlowData.mFragment = myPage
        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs init before the superclass so the job and flow data are set up first.
        init()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.electronic_repair_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)

        setUpViews()
        showProgressBar()
        // The fetch runs on IO and its callback switches to the main thread, since the list,
        // adapter and binding must be touched there.
        CoroutineScope(DispatchersHelper.IO).launch {
            POSTGetRelatedJobsRequest.getAndSaveRelatedJobs(
                baseActivity,
                job
            ) { success ->
                CoroutineScope(DispatchersHelper.main).launch {
                    // The callback can arrive after the fragment is detached or its view
                    // destroyed; touching the binding then would fail, so the work is dropped.
                    if (!isAdded || this@ViewAndAddOtherJobs.view == null) return@launch
                    // fill the list once the related jobs are stored
                    getOtherJobs()
                    adapter = OtherJobAdapter(this@ViewAndAddOtherJobs, otherJobsList!!)
                    listView.adapter = adapter
                    setButtonText()
                    // The click listener is attached only after the list is loaded, so onClick
                    // never runs against a list that has not been built.
                    binding.ersAction.setOnClickListener(this@ViewAndAddOtherJobs)
                    hideProgressBar()
                }
            }
        }
    }

    private fun setUpViews() {
        binding.root.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))
        showProgressBar()

        listView = binding.ersList

        // set screen title in action bar
        doTitle(Director.getPageTitle())
        // Restores the purpose saved in this page's flow data; a text that is not a number, such
        // as "null", throws, is caught with a toast and leaves Transporter.purpose unchanged,
        // while a null text becomes -1.
        if (Transporter.mRedirectFlowData != null && Transporter.mRedirectFlowData.mFragment == myPage)
            try {
                Transporter.purpose =
                    Integer.valueOf(Transporter.mRedirectFlowData.mPurpose ?: "-1")
            } catch (nfe: NumberFormatException) {
                Toast.makeText(context, "NumberFormatException", Toast.LENGTH_SHORT).show()
            }

        binding.pageHeader.pageHeaderTitle.text = getString(R.string.new_job_manager)

        // Any purpose other than the two constants leaves the subtitle as it is.
        if (Transporter.purpose == NOTIFY_AND_ADD) {
            binding.pageHeader.pageHeaderSubtitle.text =
                "Select Jobs to Notify and Add skills needed"
        } else if (Transporter.purpose == ADD) {
            binding.pageHeader.pageHeaderSubtitle.text = "Add the skills that are needed"
        }
    }

    /**
     * Loads the job by the user's job id on the database dispatcher; when none is found,
     * inFlowAndJobIsNull handles the missing job instead.
     */
    suspend fun setJobFromDB(jobId: Long) {
        withContext(DispatchersHelper.DB) {
            val job = JobHelper.getJob(baseActivity, User.getInstance().jobId)
            if (job != null)
                this@ViewAndAddOtherJobs.job = job
            else
                inFlowAndJobIsNull()
        }
    }

    /**
     * Removal is by position, so the adapter's positions must match the list; the adapter is then
     * refreshed.
     */
    internal fun onDelete(deletedJob: OtherJobListItem, position: Int) {
        otherJobsList?.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    internal fun onAdd() {
        // Redirect flow data is cleared before the director moves to the new-job request flow, and
        // the add-new-job label is recorded as the answer on the job.
        Transporter.mRedirectFlowData = null
        // call the director to go to the new job flow
        director?.goTo_RequestNewJob()

        setAnswerOnly(
            baseActivity, job, EnumTypes.AnswerType.SingleButton,
            toList(getaString(R.string.add_new_job))
        )
    }

    /**
     * Selection only toggles in NOTIFY_AND_ADD mode; its result feeds setButtonText, where false
     * falls back to a scan of the whole list.
     */
    internal fun onCardClick(item: OtherJobListItem, position: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            if (Transporter.purpose == NOTIFY_AND_ADD)
                setButtonText(item.toggleSelected())

            adapter.notifyDataSetChanged()
        }
    }


    internal fun onQuote(item: OtherJobListItem, position: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            item.toggleQuote()
            setButtonText()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the list from the job's other jobs, with one extra slot of capacity for the add
     * button. In NOTIFY_AND_ADD mode only jobs that canNotifyOrQuote are listed, in ADD mode all
     * are, and under any other purpose none are; the add button is appended at the end in every
     * case.
     */
    internal fun getOtherJobs() {

        val otherJobs = job.otherJobsValue
        if (otherJobsList == null)
            otherJobsList = ArrayList((otherJobs?.size ?: 0) + 1)

        if (otherJobs != null) {
            jobs@ for (j in otherJobs) {
                var item: OtherJobListItem? = null
                if (Transporter.purpose == NOTIFY_AND_ADD) {
                    if (j.canNotifyOrQuote())
                        item = ExistingJobListItem(j)
                } else if (Transporter.purpose == ADD) {
                    item = ExistingJobListItem(j)
                }

                if (item != null) {
                    // Items that compare equal to an entry already present, for example a request
                    // added by setNewJobRequest, are skipped so nothing appears twice.
                    for (i in otherJobsList!!.indices) {
                        if (otherJobsList!![i]!!.compareTo(item) == 0)
                            continue@jobs// this job is already in the list, ignore it.
                    }
                    insertInOrder(item)
                }
            }
        }

        addAddButton()
    }

    /**
     * Linear insertion keeping the list ordered by compareTo: the item goes before the first
     * element it sorts below, replaces the first equal one, or is appended. For example, with
     * elements A and C where B sorts between them, B compares greater than A, less than C, and
     * lands at index 1.
     */
    private fun insertInOrder(otherJob: OtherJobListItem) {
        if (otherJobsList == null)
            return

        var i = 0
        // Reading size once is sound because every path that changes the list returns at once.
        val size = otherJobsList!!.size
        while (i < size) {
            if (otherJob.compareTo(otherJobsList!![i]!!) < 0) {
                // otherJob is before this elem.
                otherJobsList!!.add(i, otherJob)
                return
            } else if (otherJob.compareTo(otherJobsList!![i]!!) == 0) {
                otherJobsList!![i] = otherJob
                return
            }
            i++
        }
        otherJobsList!!.add(otherJob)
    }

    /**
     * Checks neighbouring pairs; at the first pair out of order it rebuilds the whole list by
     * draining the old one into insertInOrder, which also collapses entries that compare equal and
     * drops null ones.
     */
    fun sortList() {
        if (otherJobsList == null)
            otherJobsList = ArrayList()

        if (otherJobsList != null) {
            val size = otherJobsList!!.size - 1
            for (i in 0 until size)
                if (otherJobsList!![i]!!.compareTo(otherJobsList!![i + 1]!!) > 0) {
                    val tmpList = otherJobsList ?: return

                    otherJobsList = ArrayList(tmpList.size)
                    while (tmpList.size > 0)
                        tmpList.removeAt(0)?.let { insertInOrder(it) }
                    return
                }
        }
    }

    /**
     * Despite its name this only removes null entries; the index advances only when nothing is
     * removed so the element shifted into place is still checked.
     */
    internal fun cleanNewJobRequests() {
        if (otherJobsList != null && otherJobsList?.isNotEmpty() == true) {
            var i = 0
            while (i < otherJobsList!!.size) {
                if (otherJobsList!![i] == null) {
                    otherJobsList!!.removeAt(i)
                } else {
                    i++
                }
            }
        }
    }

    /**
     * Scans from the end for an existing add button and returns if found, otherwise inserts the
     * shared addBtn in sorted position.
     */
    private fun addAddButton() {
        if (otherJobsList == null)
            otherJobsList = ArrayList()

        if (otherJobsList != null) {
            var i = otherJobsList!!.size - 1
            while (i >= 0) {
                if (otherJobsList!![i]!!.isAddButton)
                    return
                i--
            }
        }
        insertInOrder(addBtn)
    }


    /**
     * A true argument forces the submit label; otherwise submit shows when any entry is selected,
     * quoting or a new job, and continue shows for a list with none of these or no list at all.
     */
    internal fun setButtonText(hasSelectedItem: Boolean = false) {
        if (hasSelectedItem) {
            binding.ersAction.setText(R.string.submit)
        } else {
            if (otherJobsList?.any { it.isSelected || it.isQuoting || it.isNewJob }
                    ?: false) {
                binding.ersAction.setText(R.string.submit)
            } else {
                binding.ersAction.setText(R.string.mod_continue)
            }
        }
    }


    internal fun hideProgressBar() {
        binding.ersProgress.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.ersProgress.visibility = View.VISIBLE
    }

    /**
     * Transporter.isClicked blocks further clicks until released; user_action records whether this
     * handler releases it at the end or leaves it held for background work.
     */
    override fun onClick(v: View) {

        val helper = JobHelper(job)
        if (!Transporter.isClicked) {
            Transporter.isClicked = true
            var user_action = true
            if (v.id == R.id.ers_action) {
                if (Transporter.purpose == NOTIFY_AND_ADD) {
                    // Must run first: it saves the notification note and sets cnt and spsString,
                    // which the photo-capture branch reads.
                    notifySelected()
                    run {
                        if (newJobs.size > 0) {
                            director?.goTo_NewJobsAskReason()
                            setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                        } else {
                            // These state ids, like a partial value of -1, go to job finalisation;
                            // the director's boolean result chooses between setAnswerOnly and
                            // setAnswer, and a null director makes checkNotNull throw
                            // IllegalStateException.
                            when (helper.stateId) {
                                24, 36, 87 -> {
                                    val gtFNA = director?.goTo_FinalizeJob()
                                    checkNotNull(gtFNA)
                                    if (gtFNA) {
                                        setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                                    } else {
                                        setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                                    }
                                }
                                else -> {
                                    when (job.isPartialValue) {
                                        -1 -> {
                                            val gtFNA = director?.goTo_FinalizeJob()
                                            checkNotNull(gtFNA)
                                            if(gtFNA) {
                                                setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                                            } else {
                                                setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                                            }
                                        }
                                        // The director runs on an IO coroutine, so the click lock
                                        // stays held (user_action false); quote job ids are saved
                                        // before the answer in both outcomes.
                                        1 -> {
                                            user_action = false
                                            CoroutineScope(DispatchersHelper.IO).launch {
                                                if (KDirector.direct(baseActivity, JobHelper(job))) {
                                                    setQuoteJobIDs()
                                                    setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                                                } else {
                                                    setQuoteJobIDs()
                                                    setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                                                }
                                            }
                                        }
                                        // Needs at least one selected job from notifySelected; the
                                        // count drives the plural forms of the photo and note
                                        // instructions, and without one the user is alerted and
                                        // the lock released.
                                        2 -> {
                                            if (cnt > 0) {
                                                director?.goTo_PhotoCapture(
                                                    getaQuantityString(R.plurals.photo_instruction_bad_skill, cnt, spsString),
                                                    getaString(R.string.photo_purpose_need_, spsString),
                                                    getaString(R.string.note_instruction_bad_skill),
                                                    getaQuantityString(R.plurals.note_prefix_bad_skill, cnt, spsString)
                                                )
                                                setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton ,toList(binding.ersAction.text.toString()))
                                            } else {
                                                alert("Please Select or Add at least one other skill")
                                                Transporter.isClicked = false
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (Transporter.purpose == ADD) {
                    // For this state id or either of these skill ids the flow moves on even
                    // without new jobs, going to assessment; otherwise at least one new job
                    // request is required.
                    if (helper.stateId == 98 || job.skillIdValue == 44 || job.skillIdValue == 45) {
                        if (newJobs.size > 0) {
                            director?.goTo_NewJobsAskReason()
                            setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                        } else {
                            director?.goTo_AssessTheJob()
                            setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                        }
                    } else if (newJobs.size > 0) {
                        director?.goTo_NewJobsAskReason()
                        setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton,toList(binding.ersAction.text.toString()))
                    }else {
                        alert("Please Add at least one other skill")
                        Transporter.isClicked = false
                    }

                }
            }

            // Runs later on the main dispatcher, after the synchronous navigation above has
            // finished.
            CoroutineScope(DispatchersHelper.main).launch {
                // release the click lock unless the director is still working in the background
                if (user_action)
                    Transporter.isClicked = false
            }
        }
    }

    /**
     * Collects the skill of each selected existing job, saves one note naming them against the
     * job's skill, and leaves the count and names in cnt and spsString.
     */
    fun notifySelected() {
        val spsNames = StringBuilder()
        cnt = 0
        // Loop the other jobs - there is a selection variable
        if (otherJobsList != null) {
            var i = 0
            val size = otherJobsList!!.size
            while (i < size) {
                val j = otherJobsList!![i]
                if (j!!.isExistingJob && j.isSelected) {
                    spsNames.append((j as ExistingJobListItem).skill()).append(", ")
                    cnt++
                }
                i++
            }
        }

        spsString = spsNames.toString()
        val sps = spsString
        if (cnt > 0 && sps.isNotEmpty()) {
            // Strips the trailing separator, for example "Plumbing, Electrical, " becomes
            // "Plumbing, Electrical".
            while (spsString.endsWith(" ") || spsString.endsWith(","))
                spsString = spsString.substring(0, spsString.length - 1)
            val xs = getaQuantityString(R.plurals.notify_sp_message, cnt, job.skillNameValue, spsString)
            val notification = Note.makeNewNote(
                job,
                null,
                xs,
                null,
                false,
                true
            )
            NoteHelper.with(baseActivity as Context).saveNote(notification)
        }
    }

    /**
     * Joins the ids of existing jobs marked for quoting into a comma-separated text, for example
     * "12,15"; first records whether anything was appended, so nothing is stored or sent when no
     * job is quoting.
     */
    suspend fun setQuoteJobIDs() {
        val csv = StringBuilder()
        var first = false
        // Loop the other jobs - there is a selection variable
        if (otherJobsList != null) {
            var i = 0
            val size = otherJobsList!!.size
            while (i < size) {
                if (otherJobsList!![i]!!.isExistingJob) {
                    val j = otherJobsList!![i] as ExistingJobListItem
                    if (j.isQuoting) {
                        if (first) {
                            csv.append(",")
                        } else {
                            first = true
                        }

                        csv.append(j.id())
                    }
                }
                i++
            }
        }
        if (!first)
            return

        // The ids are saved to the job's "can_quote" information first, then the updated job is
        // sent to the server.
        JobHelper(job).suspendUpdateJobInformation(baseActivity as Context, "can_quote", csv.toString(), true)
        JobHelper(job).updateJobToServer(baseActivity as Context,
            "Updated job_information - TL adding request job IDs to quote for")
    }

    companion object {
        /**
         * Values allowed by OtherJobsPurpose and compared against Transporter.purpose throughout.
         */
        const val NOTIFY_AND_ADD = 0
        const val ADD = 1
        private val myPage = EnumTypes.FlowPage.ViewOtherJobs
    }
}
