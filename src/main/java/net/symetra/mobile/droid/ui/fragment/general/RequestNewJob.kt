/*
 * Shows a two-level picker in which the user picks a skill group and then a skill for a new job
 * request on the user's current job. onCreate hands the list loading to SetUpHandler as background
 * work, and onCreateView reports the UI as ready to it; SetUpHandler then calls back onSetUpReady,
 * which binds the group adapter. One ListView is reused for both levels: tapping a group swaps in
 * that group's skills, and back press swaps the groups back in. Choosing a skill fills the
 * request, then either opens NewJobExcessActivity for internal assessors, whose result may replace
 * the request, or goes straight to the appointment step, which also records the request as XML.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.ClaimTypesHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.ui.SetUpHandler
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.NewJobExcessActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.BaseListAdapter
import net.symetra.mobile.droid.ui.adapter.holders.SelectableItemViewHolder
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.ui.view.listitem.SkillGroupListItem
import net.symetra.mobile.droid.ui.view.listitem.SkillListItem

/**
 * Acts as its own list click listener, back-press listener and SetUpHandler callback target, so
 * the fields below are read from all four entry points.
 */
class RequestNewJob : BaseFragment(), AdapterView.OnItemClickListener, BackPressListener,
    SetUpHandler.OnSepUpCompleteListener {

    /**
     * Both values live in the companion, so they are shared by every instance of this fragment and
     * outlast any one of them; listType decides how onItemClick and onBackPressed treat a tap or
     * back press.
     */
    companion object {
        private var listType: ListType? = null
        private var allSkillsGroupItem: SkillGroupListItem.SkillGroupViewModel? = null
    }

    /**
     * When the user has no current job, job stays uninitialized, which is why onSetUpReady and
     * loadLists check isInitialized before touching it. Otherwise it registers this page as a flow
     * fragment with tracking off.
     */
    fun init() {
        val currentJob = User.getInstance().currentJob
        if (currentJob != null) {
            this.job = currentJob
            FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.RequestNewJob)
            val data = FragmentData()
            data.mFragment = Transporter.CurrentScreen
            data.mTitle = getaString(R.string.select_from_groups)
            data.mTrack = false
            Transporter.mRedirectFlowData = data
            FragmentDataUtil.addFlowFragment(this.job, Transporter.mRedirectFlowData)
        } else {
            inFlowAndJobIsNull()
        }
    }

    private var subtitle: AppCompatTextView? = null
    private var list: ListView? = null
    private val skillGroups = ArrayList<SkillGroupListItem.SkillGroupViewModel>()
    private var skillsAdapter: BaseListAdapter<SkillListItem, SelectableItemViewHolder>? = null
    private var skillGroupsAdapter: BaseListAdapter<SkillGroupListItem, SelectableItemViewHolder>? = null
    /**
     * loadLists replaces this list with a new one at its end, so an adapter built from it only
     * sees the loaded items if it is built afterwards.
     */
    private var skillGroupItems = ArrayList<SkillGroupListItem>()
    private lateinit var job: Job
    private var setUpHandler: SetUpHandler<RequestNewJob>? = null
    /**
     * Created in onSetUpReady; goIntoGroup sets its category and onSkillSelected its skill id and
     * name before it is passed on.
     */
    private var newJob: NewJobRequestListItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // init runs before super.onCreate so job is set before any base class work and before
        // loadLists is queued.
        this.init()
        super.onCreate(savedInstanceState)
        setUpHandler = SetUpHandler(this)
        // loadLists runs off the UI thread and only fills lists; it touches no views, since the
        // views may not exist yet.
        setUpHandler!!.doBackgroundWork { loadLists() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.button_list_page, container, false)
        view.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))

        this.setUpSummaryNavigation(view)

        val title = view.findViewById<AppCompatTextView>(R.id.page_header_title)!!
        this.subtitle = view.findViewById(R.id.page_header_subtitle)

        this.list = view.findViewById(R.id.poplist_list)

        title.text = getaString(R.string.select_from_groups)
        // Each new view starts at the group level, whatever level the shared listType held before.
        listType = ListType.SkillGroups
        super.onCreateView(inflater, container, savedInstanceState)
        // Tells SetUpHandler the views exist, which onSetUpReady needs because it uses list.
        setUpHandler!!.onUiSetupDone()
        return view
    }

    override fun onSetUpReady() {
        if (!this::job.isInitialized) return
        this.newJob = NewJobRequestListItem(this.job.idValue)
        // Built here rather than in onCreateView so it wraps the list that loadLists produced.
        this.skillGroupsAdapter = BaseListAdapter(baseActivity, this.skillGroupItems)
        this.list!!.adapter = this.skillGroupsAdapter
        this.list!!.onItemClickListener = this
    }

    /**
     * The listener is keyed by this flow page and is only registered while the fragment is
     * resumed; onPause removes it again.
     */
    override fun onResume() {
        (baseActivity as FragmentFrameActivity).setBackPressListener(
            EnumTypes.FlowPage.RequestNewJob,
            this
        )
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        (baseActivity as FragmentFrameActivity).removeBackPressListener(
            EnumTypes.FlowPage.RequestNewJob
        )
    }

    private suspend fun loadLists() {
        val context = baseActivity
        // Without a current job there is nothing to load, and skillGroupItems stays empty.
        if (!this::job.isInitialized) return
        val claimTypeId = this.job.claimTypeIdValue
        val helper = ClaimTypesHelper.with(context)
        val ctList = helper.getAll()

        // Groups of the job's own claim type replace any earlier contents of skillGroups.
        var claimType = ClaimTypesHelper.getClaimTypeById(ctList, claimTypeId)
        if (claimType != null) {
            this.skillGroups.clear()
            this.skillGroups.addAll(
                SkillGroupListItem.SkillGroupViewModel.make(
                    context,
                    claimType.skillGroups
                )
            )
        }
        // A fixed claim type and skill group are looked up by id; the !! means that skill group
        // must exist whenever that claim type is found. Its view model is kept in the companion
        // and appended below.
        claimType = ClaimTypesHelper.getClaimTypeById(ctList, 21L)
        if (claimType != null) {
            allSkillsGroupItem = SkillGroupListItem.SkillGroupViewModel.make(
                context,
                ClaimTypesHelper.getSkillGroupById(
                    claimType.skillGroups,
                    8L
                )!!
            )
        }
        if (allSkillsGroupItem != null) {
            this.skillGroups.add(allSkillsGroupItem!!)
        }

        // drop duplicate groups
        var i = 0
        // Keeps the first occurrence of each id: for ids [3, 5, 3], pass i=0 removes index 2,
        // leaving [3, 5]. After a removal, j-- followed by j++ rechecks the index the next item
        // shifted into.
        while (i < this.skillGroups.size) {
            val a = this.skillGroups[i]
            var j = 0
            while (j < this.skillGroups.size) {
                if (j == i) {
                    j++
                    continue
                }
                val b = this.skillGroups[j]
                if (a.id == b.id) {
                    this.skillGroups.removeAt(j)
                    j--
                }
                j++
            }
            i++
        }
        // The job's own skill id is passed along with the fixed ids, so the skill the job already
        // has is handed to removeSkills too.
        SkillGroupListItem.SkillGroupViewModel.removeSkills(
            this.skillGroups,
            intArrayOf(44, 14, job.skillIdValue)
        )

        // remove skills that are already in the current other jobs list
        cleanSkillGroups()
        // Group rows are built only after all filtering, so empty or duplicate groups never get a
        // row.
        this.skillGroupItems = ArrayList()
        for (e in skillGroups) {
            this.skillGroupItems.add(e.itemView)
        }
    }

    /**
     * Removes from every group each skill whose name matches the skill of one of the job's other
     * jobs, or of a pending new-job entry in otherJobsList. A group left with no skills is
     * removed.
     */
    private fun cleanSkillGroups() {
        if (skillGroups != null) {
            val oJobs = this.job.otherJobsValue
            if (oJobs != null) {
                var i = 0
                while (i < skillGroups!!.size) {
                    val sg = skillGroups!![i]
                    var skillRemoved: Boolean
                    var j = 0
                    // j only advances when nothing was removed, because removeAt(j) shifts the
                    // next skill into index j.
                    while (j < sg.spSkills.size) {
                        val sk = sg.spSkills.get(j)
                        skillRemoved = false
                        for (oj in oJobs) {

                            // does skill exist in us?
                            if (oj.skill == sk.name) {
                                sg.spSkills.removeAt(j)
                                skillRemoved = true
                                break
                            }
                        }

                        // The second source is the fragment's otherJobsList; only entries flagged
                        // isNewJob are compared, and only if the job's other jobs gave no match.
                        val others = otherJobsList
                        if (!skillRemoved && others != null) {
                            var newJb = 0
                            while (newJb < others.size) {
                                if (others[newJb].isNewJob) {
                                    val nj = others[newJb] as NewJobRequestListItem
                                    if (nj == null) {
                                        others.removeAt(newJb)
                                        newJb--
                                    } else if (nj.skill == sk.name) {
                                        sg.spSkills.removeAt(j)
                                        skillRemoved = true
                                        break
                                    }
                                }
                                newJb++
                            }
                        }
                        if (!skillRemoved) {
                            j++
                        }
                    }
                    // i is not advanced after a removal, since the next group has moved into index
                    // i.
                    if (sg.spSkills.size == 0) {
                        skillGroups!!.removeAt(i)
                    } else {
                        i++
                    }
                }
            }
        }
    }

    /**
     * The same ListView serves both levels, so the position is resolved against the adapter that
     * listType says is showing.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (listType) {
            ListType.SkillGroups -> {
                // Clears the redirect data set in init once the user moves into the flow.
                Transporter.mRedirectFlowData = null
                val skl = skillGroupsAdapter!!.getItem(position) as SkillGroupListItem?
                if (skl != null) {
                    goIntoGroup(skl.skillGroup)
                }
            }

            ListType.Skills -> {
                // isClicked stops a second tap from selecting another skill while the first is
                // handled; it is reset on a null item, on a cancelled excess screen, and whenever
                // either list is shown again.
                if (!Transporter.isClicked) {
                    Transporter.isClicked = true
                    val sl = skillsAdapter!!.getItem(position) as SkillListItem?
                    if (sl != null) {
                        onSkillSelected(sl.spSkill)
                    } else {
                        Transporter.isClicked = false
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Fills the shared request before either branch, so both NewJobExcessActivity and the
     * appointment step see the chosen skill.
     */
    private fun onSkillSelected(spSkill: SpSkill) {
        this.newJob!!.skill_id = spSkill.id.toInt()
        this.newJob!!.skill = spSkill.name

        Transporter.mRedirectFlowData = null
        if (User.getInstance().isInternalAssessor) {
            // Only entries flagged isNewJob are passed on, cast to NewJobRequestListItem.
            val others = ArrayList<NewJobRequestListItem>()
            val otherJobs = otherJobsList
            if (otherJobs != null) {
                for (o in otherJobs) {
                    if (o.isNewJob) {
                        others.add(o as NewJobRequestListItem)
                    }
                }
            }
            startActivityForResult(
                NewJobExcessActivity.makeIntent(
                    baseActivity,
                    this.job,
                    others,
                    this.newJob!!
                ), Constants.RequestCode.NewJobExcessActivity
            )
        } else {
            val jh = JobHelper(this.job)
            goToCanSetAppointment()
        }
    }

    /**
     * Both RESULT_OK and result code 2 continue to the appointment step; only RESULT_OK can first
     * replace newJob with the returned request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.RequestCode.NewJobExcessActivity) {
        when(resultCode){
            Activity.RESULT_CANCELED -> {
                // Re-enables skill taps so the user can pick again after backing out.
                Transporter.isClicked = false
            }

            Activity.RESULT_OK -> {

                    // The extra is the updated request as JSON. If parsing fails, it is logged
                    // and the unchanged request is used.
                    val upTo = data?.getStringExtra("new_job_updated")
                    if (upTo != null) {
                        try {
                            val json = JsonParser.parseString(upTo)
                            val ujobJO = Gson().fromJson(
                                json,
                                NewJobRequestListItem::class.java
                            )
                            if (ujobJO != null) {
                                this.newJob = ujobJO
                            }
                        } catch (e: JsonParseException) {
                            App.Log.i(this, "Error deserializing Updated NewJob, json:\"$upTo\"", e)
                        }
                    }
                    goToCanSetAppointment()
            }

            2 -> {
                goToCanSetAppointment()
            }

        } }else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both steps use newJob, so it must have been set in onSetUpReady before any skill is chosen.
     * The request is stored as a single-text answer made from its XML form.
     */
    private fun goToCanSetAppointment() {
        director?.goTo_CanSetAppointmentNow(
            this.newJob!!
        )
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            this.job,
            EnumTypes.AnswerType.SingleText,
            StringUtil.toList(this.newJob!!.toDataObject().toXML())
        )
    }

    /**
     * Switches listType before swapping adapters so the next tap is read as a skill tap; the
     * group's name is kept as the request's category.
     */
    private fun goIntoGroup(sg: SkillGroupListItem.SkillGroupViewModel) {
        listType = ListType.Skills
        this.skillsAdapter = BaseListAdapter(
            baseActivity,
            sg.getSkillItems()
        )
        this.subtitle!!.text = getaString(R.string.select_from_skills)
        this.list!!.adapter = this.skillsAdapter
        this.newJob!!.skillcatagory = sg.name
        Transporter.isClicked = false
    }

    /**
     * The group adapter is only rebuilt when it does not exist, so after onSetUpReady the original
     * adapter and its rows are reused.
     */
    private fun backToGroups() {
        listType = ListType.SkillGroups
        if (this.skillGroupsAdapter == null) {
            this.skillGroupsAdapter = BaseListAdapter(
                baseActivity, this.skillGroupItems
            )
        }
        this.subtitle!!.text = getaString(R.string.select_from_groups)
        this.list!!.adapter = this.skillGroupsAdapter

        Transporter.isClicked = false
    }

    /**
     * Returns true only at the skill level, where it goes back to the groups; at the group level
     * it returns false so the back press is handled elsewhere.
     */
    override fun onBackPressed(): Boolean {
        var handled = false
        if (listType == ListType.Skills) {
            this.backToGroups()
            handled = true
        }
        return handled
    }

    private enum class ListType {
        SkillGroups, Skills
    }
}
