package net.symetra.mobile.droid.datacontracts.structure;

import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.lib.types.StringUtil;
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes;
import net.symetra.mobile.droid.ui.adapter.holders.ReviewViewHolder;
import net.symetra.mobile.droid.ui.fragment.Director;
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment;
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem;
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem;

/**
 * This represents completed, saved data from a fragment. The general method for building a
 * FragmentData Object:
 * <ol>
 *   <li>Pass the data from the fragment to the constructor for the appropriate data.</li>
 *   <li>Fill in the mAnswer as a List of Strings.</li>
 * </ol>
 * */
public class FragmentData extends ListItem<ReviewViewHolder>
{
	// User Data
	@SerializedName("mDoDialog") public boolean mDoDialog;

	/** The enum of the fragment the data was submitted from. */
	@SerializedName("mFragment") public EnumTypes.FlowPage mFragment;

	/** The id of this job. */
	@SerializedName("mJobId") public long mJobId;

	/** The state of the screen to restore the fragment to. */
	@SerializedName("mState") public int mState;
	
	/** The original state of the screen. */
	@SerializedName("mOriginalState") public int mOriginalState;
	
	/** The temp state of the screen. */
	@SerializedName("mTempState") public int mTempState = 0;
	
	/** The original temp state of the screen. */
	@SerializedName("mOriginalTempState") public int mOriginalTempState = 0;

	/** Does this need to be sent to the server for auto-notes? */
	@SerializedName("mTrack") public boolean mTrack = true;

	@SerializedName("mDoReport") public boolean mDoReport;
	/** The index position in the list of a dynamic screen, like assessed glass items. */
	@SerializedName("mIndex") public int mIndex;
	/** The position in the list of this */
	@SerializedName("mPosition") public int mPosition;
	/** data to reset the fragment view to.... */
	@SerializedName("mSerializedList") public String mSerializedList;
	/** The data submitted by the user in this item */
	@SerializedName("mAnswer") public List<String> mAnswer;
	@SerializedName("mAnswerType") public EnumTypes.AnswerType mAnswerType;

	/**
	 * The JSON key "mIsNew" differs from the field name. Stored and server data use that key, so
	 * renaming the key, not the field, is what breaks parsing.
	 */
	@SerializedName("mIsNew") public EnumTypes.GeyserType mGeyserType;
	/**
	 * This key uses a different naming style from its neighbours and must stay exactly as it is to
	 * match serialized data.
	 */
	@SerializedName("is_voucher_invalid") public boolean  isVoucherInvalid;

	/**
	 * This defaults to "" rather than null.
	 */
	@SerializedName("mDialogueCase") public String mDialogueCase ="";

    @SerializedName("mFromMenu") public boolean mFromMenu;
    @SerializedName("mIsPartial") public boolean mIsPartial;

    /** Is this a key needed to submit by report bar or the report module? */
	@SerializedName("mIsReportKey") public boolean mIsReportKey;

	@SerializedName("mJobInformation") public String  mJobInformation;
	@SerializedName("mOriginalJobInformation") public String mOriginalJobInformation;
	
