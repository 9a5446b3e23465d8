package net.symetra.mobile.droid.ui.fragment.textview.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * Base page that shows a title, a description and a continue button for the user's current job.
 * Subclasses supply the texts and the continue action.
 */
abstract class FragmentTextView : BaseFragment()
{
    private var tvDisplay: AppCompatTextView? = null

    private var btn_continue: Button? = null

    private var instruction: AppCompatTextView? = null

    private var title: AppCompatTextView? = null

    /**
     * This is assigned only when onCreateView finds a current job. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: Job
        protected set

    /**
     * This throws if read before onCreateView has built the view, because tvDisplay is still null.
     */
    protected val displayedText: String
        get() { return tvDisplay!!.text.toString() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // On the Landing page the user is sent to Landing, and the fragment returns no view.
        if(Transporter.CurrentScreen == EnumTypes.FlowPage.Landing)
            director?.goTo_Landing()
        else
        {
            val temp = User.getInstance().getCurrentJob(baseActivity as Context)

            // When there is no current job, inFlowAndJobIsNull handles it and the view stays null.
            if(temp != null)
            {
                // The job must be set before the setters below, because setDisplayText receives
                // it.
                job = temp

                super.onCreateView(inflater, container, savedInstanceState)

                val myView = inflater.inflate(R.layout.text_view_page, container, false)

                title               = myView.findViewById<View>(R.id.page_header_title) as AppCompatTextView
                instruction         = myView.findViewById<View>(R.id.page_header_subtitle) as AppCompatTextView
                tvDisplay           = myView.findViewById<View>(R.id.text_view_page_description) as AppCompatTextView
                btn_continue        = myView.findViewById<View>(R.id.text_view_page_btn_confirm) as Button

                // This page never shows the subtitle.
                instruction!!.visibility = View.GONE

                myView.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))

                setUpSummaryNavigation(myView)

                doTitle(Director.getPageTitle(job))

                innerSetTitle(title!!)

                innerSetDisplayText(tvDisplay!!, job)

                btn_continue!!.setOnClickListener {
                    // onContinue suspends, so each tap launches it in a new scope on the main
                    // dispatcher.
                    CoroutineScope(DispatchersHelper.main).launch {
                        onContinue()
                    }
                }

                return myView
            }
            else
                inFlowAndJobIsNull()
        }

        return null
    }

    /**
     * <pre>
     * Abstract
     *
     * Fragment :: setDisplayText(tview)
     *
     * Using the AppCompatTextView that is passed in as Parameter,
     * extend and implement this method to:
     *       set the Description of the screen's content.
    </pre> *
     *
     * @param tvDisplayText
     * The page's description (tvDisplay)
     *
     * @param job
     * The Job object being processed
     */
    protected abstract fun setDisplayText(tvDisplayText: AppCompatTextView, job: Job)

    /**
     * <pre>
     * Abstract
     *
     * Fragment :: setTitle(tview)
     *
     * Using the AppCompatTextView that is passed in as Parameter,
     * extend and implement this method to Set the Main Heading of the screen's content.
    </pre> *
     *
     * @param tvTitle
     * The page's title
     */
    protected abstract fun setTitle(tvTitle: AppCompatTextView)

    private fun innerSetTitle(tvTitle: AppCompatTextView)
    {
        setTitle(tvTitle)

        CoroutineScope(DispatchersHelper.DB).launch {
            //TODO logic for Inner Async operation for Set Title here... Stand Alone Logic
        }
    }

    private fun innerSetDisplayText(tvDisplayText: AppCompatTextView, job: Job)
    {
        setDisplayText(tvDisplayText, job)

        CoroutineScope(DispatchersHelper.DB).launch {
            //TODO logic for Inner Async operation for Set Instruction here... Stand Alone Logic
        }
    }

    /**
     * Abstract
     *
     * Fragment :: onContinue
     *
     * Override to handle what occurs when continuing from the TextView Fragment
     */
    protected abstract suspend fun onContinue()

    /**
     * This re-runs the subclass's setDisplayText with the current job. It is valid only after the
     * view exists.
     */
    protected fun refreshDisplayText()
    {
        innerSetDisplayText(tvDisplay!!, job)
    }

    /**
     * Abstract
     *
     * Fragment :: getMyPage
     *
     * Override to return the EnumTypes.FlowPage for this fragment
     */
    abstract val myPage: EnumTypes.FlowPage

    companion object
    {
        // This stores redirect data for a prompt-only, non-report page with empty text fields. It
        // replaces any earlier Transporter.mRedirectFlowData.
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean)
        {
            val flowData = FragmentData(flowPage, "", "", true)

            flowData.mIsReportKey   = false
            flowData.mPromptOnly    = true
            flowData.mTrack         = track

            Transporter.mRedirectFlowData = flowData
        }
    }
}
