/*
 * Base fragment for one text-entry page in a job flow: a subclass supplies the page, the prefill
 * and what to do with the entered text. onCreateView bails out with no view if the flow is at
 * Landing or there is no current job. Otherwise it inflates the page, reads redirect flags via
 * readArgs, builds the header from the title and instruction, preloads saved input and sets up the
 * continue button. A tap on continue, or the keyboard's Done action, runs a main-dispatcher
 * coroutine. The coroutine is guarded by the shared Transporter.isClicked flag, loads job
 * information from the database and passes the trimmed text to onEnteredText.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.base

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.customwidget.ISO8859EditText
import net.symetra.mobile.droid.util.DeviceUtil
import net.symetra.mobile.droid.util.Notify

abstract class FragmentTextInput : BaseFragment(), TextView.OnEditorActionListener,
    View.OnTouchListener {
    /**
     * Set by initTextInput and readArgs, then possibly re-split on the first newline in
     * onCreateView before being shown.
     */
    protected var titleString: String = ""
    protected var instructionString: String = ""
    /**
     * Assigned only in onCreateView after the landing and job checks, so onActivityCreated and
     * loadFromJobInfo test isInitialized before touching it.
     */
    internal lateinit  var edt_input: ISO8859EditText
    private lateinit var btn_continue: Button
    private lateinit var progressOverlay: ProgressOverlay
    /**
     * InputType bitmask applied to edt_input; it stays 0 unless initTextInput ran before the view
     * was created.
     */
    private var inputType: Int = 0
    /**
     * Written by both setData overloads and again by onCreateView, which replaces it with the
     * activity's current job.
     */
    lateinit var job: Job
        protected set

    /**
     * Lateinit and only set by setData with a non-null stringTitle; readArgs reads it whenever
     * mDoOther is set and mTitleOther is null, so setData must have stored a title by then.
     */
    private lateinit var title: String

    /**
     * Both flags are copied from the flow entry in readArgs on every onCreateView.
     */
    private var promptOnly: Boolean = false
    private var isReport: Boolean = false

    /**
     * Invoked on the main dispatcher after the job information is loaded; Transporter.isClicked
     * stays true until it returns or throws.
     */
    protected abstract suspend fun onEnteredText(textEntered: String)
    /**
     * Supplies the text to prefill; an empty result leaves the field and button state untouched.
     */
    protected abstract fun loadInputFromJobInformation(jobHelper: JobHelper): String

    abstract fun viewCreated(view: View)

    protected abstract  var myPage: EnumTypes.FlowPage

    /**
     * Runs first in onCreateView, before the landing and job checks, so it executes even when no
     * view is produced.
     */
    abstract fun init()

    companion object {
        // Class text with suggestions off and the keyboard in capitals mode; typed text is not
        // uppercased unless an AllCaps filter is also added.
        const val inputType_AllCaps_NoSuggest = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Hands every touch to the shared gesture detector and reports it unconsumed when there is
        // none.
        return BaseFragment.gestureDetector?.onTouchEvent(event) ?: false
    }

    /**
     * Only stores values; they take effect at the next onCreateView, and a null subTitle becomes
     * an empty instruction.
     */
    internal fun initTextInput(title: String, subTitle: String?, textEntryType: Int) {
         titleString = title
        instructionString = subTitle ?: ""
        this.inputType = textEntryType
    }


    /**
     * Registers this page with myPage as the current screen, publishes a report-keyed, tracked
     * FragmentData as the redirect data and appends it to the current job's flow.
     */
    internal fun setData(
        stringTitle: String?,
        stringSubTitle: String?, textEntryType: Int) {


        FragmentDataUtil.setCurrentScreen(myPage)


        /**
         * Create a redirection object for the current field
         */

        Transporter.mRedirectFlowData = FragmentData(
            myPage,
            stringTitle,
            stringSubTitle,
            true,
            textEntryType
        ).apply {
            mIsReportKey = true
            mTrack = true
        }
         // Falls back to a blank Job when the user has no current job, so addFlowFragment always
         // receives one.
         job = getCurrentJob()
        if(stringTitle != null)
            title = stringTitle
        FragmentDataUtil.addFlowFragment(
            job,
            Transporter.mRedirectFlowData
        )


    }

    /**
     * Same as the other overload but for an explicitly given page instead of myPage.
     */
    internal fun setData(
        page: EnumTypes.FlowPage,
        stringTitle: String?,
        stringSubTitle: String?, inputType: Int) {


        FragmentDataUtil.setCurrentScreen(page)


        /**
         * Create a redirection object for the current field
         */

        Transporter.mRedirectFlowData = FragmentData(
            page,
            stringTitle,
            stringSubTitle,
            true,
            inputType
        ).apply {
            mIsReportKey = true
            mTrack = true
        }
        job = getCurrentJob()
        if(stringTitle != null)
            title = stringTitle
        FragmentDataUtil.addFlowFragment(
            job,
            Transporter.mRedirectFlowData
        )


    }


    private fun getCurrentJob(): Job {
        return (User.getInstance().getCurrentJob() ?: Job())
    }

     fun showProgressBar(loaderText: String = "Loading")
    {
        progressOverlay.startLoader(loaderText)
    }

    fun hideProgressBar()
    {
        progressOverlay.stopLoader()
    }



    fun showAlertDialog(
        title: String,
        message: String,
        onClick: () -> Unit
    )
    {
        Notify.with(BaseFragment.baseActivity).dialog().alert()
            .title(title)
            .message(message)
            .positive { _, _ -> onClick() }
            .show()
    }

    /**
     * Done acts as a tap on continue and returns whether a click listener ran; any other action
     * returns false so the default handling applies.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE)
            btn_continue.performClick()

        else false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        init()
        // At Landing the fragment redirects and returns no view, so none of the lateinit views get
        // assigned.
        if (Transporter.CurrentScreen == FlowPage.Landing) {
            BaseFragment.director?.goTo_Landing()
            return null
        }

        val job = user.getCurrentJob(BaseFragment.baseActivity)


        if (job == null) {
            inFlowAndJobIsNull()
            return null
        }

        this.job = job


        val view = inflater.inflate(R.layout.text_edit_page, container, false)
        // Swipe gestures are caught on the whole root view.
        view.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))
        setUpSummaryNavigation(view)

        doTitle(Director.getPageTitle(job))

        val page_header_title =
            view.findViewById<AppCompatTextView>(R.id.page_header_title)
        val page_header_subtitle =
            view.findViewById<AppCompatTextView>(R.id.page_header_subtitle)


        edt_input = view.findViewById<ISO8859EditText>(R.id.text_edit_page_description)
        btn_continue =
            view.findViewById<Button>(R.id.text_edit_page_btn_confirm)

        progressOverlay = view.findViewById<ProgressOverlay>(R.id.progress_overlay)

        // Must run before the title splitting below, because it can replace titleString with the
        // redirect's other title.
        readArgs()

        if (isReport) {
            edt_input.setTypeface(edt_input.typeface, Typeface.NORMAL);
        } else {
            edt_input.setTypeface(edt_input.typeface, Typeface.BOLD);
        }


        // A multi-line title without instruction: first line is the title, the rest the instruction
        if ((titleString).contains("\n") && instructionString.length == 0) {
            // Example: title "Meter\nEnter the reading" with an empty instruction gives title
            // "Meter" and instruction "Enter the reading"; only the first newline splits.
            val nIndex = (titleString).indexOf('\n')
            instructionString = (titleString).substring(nIndex + 1)
            titleString = (titleString).substring(0, nIndex)

        }

        // A multi-line instruction without title: first line is the title, the rest the instruction
        if (instructionString.contains("\n") && (titleString).length == 0) {
            // Example: instruction "Meter\nEnter the reading" with an empty title gives the same
            // title "Meter" and instruction "Enter the reading".
            val nIndex = instructionString.indexOf('\n')
            titleString = instructionString.substring(0, nIndex)
            instructionString = instructionString.substring(nIndex + 1)

        }

        // Without a title, the instruction is shown in the title view, either as is (promptOnly)
        // or wrapped in the please_describe string, and the subtitle text is left as inflated.
        if ((titleString) == "") {
            page_header_title.text =
                if (promptOnly) instructionString else
                    BaseFragment.getaString(R.string.please_describe, instructionString)

        } else {
            page_header_title.text = titleString
            page_header_subtitle.text =
                if (promptOnly) instructionString else
                    BaseFragment.getaString(
                        R.string.please_describe,
                        instructionString
                    )

        }



        // Header views with blank text are removed from layout rather than left as empty space.
        page_header_title.visibility =
            if ((page_header_title.text.toString()).isNotBlank()) View.VISIBLE else View.GONE
        page_header_subtitle.visibility =
            if ((page_header_subtitle.text.toString()).isNotBlank()) View.VISIBLE else View.GONE


        // Disabled before the preload, which re-enables it when saved input exists.
        btn_continue.isEnabled = false

        //Preload any existing input from the job information
        loadFromJobInfo()





        edt_input.inputType = inputType
        //add secondary input types here!
        when (Transporter.CurrentScreen) {
            FlowPage.GeyserNewSerial -> {
                // Appends AllCaps to the existing filters so typed letters are stored uppercase.
                edt_input.filters =
                    edt_input.filters + (InputFilter.AllCaps() as InputFilter)


            }

            FlowPage.QASatpalAllDoneJobComments,
            FlowPage.QASatpalTIInternetConnectivityOnSite -> {
                btn_continue.text = "Submit"

            }
            FlowPage.DSTVIndicateCancellationReason, FlowPage.DSTVIndicateOtherItemsUsed -> {

                btn_continue.text = getString(R.string._continue)
            }

            in arrayOf(
                FlowPage.GeyserNewCode,
                FlowPage.GeyserOldCode,
                FlowPage.GeyserOldSerial
            )
            -> {
                edt_input.filters =
                    edt_input.filters + (InputFilter.AllCaps() as InputFilter)
            }

            else -> {}

        }

        // Keeps the button enabled exactly while the field is non-empty; whitespace-only text
        // still enables it even though onEnteredText would then receive "".
        edt_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) { //Enable the button only when text has been entered
                btn_continue.isEnabled = (edt_input.text.toString()) != ""
            }
        })



        edt_input.setOnEditorActionListener(this)

        // Re-evaluated after the listeners are attached so preloaded text counts.
        btn_continue.isEnabled = (edt_input.text.toString()) != ""
        btn_continue.setOnClickListener {
            // Each tap starts its own scope on the main dispatcher, which is why the shared flag,
            // not the scope, prevents overlapping runs.
            CoroutineScope(DispatchersHelper.main).launch {
                // A tap while an earlier one is still running is ignored, before the try, so it
                // leaves the shared flag to the running one. That one clears it in finally, so it
                // also resets if loading or onEnteredText throws.
                if(Transporter.isClicked)
                    return@launch
                try {
                    showProgressBar("Updating field...")
                    Transporter.isClicked = true
                    DeviceUtil.hideKeyboard(BaseFragment.baseActivity, it);

                    //Reset the redirect data
                    Transporter.mRedirectFlowData = null;

                    // Reloads this fragment's job from the database before the subclass handles
                    // the text, on a fresh JobHelper.
                    val jobHelper = JobHelper(this@FragmentTextInput.job)
                    jobHelper.loadJobInformationFromDB(BaseFragment.baseActivity)
                    // The overlay is hidden before onEnteredText, so the subclass's own work runs
                    // without it.
                    hideProgressBar()

                    onEnteredText(
                        edt_input.text.toString().trim { c -> c <= ' ' }
                    )



                }
                finally {
                    Transporter.isClicked = false
                }

            }


        }

        // The superclass view is discarded; the inflated page is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The framework only calls this when onCreateView returned a view, so subclasses never see
        // the null cases.
        viewCreated(view)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(::edt_input.isInitialized)
            // Skipped when onCreateView returned early and no field exists.
            edt_input.requestFocus()
    }


    private fun readArgs() {
        // Flags come from the flow entry at Transporter.mFragmentIndex, not from the redirect data
        // set in setData.
        val redirect = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
        promptOnly = redirect.mPromptOnly

        if (redirect.mDoOther)
            // With mDoOther set the title becomes the entry's other title, or the title stored by
            // setData when that is null.
            titleString = redirect.mTitleOther ?: title
        isReport = redirect.mIsReportKey
    }

    private fun loadFromJobInfo() {
        val input = loadInputFromJobInformation(
            jobHelper = JobHelper(job)
        )

        // Non-empty saved input fills the field and enables continue at once.
        if (::edt_input.isInitialized && input.isNotEmpty()) {
            edt_input.setText(input)
            btn_continue.isEnabled = true
        }


    }
}