	// UI DATA
	/**  This is a statement of what the fragment is about; useful to tell the user what's
	 * happening. It may be a single string with a \n separating the description from a
	 * second line of instructions.*/
	@SerializedName("mTaskDescription") public String mTaskDescription;
	/** This is a brief description of what you want to get done with this asset. */
	@SerializedName("mPurpose") public String mPurpose;
	@SerializedName("mStateChanged") public boolean mStateChanged;
	/** The page the flow goes on to from this one, as set by an Action; null when none is. */
	@SerializedName("mForward") public EnumTypes.FlowPage mForward;
	/** The text for each item that will be listed on the list fragment. */
	@SerializedName("mButtons") public ButtonListItem[] mButtonItems;
	/** The custom prompt instructing what the user should do on the list fragment */
	@SerializedName("mListPrompt") public String mListPrompt;
	/** The prompt saved to the user's data for this page. */
	@SerializedName("mTitle") public String mTitle;
	/** The selected item from the list */
	@SerializedName("mSelected") public String mSelected;
	/** Whether this selection is forced. */
	@SerializedName("mForced") public boolean mForced;
	/** Whether to do the free text option; only applicable on lists. */
	@SerializedName("mDoOther") public boolean mDoOther;
	/** The title for the other option if it's done. */
	@SerializedName("mTitleOther") public String mTitleOther;
	/** The prompt saved to the user's data for this free text page. */
	@SerializedName("mListPromptOther") public String mListPromptOther;
	/** This is a short instruction for the user on what to input when you want them to write
	 * something. This specifically is used for reporting, where it should match the prompt
	 * for fillable keys. */
	@SerializedName("mReportInstruction") public String mReportInstruction;
    @SerializedName("mReportPrefix") public String mReportPrefix;
    @SerializedName("mReportSuffix") public String mReportSuffix;
	/** What kind of field input this will be, as an InputType value. */
    @SerializedName("mInputType") public int mInputType;
	/** This represents if it is to be a text record report bar item or not. */
	@SerializedName("mPromptOnly") public boolean mPromptOnly;

	/** Set to an empty constructor. */
	public FragmentData(){}

    //When filling out a fragment, initialize it with its page first. If it's used as a cache
	// for populating UI fields, then set others.
	public FragmentData(EnumTypes.FlowPage fragmentEnum)
	{
		// Only the page is set; every other field keeps its declared default.
		mFragment = fragmentEnum;
	}

    //<editor-fold desc="Message Types">
	/**
	 * Builds a basic message page and stores it as the redirect flow data.
	 * @param flowPage The Enum of the page to show.
	 * @param track Whether you need to send this to the backend.
	 */
	public FragmentData(EnumTypes.FlowPage flowPage, Boolean track)
	{

        // This resolves to the title/instruction/promptOnly constructor, so the stored copy starts
        // with mTitle "", mReportInstruction "" and mPromptOnly false.
        FragmentData fragmentData = new FragmentData(flowPage, "", "", false);
        fragmentData.mTrack = track;
        // The message constructors build a separate instance and publish it here, so the object
        // returned by `new` keeps only default field values. Each call replaces any earlier
        // redirect data.
        Transporter.mRedirectFlowData = fragmentData;
	}

	// Basic message with task description
	public FragmentData(EnumTypes.FlowPage flowPage, Boolean track, String page)
	{
		FragmentData fragmentData = new FragmentData(flowPage, "", "", false);
		fragmentData.mIsReportKey = false;
		fragmentData.mTrack = track;
        // This overrides the false set by the inner constructor, so a message with a task
        // description counts as prompt only.
        fragmentData.mPromptOnly = true;
		fragmentData.mTaskDescription = page;
		Transporter.mRedirectFlowData = fragmentData;
	}

	// Basic message with task description and title
	public FragmentData(EnumTypes.FlowPage flowPage, Boolean track, String page, String title) {
		FragmentData fragmentData = new FragmentData(flowPage, "", "", false);
		fragmentData.mIsReportKey = false;
		fragmentData.mTrack = track;
		fragmentData.mPromptOnly = true;
		fragmentData.mTaskDescription = page;
		fragmentData.mTitle = title;
		Transporter.mRedirectFlowData = fragmentData;
	}
	//</editor-fold>

