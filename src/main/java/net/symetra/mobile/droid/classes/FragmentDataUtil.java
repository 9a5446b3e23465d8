/*
 * Keeps the ordered list of visited flow pages for the current job in static state on Transporter
 * (mFragments, mFragmentIndex, mRedirectFlowData, CurrentScreen, PreviousScreen,
 * mTempJobInformation_AddTags) and drives navigation from it. A screen reports its answer through
 * setAnswer, setAnswerLanding or setAnswerOnly. If a tracked single-button answer differs from the
 * stored one, a dialog lets the user either continue with the changed flow or restore the job to
 * the earlier entry's state. Saving writes the answer, job state and job-information string into
 * the current entry, trims the flow, picks the next page for the Director and persists the tracked
 * entries as JSON in a tblXml row. Job-information edits are staged in a DataObject on Transporter
 * and in later entries' XML strings. setCurrentScreen must run as each page shows, because the
 * save and compare steps match entries against CurrentScreen and PreviousScreen.
 */
package net.symetra.mobile.droid.classes;

import android.app.Activity;
import android.content.Context;

import com.lorvavo.bradley.dataobject.DataObject;
import com.lorvavo.bradley.dataobject.exception.ParsingException;
import com.lorvavo.bradley.dataobject.node.DataElement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource;
import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.datacontracts.receive.User;
import net.symetra.mobile.droid.datacontracts.structure.FragmentData;
import net.symetra.mobile.droid.datacontracts.structure.Transporter;
import net.symetra.mobile.droid.datacontracts.structure.tblXml;
import net.symetra.mobile.droid.helper.JobHelper;
import net.symetra.mobile.droid.lib.types.DateUtil;
import net.symetra.mobile.droid.lib.types.StringUtil;
import net.symetra.mobile.droid.lib.types.base.ConvertUtil;
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes;
import net.symetra.mobile.droid.ui.fragment.Director;
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment;
import net.symetra.mobile.droid.util.Notify;

public class FragmentDataUtil {

    static final String LOG = "FragmentDataUtil";
    /**
     * Set by setAnswerLanding and read by SaveData, which clears it once the Landing redirect is
     * taken, so each set causes at most one landing.
     */
    protected static boolean doLandingScreen;

    //Fragment Navigation Methods
    //All calls for navigations in this flow must be done via the director
    private static Director director = Director.getInstance();

