package net.symetra.mobile.droid.datacontracts.structure;

import android.content.Context;

import com.lorvavo.bradley.dataobject.DataObject;

import java.util.List;

import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes;
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem;

/**
 * The flow state shared between the screens of a job. Everything here is static and lives as
 * long as the process, so it is cleared by the screens that leave a flow, never by itself.
 */
public class Transporter {

    /** The saved flow of the current job, in visiting order. FragmentDataUtil creates it lazily. */
    public static List<FragmentData> mFragments;

    /** The position in mFragments of the screen shown; -1 before the first entry is added. */
    public static int mFragmentIndex = -1;

    /** The data of the screen being navigated to, or null when nothing is redirected. */
    public static FragmentData mRedirectFlowData;

    /** Job information collected before a deviation in the flow is saved. */
    public static DataObject mTempJobInformation_AddTags;

    public static EnumTypes.FlowPage CurrentScreen;
    public static EnumTypes.FlowPage PreviousScreen;

    /** The list page a notification asked for; the jobs screen opens it once and clears it. */
    public static EnumTypes.FlowPage NotificationPage;

    /** Set while a navigation click is handled, so a second tap is ignored. */
    public static boolean isClicked;

    public static boolean mApplicationShutdown;

    public static Context serviceContext;

    /** The new-job request being set up across the appointment and other-jobs screens. */
    public static NewJobRequestListItem newJob;

    /** ViewAndAddOtherJobs.OtherJobsPurpose of the other-jobs screen. */
    public static int purpose;
}