    //<editor-fold desc="Reporting Types">
	/**
	 * A report key field with an instruction and a prefix/suffix; uses a multi-line text input.
	 * @param fragmentEnum The Enum that called this.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String reportInstruction, String reportPrefix, String reportSuffix)
	{
		this.mFragment = fragmentEnum;
        this.mReportPrefix = reportPrefix;
        this.mReportSuffix = reportSuffix;
		this.mReportInstruction = reportInstruction;
		this.mIsReportKey = true;
		// The flags are ORed into one InputType value: text class, capitalised sentences and
		// multi-line entry.
		this.mInputType = InputType.TYPE_CLASS_TEXT |
				InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        mPromptOnly = true;
	}
	//</editor-fold>

	//<editor-fold desc="Reporting and Instruction Types">
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String taskDescription, String purpose, String reportInstruction, String reportPrefix, String reportSuffix, boolean pArgs)
	{
		// This constructor sets no input type or report-key flag, so mInputType stays 0 and
		// mIsReportKey stays false.
		this.mFragment = fragmentEnum;
		this.mTaskDescription = taskDescription;
		this.mPurpose = purpose;
		this.mReportInstruction = reportInstruction;
		this.mReportPrefix = reportPrefix;
        this.mReportSuffix = reportSuffix;
	}
	//</editor-fold>

    //<editor-fold desc="Text Report UI Types">
	/**
	 * Lets the user input text for the survey.
	 * @param fragmentEnum The Enum that called this.
	 * @param title The title; null becomes "".
	 * @param instruction The report instruction.
	 * @param promptOnly Whether this is prompt only.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String title, String instruction, boolean promptOnly)
	{
		this.mFragment = fragmentEnum;
		// Null and "" both become "", so mTitle is never null from this constructor.
		// doTitleAndHeader then uses the final else branch instead of the mTitle == null branch.
		this.mTitle = (title == null || title.equals("")) ? "" : title;
		this.mReportInstruction = instruction;
        this.mPromptOnly = promptOnly;
	}

	/**
	 * Same thing as the above default, but forces the specify inputType
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String title, String instruction, boolean promptOnly, int inputType)
	{
		this.mFragment = fragmentEnum;
		this.mTitle = (title == null || title.equals("")) ? "" : title;
		this.mReportInstruction = instruction;
		this.mInputType = inputType;
        this.mPromptOnly = promptOnly;
	}
	//</editor-fold>

	//<editor-fold desc="List Types">
	/**
	 * A list of selectable items.
	 * @param fragmentEnum The Enum that called this.
	 * @param title The title for this list.
	 * @param listPrompt Prompt for what the user needs to do on the page.
	 * @param promptOnly Is this for a report progress bar or is it a user-selected prompt that ends up on the list?
	 * @param list Every item bound to the list.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String title, String listPrompt, boolean promptOnly,
						 ButtonListItem[] list)
	{
		this.mFragment = fragmentEnum;
		this.mButtonItems = list;
		this.mTitle = title;
		this.mListPrompt = listPrompt;
        this.mPromptOnly = promptOnly;
	}

    /**
     * Supply a value if you want to preselect from existing data.
     */
    public FragmentData(EnumTypes.FlowPage fragmentEnum, String title, String listPrompt, boolean promptOnly,
                                 ButtonListItem[] list, String selected, boolean forced)
    {
        this.mFragment = fragmentEnum;
        this.mButtonItems = list;
        this.mTitle = title;
        this.mListPrompt = listPrompt;
        this.mPromptOnly = promptOnly;
        // Null and "" both leave mSelected null, so both mean "no preselection".
        if(selected != null && !selected.equals(""))
            this.mSelected = selected;
        this.mForced = forced;
    }

