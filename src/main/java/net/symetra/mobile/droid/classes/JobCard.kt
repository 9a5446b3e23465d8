/*
 * Builds and binds one row of a job list shown in a ListView that JobListAdapter drives. getView
 * picks a layout from the adapter's list type and fills the summary fields. For list types with an
 * expander, it also fills the detail sections and records each section's visibility in a 17-slot
 * viewsState array, which applyVisibilities copies onto the holder's boxes, text views and
 * toggles. Clicks on those views expand or collapse sections, open a full-text popup, start a
 * phone call or pass the card to adapter.takeActionOnClick. The companion object syncs a list of
 * cards with a fresh list of jobs by job id. Every other method reads holder and adapter, and only
 * getView assigns them.
 */
package net.symetra.mobile.droid.classes

import android.location.Location
import android.text.Html
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.gson.JsonSyntaxException
import com.lorvavo.bradley.dataobject.DataObject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobAppointmentHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.ui.adapter.JobListAdapter
import net.symetra.mobile.droid.ui.adapter.holders.JobCardViewHolder
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.DeviceUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.UiUtil
import kotlin.jvm.JvmStatic

/**
 * Holds one job and the UI state that belongs to it: which sections are open and whether the
 * expander is open. It also acts as the click and long-click listener for every view it binds.
 */