    //All calls that deletes fragments out of the mFragment data place here.
    //Beware: Don't forget to decrease mFragmentIndex when removing mFragmentData (index!=max index)
    public static void deleteFragmentDataFromIndex(int index) {
        // getFlowFragments creates the list when it is missing, so this check always passes.
        // Removing at the same position until the list is no longer longer than index drops every
        // entry from index to the end. Example: five entries and index 2 remove three entries,
        // leaving positions 0 and 1. A negative index, or one at or past the end, removes nothing.
        if (getFlowFragments() != null) {
            while (index >= 0 && Transporter.mFragments.size() > index) {
                try {
                    Transporter.mFragments.remove(index);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
    }

    //Use the mFragmentIndex to remove the last mFragmentData and adjust the index by 1
    public static void removeLastFragmentData() {
        //deleteLastElement
        deleteFragmentDataFromIndex(Transporter.mFragmentIndex);
        //Change current index
        Transporter.mFragmentIndex--;
    }

    //region Save
    //Shared for 2 ways: from flow and back to back screen
    static void ProcessAnswer(Context context, Job currentJob, boolean doAction, final EnumTypes.AnswerType answerType, final List<String> answer, final JobHelper jobHelper) {
        // Continue: bring the job information up to date for the changed path, then save with
        // differentAnswer true, so SaveData can drop every entry after the current one before
        // navigating.
        if (doAction) {
            setJobToResetFragmentFlowState(context, currentJob,true);
            SaveData(context, currentJob, answerType, answer, true, jobHelper);
        } else {
            // Cancel: put the job state, temp state and job information back to the values stored
            // on the previous entry, drop staged job-information edits and show the current
            // entry's page again instead of saving.
            setJobToResetFragmentFlowState(context, currentJob,false);
            FragmentData data = getByIndex(Transporter.mFragmentIndex);
            director.goTo(data.mFragment);
        }
    }

    //Shared for 2 ways: from flow and back to back screen
    static void ProcessAnswerOnly(Context context, Job currentJob, boolean doAction, final EnumTypes.AnswerType answerType, final List<String> answer, final JobHelper jobHelper) {
        // Same branching as ProcessAnswer, but the continue path goes through SaveDataOnly, which
        // stores the answer and persists without trimming or navigating.
        if (doAction) {
            setJobToResetFragmentFlowState(context, currentJob,true);
            SaveDataOnly(context, currentJob, answerType, answer, true, jobHelper);
        } else {
            setJobToResetFragmentFlowState(context, currentJob,false);
            FragmentData data = getByIndex(Transporter.mFragmentIndex);
            director.goTo(data.mFragment);
        }
    }
    //endregion

    //Save the answer and go to the landing screen
    public static void setAnswerLanding(final Activity context, Job currentJob, final EnumTypes.AnswerType answerType, final List<String> answer) {
        // The flag makes SaveData send the flow to the Landing page instead of the redirect
        // target.
        FragmentDataUtil.doLandingScreen = true;
        setAnswer(context, currentJob, answerType, answer);
    }

    //Light cleanup, for the moment
    public static void checkFragmentIndex (List<FragmentData> flowFragments) {
        // Together the two checks move the index to the last position whenever it differs from it,
        // so the index always ends at size - 1; for an empty list that is -1.
        if (Transporter.mFragmentIndex > flowFragments.size() - 1) {
            Transporter.mFragmentIndex = flowFragments.size() - 1;
        }
        if (Transporter.mFragmentIndex < flowFragments.size() - 1) {
            Transporter.mFragmentIndex = flowFragments.size() - 1;
        }
    }

    /**
     * Stores an answer for the current screen without navigating; a changed single-button answer
     * first asks the user through a dialog. Nothing happens when the index is outside the list.
     */
    public static void setAnswerOnly(Context context, Job currentJob, final EnumTypes.AnswerType answerType, final List<String> answer) {
        final JobHelper jobHelper = new JobHelper(currentJob);

        List<FragmentData> flowFragments = getFlowFragments();

        // A valid current index is required, since isAnswerDifferent reads the entry at that
        // position.
        if (Transporter.mFragmentIndex >= 0 && flowFragments != null && flowFragments.size() > Transporter.mFragmentIndex) {
            Boolean isDifferent = isAnswerDifferent(answerType, flowFragments.get(Transporter.mFragmentIndex), answer);

            if (isDifferent) {
                // The user's choice takes effect only inside the button callbacks below, so
                // nothing after show() waits for it.
                Notify.NotifyDialog notifyDialog = Notify.with(context).dialog().yesCancel()
                        .title(R.string.notify_title_warning)
                        .message(R.string.fragment_flow_different_action);
                // Modify Flow
                notifyDialog.positive((dialog, which) -> {
                    Transporter.isClicked = false;
                    ProcessAnswerOnly(context, currentJob, true, answerType, answer, jobHelper);
                    dialog.dismiss();
                }, R.string.notify_continue).negative((dialog, which) -> {
                    Transporter.isClicked = false;
                    ProcessAnswerOnly(context, currentJob, false, answerType, answer, jobHelper);
                    dialog.dismiss();
                }, R.string.notify_cancel).show();
            } else {
                // isDifferent is false here, so SaveDataOnly receives false.
                SaveDataOnly(context, currentJob, answerType, answer, isDifferent, jobHelper);
            }
        }
    }

    /**
     * Only SingleButton answers are compared; every other answer type reports no difference. The
     * stored answer counts only when the entry belongs to PreviousScreen, has an answer and is
     * tracked. Only the first list element of each answer is compared, e.g. stored ["Yes"] against
     * new ["No"] gives true.
     */
    public static Boolean isAnswerDifferent(final EnumTypes.AnswerType answerType, FragmentData data, final List<String> answer) {
        boolean isDifferent = false;
        if (answerType.equals(EnumTypes.AnswerType.SingleButton)) {
            // A null entry is logged and treated as unchanged.
            if (data == null) {
                App.Log.e(LOG, "isAnswerDifferent func: data was null: PreviousScreen: " + Transporter.PreviousScreen + " AnswerType: " + answerType);
            } else {
                if (data.mFragment == Transporter.PreviousScreen && data.mAnswer != null && data.mTrack == true) {
                    if (!data.mAnswer.get(0).equals(answer.get(0))) {
                        isDifferent = true;
                    }
                }
            }
        }
        return isDifferent;
    }

    /**
     * Saves an answer and navigates on. When the redirect did not come from the menu and a tracked
     * single-button answer changed, a continue/cancel dialog decides whether the later steps are
     * discarded.
     */
    public static void setAnswer(final Activity context, Job currentJob, final EnumTypes.AnswerType answerType, final List<String> answer) {
        final JobHelper jobHelper = new JobHelper(currentJob);

        FragmentData data = null;

        // Pulls a stale index back into range. The pre-decrement loop stops at the last position:
        // with three entries and index 7 it steps through 6, 5, 4, 3 and 2, and stops at 2 because
        // 2 > 2 is false.
        if (getFlowFragments() != null && getFlowFragments().size() > 0) {
            if (Transporter.mFragmentIndex > getFlowFragments().size() - 1) {
                while (--Transporter.mFragmentIndex > getFlowFragments().size() - 1) {
                }
            }
        }

        // data is null when the list is empty or the index is negative; the comparison below then
        // logs and is skipped.
        data = getByIndex(Transporter.mFragmentIndex);

        boolean differentAnswer = false;
        // Only a non-menu redirect can trigger the changed-answer check; a menu redirect, or no
        // redirect, always saves directly.
        if (Transporter.mRedirectFlowData != null) {
            if (!Transporter.mRedirectFlowData.mFromMenu) {
                if (answerType.equals(EnumTypes.AnswerType.SingleButton)) {
                    if (data != null) {
                        if (data.mFragment == Transporter.PreviousScreen && data.mAnswer != null && data.mTrack == true) {
                            // Same rule as isAnswerDifferent: the entry must be PreviousScreen's,
                            // carry an answer and be tracked, and only first elements are
                            // compared.
                            if (!data.mAnswer.get(0).equals(answer.get(0))) {
                                differentAnswer = true;
                            }
                        }
                    } else {
                        App.Log.e(LOG, "SetAnswer: data was null");
                    }
                }
            }
        }
        // No change: save and navigate at once, passing false so no later entries are dropped.
        if (!differentAnswer) {
            SaveData(context, currentJob, answerType, answer, differentAnswer, jobHelper);
        } else {
            Notify.NotifyDialog notifyDialog = Notify.with(context).dialog().yesCancel()
                    .title(R.string.notify_title_warning)
                    .message(R.string.fragment_flow_different_action);
            // Modify Flow
            notifyDialog.positive((dialog, which) -> {
                // Continue sets isClicked to true and cancel sets it to false, unlike
                // setAnswerOnly, where both buttons set it to false.
                Transporter.isClicked = true;
                ProcessAnswer(context, currentJob, true, answerType, answer, jobHelper);
                dialog.dismiss();
            }, R.string.notify_continue).negative((dialog, which) -> {
                Transporter.isClicked = false;
                ProcessAnswer(context, currentJob, false, answerType, answer, jobHelper);
            }, R.string.notify_cancel).show();
        }
    }

    //Send a different jobstate based on the index and the tracking.
    // - If index 0 use the first fragment's states
    // - Otherwise use the previous fragment's states
    public static boolean setJobToResetFragmentFlowState(Context activity, Job currentJob, final boolean isContinue) {
        // Restores or rebuilds job state from the flow before a changed answer is applied. The
        // source entry is the one before the current index, or the first entry when the index is 0
        // or negative. With an empty list nothing changes. The result is always true.
        FragmentData mSetJobStateFragmentData = null;

        //Ensure valid return when list size 0
        if (getFlowFragments().size() > 0) {
            //Get FragmentData
            if (Transporter.mFragmentIndex > 0) {
                mSetJobStateFragmentData = getByIndex(Transporter.mFragmentIndex - 1);
            } else {
                mSetJobStateFragmentData = FragmentDataUtil.getFlowFragments().get(0);
            }

            // Effectively final copy, because the variable above is reassigned and a Java lambda
            // can only capture effectively final locals.
            final FragmentData mSetJobStateFragmentDataPrivate = mSetJobStateFragmentData;

            JobHelper jobHelper = new JobHelper(currentJob);

            // Cancel path: the temp state is saved first, and the callback then restores the main
            // state and the job-information string, so the three values change in that order.
            // Staged edits are dropped inside the callback.
            if (!isContinue) {
                //Index ok -1, state= next index
                jobHelper.setTempStateAndSave(activity, mSetJobStateFragmentDataPrivate.mTempState, true, success -> {
                    jobHelper.setStateId_OLD(activity, mSetJobStateFragmentDataPrivate.mState);
                    currentJob.setJobInformationStringValue(mSetJobStateFragmentDataPrivate.mJobInformation);
                    //Reset temp jobInformation
                    Transporter.mTempJobInformation_AddTags = null;
                    // The callback is a Kotlin function type returning Unit, hence Unit.INSTANCE.
                    return Unit.INSTANCE;
                    }
                );
            } else {
                // Continue path: staged job information from getJobInformation_AddTags and the
                // update*_AddTags methods takes precedence over the job's own copy.
                DataObject jobInfo;

                //Check if there is temp jobinfo data and use it
                if (Transporter.mTempJobInformation_AddTags != null) {
                    jobInfo = Transporter.mTempJobInformation_AddTags;
                } else {
                    jobInfo = jobHelper.getJobInformation();
                }

                // The chosen object is written through the helper first, and then the job's
                // information is reset from its XML.
                jobHelper.setJobInformation(jobInfo);

                // The reason text is built from CurrentScreen.toString(), so CurrentScreen must
                // not be null here.
                currentJob.resetJob_information("Deviation in Screen " + Transporter.CurrentScreen.toString(), jobInfo.toXML());

                //Reset temp jobInformation
                Transporter.mTempJobInformation_AddTags = null;
            }


        }

        return true;
    }

    /**
     * Answer-only save: updates the current entry when it belongs to CurrentScreen and persists
     * the flow without clearing, leaving navigation to the caller.
     */
    static void SaveDataOnly(Context context, Job currentJob, final EnumTypes.AnswerType answerType, final List<String> answer, boolean differentAnswer, final JobHelper jobHelper) {
        SaveSqliteDataOnly(context, answerType, answer, differentAnswer, jobHelper);
        //No navigation
        saveFlowDataToSqlite(false);
    }

    /**
     * Full save path: update the entry for PreviousScreen, trim the flow, then choose exactly one
     * navigation target from the branches below, checked in order.
     */
    static void SaveData(Context context, Job currentJob, final EnumTypes.AnswerType answerType, final List<String> answer, boolean differentAnswer, final JobHelper jobHelper) {
        SaveSqliteData(context, answerType, answer, differentAnswer, jobHelper);

        //Remove the old data
        if (Transporter.mRedirectFlowData != null) {
            // Truncation applies only to a changed answer on a non-menu redirect. Example: five
            // entries and index 1 remove entries 2 to 4.
            if (!Transporter.mRedirectFlowData.mFromMenu) {
                if (differentAnswer) {
                    deleteFragmentDataFromIndex(Transporter.mFragmentIndex + 1);
                }
            }
        }

        //Remove non mTrack fragments
        boolean stateChanged = removeUnTracked();

        //Navigate to the correct fragment
        if (Transporter.mRedirectFlowData != null && Transporter.mRedirectFlowData.mFromMenu) {
            // From the menu: go to the last entry's page and reapply job state for the entry at
            // mFragmentIndex, which this branch does not change.
            FragmentData data = getByIndex(getFlowFragments().size() - 1);
            setJobStateForJobFlowFragment(context, currentJob);
            director.goTo(data.mFragment);
        }
        //Redirect to Landing
        else if (FragmentDataUtil.doLandingScreen) {
            // The flag is cleared before navigating, so a later SaveData does not land again.
            FragmentDataUtil.doLandingScreen = false;
            // setStateChanged is only needed when removeUnTracked removed nothing, because a
            // removal already reported a state change.
            if(!stateChanged) {
                //Without the status changing, the job is not updated to the service while the app does not tell the user.
                setStateChanged(true);
            }

            //Save it so that the empty values will send to the db
            saveFlowDataToSqlite(true);
            // The save just before writes the row with CLEAR set, after which SaveFlowToSQLite
            // drops the in-memory list, so the flow is empty when Landing shows.
            director.goTo(EnumTypes.FlowPage.Landing);
        }
        //Redirect to another fragment
        else if (Transporter.mRedirectFlowData != null) {
            //First add it
            addFlowFragment(currentJob, Transporter.mRedirectFlowData);
            //Store the flow, to ensure the data won't be lost
            saveFlowDataToSqlite(false);

            // Job state is set after the new entry is added and stored, so it reads the entry the
            // index now points at and the one before it.
            setJobStateForJobFlowFragment(context, currentJob);

            director.goTo(Transporter.mRedirectFlowData.mFragment);
        }
        //Go to the last fragment due to some error
        else if (getFlowFragments().size() > 0 && Transporter.mRedirectFlowData == null) {
            // Fallback without a redirect: a toast for diagnosis, then resume at the last stored
            // entry, which also sets mRedirectFlowData.
            Notify.with(context).toast().text("SaveData.Redirect.LastFragment: mRedirectFlowData==null").show();
            NavigateToLastFragment();
        }
        //Stay on the current screen due to some error
        else {
            Notify.with(context).toast().text("SaveData.Redirect: mRedirectFlowData==null").show();
            // Nothing to navigate to: the user stays on the screen and the details go to the error
            // log.
            App.Log.e(LOG, "FlowEditor: SaveData.Redirect No Action:, " +
                    "mRedirectFlowData==null, " +
                    "FlowSize=" + getFlowFragments().size() + " " +
                    "JobId=" + currentJob.getId() + " " +
                    "CurrentScreen=" + Transporter.CurrentScreen);
        }
    }

    /**
     * Writes the answer plus the helper's temp state, state id and job-information string into the
     * current entry. This happens only for a non-menu redirect and only when that entry's page
     * equals PreviousScreen; SaveSqliteDataOnly matches against CurrentScreen instead.
     */
    public static void SaveSqliteData(Context context, final EnumTypes.AnswerType answerType, final List<String> answer, boolean differentAnswer, final JobHelper jobHelper) {
        //Make sure there is a fragment
        if (getFlowFragments().size() > 0 && getFlowFragments().size()-1 >= Transporter.mFragmentIndex) {
            if (Transporter.mRedirectFlowData != null) {
                if (!Transporter.mRedirectFlowData.mFromMenu) {
                    FragmentData mFragmentDataForUpdate = Transporter.mFragments.get(Transporter.mFragmentIndex);

                    //This check is so that the correct data will be saved in the correct fragment
                    if (mFragmentDataForUpdate.mFragment == Transporter.PreviousScreen) {
                        mFragmentDataForUpdate.mAnswer = answer;
                        mFragmentDataForUpdate.mAnswerType = answerType;
                        mFragmentDataForUpdate.mTempState = jobHelper.getTempState();
                        mFragmentDataForUpdate.mState = jobHelper.getStateId();
                        mFragmentDataForUpdate.mJobInformation = jobHelper.getJobInformationString();

                    }
                }
            }
        }
    }

    /**
     * Like SaveSqliteData without the redirect condition; the current entry is matched against
     * CurrentScreen.
     */
    public static void SaveSqliteDataOnly(Context context, final EnumTypes.AnswerType answerType, final List<String> answer, boolean differentAnswer, final JobHelper jobHelper) {
        //Make sure there is a fragment
        if (getFlowFragments().size() > 0 && getFlowFragments().size()-1 >= Transporter.mFragmentIndex) {
            FragmentData mFragmentDataForUpdate = Transporter.mFragments.get(Transporter.mFragmentIndex);

            //This check is so that the correct data will be saved in the correct fragment
            if (mFragmentDataForUpdate.mFragment == Transporter.CurrentScreen) {
                mFragmentDataForUpdate.mAnswer = answer;
                mFragmentDataForUpdate.mAnswerType = answerType;
                mFragmentDataForUpdate.mTempState = jobHelper.getTempState();
                mFragmentDataForUpdate.mState = jobHelper.getStateId();
                mFragmentDataForUpdate.mJobInformation = jobHelper.getJobInformationString();

            }
        }
    }

    //Remove the mFragments that was out of the jobflow, because of skipping or something else
    public static boolean removeUnTracked() {
        // Returns true when an entry was removed; SaveData uses this to decide whether the entry
        // still needs setStateChanged.
        boolean stateChanged = false;
        //Remove the last Fragment object if it is not tracked
        if (getFlowFragments().size() > 0) {
            // Only the last entry's mTrack is checked, but the removal starts at the current
            // index: the post-decrement passes the current index to the delete and then lowers it
            // by one. Example: six entries, index 5 and an untracked last entry remove entry 5,
            // and the index becomes 4.
            if (getByIndex(getFlowFragments().size() - 1).mTrack == false) {
                stateChanged = true;
                deleteFragmentDataFromIndex(Transporter.mFragmentIndex--);
            }
        }
        return stateChanged;
    }

    //region Fragment Navigation
    static void setStateChanged(boolean changed) {
        // Marks the current entry, so the next setJobStateForJobFlowFragment reapplies job state
        // from the entry before it. Nothing happens when the list is empty or the index is
        // negative.
        if (getFlowFragments() != null && !Transporter.mFragments.isEmpty() && Transporter.mFragmentIndex >= 0) {
            FragmentData mFragmentData = Transporter.mFragments.get(Transporter.mFragmentIndex);
            mFragmentData.mStateChanged = changed;
        }
    }

    /**
     * Returns the first position holding the page, or -1 when it is absent. getByIndex(-1) returns
     * null, so callers can chain the two.
     */
    public static int getFragmentIndex(EnumTypes.FlowPage type) {
        if (getFlowFragments().size() > 0) {
            for (int i = 0; i < Transporter.mFragments.size(); i++) {
                if (Transporter.mFragments.get(i).mFragment.equals(type)) {
                    return i;
                }
            }
        }
        return -1;
    }

    //Check if the fragmentData already exist in the collection.
    //If this fragment is the same as then current fragment, so it will navigate to the correct one & be allowed
    static boolean hasFragment(FragmentData fragmentData) {
        // Decides whether a page is already in the flow. Review always counts as present.
        // PhotoCapture is only looked up when it comes from the menu or a current entry exists;
        // otherwise it counts as absent. A found PhotoCapture counts only while the current entry
        // is itself PhotoCapture, so a visit from another page is treated as new.
        boolean hasPage = false;

        FragmentData mCurrentFragmentData = getByIndex(Transporter.mFragmentIndex);

        // IncreaseFragmentFlowIndex passes mRedirectFlowData directly, so a null redirect there
        // reports absent and leads to an increment.
        if (fragmentData == null) {
            return false;
        } else if (fragmentData.mFragment.equals(EnumTypes.FlowPage.Review)) {
            hasPage = true;
        } else if (!(fragmentData.mFragment.equals(EnumTypes.FlowPage.PhotoCapture)) || fragmentData.mFromMenu || mCurrentFragmentData != null) {

            //Check if valid
            if (getFlowFragments().size() > 0) {
                for (FragmentData frag : Transporter.mFragments) {
                    if (frag.mFragment.equals(fragmentData.mFragment)) {
                        hasPage = true;
                        //navigate to correct fragment
                        switch (fragmentData.mFragment) {
                            case PhotoCapture:
                                if (!getByIndex(Transporter.mFragmentIndex).mFragment.equals(EnumTypes.FlowPage.PhotoCapture)) {
                                    hasPage = false;
                                }
                                break;
                        }
                        // The search stops at the first matching entry.
                        break;
                    }
                }
            }
        }
        return hasPage;
    }
    //endregion

    //region Set FragmentFlow Index
    //Add to the index after the fragment was left or created, before it was saved in SaveFlowToSqlite
    // If the fragment already exists, skip it, based on the mFragments index
    static void IncreaseFragmentFlowIndex() {
        // The empty then-branch leaves the index alone when the redirect page is already in the
        // list; only new pages advance it by one.
        if (hasFragment(Transporter.mRedirectFlowData) == true) {
        } else {
            Transporter.mFragmentIndex++;
        }
    }
    //endregion

    //region Navigation
    public static void NavigateToLastFragment() {
        // Jumps to the last entry and makes it the redirect. The index comes from the entry's
        // stored mIndex rather than the list size, so mIndex must match the entry's position.
        if (getFlowFragments().size() > 0) {
            FragmentData data = getByIndex(getFlowFragments().size() - 1);
            Transporter.mRedirectFlowData = data;
            Transporter.mFragmentIndex = data.mIndex;
            director.goTo(data.mFragment);
        }
    }

    //Back into the job's flow at its last step; without a flow the landing page shows
    public static void resumeJob(Job currentJob) {
        // Job state is applied after navigation is requested, using the index
        // NavigateToLastFragment just set.
        if (getFlowFragments().size() > 0) {
            NavigateToLastFragment();
            setJobStateForJobFlowFragment(BaseFragment.Companion.getBaseActivity(), currentJob);
        } else {
            director.goTo_Landing();
        }
    }
    //endregion

    //region Set Job State
    public static void setJobStateForJobFlowFragment(Context activity, Job currentJob) {
        // Applies stored job state for the page at mFragmentIndex. At index 0, a tracked first
        // entry restores the original state, temp state and job information captured when the flow
        // started. Otherwise the entry before the current one normally supplies the values. On
        // WorkPaused, the temp state and state come from the current entry when it has a temp
        // state. Zero states are skipped in that branch, and job information is only written while
        // the job has no pending offline cache update.
        JobHelper jobHelper = new JobHelper(currentJob);
        //Set the job state if there are already existing Fragments
        if (getFlowFragments().size() > 0) {

            //Reset the job state and jobinfo to the original values of the first record
            if (Transporter.mFragmentIndex == 0) {
                //If tracking, leave the jobstate onto the first record
                FragmentData mCurrentFragmentData = getByIndex(Transporter.mFragmentIndex);
                if (mCurrentFragmentData.mTrack) {
                    // Unlike the later branches, mOriginalState is written without a zero check.
                    // The state id is set before the temp state, and the job-information string is
                    // set only in the save callback.
                    jobHelper.setStateId_OLD(activity, mCurrentFragmentData.mOriginalState);
                    FragmentData finalMCurrentFragmentData = mCurrentFragmentData;
                    jobHelper.setTempStateAndSave(activity, mCurrentFragmentData.mOriginalTempState, true, success -> {


                        currentJob.setJobInformationStringValue(finalMCurrentFragmentData.mOriginalJobInformation);
                        return Unit.INSTANCE;
                    });


                }
            }
            //Set current state in the fragmentData object
            //based on the current fragment data
            else {
                // A negative index gives two nulls here and nothing is applied; at index 0 the
                // branch above runs instead.
                FragmentData mLastFragmentData = getByIndex(Transporter.mFragmentIndex - 1);
                FragmentData mCurrentFragmentData = getByIndex(Transporter.mFragmentIndex);

                //Ensure objects is not null

                if ((mLastFragmentData != null && mCurrentFragmentData != null)) {
                    // Branches are tried in order: WorkPaused, Review, a current entry marked
                    // mStateChanged, then a tracked previous entry. If none match, the job is left
                    // untouched.
                    if (Transporter.CurrentScreen == EnumTypes.FlowPage.WorkPaused) {
                        if (mCurrentFragmentData.mTempState != 0) {
                            var mCurrentFragmentDataFinal = mCurrentFragmentData;
                            jobHelper.setTempStateAndSave(activity, mCurrentFragmentData.mTempState, true, success -> {
                                if (mCurrentFragmentDataFinal.mState != 0) {
                                    jobHelper.setStateId_OLD(activity, mCurrentFragmentDataFinal.mState);
                                }

                                // When getUpdateOffLineCacheToService is true, the job keeps its
                                // own information, so only the state values change.
                                if (!currentJob.getUpdateOffLineCacheToService()) {
                                    currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                                }
                                return Unit.INSTANCE;
                            });
                        } else {
                            if (mLastFragmentData.mState != 0) {
                                jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                            }

                            if (!currentJob.getUpdateOffLineCacheToService()) {
                                currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                            }
                        }
                    }
                    //Cater for review screen
                    else if (Transporter.CurrentScreen.equals(EnumTypes.FlowPage.Review)) {
                        //Set Temp state if available, otherwise set the main state
                        if (mLastFragmentData.mTempState != 0) {
                            // With a temp state, the main state and information are set in the
                            // save callback after the temp state is stored; without one they are
                            // set immediately.
                            jobHelper.setTempStateAndSave(activity, mLastFragmentData.mTempState, true, success -> {
                                if (mLastFragmentData.mState != 0) {
                                    jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                                }

                                if (!currentJob.getUpdateOffLineCacheToService()) {
                                    currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                                }

                                return Unit.INSTANCE;
                            });
                        } else {
                            if (mLastFragmentData.mState != 0) {
                                jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                            }

                            if (!currentJob.getUpdateOffLineCacheToService()) {
                                currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                            }
                        }
                    }
                    //JobState Change only needs to happen when the flow is changed between screen or there is a new screen loaded, remove old screen records or skip till new.
                    else if (mCurrentFragmentData.mStateChanged) {

                        //Set Temp state if available, otherwise set the main state
                        if (mLastFragmentData.mTempState != 0) {
                            // Same steps as the Review branch; it is reached on other screens only
                            // when setStateChanged marked the current entry.
                            jobHelper.setTempStateAndSave(activity, mLastFragmentData.mTempState, true, success -> {
                                if (mLastFragmentData.mState != 0) {
                                    jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                                }

                                if (!currentJob.getUpdateOffLineCacheToService()) {
                                    currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                                }
                                return Unit.INSTANCE;
                            });
                        } else {
                            if (mLastFragmentData.mState != 0) {
                                jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                            }

                            if (!currentJob.getUpdateOffLineCacheToService()) {
                                currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                            }
                        }

                    }
                    //region TRACK MODIFICATION
                    //If the data is the not the first item, and it needs to track the jobstate, then add the current jobstate
                    else if (mLastFragmentData.mTrack) {
                        // Last resort: a tracked previous entry supplies the state even without a
                        // change mark; an untracked one leaves the job as it is.
                        if (mLastFragmentData.mTempState != 0) {
                            jobHelper.setTempStateAndSave(activity, mLastFragmentData.mTempState, true, success -> {
                                if (mLastFragmentData.mState != 0) {
                                    jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                                }

                                if (!currentJob.getUpdateOffLineCacheToService()) {
                                    currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                                }
                                return Unit.INSTANCE;
                            });
                        } else {
                            if (mLastFragmentData.mState != 0) {
                                jobHelper.setStateId_OLD(activity, mLastFragmentData.mState);
                            }

                            if (!currentJob.getUpdateOffLineCacheToService()) {
                                currentJob.setJobInformationStringValue(mLastFragmentData.mJobInformation);
                            }
                        }
                    }
                    //endregion


                }
            }
        }
        // Diagnostics only: logs the page and the redirect's tracking flag, whichever branch ran
        // above.
        if (Transporter.mRedirectFlowData != null) {
            if (Transporter.CurrentScreen != null) {
                App.Log.v(LOG,
                        "setJobStateForJobFlowFragment: " +
                                "Current page: " + Transporter.CurrentScreen.name() + ", " +
                                "Tracking: " + (Transporter.mRedirectFlowData.mTrack ? "Yes" : "No"));
            }
        }
    }
    //endregion

    //region Database
    public static void saveFlowDataToSqlite(boolean clear) {
        // The full list is passed, but only tracked entries are serialised; clear set to true
        // makes the save also drop the in-memory list.
        tblXml mTblXml = buildFragmentFlowData(getFlowFragments(), clear);
        // null means the user has no job id, so nothing is stored.
        if (mTblXml != null) {
            SaveFlowToSQLite(mTblXml);
        }
    }
    //endregion

    //Add more flows
    public static void addFlowFragment(Job currentJob, FragmentData data) {
        // Appends a redirect target to the flow when its page is not present yet, or steps the
        // index forward when it is the next stored page. New entries capture the job's current
        // state, temp state, job id and information. The very first entry also keeps them as
        // original values for a later reset at index 0. Entries with mFromMenu set are never
        // appended.
        if (data == null) {
            return;
        }

        if (!hasFragment(data)) {
            JobHelper jobHelper = new JobHelper(currentJob);

            // The index is advanced first (based on mRedirectFlowData), so dat is whatever is
            // already stored at the new position, and a new entry is only added when that slot is
            // empty. Example: three entries and index 2 move the index to 3, dat is null, and the
            // entry is appended with mIndex 3.
            IncreaseFragmentFlowIndex();

            FragmentData dat = getByIndex(Transporter.mFragmentIndex);

            //First Item that need to be entered into the fragment data list
            if (getFlowFragments().size() == 0 && !data.mFromMenu) {
                //ensure that the correct index is set
                data.mIndex = 0;
                //Store the initial current jobState information. Static Values
                data.mOriginalJobInformation = jobHelper.getJobInformationString();
                data.mOriginalState = jobHelper.getStateId();

                // A zero state is logged at debug level and still stored.
                if (data.mOriginalState == 0) {
                    App.Log.d(data, "Setting 0 state into fragmentData!");
                }

                data.mOriginalTempState = jobHelper.getTempState();
                data.mState = jobHelper.getStateId();
                data.mJobId = currentJob.getId();
                data.mJobInformation = jobHelper.getJobInformationString();
                data.mTempState = jobHelper.getTempState();

                //Add new FragmentData to the List
                Transporter.mFragments.add(data);

                //Save on initial record
                saveFlowDataToSqlite(false);
            }
            else if (dat == null && !data.mFromMenu) {
                try {
                    // mIndex records the position the entry is appended at; NavigateToLastFragment
                    // later copies it back into mFragmentIndex.
                    data.mIndex = Transporter.mFragmentIndex;
                    data.mState = jobHelper.getStateId();
                    data.mJobId = currentJob.getId();
                    data.mJobInformation = jobHelper.getJobInformationString();
                    data.mTempState = jobHelper.getTempState();
                    Transporter.mFragments.add(data);

                    //Save on initial record
                    saveFlowDataToSqlite(false);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }


        }
        else {
            // Already present: Review never moves the index. Otherwise the index advances only
            // when the next stored entry has the same page, e.g. index 1 with entry 2 holding the
            // requested page moves the index to 2.
            if (data.mFragment.equals(EnumTypes.FlowPage.Review)) {
                //ignore review
            } else if (getFlowFragments().size() - 1 > Transporter.mFragmentIndex && getByIndex(Transporter.mFragmentIndex + 1).mFragment.equals(data.mFragment)) {
                Transporter.mFragmentIndex++;
            } else {
                // Any other page that is already present leaves the index unchanged and is only
                // logged.
                App.Log.d(LOG, "addFlowFragment: You discovered an new way of Navigation.");
            }
        }
    }


    //Add more flows
    public static void addFlowFragmentOrOverwrite(Context context, Job currentJob, FragmentData data) {
        // Follows the same steps as addFlowFragment, including its log text.
        if (data == null) {
            return;
        }

        if (!hasFragment(data)) {
            JobHelper jobHelper = new JobHelper(currentJob);

            IncreaseFragmentFlowIndex();

            FragmentData dat = getByIndex(Transporter.mFragmentIndex);

            //First Item that need to be entered into the fragment data list
            if (getFlowFragments().size() == 0 && !data.mFromMenu) {
                //ensure that the correct index is set
                data.mIndex = 0;
                //Store the initial current jobState information. Static Values
                data.mOriginalJobInformation = jobHelper.getJobInformationString();
                data.mOriginalState = jobHelper.getStateId();

                if (data.mOriginalState == 0) {
                    App.Log.d(data, "Setting 0 state into fragmentData!");
                }

                data.mOriginalTempState = jobHelper.getTempState();
                data.mState = jobHelper.getStateId();
                data.mJobId = currentJob.getId();
                data.mJobInformation = jobHelper.getJobInformationString();
                data.mTempState = jobHelper.getTempState();

                //Add new FragmentData to the List
                Transporter.mFragments.add(data);

                //Save on initial record
                saveFlowDataToSqlite(false);
            }
            else if (dat == null && !data.mFromMenu) {
                try {
                    data.mIndex = Transporter.mFragmentIndex;
                    data.mState = jobHelper.getStateId();
                    data.mJobId = currentJob.getId();
                    data.mJobInformation = jobHelper.getJobInformationString();
                    data.mTempState = jobHelper.getTempState();
                    Transporter.mFragments.add(data);

                    //Save on initial record
                    saveFlowDataToSqlite(false);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }


        }
        else {
            if (data.mFragment.equals(EnumTypes.FlowPage.Review)) {
                //ignore review
            } else if (getFlowFragments().size() - 1 > Transporter.mFragmentIndex && getByIndex(Transporter.mFragmentIndex + 1).mFragment.equals(data.mFragment)) {
                Transporter.mFragmentIndex++;
            } else {
                App.Log.d(LOG, "addFlowFragment: You discovered an new way of Navigation.");
            }
        }
    }

    /**
     * Builds the row that stores the flow: the user's job id, username and user id, the current
     * time, the fixed key FlowData and the tracked entries as JSON. Returns null without a job id,
     * which callers treat as nothing to save.
     */
    static tblXml buildFragmentFlowData(List<FragmentData> data, boolean clear) {
        User user = User.getInstance();

        tblXml tblXml = null;

        //Only save when there is a job
        if (user.getJobId() != 0) {
            tblXml = new tblXml();
            tblXml.JobId = user.getJobId();
            tblXml.Username = user.getUsername();
            tblXml.USERNAME_4SURE_ID = user.getId();
            tblXml.DateTime = DateUtil.getDate().getTime();
            tblXml.Key = "FlowData";


            List<FragmentData> mFragmentData = new ArrayList<>();

            // Untracked entries stay in memory but are never persisted.
            for (FragmentData fragmentData : data) {
                if (fragmentData.mTrack) {
                    mFragmentData.add(fragmentData);
                }
            }

            if (mFragmentData.size() > 0) {
                tblXml.Xml = new ConvertUtil<>().toJson(mFragmentData);
            } else {
                // No tracked entries give an empty Xml string rather than an empty JSON array.
                tblXml.Xml = "";
            }
            // SaveFlowToSQLite reads CLEAR back to drop the in-memory list after storing.
            tblXml.CLEAR = clear;
        }
        return tblXml;
    }

    /**
     * Method is used to set the fragment data into sqlite
     */
    static void SaveFlowToSQLite(tblXml fragmentFlowData) {

        new XmlSource(BaseFragment.Companion.getBaseActivity()).save(fragmentFlowData);

        // The list is dropped only after the row is written. getFlowFragments then creates a fresh
        // empty list, while mFragmentIndex keeps its value.
        if (fragmentFlowData.CLEAR) {
            Transporter.mFragments = null;
        }
    }



    /**
     * Stages job information for later tag edits: the last entry's XML if it is not empty, else
     * the XML of the entry before it, else the job's current information. With an empty flow
     * nothing is staged. On a ParsingException the staged value keeps what it had before.
     */
    public static void getJobInformation_AddTags(Context context) {
        Job currentJob = User.getInstance().getCurrentJob(context);

        if (currentJob != null) {
            JobHelper jobHelper = new JobHelper(currentJob);

            FragmentData fragmentData = null;

            try {
                if (FragmentDataUtil.getFlowFragments().size() > 0) {
                    fragmentData = getByIndex(getFlowFragments().size() - 1);

                    if (fragmentData.mJobInformation != null && !fragmentData.mJobInformation.equals("")) {
                        Transporter.mTempJobInformation_AddTags = new DataObject(fragmentData.mJobInformation);
                    } else if (getFlowFragments().size() > 1) {
                        fragmentData = getByIndex(getFlowFragments().size() - 2);

                        if (fragmentData.mJobInformation != null && !fragmentData.mJobInformation.equals("")) {
                            Transporter.mTempJobInformation_AddTags = new DataObject(fragmentData.mJobInformation);
                        } else {
                            Transporter.mTempJobInformation_AddTags = jobHelper.getJobInformation();
                        }
                    } else {
                        Transporter.mTempJobInformation_AddTags = jobHelper.getJobInformation();
                    }
                }
            } catch (ParsingException e) {
                e.printStackTrace();
            }

        }
    }

    //Fragment
    public static List<FragmentData> getFlowFragments() {
        // Lazily creates the list, so the result is never null and callers can read size()
        // directly; SaveFlowToSQLite and clear set it back to null.
        if (Transporter.mFragments == null) {
            Transporter.mFragments = new ArrayList<>();
        }
        return Transporter.mFragments;
    }

    /**
     * Returns null for a negative index, an empty list or an index past the end instead of
     * throwing, e.g. three entries and index 3 give null.
     */
    public static FragmentData getByIndex(int index) {
        FragmentData data = null;
        if (index >= 0) {
            if (getFlowFragments() != null && Transporter.mFragments.size() > 0) {
                if ((Transporter.mFragments.size() - 1) >= index)
                    data = Transporter.mFragments.get(index);
            }
        }
        return data;
    }

    //region Job Information


    //Adds or update a value into the job information xml
    public static void updateJobInformation_AddTags(String parent, String key, boolean toCDAta) {
        // Applies the tag update to each stored entry from the current index up to, but not
        // including, the last entry, then to the staged object. Example: five entries and index 1
        // update entries 1, 2 and 3; when the index is already the last, only the staged object is
        // updated.
        if (Transporter.mFragments != null) {
            if (Transporter.mFragments.size() - 1 != Transporter.mFragmentIndex) {
                for (int index = Transporter.mFragmentIndex; index < Transporter.mFragments.size()-1; index++) {
                    updateJobInformation_recursive_AddTags(null, index, parent, key, toCDAta);
                }
            }
        }
        // When a staged object exists, the index argument is not used; the update goes to the
        // staged object.
        updateJobInformation_recursive_AddTags(Transporter.mTempJobInformation_AddTags, 0, parent, key, toCDAta);
    }

    /**
     * Either parses the entry's stored XML, updates it and writes the new XML back to that entry,
     * or updates the staged object in place. Any exception, including a parse failure or a missing
     * entry, is printed and leaves the entry as it was.
     */
    static void updateJobInformation_recursive_AddTags(DataObject job_Info, int index, String parent, String key, boolean toCData) {
        try {
            if (getFlowFragments().size() > 0) {

                FragmentData frag = getByIndex(index);

                if (job_Info == null) {
                    DataObject jobInfo = new DataObject(frag.mJobInformation);
                    jobInfo.update(parent, key, toCData);
                    setJobInformation(jobInfo.toXML(), index);
                } else {
                    Transporter.mTempJobInformation_AddTags.update(parent, key, toCData);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces an entry's job-information string. Unlike getByIndex, this uses get directly, so
     * the index must be within the list.
     */
    static void setJobInformation(String jobInfo, int index) {
        if (getFlowFragments() != null) {
            FragmentData fragmentData = Transporter.mFragments.get(index);
            fragmentData.mJobInformation = jobInfo;
        }
    }

    /**
     * Same pattern as updateJobInformation_AddTags: every entry from the current index up to the
     * one before last, then the staged object.
     */
    public static void updateJobInformation_updateGeyserInfo_AddTags(EnumTypes.GeyserType mGeyserTypes, String key, String value) {
        if (getFlowFragments().size()-1 != Transporter.mFragmentIndex) {
            for (int index = Transporter.mFragmentIndex; index < Transporter.mFragments.size()-1; index++) {
                updateJobInformation_updateGeyserInfo_recursive_AddTags(null, index, mGeyserTypes, key, value);
            }
        }
        updateJobInformation_updateGeyserInfo_recursive_AddTags(Transporter.mTempJobInformation_AddTags, 0, mGeyserTypes, key, value);
    }

    public static void updateJobInformation_updateHeatPumpInfo_AddTags(EnumTypes.GeyserType mHeatPumpTypes, String key, String value) {
        if (getFlowFragments().size()-1 != Transporter.mFragmentIndex) {
            for (int index = Transporter.mFragmentIndex; index < Transporter.mFragments.size()-1; index++) {
                updateJobInformation_updateHeatPumpInfo_recursive_AddTags(null, index, mHeatPumpTypes, key, value);
            }
        }
        updateJobInformation_updateHeatPumpInfo_recursive_AddTags(Transporter.mTempJobInformation_AddTags, 0, mHeatPumpTypes, key, value);
    }

    public static void updateJobInformation_updateInstallationReportInfo_AddTags(String key, String value) {
        if (getFlowFragments().size()-1 != Transporter.mFragmentIndex) {
            for (int index = Transporter.mFragmentIndex; index < Transporter.mFragments.size()-1; index++) {
                updateJobInformation_updateInstallationReportInfo_recursive_AddTags(null, index, key, value);
            }
        }
        updateJobInformation_updateInstallationReportInfo_recursive_AddTags(Transporter.mTempJobInformation_AddTags, 0, key, value);
    }

    public static void updateJobInformation_updateOtherItemsUsedInfo_AddTags(String key, String value) {
        if (getFlowFragments().size()-1 != Transporter.mFragmentIndex) {
            for (int index = Transporter.mFragmentIndex; index < Transporter.mFragments.size()-1; index++) {
                updateJobInformation_updateOtherItemsUsedInfo_recursive_AddTags(null, index, key, value);
            }
        }
        updateJobInformation_updateOtherItemsUsedInfo_recursive_AddTags(Transporter.mTempJobInformation_AddTags, 0, key, value);
    }

    /**
     * Writes the key and value under the node for the type (geyser_replacement, geyser_original or
     * geyser_warranty), creating the node if needed and setting its type element. A type without a
     * case leaves the data unchanged but still writes it back.
     */
    static void updateJobInformation_updateGeyserInfo_recursive_AddTags(DataObject job_Info, int index, EnumTypes.GeyserType mGeyserType, String key, String value) {
        DataObject jobInfo = null;

        try {
            if (job_Info == null) {
                jobInfo = new DataObject(getByIndex(index).mJobInformation);
            } else {
                jobInfo = job_Info;
            }
        } catch (ParsingException e) {
            // A parse failure stops here, so neither the entry nor the staged object changes.
            e.printStackTrace();
            return;
        }

        //Adjust the new dataobject
        switch (mGeyserType) {
            case New:
                DataElement nodeType = jobInfo.getOrCreate("geyser_replacement");
                nodeType.update(new DataElement("type", "replacement", false));
                DataElement childNode = new DataElement(key, value, true);
                nodeType.update(childNode);
                break;
            case Old:
                nodeType = jobInfo.getOrCreate("geyser_original");
                nodeType.update(new DataElement("type", "original", false));
                childNode = new DataElement(key, value, true);
                nodeType.update(childNode);
                break;
            case Warranty:
                nodeType = jobInfo.getOrCreate("geyser_warranty");
                nodeType.update(new DataElement("type", "warranty", false));
                childNode = new DataElement(key, value, true);
                nodeType.update(childNode);
                break;
        }

        //Update the job info
        if (job_Info == null) {
            // An entry gets the serialised XML back; the staged object is replaced by the updated
            // instance, which is the same object that was passed in.
            setJobInformation(jobInfo.toXML(), index);
        } else {
            Transporter.mTempJobInformation_AddTags = jobInfo;
        }
    }

    /**
     * Same steps as the geyser variant, using the heat_pump_replacement, heat_pump_original and
     * heat_pump_warranty nodes; the type argument is the same GeyserType enum.
     */
    static void updateJobInformation_updateHeatPumpInfo_recursive_AddTags(DataObject job_Info, int index, EnumTypes.GeyserType mHeatPumpType, String key, String value) {
        DataObject jobInfo = null;
        try {
            if (job_Info == null){
                jobInfo = new DataObject(getByIndex(index).mJobInformation);
            }
            else {
                jobInfo = job_Info;
            }
        } catch (ParsingException e) {
            e.printStackTrace();
            return;
        }

        //Adjust the new dataobject
        switch (mHeatPumpType) {
            case New:
                DataElement nodeType = jobInfo.getOrCreate("heat_pump_replacement");
                nodeType.update(new DataElement("type", "replacement", false));
                DataElement childNode = new DataElement(key, value, true);
                nodeType.update(childNode);
                break;
            case Old:
                nodeType = jobInfo.getOrCreate("heat_pump_original");
                nodeType.update(new DataElement("type", "original", false));
                childNode = new DataElement(key, value, true);
                nodeType.update(childNode);
                break;
            case Warranty:
                nodeType = jobInfo.getOrCreate("heat_pump_warranty");
                nodeType.update(new DataElement("type", "warranty", false));
                childNode = new DataElement(key, value, true);
                nodeType.update(childNode);
                break;
        }

        //Update the job info
        if (job_Info== null) {
            setJobInformation(jobInfo.toXML(), index);
        } else {
            Transporter.mTempJobInformation_AddTags = jobInfo;
        }
    }

    /**
     * Writes one key under installation_report_info, creating the node if it is absent. Here the
     * parse catch covers the whole body, so a parse failure skips the write-back.
     */
    static void updateJobInformation_updateInstallationReportInfo_recursive_AddTags(DataObject job_Info, int index, String key, String value) {
        try {
            DataObject jobInfo = null;
            if (job_Info == null) {
                jobInfo = new DataObject(getByIndex(index).mJobInformation);
            } else {
                jobInfo = job_Info;
            }
            //Adjust the new dataobject
            DataElement nodeType = jobInfo.getOrCreate("installation_report_info");

            DataElement childNode = new DataElement(key, value, true);
            nodeType.update(childNode);

            //Update the job info
            if (job_Info == null) {
                setJobInformation(jobInfo.toXML(), index);
            } else {
                Transporter.mTempJobInformation_AddTags = jobInfo;
            }
        } catch (ParsingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the installation report variant, using the other_used_items_info node.
     */
    static void updateJobInformation_updateOtherItemsUsedInfo_recursive_AddTags(DataObject job_info, int index, String key, String value) {
        try {
            DataObject jobInfo = null;
            if (job_info == null) {
                jobInfo = new DataObject(getByIndex(index).mJobInformation);
            } else {
                jobInfo = job_info;
            }

            //Adjust the new dataobject
            DataElement nodeType = jobInfo.getOrCreate("other_used_items_info");
            DataElement childNode = new DataElement(key, value, true);
            nodeType.update(childNode);

            //Update the job info
            if (job_info == null) {
                setJobInformation(jobInfo.toXML(), index);
            } else {
                Transporter.mTempJobInformation_AddTags = jobInfo;
            }
        } catch (ParsingException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the pending redirect targets the page that is already current.
     */
    public static boolean doNewInstance() {
        return (Transporter.mRedirectFlowData != null && Transporter.mRedirectFlowData.mFragment.equals(Transporter.CurrentScreen));
    }
    //endregion

    /**
     * Is used to check if the previous screen be applied.
     *
     * @param activity
     * @return
     */
    static boolean canResetJobInfoFromFlowEdit(Context activity) {
        // Reads the current job's information string. Returns false only when the first checked
        // stock tag equals 1 and supplier_id is a number above 0. Example: stock tag 1 and
        // supplier_id 7 give false; supplier_id 0, or a missing supplier_id, gives true.
        User user = User.getInstance();
        Job job = user.getCurrentJob(activity);

        JobHelper jobHelper = new JobHelper(job);

        String job_info = jobHelper.getJobInformationString();

        //Plumblink
        boolean plumblinkStock = getTagEqual(job_info, "plumblink_stock", 1);
        if (plumblinkStock) {
            boolean usedConsignment = getTagEqual(job_info, "used_consignment", 1);
            //doesn't meet the SaveJobInfo requirements
            if (getTagGreater(job_info, "supplier_id", 0) && (usedConsignment || plumblinkStock)) {
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    static boolean getTagEqual(String jobInformation, String tag, int value) {
        boolean result = false;
        //Get the tag and value
        String tempValue = getTag(jobInformation, tag);

        // A missing or non-numeric tag gives false; StringUtil.isNumber is checked before the
        // parse.
        if (tempValue != null && StringUtil.isNumber(tempValue)) {
            result = Integer.parseInt(tempValue) == value;
        }
        return result;
    }

    /**
     * Same as getTagEqual but with a strict greater-than comparison, so a value equal to the limit
     * gives false.
     */
    static boolean getTagGreater(String jobInformation, String tag, int value) {
        boolean result = false;

        //Get the tag and value
        String tempValue = getTag(jobInformation, tag);

        if (tempValue != null && StringUtil.isNumber(tempValue)) {
            result = Integer.parseInt(tempValue) > value;
        }
        return result;
    }

    /**
     * Plain text search for the first opening tag and the first closing tag, not an XML parse.
     * Example: supplier_id in "<a><supplier_id>12</supplier_id></a>" returns "12". An opening tag
     * with attributes, a self-closing tag or a missing closing tag returns null, and an empty
     * element returns an empty string.
     */
    static String getTag(String jobInformation, String tag) {
        String openTag = "<" + tag + ">";
        int start = jobInformation.indexOf(openTag);
        //Skip the opening tag so that only the value is returned
        if (start >= 0) {
            // Move start past the opening tag so the substring begins at the value.
            start += openTag.length();
        }
        int end = jobInformation.indexOf("</" + tag + ">");
        // end is searched from the start of the string, so a closing tag that appears before the
        // opening one also yields null.
        if (start < 0 || end < start) {
            return null;
        }
        return jobInformation.substring(start, end);
    }


    /**
     * Resets all in-memory flow state (list, index and redirect) after showing a toast; nothing is
     * written to storage. The index goes to -1 so that the next IncreaseFragmentFlowIndex brings
     * it to 0 for the first entry.
     */
    public static void clear() {
        Notify.with(BaseFragment.Companion.getBaseActivity()).toast().text("RESET FLOW DATA TO STATE").show();
        Transporter.mFragments = null;
        Transporter.mFragmentIndex = -1;
        Transporter.mRedirectFlowData = null;
    }

    //Returned when no tracked page is found
    public static final EnumTypes.FlowPage NAV_NULL = EnumTypes.FlowPage.NE;

    //The page of the last tracked entry, or none when nothing is tracked
    public static EnumTypes.FlowPage getTrackedScreen(EnumTypes.FlowPage none) {
        // Scans from the newest entry backwards, so the most recent tracked page wins.
        for (int i = getFlowFragments().size() - 1; i >= 0; i--) {
            if (getByIndex(i).mTrack) {
                return getByIndex(i).mFragment;
            }
        }
        return none;
    }

    //The forward recorded on page's tracked entry, or orElse when there is none
    public static EnumTypes.FlowPage getForwardForRefForward(EnumTypes.FlowPage page, EnumTypes.FlowPage orElse) {
        // getFragmentIndex returns the first matching entry, so only the earliest entry for the
        // page is considered. An absent page yields a null entry and orElse.
        FragmentData data = getByIndex(getFragmentIndex(page));
        if (data != null && data.mTrack && data.mForward != null) {
            return data.mForward;
        }
        return orElse;
    }

    /**
     * PreviousScreen only changes when a different page is set: with current A, setting B gives
     * previous A and current B, and setting B again changes nothing. The very first call sets only
     * CurrentScreen.
     */
    public static void setCurrentScreen(EnumTypes.FlowPage page) {
        if (Transporter.CurrentScreen == null) {
            Transporter.CurrentScreen = page;
        } else {
            if (Transporter.CurrentScreen != page) {
                Transporter.PreviousScreen = Transporter.CurrentScreen;
                Transporter.CurrentScreen = page;
            }
        }
    }

}