	/**
	 * A list with a free text "other" option.
	 * @param fragmentEnum The Enum that called this.
	 * @param listPrompt Prompt for what the user needs to do on the list.
     * @param otherTitle The title of the other option.
	 * @param otherPrompt The prompt of the other option.
	 * @param list Every item bound to the list.
	 * @param inputType Set to the keyboard type you want it to be.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 boolean doOther, String otherTitle, String otherPrompt,
						 ButtonListItem[] list, int inputType)
	{
		this.mFragment = fragmentEnum;
		this.mButtonItems = list;
        this.mListPrompt = listPrompt;
        this.mPromptOnly = promptOnly;
		this.mDoOther = doOther;
		this.mListPromptOther = otherPrompt;
		this.mTitleOther = otherTitle;
		this.mInputType = inputType;
	}

	/**
	 * Same as the free text list other option item, with a preselected value.
	 * @see #FragmentData(EnumTypes.FlowPage, String, boolean, boolean, String, String, ButtonListItem[], int)
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 boolean doOther, String otherTitle, String otherPrompt,
						 ButtonListItem[] list, int inputType, String selected, boolean forced)
	{
		this.mFragment = fragmentEnum;
		this.mButtonItems = list;
		this.mListPrompt = listPrompt;
        this.mPromptOnly = promptOnly;
		this.mDoOther = doOther;
		this.mListPromptOther = otherPrompt;
		this.mTitleOther = otherTitle;
		this.mInputType = inputType;
        if(selected != null && !selected.equals(""))
            this.mSelected = selected;
        this.mForced = forced;
	}

	/**
	 * The constructor above, with an empty other title and prompt.
	 * @see #FragmentData(EnumTypes.FlowPage, String, boolean, boolean, String, String, ButtonListItem[], int)
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 boolean doOther, ButtonListItem[] list, int inputType)
	{
		// Empty strings are passed instead of null for the other title and prompt.
		this(fragmentEnum, listPrompt, promptOnly, doOther, "", "", list, inputType);
	}

	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 boolean doOther, ButtonListItem[] list, int inputType,
                         String selected, boolean forced)
	{
		this(fragmentEnum, listPrompt, promptOnly, doOther, "", "", list, inputType, selected, forced);
	}

	/**
	 * A list without a title.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 ButtonListItem[] list)
	{
		this.mFragment = fragmentEnum;
		this.mListPrompt = listPrompt;
        this.mPromptOnly = promptOnly;
		this.mButtonItems = list;
	}

    /**
     * Supply a value if you want to preselect from existing data.
     */
    public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
                                 ButtonListItem[] list, String selected, boolean forced)
    {
        // Passing "" rather than leaving the title null changes how doTitleAndHeader picks the
        // title. The four-argument list constructor leaves mTitle null and titles from
        // mListPrompt. This one takes the branch that tries mReportInstruction and puts
        // mListPrompt in the header.
        this(fragmentEnum, "", listPrompt, promptOnly, list, selected, forced);
    }

	/**
	 * A list with the other option, using the default text input type and no preselection.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 boolean doOther, String otherTitle, String otherPrompt, ButtonListItem[] list)
	{
		// This delegates to the constructor below, which supplies TYPE_CLASS_TEXT |
		// TYPE_TEXT_FLAG_CAP_SENTENCES (no multi-line flag).
		this(fragmentEnum, listPrompt, promptOnly, doOther, otherTitle, otherPrompt, list, "", false);
	}

	/**
	 * A list with the other option and a preselected value, using the default text input type.
	 */
	public FragmentData(EnumTypes.FlowPage fragmentEnum, String listPrompt, boolean promptOnly,
						 boolean doOther, String otherTitle, String otherPrompt, ButtonListItem[] list,
						 String selected, boolean forced)
	{
		this(fragmentEnum, listPrompt, promptOnly, doOther, otherTitle, otherPrompt, list, InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, selected, forced);
	}
	//</editor-fold>

	@Override
	public String toString()
	{
		return "Page: \"" + mFragment + "\", Answer: \"" + mAnswer + "\", Tracking: \"" + mTrack + "\"";
	}

	@Override
	public View getView(Context context, int position, View convertView, ViewGroup parent)
	{
		// The holder is stored as the view's tag so recycled rows skip inflation. The inherited
		// holder field is reassigned on every call before doTitleAndHeader and doAnswer read it.
		if(convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.review_item, parent, false);
			holder = new ReviewViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ReviewViewHolder)convertView.getTag();
		}

		// Any exception while filling the row is logged and swallowed, and the row is still
		// returned, possibly half filled. For example, a null mTaskDescription on PhotoCapture or
		// an empty mAnswer ends up here.
		try {
			doTitleAndHeader();
			doAnswer();
		}
		catch(Exception e){
			App.Log.e("FragmentData", "Encountered an error in getView: ", e);
		}

		return convertView;
	}

	public void doTitleAndHeader()
	{
		((ReviewViewHolder)holder).title.setText("");
		((ReviewViewHolder)holder).header = null;
		// The Review page builds its own answer and overwrites mAnswerType and mAnswer on every
		// bind. For example, 3 entries in Transporter.mFragments gives "3 actions to review".
		if(mFragment.equals(EnumTypes.FlowPage.Review)) {
			((ReviewViewHolder)holder).title.setText(Director.getPageTitle());
			mAnswerType = EnumTypes.AnswerType.SingleText;
			mAnswer = StringUtil.toList(String.valueOf(Transporter.mFragments.size()) + " actions to review");
		}
		else if(mFragment.equals(EnumTypes.FlowPage.PhotoCapture))
		{
			// The text is split at the first newline: "Take photo\nShow the meter" gives title
			// "Take photo" and header "Show the meter". Without a newline the header is "".
			// mTaskDescription must not be null here.
			String input = mTaskDescription;
			String header = "";
			if(input.contains("\n"))
			{
				int n = input.indexOf('\n');
				header = input.substring(n + 1);
				input = input.substring(0, n);
			}
			((ReviewViewHolder)holder).title.setText(input);
			((ReviewViewHolder)holder).header = header;
		}
		else if(mFragment.equals(EnumTypes.FlowPage.WriteReport))
		{
			((ReviewViewHolder)holder).title.setText(BaseFragment.getaString(R.string.write_report));
			((ReviewViewHolder) holder).header = mReportInstruction;
		}
		else if(mFragment.equals(EnumTypes.FlowPage.PhotoCapture))
		{
			((ReviewViewHolder)holder).title.setText(mTitle.substring(0, mTitle.indexOf('\n')));

		}
		else if(mTitle == null)
		{
			((ReviewViewHolder)holder).title.setText(mListPrompt);
		}
		else
		{
			// An empty title falls back to the report instruction. If that is null too, the title
			// is not set in this branch.
			if(!mTitle.isEmpty())
				((ReviewViewHolder)holder).title.setText(mTitle);
			else if(mReportInstruction != null)
				((ReviewViewHolder)holder).title.setText(mReportInstruction);

			// When mListPrompt is null or empty it is overwritten with mTitle. This changes the
			// stored data, not just the view.
			if(mListPrompt == null || mListPrompt.isEmpty())
			{
				((ReviewViewHolder)holder).header = mTitle;
				mListPrompt = mTitle;
			}
			else
				((ReviewViewHolder)holder).header = mListPrompt;
		}

		// Rule Exceptions
		switch (mFragment)
        {
            // The switch below runs after the branches above and overrides their title for the
            // listed pages. These cases show the header text as the title.
            case ToBeDoneGeneral:
            case WorkDone:
            case AskDripTray:
            case AskNRV:
				((ReviewViewHolder)holder).title.setText(((ReviewViewHolder)holder).header);
                break;
			case CheckExcess:
			case CanCompleteAssessment:
				((ReviewViewHolder)holder).title.setText(((ReviewViewHolder)holder).header);
				break;
			case GeyserStock:
				((ReviewViewHolder)holder).title.setText(((ReviewViewHolder)holder).header);
				break;
			case ToBeDoneGlass:
				((ReviewViewHolder)holder).title.setText(((ReviewViewHolder)holder).header);
				break;
			case ToBeDoneGeyser:
				((ReviewViewHolder)holder).title.setText(((ReviewViewHolder)holder).header);
				break;
            // Only the header changes here; the title set above is kept.
            case RequestNewJob:
                ((ReviewViewHolder)holder).header = mListPrompt;
                break;
            // These pages are titled from mListPrompt whatever the branches above chose.
            case OnSiteCheck:
            case OnSiteForce:
            case IsAnotherSPNeeded:
            case CheckPipesLeaks:
                ((ReviewViewHolder) holder).title.setText(mListPrompt);
                break;
			case RepairCost:
			case RepudiationOther:
				((ReviewViewHolder) holder).title.setText(mReportInstruction);
				break;
			case Repudiation:
				((ReviewViewHolder) holder).title.setText(mListPrompt);
				break;
			case RepudiationWriteDiagnosis:
				((ReviewViewHolder) holder).title.setText(mTitle);
				break;
			default:
				// Set as back-ups
				if(((ReviewViewHolder)holder).title.getText().toString().equals(""))
				{
					if(((ReviewViewHolder)holder).header == null || ((ReviewViewHolder)holder).header.equals(""))
						((ReviewViewHolder)holder).title.setText(mListPrompt);
					else
						((ReviewViewHolder)holder).title.setText(((ReviewViewHolder)holder).header);
				}
				break;
		}
	}

	public void doAnswer()
	{
		// With no answer type, the answer view is left cleared.
		((ReviewViewHolder) holder).answer.setText("");
		if(mAnswerType != null)
		{
			StringBuilder sb = new StringBuilder();
			String answer;
			switch(mAnswerType)
			{
				case MultiButton:
					// Each answer becomes a bullet joined by "</br>", and the trailing separator
					// is cut off. ["A","B"] gives "&#8226; A</br>&#8226; B". An empty list makes
					// the cut index negative and throws, which getView logs.
					for(String answers : mAnswer) {
						sb.append("&#8226; " + answers + "</br>");
					}

					answer = sb.toString();
					answer = answer.substring(0, answer.length() - "</br>".length());
					((ReviewViewHolder) holder).answer.setText(Html.fromHtml(answer));
					break;

				// Only the first answer is shown, so mAnswer must hold at least one entry.
				case OtherText:
					((ReviewViewHolder) holder).answer.setText(Html.fromHtml("&#8226; " + mAnswer.get(0)));
					break;
				case SingleButton:
					((ReviewViewHolder) holder).answer.setText(Html.fromHtml("&#8226; " + mAnswer.get(0)));
					break;
				case SingleText:
					((ReviewViewHolder) holder).answer.setText(Html.fromHtml("&#8226; " + mAnswer.get(0)));
					break;
				default:
					break;
			}

			// Scenario specific casing
			switch(mFragment)
			{
				// This replaces whatever the answer switch set, but only runs when mAnswerType is
				// not null.
				case SelectItemsToRepair:
					((ReviewViewHolder)holder).answer.setText(Html.fromHtml("&#8226; " + BaseFragment.getaString(R.string.multiple_answers)));
					break;
				default:
					break;
			}
		}
	}

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    /**
     * Two FragmentData objects are equal if their page, titles, answer, index and purpose match.
     * @param obj the object to compare to.
     */
    @Override
    public boolean equals(Object obj) {
        // Comparing classes exactly means an instance of a subclass never equals a FragmentData.
        if(obj == null || obj.getClass() != this.getClass())
            return false;

        FragmentData objFragmentData = (FragmentData) obj;
        return objFragmentData.mFragment == this.mFragment
                && TextUtils.equals(objFragmentData.mTitleOther, this.mTitleOther)
                && (objFragmentData.mAnswer == null ? this.mAnswer == null : objFragmentData.mAnswer.equals(this.mAnswer))
                && TextUtils.equals(objFragmentData.mTitle, this.mTitle)
                && objFragmentData.mIndex == this.mIndex
                && TextUtils.equals(objFragmentData.mPurpose, this.mPurpose);
    }
}