class JobCard(
        job: Job
) : View.OnClickListener, View.OnLongClickListener {
    /**
     * reMakeList replaces this in place when a refreshed list holds a job with the same id, so the
     * card and its section state outlive the refresh.
     */
    var job: Job = job
    /**
     * Assigned on each getView call. Most methods dereference it with !!, so they rely on getView
     * having run first.
     */
    internal var adapter: JobListAdapter? = null

    /**
     * One slot per section, using the same indices as holder.textViews, holder.boxes and
     * holder.toggles. Only initExpander creates it, so only cards bound with an expander have it.
     */
    private lateinit var viewsState: Array<VisState?>
    /**
     * The row position from the latest getView. The take-action path scrolls to it, and expand
     * selects it.
     */
    private var myPosition = 0
    /**
     * Taken from the tag of a recycled row, so it can be a holder that earlier showed another
     * card. Each getView rebinds all of its fields for this card.
     */
    private var holder: JobCardViewHolder? = null

    /**
     * Set by onLongClick. The next onClick clears it and returns, so the click Android delivers
     * after a long press that was not consumed does nothing.
     */
    private var cancelClick = false

    /**
     * Maps textViews[expanderView] to its slot through indexof and reports whether that slot is
     * Visible. It reads the state as it stands, so a caller that toggles first learns whether the
     * section has just opened.
     */
    private fun IsExpanding(states: Array<VisState?>, expanderView: Int): Boolean {
        return states[indexof(holder!!.textViews[expanderView])] == VisState.Visible
    }

    /**
     * Writes cnt into the companion count, which every card shares; initExpander reads it to force
     * the expander open when it is 1. Jobs, JobCard and JobRequests use job_list_item with an
     * expander, while Messages and JobForPhotos use message_list_item without one.
     */
    fun getView(position: Int, _convertView: View?, parent: ViewGroup, _adapter: JobListAdapter, theList: ListView, cnt: Int = -1): View {
        count = cnt

        val view: View
        val hasExpander: Boolean
        val layout: Int

        adapter = _adapter

        myPosition = position

        // Every branch assigns both layout and hasExpander, and the when covers every list type,
        // so both vals are definitely set below.
        when (adapter!!.listType) {
            JobListAdapter.ListType.Jobs -> {
                layout = R.layout.job_list_item
                hasExpander = true
            }
            JobListAdapter.ListType.Messages -> {
                layout = R.layout.message_list_item
                hasExpander = false
            }
            JobListAdapter.ListType.JobCard -> {
                layout = R.layout.job_list_item
                hasExpander = true
            }
            JobListAdapter.ListType.JobForPhotos -> {
                layout = R.layout.message_list_item
                hasExpander = false
            }
            JobListAdapter.ListType.JobRequests -> {
                layout = R.layout.job_list_item
                hasExpander = true
            }
        }

        var convertView = _convertView

        // A new row gets a holder stored in its tag. A recycled row must carry that same tag,
        // because the cast below relies on it.
        if (convertView == null) {
            view = LayoutInflater.from(adapter!!.context).inflate(layout, parent, false)
            holder = JobCardViewHolder(view, theList, hasExpander)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as JobCardViewHolder
        }

        // initStandard fills the summary first. initExpander then fills the details and computes
        // visibilities, and doColor picks the card background last.
        initStandard()

        if (hasExpander) {
            initExpander()
        }

        doColor(holder?.root!!)

        return view
    }

    /**
     * Keeps the two-argument-less form for callers that pass no count. The value -1 never forces
     * the expander open.
     */
    fun getView(i: Int, view: View?, parent: ViewGroup, _adapter: JobListAdapter, theList: ListView): View = getView(i, view, parent, _adapter, theList, -1)

    /**
     * Fills the always-visible summary: suburb, appointment time, skill and state. It also fills
     * the unread/appointment caption according to the list type.
     */
    private fun initStandard() {
        val jobHelper = JobHelper(job)

        holder!!.skill.maxLines = 1

        setOnClickListener(this, holder!!.basic)

        if (job != null) {
            val jah = JobAppointmentHelper
            val data = job.appointmentValue!!
            val ds = jah.getAppointmentDateDisplay(data, job.appointmentTypeIdValue)

            holder!!.suburb.text = job.suburbValue
            holder!!.time.text = ds.timeString
            holder!!.skill.text = job.skillNameValue
            // The state text arrives through a callback, so holder.state is set whenever the
            // callback runs. A null result is shown as "Unknown State" and also stored on the job.
            job.getStateDescription(adapter!!.context, object : OnWorkCompleteCallback<String?> {
                override fun onWorkComplete(tParam: String?) {
                    job.stateDescription = tParam ?: "Unknown State"
                    holder!!.state.text = job.stateDescription
                }
            })

            when (adapter!!.listType) {
                JobListAdapter.ListType.Jobs -> {
                    // A job whose time string equals no_appointment_set hides the caption.
                    // Otherwise timeToApt picks the wording. If it is empty and
                    // appointment_type_name is "After", apt_from_now is formatted with that empty
                    // text; any other empty case shows apt_now. Non-empty values read as "was" for
                    // passed jobs and "in" for the rest.
                    if (ds.timeString == adapter!!.context.getString(R.string.no_appointment_set)) {
                        holder!!.unreadTitle.visibility = View.GONE
                    } else {
                        val timeToApt = job.timeToApt
                        if (timeToApt.isEmpty()) {
                            if (job.appointment_type_name == "After") {
                                holder!!.unreadTitle.text = adapter!!.context.getString(R.string.apt_from_now, timeToApt)
                            } else {
                                holder!!.unreadTitle.text = adapter!!.context.getString(R.string.apt_now)
                            }
                        } else if (job.isPassed) {
                            holder!!.unreadTitle.text = adapter!!.context.getString(R.string.apt_was, timeToApt)
                        } else {
                            holder!!.unreadTitle.text = adapter!!.context.getString(R.string.apt_in, timeToApt)
                        }
                    }
                }
                JobListAdapter.ListType.Messages -> {
                    // Runs on DispatchersHelper.main and awaits the unread note count before
                    // writing the caption. The count serves as both the plural quantity and the
                    // format argument; for example, 3 picks the plural form for 3 and inserts 3.
                    CoroutineScope(DispatchersHelper.main).launch {
                        val unread = JobHelper(job).getUnreadNotesCountAsync(adapter!!.context).await()
                        holder!!.unreadTitle.text = adapter!!.context.resources.getQuantityString(
                                R.plurals.new_messages,
                                unread,
                                unread
                        )
                    }
                }
                JobListAdapter.ListType.JobForPhotos -> {
                    holder!!.unreadTitle.visibility = View.GONE
                }
                else -> {
                }
            }

            // Runs after holder.time has its text, because it tests that text for ellipsis.
            checkAptTimeVisibility()
        }
    }

    /**
     * Fills the detail sections, wires their listeners and sets the initial expander state and
     * button label. Jobs and JobCard fill the same sections, while JobRequests fills only
     * what-matters.
     */
    private fun initExpander() {
        val jobHelper = JobHelper(job)

        // Created once per card with 17 slots, indices 0 to 16. Later binds reuse it, which keeps
        // the user's open and closed sections.
        if (!::viewsState.isInitialized) {
            viewsState = arrayOfNulls(17)
        }

        setOnLongClickListener(this, holder!!.btnTakeAction)

        // toggles[16] is the show-all/hide-all toggle whose label applyVisibilities sets. The
        // boxes act as section containers and the text views as section bodies; the listener tells
        // them apart by view id in onClick.
        setOnClickListener(this,
                holder!!.btnTakeAction,
                holder!!.toggles[16],
                holder!!.boxes[1],
                holder!!.boxes[2],
                holder!!.boxes[3],
                holder!!.boxes[11],
                holder!!.boxes[4],
                holder!!.boxes[5],
                holder!!.boxes[6],
                holder!!.boxes[13],
                holder!!.boxes[7],
                holder!!.boxes[8],
                holder!!.boxes[10],
                holder!!.boxes[14],
                holder!!.boxes[15],
                holder!!.textViews[1],
                holder!!.textViews[2],
                holder!!.textViews[3],
                holder!!.textViews[4],
                holder!!.textViews[5],
                holder!!.textViews[6],
                holder!!.textViews[13],
                holder!!.textViews[7],
                holder!!.textViews[10],
                holder!!.textViews[14],
                holder!!.textViews[15],
                holder!!.phone
        )

        // Slots 0 and 12 are filled for every expandable list type, and setVisibilities marks both
        // Visible on the first bind.
        holder!!.textViews[0]?.text = job.idValue.toString()
        holder!!.textViews[12]?.text = jobHelper.claimMid

        when (adapter!!.listType) {
            JobListAdapter.ListType.Jobs -> {
                val whatMatters = jobHelper.whatMatters
                val specialInstructions = jobHelper.specialInstructions
                val customerDetails = jobHelper.customerDetails
                val sumInsured = jobHelper.sumInsured_2
                val consignmentInfo = jobHelper.consignmentInfo
                val excessInstructions = jobHelper.excessInstructions
                val reworkReason = job.reworkReason
                val repudiation = BaseFragment.getaString(R.string.repudiation_overturned)
                val iaReason = JobHelper(job).iaReason

                // HTML is reduced to plain text, then empty list entries are closed up. For
                // example, "12 Main St, , Town" becomes "12 Main St, Town".
                holder!!.textViews[3]?.text = if (customerDetails.isEmpty()) "No Customer Details" else Html.fromHtml(customerDetails).toString().replace(", ,", ",")
                // An empty sum shows "Loading..." until requestJob fills it.
                setSumInsuredValue(sumInsured)
                holder!!.textViews[4]?.text = consignmentInfo
                holder!!.textViews[2]?.text = if (specialInstructions.isEmpty()) "No Special Instructions" else Html.fromHtml(specialInstructions)
                holder!!.textViews[5]?.text = excessInstructions.ifEmpty { "No Excess Instructions" }
                holder!!.textViews[6]?.text = reworkReason
                holder!!.textViews[13]?.text = repudiation
                holder!!.textViews[7]?.text = job.taskValue
                if (jobHelper.shouldShowDamagedItems()) {
                    // The damaged-items text arrives through a callback. An empty result shows "No
                    // Damaged Items", and a null result leaves the view's text null.
                    jobHelper.getDamagedItems {
                        holder!!.textViews[15]?.text = it?.ifEmpty { "No Damaged Items" }
                    }
                }
                holder!!.textViews[1]?.text = whatMatters.ifEmpty { "No What Matters" }

                // Only skill id 44 gets a reason text here, which matches setVisibilities showing
                // slot 10 only for that skill.
                if (job.skillIdValue == 44) {
                    holder!!.textViews[10]?.text = iaReason.ifEmpty { "No Reason for appointment has been set" }
                }
            }
            JobListAdapter.ListType.JobCard -> {
                val whatMatters = jobHelper.whatMatters
                val specialInstructions = jobHelper.specialInstructions
                val customerDetails = jobHelper.customerDetails
                val sumInsured = jobHelper.sumInsured_2
                val consignmentInfo = jobHelper.consignmentInfo
                val excessInstructions = jobHelper.excessInstructions
                val reworkReason = job.reworkReason
                val repudiation = BaseFragment.getaString(R.string.repudiation_overturned)
                val iaReason = JobHelper(job).iaReason

                // Same filling as the Jobs branch above; keep the two in step when changing
                // either.
                holder!!.textViews[3]?.text = if (customerDetails.isEmpty()) "No Customer Details" else Html.fromHtml(customerDetails).toString().replace(", ,", ",")
                setSumInsuredValue(sumInsured)
                holder!!.textViews[4]?.text = consignmentInfo
                holder!!.textViews[2]?.text = if (specialInstructions.isEmpty()) "No Special Instructions" else Html.fromHtml(specialInstructions)
                holder!!.textViews[5]?.text = excessInstructions.ifEmpty { "No Excess Instructions" }
                holder!!.textViews[6]?.text = reworkReason
                holder!!.textViews[13]?.text = repudiation
                holder!!.textViews[7]?.text = job.taskValue
                if (jobHelper.shouldShowDamagedItems()) {
                    jobHelper.getDamagedItems {
                        holder!!.textViews[15]?.text = it?.ifEmpty { "No Damaged Items" }
                    }
                }
                holder!!.textViews[1]?.text = whatMatters.ifEmpty { "No What Matters" }

                if (job.skillIdValue == 44) {
                    holder!!.textViews[10]?.text = iaReason.ifEmpty { "No Reason for appointment has been set" }
                }
            }
            JobListAdapter.ListType.JobRequests -> {
                val whatMatters = jobHelper.whatMatters
                holder!!.textViews[1]?.text = whatMatters.ifEmpty { "No What Matters" }
            }
            else -> {
            }
        }

        // Must follow the text filling above, because the first run checks whether slots 4, 6 and
        // 7 have empty text.
        setVisibilities()

        // Once true, isExpanded stays true across binds until collapse or closeExpander clears it.
        // A count of exactly 1 from the latest getView forces it open.
        job.isExpanded = count == 1 || job.isExpanded
        holder!!.expander!!.visibility = if (job.isExpanded) View.VISIBLE else View.GONE

        when (adapter!!.listType) {
            JobListAdapter.ListType.Jobs -> {
                // The label also selects behaviour: onClick compares it with accept_job to choose
                // the scroll-then-act path. State 21 and state 22 each get their own label, and
                // every other state gets take_action.
                holder!!.btnTakeAction.text = when (job.stateIdValue) {
                    21 -> BaseFragment.getaString(R.string.allocate_tl_to_job)
                    22 -> BaseFragment.getaString(R.string.accept_job)
                    else -> BaseFragment.getaString(R.string.take_action)
                }
            }
            JobListAdapter.ListType.JobCard -> {
                holder!!.btnTakeAction.text = BaseFragment.getaString(R.string.close)
            }
            else -> {
            }
        }
    }

    /**
     * Fills slot 11. An empty value shows the "Loading..." placeholder, and requestJob calls this
     * again on the main thread with the fetched figure.
     */
    internal fun setSumInsuredValue(value: String) {
        holder!!.textViews[11]?.text = if (value.isEmpty()) "Loading..." else value
    }

    /**
     * Starts from pastel_green. For Jobs, JobCard and JobForPhotos, a user who can change the job
     * gets a colour from the state and the date, and any other user gets light_white. States 34,
     * 25 and 26 keep the initial green. For other states the date checks run in order, so a job
     * that is both passed and today is red.
     */
    private fun doColor(root: CardView) {
        val jobHelper = JobHelper(job)

        var color = BaseFragment.getaColor(adapter?.context!!, R.color.pastel_green)

        when (adapter!!.listType) {
            JobListAdapter.ListType.Jobs, JobListAdapter.ListType.JobCard, JobListAdapter.ListType.JobForPhotos -> {
                if (User.getInstance().canChange(job)) {
                    when (jobHelper.stateId) {
                        22 -> {
                            color = BaseFragment.getaColor(adapter?.context!!, R.color.pastel_green)
                        }
                        34, 25, 26 -> {
                            // Do Nothing
                        }
                        else -> {
                            color = when {
                                job.isPassed -> {
                                    BaseFragment.getaColor(adapter?.context!!, R.color.pastel_red)
                                }
                                job.isToday -> {
                                    BaseFragment.getaColor(adapter?.context!!, R.color.pastel_blue)
                                }
                                job.isTomorrow -> {
                                    BaseFragment.getaColor(adapter?.context!!, R.color.pastel_orange)
                                }
                                else -> {
                                    BaseFragment.getaColor(adapter?.context!!, R.color.pastel_green)
                                }
                            }
                        }
                    }
                } else {
                    color = BaseFragment.getaColor(adapter?.context!!, R.color.light_white)
                }
            }
            // Request and message rows never use state or date colours.
            JobListAdapter.ListType.JobRequests, JobListAdapter.ListType.Messages -> {
                color = BaseFragment.getaColor(adapter?.context!!, R.color.light_white)
            }
        }

        root.setCardBackgroundColor(color)
    }

    /**
     * Null views are skipped, so a layout that lacks some of these views still binds.
     */
    private fun setOnClickListener(listener: View.OnClickListener, vararg views: View?) = views.forEach { it?.setOnClickListener(listener) }

    /**
     * Works only after the text is set; when the time is cut off, the multi-line display string is
     * flattened onto one line.
     */
    fun checkAptTimeVisibility() {
        if (UiUtil.isEllipsized(holder!!.time)) {
            holder!!.time.text = job.appointmentDisplayString.replace('\n', ' ')
        }
    }

    private fun setOnLongClickListener(listener: View.OnLongClickListener, vararg views: View) {
        views.forEach {
            it.setOnLongClickListener(listener)
        }
    }

    /**
     * Per card. The default visibilities are computed only on the first bind, so later binds keep
     * whatever the user opened or closed.
     */
    private var doOnce = true

    /**
     * On the first bind, every slot starts Collapsed, slots 0 and 12 become Visible and slot 9
     * becomes Gone. List type and state then open chosen sections. Slots 5, 11, 14 and 15 are
     * recomputed on every bind.
     */
    private fun setVisibilities() {
        val jobHelper = JobHelper(job)

        if (doOnce) {
            doOnce = false

            for (i in viewsState.indices) {
                viewsState[i] = VisState.Collapsed
            }
            viewsState[0] = VisState.Visible
            viewsState[12] = VisState.Visible
            viewsState[9] = VisState.Gone

            when (adapter!!.listType) {
                JobListAdapter.ListType.Jobs -> {
                    // Each state group opens its own set of slots; any state not listed keeps
                    // every section collapsed.
                    when (jobHelper.stateId) {
                        32, 23, 90 -> {
                            viewsState[1] = VisState.Visible
                            viewsState[2] = VisState.Visible
                            viewsState[3] = VisState.Visible
                        }
                        106, 37, 22 -> {
                            viewsState[1] = VisState.Visible
                            viewsState[2] = VisState.Visible
                            viewsState[3] = VisState.Visible
                            viewsState[5] = VisState.Visible
                        }
                        87, 36, 24 -> {
                            viewsState[5] = VisState.Visible
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                JobListAdapter.ListType.JobCard -> {
                    viewsState[1] = VisState.Visible
                    viewsState[2] = VisState.Visible
                    viewsState[3] = VisState.Visible
                    viewsState[4] = VisState.Visible
                    viewsState[5] = VisState.Visible
                    viewsState[6] = VisState.Visible
                    viewsState[7] = VisState.Visible
                }
                // Request rows hide every section and then show only what-matters (1) and slot 9,
                // which applyVisibilities also uses for box 9.
                JobListAdapter.ListType.JobRequests -> {
                    for (i in viewsState.indices) {
                        viewsState[i] = VisState.Gone
                    }
                    viewsState[1] = VisState.Visible
                    viewsState[9] = VisState.Visible
                }
                else -> {
                }
            }

            // Runs after the type branch, so for a skill-44 job even a JobRequests row gets slot
            // 10 Visible.
            if (job.skillIdValue == 44) {
                viewsState[10] = VisState.Visible
            } else {
                viewsState[10] = VisState.Gone
            }

            // These override the defaults above. For example, a Jobs row in state 32 with
            // consignment text shows slot 4 Visible rather than Collapsed, and with empty text
            // shows it Gone.
            if (adapter!!.listType == JobListAdapter.ListType.Jobs || adapter!!.listType == JobListAdapter.ListType.JobCard) {
                viewsState[4] = if (isEmpty(holder!!.textViews[4])) VisState.Gone else VisState.Visible
                viewsState[6] = if (isEmpty(holder!!.textViews[6])) VisState.Gone else VisState.Visible
                viewsState[7] = if (isEmpty(holder!!.textViews[7])) VisState.Gone else VisState.Visible
            }

            viewsState[8] = VisState.Gone
        }

        // Forced on every bind, after the first-run block, so any Visible set for slot 5 above is
        // replaced here. Clicks can still change these slots until the next bind.
        viewsState[5] = VisState.Gone
        viewsState[11] = VisState.Gone
        viewsState[14] = VisState.Gone
        // Matches initExpander, which fills the damaged-items text only under the same check.
        if (jobHelper.shouldShowDamagedItems()) {
            viewsState[15] = VisState.Visible
        } else {
            viewsState[15] = VisState.Gone
        }

        applyVisibilities()
    }

    /**
     * A null view makes the text "null", which is not empty, so a missing view counts as having
     * content.
     */
    private fun isEmpty(view: AppCompatTextView?): Boolean {
        return view?.text.toString().isEmpty()
    }

    /**
     * Copies viewsState onto the holder. Collapsed shows the box, hides the text and sets the
     * toggle to plus. Visible shows both and sets minus. Gone hides only the box and leaves the
     * text and toggle as they were, and null changes nothing. It reads viewsState by
     * holder.textViews indices, so that array must not exceed 17 entries.
     */
    private fun applyVisibilities() {
        val jobHelper = JobHelper(job)

        for (i in holder!!.textViews.indices) {
            when (viewsState[i]) {
                VisState.Collapsed -> {
                    if (holder!!.boxes[i] != null && holder!!.boxes[i]!!.visibility != View.VISIBLE) {
                        holder!!.boxes[i]?.visibility = View.VISIBLE
                    }
                    if (holder!!.textViews[i] != null && (holder!!.textViews[i]?.visibility != View.GONE)) {
                        holder!!.textViews[i]?.visibility = View.GONE
                    }
                    if (holder!!.toggles[i] != null) {
                        holder!!.toggles[i]?.setText(R.string.plus)
                    }
                }
                VisState.Visible -> {
                    if (holder!!.boxes[i] != null && holder!!.boxes[i]!!.visibility != View.VISIBLE) {
                        holder!!.boxes[i]?.visibility = View.VISIBLE
                    }
                    if (holder!!.textViews[i] != null && (holder!!.textViews[i]?.visibility != View.VISIBLE)) {
                        holder!!.textViews[i]?.visibility = View.VISIBLE
                    }
                    if (holder!!.toggles[i] != null) {
                        holder!!.toggles[i]?.setText(R.string.minus)
                    }
                }
                VisState.Gone -> {
                    if (holder!!.boxes[i] != null && holder!!.boxes[i]!!.visibility != View.GONE) {
                        holder!!.boxes[i]?.visibility = View.GONE
                    }
                }
                null -> {
                }
            }
        }

        // The label names the next action: show_all while any shown section is still collapsed,
        // otherwise hide_all.
        holder!!.toggles[16]?.text = BaseFragment.getaString(if (showOrHideAll()) R.string.show_all else R.string.hide_all)

        holder!!.phone!!.visibility = if (showPhone()) View.VISIBLE else View.GONE

        // Box 9 is set directly by list type rather than through viewsState.
        if (holder!!.boxes[9] != null) holder!!.boxes[9]?.visibility = if (adapter!!.listType == JobListAdapter.ListType.JobRequests) View.VISIBLE else View.GONE

        // For rows other than requests, the button starts hidden and shows only for a matching
        // role. A scheduler needs state 21 or 256, and a collector needs a state from
        // showSPCollectorTakeActionByState. Team leaders, internal assessors, loss adjusters and
        // QA in-field technicians see it in any state. Request rows always hide it.
        if (adapter!!.listType != JobListAdapter.ListType.JobRequests) {
            holder!!.btnTakeAction.visibility = View.GONE

            val user = User.getInstance()
            if (user.isSPScheduler && jobHelper.stateId == 21) {
                holder!!.btnTakeAction.visibility = View.VISIBLE
            } else if (user.isSPCollector && showSPCollectorTakeActionByState()) {
                holder!!.btnTakeAction.visibility = View.VISIBLE
            } else if (user.isSPTeamLeader || user.isInternalAssessor || user.isLossAdjuster || user.isQAInFieldTechnician) {
                holder!!.btnTakeAction.visibility = View.VISIBLE
            } else if (user.isSPScheduler && jobHelper.stateId == 256) {
                holder!!.btnTakeAction.visibility = View.VISIBLE
            } else {
                holder!!.btnTakeAction.visibility = View.GONE
            }
        } else {
            holder!!.btnTakeAction.visibility = View.GONE
        }
    }

    /**
     * The only states in which a collector sees the take-action button.
     */
    private fun showSPCollectorTakeActionByState(): Boolean {
        val jobHelper = JobHelper(job)
        return jobHelper.stateId == 153 || jobHelper.stateId == 136 || jobHelper.stateId == 246
    }

    // True when any shown section still has its text collapsed
    private fun showOrHideAll(): Boolean {
        // Scans all 17 slots without stopping early, so holder.boxes and holder.textViews must
        // have at least 17 entries.
        var ret = false
        for (i in 0..16) {
            if (holder!!.boxes[i] != null && holder!!.boxes[i]!!.visibility == View.VISIBLE && holder!!.textViews[i] != null && holder!!.textViews[i]!!.visibility == View.GONE) {
                ret = true
            }
        }
        return ret
    }

    /**
     * Returns false when neither an on-site contact nor a customer number exists. Otherwise the
     * phone button follows the customer-details section (slot 3), so it appears only while that
     * section is open.
     */
    private fun showPhone(): Boolean {
        return if (JobHelper(job).onSiteContact.isNullOrBlank() && JobHelper(job).customerNumber.isNullOrBlank()) false
        else viewsState[3] == VisState.Visible
    }

    /**
     * Most sections have two targets. The container box always toggles the section. The text view
     * shows a popup with the full text when it is cut off, and otherwise toggles. The repudiation
     * text only ever shows a popup.
     */
    override fun onClick(view: View) {
        if (cancelClick) {
            cancelClick = false
            return
        }

        when (view.id) {
            R.id.jcei_all_toggle -> {
                val toggle = view as AppCompatTextView
                // A label of show_all means the tap should open every listed section; any other
                // label closes them.
                toggleAll(toggle.text.toString() == BaseFragment.getaString(R.string.show_all))
            }
            R.id.jcei_cd_phone -> {
                val jobHelper = JobHelper(job)

                // Calls the on-site contact if one is set and falls back to the customer number.
                if (jobHelper.onSiteContact.isNullOrBlank()) {
                    DeviceUtil.openCallIntent(BaseFragment.baseActivity, jobHelper.customerNumber)
                } else {
                    DeviceUtil.openCallIntent(BaseFragment.baseActivity, jobHelper.onSiteContact)
                }
            }
            R.id.jcei_consignment_info -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.consignment_info, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[4])
                }
            }
            R.id.jcei_consignment_info_container -> {
                toggleTextViewExpansion(holder!!.textViews[4])
            }
            R.id.jcei_customer_details -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.customer_details, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[3])
                }
            }
            R.id.jcei_customer_details_container -> {
                toggleTextViewExpansion(holder!!.textViews[3])
            }
            R.id.jcei_damaged_items -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.damaged_items, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[15])
                }
            }
            R.id.jcei_damaged_items_container -> {
                toggleTextViewExpansion(holder!!.textViews[15])
            }
            R.id.jcei_excess_instruction -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.excess_instructions, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[5])
                }
            }
            R.id.jcei_excess_instruction_container -> {
                toggleTextViewExpansion(holder!!.textViews[5])
            }
            R.id.jcei_ia_reason -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.reason_for_appointment, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[10])
                }
            }
            R.id.jcei_ia_reason_container -> {
                toggleTextViewExpansion(holder!!.textViews[10])
            }
            R.id.jcei_what_matters_container -> {
                toggleTextViewExpansion(holder!!.textViews[1])
            }
            R.id.jcei_repudation_info -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.job_card_repudiation_info, box.text.toString())
                }
            }
            R.id.jcei_rework_reason -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.rework_reason, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[6])
                }
            }
            R.id.jcei_rework_reason_container -> {
                toggleTextViewExpansion(holder!!.textViews[6])
            }
            R.id.jcei_special_instructions -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.special_instructions, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[2])
                }
            }
            R.id.jcei_special_instructions_container -> {
                toggleTextViewExpansion(holder!!.textViews[2])
            }
            R.id.jcei_sum_insured -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.sum_insured, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[11])
                }
            }
            R.id.jcei_sum_insured_container -> {
                toggleTextViewExpansion(holder!!.textViews[11])
                // Toggles first, then checks the slot. A missing sum therefore triggers a fetch
                // only when this tap has just opened the section.
                if (JobHelper(job).sumInsured_2.isNullOrEmpty()) {
                    if (IsExpanding(viewsState, 11)) {
                        CoroutineScope(Dispatchers.Main).launch {
                            requestJob()
                        }
                    }
                }
            }
            R.id.jcei_take_action -> {
                // For an accept tap, the adapter's row count decides the path. With 1 row it acts
                // at once, and with 2 rows it acts and then scrolls to the top. With more rows it
                // scrolls to this row, closes the expander on the next animation frame and acts
                // 200 ms after that.
                if ((view as Button).text.toString() == BaseFragment.getaString(R.string.accept_job)) {
                    when (adapter!!.count) {
                        1 -> adapter!!.takeActionOnClick.invoke(this)
                        2 -> {
                            adapter!!.takeActionOnClick.invoke(this)
                            holder!!.list!!.smoothScrollToPosition(0)
                        }
                        else -> {
                            holder!!.list!!.smoothScrollToPosition(myPosition)
                            holder!!.list!!.postOnAnimation {
                                closeExpander()
                                holder!!.list!!.postOnAnimationDelayed(
                                        {
                                            adapter!!.takeActionOnClick.invoke(this)
                                        }
                                        , 200L
                                )
                            }
                        }
                    }
                } else {
                    adapter!!.takeActionOnClick.invoke(this)
                }
            }
            R.id.jcei_tasks -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.jobs_on_this_claim, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[7])
                }
            }
            R.id.jcei_tasks_container -> {
                toggleTextViewExpansion(holder!!.textViews[7])
            }
            R.id.jcei_voucher_details -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.voucher_details_title, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[14])
                }
            }
            R.id.jcei_voucher_details_container -> {
                toggleTextViewExpansion(holder!!.textViews[14])
            }
            R.id.jcei_what_matters -> {
                val box = view as AppCompatTextView
                if (UiUtil.isEllipsized(box)) {
                    popupText(R.string.what_matters_to_this_customer, box.text.toString())
                } else {
                    toggleTextViewExpansion(holder!!.textViews[1])
                }
            }
            // Tapping the row header opens or closes the details for Jobs and JobRequests.
            // Messages and JobForPhotos rows have no expander, so the tap goes straight to
            // takeActionOnClick. JobCard rows ignore it.
            R.id.job_item_contracted -> {
                when (adapter!!.listType) {
                    JobListAdapter.ListType.Jobs, JobListAdapter.ListType.JobRequests -> {
                        toggleExpansion()
                    }
                    JobListAdapter.ListType.Messages, JobListAdapter.ListType.JobForPhotos -> {
                        adapter!!.takeActionOnClick.invoke(this)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Fetches this job again to fill the sum insured. The response is processed on
     * DispatchersHelper.IO and must be a ResponseJob with this card's id; any other payload is
     * ignored. The sum is formatted with thousands grouping under a dollar sign, for example
     * 1234567 becomes "$1,234,567", then set and the adapter notified on the main thread. Errors,
     * IOException and JsonSyntaxException leave the placeholder as it is.
     */
    private suspend fun requestJob() {
        try {
            POSTGetJobRequest(adapter!!.context, job.idValue).apply {
                setResponseListener { response ->
                    if (response.success) {
                        CoroutineScope(DispatchersHelper.IO).launch {
                            try {
                                val data = response.payload
                                if (data is ResponseJob) {
                                    if (data.id == job.idValue) {
                                        // The claim is taken into this card's job, so the sum is
                                        // not fetched again for it.
                                        val jobHelper = JobHelper(job).apply { data.claim?.let { claim = DataObject(it) } }
                                        val v = jobHelper.sumInsured
                                        // "%,d" takes its grouping separator from the default
                                        // locale, so the separator can differ by device.
                                        val sumInsured = "$${String.format("%,d", v.toLong())}"
                                        withContext(DispatchersHelper.main) {
                                            setSumInsuredValue(sumInsured)
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // The sum insured stays as it was
                            }
                        }
                    }
                }

                setErrorResponseListener { }

                send()
            }
        } catch (_: IOException) {
        }
    }

    /**
     * Does nothing before getView has set an adapter.
     */
    private fun popupText(title: Int, body: String) {
        if (adapter != null) {
            Notify.with(adapter!!.context).dialog().title(title).message(body).show()
        }
    }

    /**
     * For Jobs and JobCard, slots 1, 2, 3, 5, 7 and 11 are always listed, even though
     * setVisibilities makes 5 and 11 Gone; expanding makes them Visible until the next bind. Slots
     * 4, 6, 10, 14 and 15 are listed only when not Gone. Other list types produce an empty list,
     * which the expand and collapse helpers ignore.
     */
    private fun toggleAll(show: Boolean) {
        val items = ArrayList<AppCompatTextView?>()

        when(adapter!!.listType)  {
            JobListAdapter.ListType.Jobs, JobListAdapter.ListType.JobCard -> {
                items.add(holder!!.textViews[1])
                items.add(holder!!.textViews[2])
                items.add(holder!!.textViews[3])
                items.add(holder!!.textViews[5])
                items.add(holder!!.textViews[7])
                items.add(holder!!.textViews[11])

                if (viewsState[4] != VisState.Gone) items.add(holder!!.textViews[4])
                if (viewsState[6] != VisState.Gone) items.add(holder!!.textViews[6])
                if (viewsState[10] != VisState.Gone) items.add(holder!!.textViews[10])
                if (viewsState[14] != VisState.Gone) items.add(holder!!.textViews[14])
                if (viewsState[15] != VisState.Gone) items.add(holder!!.textViews[15])
            }
            JobListAdapter.ListType.JobRequests -> {
                items.add(holder!!.textViews[1])
            }
            else -> {
            }
        }

        val array = items.toTypedArray()

        if (show) {
            expandTextView(*array)
        } else {
            collapseTextView(*array)
        }

    }

    /**
     * Clears isExpanded even when this row has no expander, so the next bind starts closed. The
     * animated collapse runs only when the expander exists and is not already hidden.
     */
    fun closeExpander() {
        job.isExpanded = false
        if (holder?.expanderIsInitialized == true && holder!!.expander!!.visibility != View.GONE) {
            collapse(holder!!.expander)
        }
    }

    /**
     * Shared by closeExpander and toggleExpansion. A NullPointerException from starting the list
     * transition is ignored, so the visibility still changes. The adapter is invalidated on the
     * next animation frame, after the transition has captured the change.
     */
    private fun collapse(expansion: View) {
        if (holder?.expanderIsInitialized == true) {
            job.isExpanded = false
            try {
                TransitionManager.beginDelayedTransition(holder!!.list as ViewGroup)
            } catch (_: NullPointerException) {
            }

            expansion.visibility = View.GONE

            holder!!.list!!.postOnAnimation { adapter!!.notifyDataSetInvalidated() }
        }
    }

    /**
     * Opening first calls adapter.closeAll, then expands this row.
     */
    private fun toggleExpansion() {
        if (holder?.expanderIsInitialized == true) {
            if (holder!!.expander!!.visibility == View.GONE) {
                adapter!!.closeAll()
                expand(holder!!.expander)
            } else {
                collapse(holder!!.expander)
            }
        }
    }

    /**
     * Like collapse, but after invalidating it also moves the list to this row's position so the
     * opened card stays in view.
     */
    private fun expand(expansion: View) {
        if (holder != null) {
            job.isExpanded = true
            try {
                TransitionManager.beginDelayedTransition(holder!!.list as ViewGroup)
            } catch (_: NullPointerException) { }

            expansion.visibility = View.VISIBLE

            holder!!.list!!.postOnAnimation {
                adapter!!.notifyDataSetInvalidated()
                holder!!.list!!.setSelection(myPosition)
            }
        }
    }

    private fun toggleTextViewExpansion(view: AppCompatTextView?) {
        // Only a Collapsed slot opens. Visible, Gone and null all collapse; for example, sum
        // insured (slot 11), forced Gone on bind, becomes Collapsed on its first tap.
        if (viewsState[indexof(view)] == VisState.Collapsed) expandTextView(view) else collapseTextView(view)
    }

    /**
     * Marks every given section Visible, reapplies all visibilities and invalidates the adapter on
     * the next frame. An empty call does nothing.
     */
    private fun expandTextView(vararg views: AppCompatTextView?) {
        if (views.isNotEmpty()) {
            try {
                TransitionManager.beginDelayedTransition(holder!!.list as ViewGroup)
            } catch (e: NullPointerException) {
            }

            for (view in views) viewsState[indexof(view)] = VisState.Visible
            applyVisibilities()

            holder!!.list!!.postOnAnimation { adapter!!.notifyDataSetInvalidated() }
        }
    }

    /**
     * Mirror of expandTextView that marks the given sections Collapsed.
     */
    private fun collapseTextView(vararg views: AppCompatTextView?) {
        if (views.isNotEmpty()) {
            try {
                TransitionManager.beginDelayedTransition(holder!!.list as ViewGroup)
            } catch (e: NullPointerException) {
            }

            for (view in views) viewsState[indexof(view)] = VisState.Collapsed
            applyVisibilities()

            holder!!.list!!.postOnAnimation { adapter!!.notifyDataSetInvalidated() }
        }
    }

    // Maps a section's text view to its slot in viewsState
    private fun indexof(view: AppCompatTextView?): Int {
        // A null view or an unmapped id falls back to slot 0, the job-id slot, so toggling such a
        // view changes slot 0.
        return when (view?.id) {
            R.id.jcei_what_matters -> 1
            R.id.jcei_special_instructions -> 2
            R.id.jcei_customer_details -> 3
            R.id.jcei_sum_insured -> 11
            R.id.jcei_consignment_info -> 4
            R.id.jcei_excess_instruction -> 5
            R.id.jcei_rework_reason -> 6
            R.id.jcei_tasks -> 7
            R.id.jcei_repudation_info -> 13
            R.id.jcei_ia_reason -> 10
            R.id.jcei_voucher_details -> 14
            R.id.jcei_damaged_items -> 15
            else -> 0
        }
    }

    /**
     * Acts only on the take-action button. Outside dev builds it needs a current location. When
     * the job has a latitude, the distance must be 1 to 1500 metres: 1200 passes, while 2000 or 0
     * returns false without resetting. After that it resets the job and sets cancelClick.
     * Returning false leaves the event unconsumed, so Android still delivers the click that
     * cancelClick then swallows.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.id == R.id.jcei_take_action) {
            val user = User.getInstance()
            if (BaseFragment.isDev.not()) {
                if (user.currentLocation == null) return false

                Location("Job").let {
                    if (job.latitudeValue != null) {
                        it.latitude = job.latitudeValue.toDouble()
                        it.longitude = job.longitudeValue.toDouble()

                        val dist = GeoUtil.DistanceInMeters(it, user.currentLocation!!)
                        if ((1..1500).contains(dist)) {
                            // do nothing
                        } else if (BaseFragment.isDev.not()) {
                            return false
                        } else {
                            // do nothing
                        }
                    }
                }
            }

            cancelClick = true
            BaseFragment.resetJob(job.idValue)
        }

        return false
    }

    /**
     * Swaps the take-action button for the progress bar, but only when the holder has a progress
     * bar.
     */
    fun showActionProgressBar() {
        if (holder!!.actionProgressbarIsInitialized) {
            holder!!.btnTakeAction.visibility = View.GONE
            holder!!.actionProgressbar!!.visibility = View.VISIBLE
        }
    }

    /**
     * Reverses showActionProgressBar and shows the button whatever applyVisibilities had decided
     * for it.
     */
    fun hideActionProgressBar() {
        if (holder!!.actionProgressbarIsInitialized) {
            holder!!.actionProgressbar!!.visibility = View.GONE
            holder!!.btnTakeAction.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Shared by every JobCard and overwritten by each getView call, so initExpander sees the
         * count from the most recent bind.
         */
        private var count = -1

        /**
         * JvmOverloads lets Java callers pass only the job list and get a new list back. Otherwise
         * the given card list is updated in place and returned.
         */
        @JvmOverloads
        @JvmStatic
        fun makeList(_jobList: MutableList<Job?>?, jobCards: MutableList<JobCard> = ArrayList()): MutableList<JobCard> {
            reMakeList(_jobList, jobCards)

            return jobCards
        }

        /**
         * Drops null jobs, then removes cards whose job id is absent. Cards that remain get the
         * new job object, and new ids are appended at the end, not in job-list order. For example,
         * cards [A, B, C] with jobs [B', D] become [B holding B', D]. Duplicate ids in the job
         * list update the same card twice, with the later one winning.
         */
        @JvmStatic
        fun reMakeList(_jobList: MutableList<Job?>?, jobCards: MutableList<JobCard>) {
            val jobList = ArrayList<Job>()

            _jobList?.forEach {
                if (it != null) jobList.add(it)
            }

            if (jobCards.isNotEmpty()) {
                var i = 0
                while (i < jobCards.size) {
                    val card = jobCards[i]
                    var toRemove = true
                    jobList.forEach { job ->
                        if (card.job.idValue == job.idValue) {
                            toRemove = false
                        }
                    }
                    if (toRemove) {
                        jobCards.removeAt(i)
                        // Stepping back after removeAt keeps the next card, now shifted into index
                        // i, from being skipped.
                        i--
                    }
                    i++
                }

                if (jobCards.size > 0 && jobList.size > 0) {
                    jobList.forEach { job ->
                        var toAdd = true

                        for (i in jobCards.indices) {
                            if (job.idValue == jobCards[i].job.idValue) {
                                jobCards[i].job = job
                                toAdd = false
                                break
                            }
                        }

                        if (toAdd) {
                            jobCards.add(JobCard(job))
                        }
                    }
                } else {
                    // Reached when every card was removed or no jobs remain: builds fresh cards
                    // for all jobs, which adds none when the list is empty.
                    jobList.forEach { job ->
                        jobCards.add(JobCard(job))
                    }
                    return
                }
            } else {
                jobList.forEach { job ->
                    jobCards.add(JobCard(job))
                }
            }
        }
    }

    /**
     * Per-section state that applyVisibilities applies. Visible shows the box and its text,
     * Collapsed shows the box with its text hidden, and Gone hides the box.
     */
    enum class VisState {
        Visible,
        Collapsed,
        Gone
    }
}
