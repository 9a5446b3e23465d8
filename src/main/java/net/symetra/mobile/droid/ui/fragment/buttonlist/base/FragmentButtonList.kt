/*
 * Shows a list of choice buttons for one step of a job's page flow and sends the chosen button to
 * the subclass. A caller first stores a FragmentData record in the shared
 * Transporter.mRedirectFlowData through a companion setUpInstance overload, or through setData.
 * onCreateView resolves the current job, inflates and binds the views, then readArgs picks the
 * FragmentData, fills in the header and builds the parallel buttonList and stringList.
 * onViewCreated attaches the adapter, and a tap goes through processListClick, which either opens
 * a free-text "other" screen or calls the subclass's onButtonSelected. Subclasses supply myPage,
 * init and onButtonSelected.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.base

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.ButtonListAdapterOld
import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIButtonListOther
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

abstract class FragmentButtonList : BaseFragment(), View.OnTouchListener, BackPressListener {
    private lateinit var titleView: AppCompatTextView
    private lateinit var promptView: AppCompatTextView
    private lateinit var listView: ListView
    /**
     * Button texts kept in the same order as buttonList, so index i in one matches index i in the
     * other; this is filled by readArgs.
     */
    internal lateinit var stringList: Array<String>
    /**
     * Preselected button text taken from the FragmentData; an empty string means nothing is
     * preselected.
     */
    private var selected = ""
    /**
     * When true, a tap on an "Other" style button opens the free-text screen instead of finishing
     * directly; readArgs sets it from mDoOther and hasOther can set it to true.
     */
    private var doOther = false
    /**
     * Controls how a preselection is used: when true the matching button is only highlighted and
     * scrolled to, and when false onActivityCreated replays it as a tap.
     */
    private var forced = false

    /**
     * Set in onCreateView from the user's current job, and again by setData.
     */
    lateinit var job: Job
        protected set

    protected lateinit var progressOverlay: ProgressOverlay
    protected lateinit var progressBar: ProgressBar
    protected lateinit var callCustomer: ConstraintLayout
    protected lateinit var callAltCustomer: ConstraintLayout
    protected lateinit var customerNumber: AppCompatTextView
    protected lateinit var altCustomerNumber: AppCompatTextView

    /**
     * Returns false when there is no gestureDetector, so the touch is not consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    /**
     * Does nothing off the UI thread or before onCreateView has bound progressOverlay, so early or
     * background calls are silently ignored.
     */
    fun showProgressBar() {
        if (App.isUIThread())
            if (::progressOverlay.isInitialized) progressOverlay.startLoader("Loading")
    }

    fun hideProgressBar() {
        if (App.isUIThread())
            if (::progressOverlay.isInitialized) progressOverlay.stopLoader()
    }


    /**
     * Builds the FragmentData for myPage, makes it the redirect data and adds it to, or overwrites
     * it in, the flow for the current job. A given preData is changed in place, otherwise a new
     * record is made; either way promptOnly ends up true. hasOther runs first so that mDoOther
     * reflects the button texts.
     */
    internal fun setData(title: String?, subTitle: String?, buttonList: Array<ButtonListItem>, track: Boolean = true, preData: FragmentData? = null) {
        FragmentDataUtil.setCurrentScreen(myPage)

        hasOther(buttonList)

        val fragmentData = preData?.also {
            it.mFragment = myPage
            it.mButtonItems = buttonList
            it.mTitle = title
            it.mListPrompt = subTitle
            it.mPromptOnly = true
        } ?: FragmentData(
            myPage,
            title,
            subTitle,
            true,
            buttonList
        )

        fragmentData.mIsReportKey = true
        fragmentData.mTrack = track
        fragmentData.mDoOther = doOther

        Transporter.mRedirectFlowData = fragmentData
        job = currentJob
        FragmentDataUtil.addFlowFragmentOrOverwrite(baseActivity, job, Transporter.mRedirectFlowData)
    }

    /**
     * Sets doOther when any text contains "Other" as a case-sensitive substring, for example
     * "Other..." or "Others"; it never sets it back to false.
     */
    private fun hasOther(buttonItems: Array<ButtonListItem>) {
        buttonItems.forEach {
            if (it.text.contains("Other")) {
                doOther = true
            }
        }
    }

    /**
     * Falls back to an empty Job() when the user has no current job, so setData always has a job
     * to file the data under.
     */
    private val currentJob: Job
        get() = user.getCurrentJob() ?: Job()

    /**
     * Blocks repeat taps while a tap is being handled; processListClick clears it in its finally
     * block.
     */
    private var listItemClicked = false

    @Deprecated("Please use the one viewCreated that takes the view, to be used for viewBinding")
    open fun viewCreated() {}
    open fun viewCreated(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // init runs before super.onCreate so that the subclass's setup is in place before the base
        // class's onCreate.
        init()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On the Landing screen no layout is made and navigation goes to Landing. With a null view
        // onViewCreated is not called and readArgs never runs, so selected stays empty and
        // onActivityCreated does not touch listView.
        if (Transporter.CurrentScreen == EnumTypes.FlowPage.Landing) {
            if (director == null) {
                director = net.symetra.mobile.droid.ui.fragment.Director.getInstance()
            }
            director?.goTo_Landing()
            return null
        }
        val jbo = user.getCurrentJob(baseActivity)
        // With no current job the flow's handler is called and no view is returned, which has the
        // same effect as the Landing case.
        if (jbo == null) {
            inFlowAndJobIsNull()
            return null
        }
        job = jbo

        val view = inflater.inflate(R.layout.button_list_page, container, false)

        // Swipe gestures are handled on the whole root view.
        view.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))
        setUpSummaryNavigation(view)

        doTitle(net.symetra.mobile.droid.ui.fragment.Director.getPageTitle(job))

        titleView = view.findViewById(R.id.page_header_title)
        promptView = view.findViewById(R.id.page_header_subtitle)
        progressOverlay = view.findViewById(R.id.progress_overlay)
        callCustomer = view.findViewById(R.id.call_customer_layout)
        callAltCustomer = view.findViewById(R.id.call_alt_customer_layout)
        customerNumber = view.findViewById(R.id.txt_customer_number)
        altCustomerNumber = view.findViewById(R.id.txt_alt_customer_number)
        listView = view.findViewById(R.id.poplist_list)

        // readArgs must run after the header views are bound, because it writes titleView and
        // promptView.
        readArgs()

        // The result of the base onCreateView is not used; this fragment's own inflated view is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreated(view)

        // The first tap sets the guard and hands off the item's tag; any tap while the guard is
        // still set only shows the loader. processListClick starts a coroutine and returns at
        // once, so hideProgressBar runs right after the launch.
        val clickListener = View.OnClickListener { btn ->
            if (!listItemClicked) {
                listItemClicked = true
                val ab: ButtonListItem = btn.tag as ButtonListItem
                processListClick(ab)
                hideProgressBar()
            } else {
                showProgressBar()
            }
        }

        // The adapter shows buttonList as built by readArgs, with any preselected highlight
        // already applied.
        listView.adapter = ButtonListAdapterOld(
            BaseActivity.mActivity, buttonList, clickListener
        )
    }

    /**
     * Linear search for an exact, case-sensitive match; returns the first index or -1.
     */
    private fun listContains(key: String): Int {
        for (i in stringList.indices) {
            if (stringList[i] == key) {
                return i
            }
        }
        return -1
    }

    /**
     * Replays a preselection once the activity exists. For example, with selected "Blue" and the
     * list ["Red","Blue"] and forced false, index 1 is found and buttonList[1] is processed as a
     * tap. With "Teal" a new green "Other" item is processed instead, which opens the free-text
     * screen when doOther is set. When forced, the selection is posted so it applies after the
     * list is laid out.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (selected != "") {
            if (forced) {
                listView.post { listView.setSelection(indexOf(selected, stringList)) }
            } else {
                val found = listContains(selected)
                processListClick(
                    if (found != -1)
                        buttonList[found]
                    else
                        ButtonListItem(getaString(R.string.other), App.ButtonColor.green)
                )
            }
        }
    }

    /**
     * Runs on a coroutine on DispatchersHelper.main. It loads the job's data from the database
     * first, so onButtonSelected sees current job information. The finally block clears
     * listItemClicked on every path, including exceptions.
     */
    private fun processListClick(item: ButtonListItem?) {
        CoroutineScope(DispatchersHelper.main).launch {
            try {
                val jobH = JobHelper(job)
                jobH.loadJobInformationFromDB(baseActivity)

                if (item != null) {
                    showProgressBar()

                    // The "other" path is taken only when doOther is set and the text equals the
                    // other or other_dotdotdot string, ignoring case; a text that merely contains
                    // "Other" does not qualify.
                    if (doOther &&
                        (item.text.equals(getaString(R.string.other), ignoreCase = true) ||
                                item.text.equals(getaString(R.string.other_dotdotdot), ignoreCase = true))
                    ) {
                        // The redirect data is cleared before moving on, so a later readArgs does
                        // not take this list's record as its own.
                        Transporter.mRedirectFlowData = null
                        // Opens the free-text screen, which returns to myPage; its callback later
                        // calls onButtonSelected with the original item. The index is -1 when the
                        // item text is not one of the list's texts.
                        Redirect(
                            FragmentTIButtonListOther.getInstance(
                                myPage,
                                getaString(R.string.other_reason),
                                getaString(R.string.please_specify_reason),
                                1
                            ) {
                                onButtonSelected(item, stringList, indexOf(item.text, stringList))
                            }
                        )
                    } else {
                        Transporter.mRedirectFlowData = null
                        onButtonSelected(item, stringList, indexOf(item.text, stringList))
                    }
                } else {
                    alert("The Button's tag has not been set!")
                }
            } finally {
                listItemClicked = false
            }
        }
    }

    /**
     * Same search as listContains, but returns -1 at once for a null or empty item or array.
     */
    private fun indexOf(item: String?, arr: Array<String>?): Int {
        if (item == null || arr == null || arr.isEmpty() || item.isEmpty()) {
            return -1
        }
        for (i in arr.indices) {
            if (arr[i] == item) {
                return i
            }
        }
        return -1
    }

    /**
     * Rebuilt by each readArgs call from the chosen FragmentData's mButtonItems.
     */
    private lateinit var buttonList: ArrayList<ButtonListItem>
    private fun readArgs() {

        // The record at Transporter.mFragmentIndex is used when it belongs to the current screen,
        // or when the redirect data belongs to a different screen; otherwise, or when there is no
        // record, the redirect data is used. For example, with a record for screen A, a current
        // screen of B and redirect data for B, the redirect data wins.
        val fragmentDataUnknown = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
        val fragmentData = fragmentDataUnknown?.let {
            if (fragmentDataUnknown.mFragment == Transporter.CurrentScreen || Transporter.mRedirectFlowData.mFragment != Transporter.CurrentScreen) {
                fragmentDataUnknown
            } else Transporter.mRedirectFlowData
        } ?: Transporter.mRedirectFlowData


        val title = fragmentData.mTitle ?: ""
        val listPrompt = fragmentData.mListPrompt
        doOther = fragmentData.mDoOther
        val promptOnly = fragmentData.mPromptOnly
        // With no title, the prompt moves into the title line and the subtitle is hidden. Unless
        // promptOnly is set, the prompt is wrapped in the please_select string.
        if (title == "") {
            titleView.text =
                if (promptOnly) listPrompt else getaString(R.string.please_select, listPrompt)
            promptView.visibility = View.GONE
        } else {
            titleView.text = title
            promptView.text = if (promptOnly) listPrompt else getaString(R.string.please_select, listPrompt)
        }

        val list = fragmentData.mButtonItems
        buttonList = ArrayList()

        if (list == null) {
            App.Log.e(this, "readArgs: buttonItems==null, CurrentScreen==" + fragmentData.mFragment, null)
        }

        // Both lists are filled in one pass so their indices stay aligned.
        val strings = ArrayList<String>()
        list!!.forEach { item ->
            buttonList.add(item)
            strings.add(item.text)
        }
        stringList = strings.toTypedArray()

        selected = fragmentData.mSelected ?: ""
        forced = fragmentData.mForced

        // A forced preselection changes the matching button's background here, before
        // onViewCreated builds the adapter, so the highlight shows when the list is drawn.
        if (forced && selected != "") {
            val preSelected = indexOf(selected, stringList)
            if (preSelected != -1) buttonList[preSelected].background = R.color.btn_selected
        }

    }

    /**
     * Identifies this page: it becomes the current screen in setData, the owner of the
     * FragmentData and the return page of the "other" screen.
     */
    protected abstract var myPage: EnumTypes.FlowPage

    /**
     * Called from onCreate before the base class's onCreate runs.
     */
    abstract fun init()
    /**
     * Runs inside processListClick's coroutine after the job data has loaded; index is -1 when the
     * text is not in the list.
     */
    protected abstract suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int)


    companion object {
        // One button per item, using its name and a shared colour, in input order; an empty list
        // gives an empty array.
        fun <T : IdNameBaseModel> makeButtonList(items: List<T>, color: Int): Array<ButtonListItem> {
            val itemList = ArrayList<ButtonListItem>()
            items.forEach { item ->
                itemList.add(ButtonListItem(item.name, color))
            }
            return itemList.toTypedArray()
        }

        // Same as the overload above, but labels come straight from the strings.
        fun makeButtonList(stringList: Array<String>, color: Int): Array<ButtonListItem> {
            val itemList = ArrayList<ButtonListItem>()
            stringList.forEach { item ->
                itemList.add(ButtonListItem(item, color))
            }
            return itemList.toTypedArray()
        }


        // Each setUpInstance overload ends by putting a new FragmentData into
        // Transporter.mRedirectFlowData. It must be called before the fragment is created so
        // readArgs can find it; a later call replaces any earlier one.
        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            list: Array<ButtonListItem>
        ) {
            // An empty title makes readArgs show the prompt in the title line.
            setUpInstance(flowPage, "", listPrompt, promptOnly, list)
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            title: String,
            listPrompt: String,
            promptOnly: Boolean,
            list: Array<ButtonListItem>
        ) {
            Transporter.mRedirectFlowData = FragmentData(flowPage, title, listPrompt, promptOnly, list)
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            isPartial: Boolean,
            listPrompt: String,
            promptOnly: Boolean,
            list: Array<ButtonListItem>
        ) {
            setUpInstance(flowPage, isPartial, "", listPrompt, promptOnly, list)
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            isPartial: Boolean,
            title: String,
            listPrompt: String,
            promptOnly: Boolean,
            list: Array<ButtonListItem>
        ) {
            // mIsPartial is not a constructor argument, so it is set after construction.
            val fragmentData = FragmentData(flowPage, title, listPrompt, promptOnly, list)
            fragmentData.mIsPartial = isPartial
            Transporter.mRedirectFlowData = fragmentData
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            list: Array<ButtonListItem>,
            selected: String,
            forced: Boolean
        ) {
            setUpInstance(flowPage, "", listPrompt, promptOnly, list, selected, forced)
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            title: String,
            listPrompt: String,
            promptOnly: Boolean,
            list: Array<ButtonListItem>,
            selected: String?,
            forced: Boolean
        ) {
            Transporter.mRedirectFlowData =
                FragmentData(
                    flowPage,
                    title,
                    listPrompt,
                    promptOnly,
                    list,
                    selected,
                    forced
                )
        }

        /**
         * @param flowPage
         * @param listPrompt
         * @param promptOnly
         * @param doOther
         * @param list
         * @param inputType for the sub fragment
         */
        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            list: Array<ButtonListItem>,
            inputType: Int
        ) {
            // Empty strings are passed for the "other" screen's title and prompt.
            setUpInstance(flowPage, listPrompt, promptOnly, doOther, "", "", list, inputType)
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>,
            inputType: Int
        ) {
            // Passes an empty selection with forced false, so no preselection is replayed.
            setUpInstance(
                flowPage, listPrompt, promptOnly, doOther, otherTitle, otherPrompt, list, inputType, "", false
            )
        }

        /**
         * Same as other setUpInstance but with added preselected values
         * @param flowPage
         * @param listPrompt
         * @param promptOnly
         * @param doOther
         * @param otherTitle
         * @param otherPrompt
         * @param list
         * @param inputType
         * @param selected
         * @param forced
         */
        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>,
            inputType: Int,
            selected: String?,
            forced: Boolean
        ) {
            // This constructor form takes the "other" screen settings and the input type, but no
            // title.
            Transporter.mRedirectFlowData = FragmentData(
                flowPage,
                listPrompt,
                promptOnly,
                doOther,
                otherTitle,
                otherPrompt,
                list,
                inputType,
                selected,
                forced
            )
        }

        /**
         * Same as other setUpInstance but with added preselected values
         * @param flowPage
         * @param listPrompt
         * @param promptOnly
         * @param doOther
         * @param list
         * @param inputType
         * @param selected
         * @param forced
         */
        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            list: Array<ButtonListItem>,
            inputType: Int,
            selected: String?,
            forced: Boolean
        ) {
            setUpInstance(
                flowPage, listPrompt, promptOnly, doOther, "", "", list, inputType, selected, forced
            )
        }

        /**
         * Sets the info for the current fragment
         * @param flowPage
         * @param listPrompt
         * @param promptOnly
         * @param doOther
         * @param otherTitle
         * @param otherPrompt
         * @param list
         */
        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>
        ) {
            // Adds an empty selection with forced false and uses the overload that supplies the
            // default input type.
            setUpInstance(flowPage, listPrompt, promptOnly, doOther, otherTitle, otherPrompt, list, "", false)
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>,
            selected: String?,
            forced: Boolean
        ) {
            // The default input type for the free-text screen is plain text with sentence
            // capitalisation.
            setUpInstance(
                flowPage,
                listPrompt,
                promptOnly,
                doOther,
                otherTitle,
                otherPrompt,
                list,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                selected,
                forced
            )
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            geyserType: EnumTypes.GeyserType?,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>
        ) {
            // Uses the same defaults as the other overloads: an empty selection and forced false.
            setUpInstance(
                flowPage,
                geyserType,
                listPrompt,
                promptOnly,
                doOther,
                otherTitle,
                otherPrompt,
                list,
                "",
                false
            )
        }

        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            geyserType: EnumTypes.GeyserType?,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>,
            selected: String?,
            forced: Boolean
        ) {
            // Same default input type as the overload without geyserType.
            setUpInstance(
                flowPage,
                geyserType,
                listPrompt,
                promptOnly,
                doOther,
                otherTitle,
                otherPrompt,
                list,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                selected,
                forced
            )
        }

        // The isNew argument is stored as mGeyserType after the record is built.
        fun setUpInstance(
            flowPage: EnumTypes.FlowPage,
            isNew: EnumTypes.GeyserType?,
            listPrompt: String,
            promptOnly: Boolean,
            doOther: Boolean,
            otherTitle: String?,
            otherPrompt: String?,
            list: Array<ButtonListItem>,
            inputType: Int,
            selected: String?,
            forced: Boolean
        ) {
            val fragmentData = FragmentData(
                flowPage,
                listPrompt,
                promptOnly,
                doOther,
                otherTitle,
                otherPrompt,
                list,
                inputType,
                selected,
                forced
            )
            fragmentData.mGeyserType = isNew
            Transporter.mRedirectFlowData = fragmentData
        }
    }
}
