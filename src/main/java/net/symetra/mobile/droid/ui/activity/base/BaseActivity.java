/*
 * Base class for the app's activities: it keeps static references to whichever activity was most
 * recently created or resumed, and caches the device's location and device info on the shared User
 * singleton. Local broadcast receivers are registered in onResume and unregistered in onPause, and
 * they drive session-expiry re-login, forced logout, minimum-version checks and a one-at-a-time
 * bottom-sheet display of queued job pings and team-leader allocations. Runtime permission
 * requests are tracked through two static flags shared by all subclasses. onActivityResult routes
 * results first to per-request listeners, then to the built-in cases for location settings, logout
 * and login. The inner FragmentNavigator swaps fragments into the frame container and handles the
 * logout flows.
 */
package net.symetra.mobile.droid.ui.activity.base;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.classes.FragmentDataUtil;
import net.symetra.mobile.droid.constant.Constants;
import net.symetra.mobile.droid.database.AppDatabase;
import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.datacontracts.receive.User;
import net.symetra.mobile.droid.datacontracts.structure.Transporter;
import net.symetra.mobile.droid.helper.JobHelper;
import net.symetra.mobile.droid.helper.JwtHelper;
import net.symetra.mobile.droid.helper.UserHelper;
import net.symetra.mobile.droid.lib.util.GpsUtil;
import net.symetra.mobile.droid.lib.util.Tools101;
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage;
import net.symetra.mobile.droid.model.PushJob;
import net.symetra.mobile.droid.model.enums.JobListType;
import net.symetra.mobile.droid.ui.activity.AllocateTeamLeaderActivity;
import net.symetra.mobile.droid.ui.activity.AzureLoginActivity;
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity;
import net.symetra.mobile.droid.ui.activity.LoginActivity;
import net.symetra.mobile.droid.ui.activity.SplashScreen;
import net.symetra.mobile.droid.ui.adapter.holders.JobPingSheetViewHolder;
import net.symetra.mobile.droid.ui.adapter.holders.JobToAllocateTLSheetViewHolder;
import net.symetra.mobile.droid.ui.fragment.Director;
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment;
import net.symetra.mobile.droid.ui.fragment.general.LandingFragment;
import net.symetra.mobile.droid.util.DeviceUtil;
import net.symetra.mobile.droid.util.Notify;
import net.symetra.mobile.droid.util.UserPreferences;
import net.symetra.mobile.droid.worker.background.ServiceStartOnBoot;
import net.symetra.mobile.droid.worker.background.service.JobPingService;
import net.symetra.mobile.droid.worker.location.LocationRetriever;

@SuppressWarnings("all")
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
     * other code skips the permission bookkeeping.
     */
    private static final int ALL_PERMISSIONS_RESULT = 101;
    /**
     * Request code for LoginActivity; its result resets checkedLogin and may relaunch
     * FragmentFrameActivity.
     */
    public static final int RQ_LOGIN = 1001;

    /**
     * Static, so shared by every subclass instance: set true once a permission round has finished
     * or was skipped. Threads may wait on this object's monitor, since onRequestPermissionsResult
     * calls notifyAll on it.
     */
    protected static final AtomicBoolean permissionsChecked = new AtomicBoolean(false);
    /**
     * Guard set by compareAndSet in checkAndRequestPermissions so only one request round starts at
     * a time; onRequestPermissionsResult sets it back to false.
     */
    protected static final AtomicBoolean permissionsChecking = new AtomicBoolean(false);

    /**
     * Reassigned in onCreate and onResume, so it always points at the activity that most recently
     * ran either method; permission checks, navigation and broadcast handlers go through it rather
     * than through this.
     */
    public static BaseActivity mActivity;
    public static Context mContext;
    /**
     * Last fix from setupLocationListener, shared by all activities and mirrored into the User
     * singleton.
     */
    protected static Location currentLocation = null;
    /**
     * One-shot flag read by onBackPressed's default case: when true it is cleared and back goes to
     * the new-jobs screen instead of landing.
     */
    public static boolean backToNewJobs = false;
    /**
     * Fragment held back while the user is sent to location settings; the REQUEST_GPS branch of
     * onActivityResult navigates to it once a fix arrives.
     */
    Fragment futureFragment;
    public User user = User.getInstance();
    public FragmentNavigator Navigator = new FragmentNavigator();
    private JobListType currentJobListType = JobListType.ALL_JOBS;
    /**
     * Permissions that were not yet granted when the last request round started;
     * onRequestPermissionsResult checks each of them again.
     */
    private final ArrayList<String> permissionsToRequest = new ArrayList<>();
    private final ArrayList<String> permissionsRejected = new ArrayList<>();
    private final ArrayList<String> permissions = new ArrayList<>();
    private static final int REQUEST_GPS = 0x74;

    /**
     * Per-request-code callbacks checked before the built-in cases in onActivityResult; a code
     * registered here hides the default handling for that code.
     */
    private SparseArray<OnActivityResultListener> onActivityResultListenerMap = new SparseArray<>();

    public Director director;
    private BroadcastReceiver pingCloseReceiver = null;
    private BroadcastReceiver checkQueueReceiver = null;
    private BroadcastReceiver tlAllocCloseReceiver = null;
    static Handler toastHandler;

    public doTitleListener doTitle;

    /**
     * Sets the static activity and context before super.onCreate so that code reached during the
     * super call, such as restored fragments, already sees this instance. Device info is built
     * only once per User instance: for example, a versionName of "2.4.0" with environment letter
     * "q" gives "2.4.0.Q". If reading the package info fails, versionName keeps whatever it held
     * so far; if even the logging call throws, onCreate returns early and device info stays null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        mContext = this;
        super.onCreate(savedInstanceState);
        this.director = Director.getInstance();
        initSharedPrefSettings();
        setupLocationListener();

        if (user.getDeviceInfo() == null) {
            String versionName = "";

            try {
                versionName = mContext.getPackageManager()
                        .getPackageInfo(getBaseContext().getPackageName(), 0)
                        .versionName;
                versionName += "." + Tools101.INSTANCE.getEnvironmentLetter(this).toUpperCase();

            } catch (Exception e) {
                try {
                    App.Log.d(this, "", e);
                } catch (Exception ex) {
                    App.Log.d(this, "", ex);
                    return;
                }
            }
            try {
                user.setDeviceInfo("4SureMobile Version:" + versionName + "\n" + "Device: " + Build.BRAND + "_" + Build.DEVICE + "\n" +
                        "Android API level:" + Build.VERSION.SDK_INT + ";en-ZA;)\n");
            } catch (Exception e) {
                App.Log.d(this, "", e);
            }
        }


    }

    /**
     * Copies the time-picker display choices from preferences into the User singleton; with no
     * saved values the picker uses 12-hour mode and the analogue style.
     */
    void initSharedPrefSettings() {
        UserPreferences userPreferences = UserPreferences.with(this);
        User.getInstance().setTimePickerUse24H(userPreferences.getBoolean("PrefTimePick24", false));
        User.getInstance().setTimePickerUseAnalogue(userPreferences.getBoolean("PrefTimePickerStyle", true));
    }

    /**
     * Asks for one location fix and stores it both in the static field and on the User singleton;
     * the provider status callbacks are left empty.
     */
    void setupLocationListener() {
        LocationRetriever rtr = new LocationRetriever(mContext);

        rtr.getSingleUpdate(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                currentLocation = location;
                User.getInstance().setCurrentLocation(currentLocation);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        });

    }


    public JobListType getCurrentJobListType() {
        return currentJobListType;
    }

    public void setCurrentJobType(JobListType currentJobType) {
        this.currentJobListType = currentJobType;
    }

    /**
     * Reports only whether the device declares a camera feature, not whether the camera permission
     * has been granted.
     */
    public boolean isCameraAvailable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);

    }

    /**
     * Remembers the target fragment and offers to open the system location settings; the result
     * comes back under REQUEST_GPS. The activity parameter is not used.
     */
    void AlertMessageNoGpsNavigate(final Fragment fragment, final Activity activity) {
        this.futureFragment = fragment;
        Notify.with(this).dialog().yesCancel()
                .title(R.string.notify_title_location)
                .message(R.string.location_gps_off)
                .positive((di, i) -> {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS);
                    di.dismiss();
                }, R.string.notify_turn_on)
                .show();
    }

    /**
     * Has the same body as AlertMessageNoGpsNavigate; it is the one used for non-landing fragments
     * and for the retry after returning from settings when location is still off.
     */
    void DecisionsMessageNoGpaNavigate(final Fragment fragment, final Activity activity) {
        this.futureFragment = fragment;
        Notify.with(this).dialog().yesCancel()
                .title(R.string.notify_title_location)
                .message(R.string.location_gps_off)
                .positive((di, i) -> {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS);
                    di.dismiss();
                }, R.string.notify_turn_on)
                .show();

    }

    /**
     * Forwards the title to the registered listener; with no listener set the call does nothing.
     */
    public void doTitle(String title) {
        if (this.doTitle != null)
            this.doTitle.doTitle(title);
    }

    /**
     * Registered listeners take priority: a listener that returns true is removed, so it fires
     * once, while one that returns false stays registered for later results. Only codes without a
     * listener reach the switch below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityResultListener listener = onActivityResultListenerMap.get(requestCode);
        if (listener != null) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                onActivityResultListenerMap.remove(requestCode);
            }
        } else {
            switch (requestCode) {
                case REQUEST_GPS: {
                    // When a location is already known, coming back from settings does nothing
                    // more and the held fragment is not shown here.
                    if ((user.getCurrentLocation() == null)) {
                        LocationRetriever gps = new LocationRetriever(mContext);
                        gps.setOnLocationUpdateListener(location -> {
                            user.setCurrentLocation(location);
                            // Location can still be off after the settings screen, so the check is
                            // repeated; if it is off, the dialog is shown again for the same
                            // fragment, which can repeat until the user turns location on.
                            if (GpsUtil.isLocationEnabled(BaseFragment.Companion.getBaseActivity()))
                                Navigator.doNavigation(futureFragment);
                            else
                                DecisionsMessageNoGpaNavigate(futureFragment, BaseFragment.Companion.getBaseActivity());
                        });
                        gps.getSingleUpdate();
                    }

                    break;
                }
                // Azure logout request
                case Constants.AzureRequestCode.AZURE_LOGOUT:
                    // A successful logout clears the stored login method, turns off the
                    // alternative-login preference and then runs the full user logout; on error
                    // the user is still logged out locally once the dialog is confirmed.
                    switch (resultCode) {
                        case Constants.AzureResultCode.AZURE_LOGOUT_SUCCESS:
                            clearLoginMethod();
                            setAlternativeLoginActive(false);
                            Navigator.UserLogout();
                            break;
                        case Constants.AzureResultCode.AZURE_LOGOUT_ERROR:
                            // Missing reason defaults to 0; any reason other than the two known
                            // ones leaves the user logged in with no dialog.
                            int errorCode = data.getIntExtra("ERROR_REASON", 0);
                            switch (errorCode) {
                                case Constants.AzureErrorReason.AZURE_ERROR_NETWORK: {
                                    Notify.with(this).dialog()
                                            .positive((di, i) -> {
                                                Navigator.UserLogout();
                                            })
                                            .message("There seems to be no network connection. You will be logged out of Azure next time you try sign in.")
                                            .show();
                                }
                                break;
                                case Constants.AzureErrorReason.AZURE_ERROR_OTHER: {
                                    Notify.with(this).dialog()
                                            .positive((di, i) -> {
                                                Navigator.UserLogout();
                                            })
                                            .message("\"There seems to be an error with Azure or an error with your network. You will be logged out of Azure next time you try sign in.")
                                            .show();
                                }
                                break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case RQ_LOGIN:
                    // The re-login flow sets DONT_REDIRECT to true, so the user stays on the
                    // current screen after signing in again rather than having this activity
                    // finished and FragmentFrameActivity relaunched.
                    boolean dont_redirect = false;

                    if (data != null)
                        dont_redirect = data.getBooleanExtra(DONT_REDIRECT, false);

                    switch (resultCode) {
                        case App.RC_LOGIN_SUCCESS: {
                            String frag = "";

                            if (data.hasExtra("NotificationFragment"))
                                frag = data.getSerializableExtra("NotificationFragment").toString();
                            Intent intent = new Intent(mActivity, FragmentFrameActivity.class);

                            // Only the three known notification targets are copied across; any
                            // other value starts FragmentFrameActivity without a
                            // NotificationFragment extra.
                            if (!frag.isEmpty())
                                switch (frag) {
                                    case "NewJobs":
                                        intent.putExtra("NotificationFragment", "NewJobs");
                                        break;
                                    case "NewPing":
                                        intent.putExtra("NotificationFragment", "NewPing");
                                        break;
                                    case "MessageGroup":
                                        intent.putExtra("NotificationFragment", "MessageGroup");
                                        break;
                                }

                            if (!dont_redirect)
                                startActivity(intent);
                        }
                        default: {
                        }
                    }
                    // Reset on every login result, success or not, so a later session-expiry
                    // broadcast can show its dialog again.
                    checkedLogin.set(false);
                    if (!dont_redirect)
                        finish();
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Replaces any listener already stored for the same request code.
     */
    public void registerOnActivityResultListener(int requestCode, OnActivityResultListener onActivityResultListener) {
        onActivityResultListenerMap.put(requestCode, onActivityResultListener);
    }

    /**
     * While flow fragments are on record, back goes either to other jobs (from the new-job request
     * screen) or to the summary navigation's back step. Otherwise the destination depends on the
     * current screen. The keyboard is hidden afterwards in every case.
     */
    @Override
    public void onBackPressed() {
        if (FragmentDataUtil.getFlowFragments().size() > 0) {


            if (Transporter.CurrentScreen == FlowPage.RequestNewJob)
                director.goTo_ViewOtherJobs();
            else
                BaseFragment.Companion.getSummaryNavigation().onNavigateBack();
        } else {

            // A switch on a null enum throws NullPointerException, so a missing screen is mapped
            // to Unknown, which falls to the default case.
            if (Transporter.CurrentScreen == null) Transporter.CurrentScreen = FlowPage.Unknown;
            switch (Transporter.CurrentScreen) {
                case ShowPurchaseReplacementFragment:
                    director.goTo_Landing();
                    break;

                case DecoderVouchered:
                    director.goTo_ShowPurchaseReplacementFragment();
                    break;
                case DecoderNotVoucheredConfirmation:
                case PurchaseReplacementFragment:
                    director.goTo_DecoderVouchered();
                    break;

                case StockNotPurchasedReason:
                    director.goTo_PurchaseReplacementFragment();
                    break;
                case BarCodeScanner:
                    director.goTo_ScanOrCaptureDecoderNumber();
                    break;
                case TomorrowsJobs:
                case AllJobs:
                case NewJobs:
                case TodaysJobs:
                    user.setJobId(0);
                    director.goTo_Landing();
                    break;
                case Landing:
                    // Leaving the landing screen drops the stored fragments; with a secure lock
                    // screen enabled the task is only sent to the background instead of being
                    // finished.
                    Transporter.mFragments = null;
                    if (DeviceUtil.hasSecureLockedEnabled(mActivity)) {
                        moveTaskToBack(false);
                    } else {
                        finish();
                    }
                    break;
                case JobCard:
                case Navigation:
                case CancelJobConfirm:
                case MessageGroup:
                case PhotoCapture:
                case Messages:
                    // Going back from Messages reached from MessageGroup clears the selected job.
                    // Going back to the previous screen only happens when it differs from the
                    // current one, which avoids bouncing on the same page.
                    if (Transporter.CurrentScreen == FlowPage.Messages)
                        if (Transporter.PreviousScreen == FlowPage.MessageGroup)
                            user.setJobId(0);
                    if (Transporter.PreviousScreen != null && Transporter.CurrentScreen != Transporter.PreviousScreen)
                        Redirect(Transporter.PreviousScreen);
                    else
                        director.goTo_Landing();
                    break;
                default:
                    user.setJobId(0);
                    if (backToNewJobs) {
                        backToNewJobs = false;
                        director.goTo_NewJobs();
                    } else {
                        director.goTo_Landing();
                    }
                    break;
            }
        }

        // A throwaway EditText is passed, presumably because hideKeyboard needs a view to take a
        // window token from.
        DeviceUtil.hideKeyboard(mActivity, new EditText(getBaseContext()));
    }

    /**
     * Going back to a job list clears the selected job id before the screen is started.
     */
    public void Redirect(FlowPage page) {
        if (page.equals(FlowPage.NewJobs) || page.equals(FlowPage.TomorrowsJobs))
            user.setJobId(0);
        Navigator.navigate(page);
    }

    /**
     * Marks the app closed and saves the queues before unregistering. These are the same receiver
     * instances that onResume registered, since the getters create each one once and then reuse
     * it.
     */
    @Override
    protected void onPause() {
        setAppClosed();
        App.storeQueues();
        Notify.with(this).localBroadcast()
                .unregisterReceiver(userLogoutBroadcastReceiver)
                .unregisterReceiver(getCheckQueueReceiver())
                .unregisterReceiver(getBottomSheetCloseReceiver())
                .unregisterReceiver(checkVersionsReceiver);
        super.onPause();
    }

    /**
     * Refreshes the static activity and context references so the resumed activity becomes
     * current. Scheduler users also get the queue receiver, a reload of the stored queues, and an
     * immediate check-queues broadcast so any pending sheet appears as soon as the screen resumes.
     */
    @Override
    protected void onResume() {
        mActivity = this;
        mContext = this;
        setAppOpen();
        this.director = Director.getInstance();

        // register receivers
        Notify.NotifyLocalBroadcast localBroadcast = Notify.with(this).localBroadcast();
        localBroadcast.registerReLoginUserReceiver(userLogoutBroadcastReceiver)
                .registerReceiver(checkVersionsReceiver, new IntentFilter("all_info.done.check.versions"))
                .registerReceiver(getBottomSheetCloseReceiver(), new IntentFilter("ACTION.CLOSE.SHEET"));
        if (user.isSPScheduler()) {
            localBroadcast.registerReceiver(getCheckQueueReceiver(), new IntentFilter("ACTION.CHECK.QUEUES"));
            App.loadAndMergeQueues(this);
            localBroadcast.send(new Intent("ACTION.CHECK.QUEUES"));
        }
        super.onResume();
    }

    /**
     * Always true, so hasPermission always takes its first branch.
     */
    public static boolean canMakeSmores() {
        return true;
    }

    /**
     * Rejection is worked out by asking for each requested permission again, not from
     * grantResults. If any were denied and the first denied one still allows a rationale, a dialog
     * offers to rerun the whole request and the method returns early, leaving permissionsChecked
     * unchanged and skipping super. Otherwise, including permanent denials, the check is marked
     * done and any waiters are woken.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                permissionsRejected.clear();
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }
                permissionsChecking.set(false);
                if (permissionsRejected.size() > 0) {
                    //Need Rationale
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        Notify.with(mActivity).dialog().message("These permissions are mandatory for the application. Please allow access.")
                                .positive((di, i) -> {
                                    checkAndRequestAllPermissions();
                                })
                                .show();
                        return;
                    }
                }
                permissionsChecked.set(true);
                synchronized (permissionsChecked) {
                    permissionsChecked.notifyAll();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Rebuilds the full list each time; notification and media-image permissions are added only on
     * API 33 and above.
     */
    public void checkAndRequestAllPermissions() {
        permissions.clear();
        permissions.add(ACCESS_COARSE_LOCATION);
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(READ_EXTERNAL_STORAGE);
        permissions.add(WRITE_EXTERNAL_STORAGE);
        permissions.add(CAMERA);
        permissions.add(READ_PHONE_STATE);
        permissions.add(GET_ACCOUNTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.add(POST_NOTIFICATIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.add(READ_MEDIA_IMAGES);
        checkAndRequestPermissions(permissions.toArray(new String[0]));

    }

    /**
     * An empty or null list, or a round already in progress, marks the check done and returns
     * without asking. Only permissions not yet granted are requested, so if everything is granted
     * no dialog appears.
     */
    public void checkAndRequestPermissions(String... permissions) {

        if (permissions == null || permissions.length <= 0 || !permissionsChecking.compareAndSet(false, true)) {
            permissionsChecked.set(true);
            return;
        }
        permissionsToRequest.clear();
        permissionsToRequest.addAll(findUnAskedPermissions(permissions));
        // keep the permissions that are not granted yet for the result callback
        if (permissionsToRequest.size() > 0) {
            requestPermissions(permissionsToRequest.toArray(new String[0]), ALL_PERMISSIONS_RESULT);
        } else {
            // Everything is granted already: no result callback will come to mark the check done.
            permissionsChecked.set(true);
        }
    }

    /**
     * Keeps the input order; an empty input gives an empty list.
     */
    public ArrayList<String> findUnAskedPermissions(String[] wanted) {
        ArrayList<String> results = new ArrayList<>();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                results.add(perm);
            }
        }

        return results;
    }


    /**
     * Checks against the static mActivity rather than this instance.
     */
    public boolean hasPermission(String permission) {
        boolean hasPermission = true;
        if (canMakeSmores()) {
            hasPermission = (mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        } else {
            hasPermission = (ActivityCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED);
        }
        return hasPermission;
    }


    /**
     * Ensures that only one session-expired dialog is shown across all activities until the login
     * result resets it.
     */
    protected static final AtomicBoolean checkedLogin = new AtomicBoolean(false);

    /**
     * Extra key read from the login result; when true, onActivityResult neither starts
     * FragmentFrameActivity nor finishes this activity.
     */
    final static String DONT_REDIRECT = "dont redirect";

    // region -- Broadcast Receivers --

    private BroadcastReceiver userLogoutBroadcastReceiver = new BroadcastReceiver() {
        // Handles two actions. Re-login shows one session-expired alert, but not on the login or
        // splash screens, only while a token is stored, and only if checkedLogin moves from false
        // to true; its OK button opens LoginActivity for RQ_LOGIN. Logout opens the splash screen
        // and finishes this activity.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("2b6f2b1!#.ACTION.RE-LOGIN.USER".equals(intent.getAction())) {

                if (!(BaseActivity.this instanceof LoginActivity) && !(BaseActivity.this instanceof SplashScreen) &&
                        JwtHelper.with(BaseActivity.this).getHasToken() && checkedLogin.compareAndSet(false, true)) {

                    Notify.with(BaseActivity.this).dialog().alert()
                            .title(R.string.session_expired_title)
                            .message(R.string.session_expired_message)
                            .positive((di, i) -> {
                                Intent toLoginActivity = new Intent(BaseActivity.this, LoginActivity.class)
                                        .putExtra(DONT_REDIRECT, true);
                                BaseActivity.this.startActivityForResult(toLoginActivity, RQ_LOGIN);
                            }, R.string.notify_ok).show();
                }
            } else if ("2b6f2b1!#.ACTION.LOG.OUT.USER".equals(intent.getAction())) {
                startActivity(new Intent(BaseActivity.this, SplashScreen.class));
                finish();
            }
        }
    };
    protected final BroadcastReceiver checkVersionsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("all_info.done.check.versions".equals(intent.getAction())) {
                // Uses the static current activity, which may be a different activity than the one
                // that owns this receiver.
                App.checkMinVersion(BaseActivity.mActivity);
            }
        }
    };


    /**
     * Created lazily and cached so that onPause unregisters the same instance that onResume
     * registered. A sheet is shown only if the user is a logged-in scheduler and no sheet is
     * active (job 0 and no dialog). The ping queue is served first; the allocation queue is used
     * only when the ping queue is empty. One job is dequeued per broadcast.
     */
    private BroadcastReceiver getCheckQueueReceiver() {
        if (checkQueueReceiver == null) {
            checkQueueReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (!user.isSPScheduler()) {
                        return;
                    }
                    String action = intent.getAction();

                    if (action != null && action.equals("ACTION.CHECK.QUEUES")
                            && User.getInstance().isLoggedIn()
                            && canShowBottomSheet() && App.activeBottomSheetJob.get() == 0L &&
                            App.activeBottomSheetDialogRef.get() == null
                    ) {
                        if (!App.jobPingQueue.isEmpty()) {
                            Long jobId = App.jobPingQueue.dequeue();
                            if (jobId != null) {
                                App.activeBottomSheetJob.set(jobId);
                                // If the dequeued id is 0, the active job stays 0 and no sheet is
                                // shown, so the next check-queues broadcast can dequeue again.
                                if (App.activeBottomSheetJob.get() != 0L) {
                                    showPingSheet();
                                }
                            }
                        } else if (!App.jobAllocationQueue.isEmpty()) {
                            Long jobId = App.jobAllocationQueue.dequeue();
                            if (jobId != null) {
                                App.activeBottomSheetJob.set(jobId);
                                if (App.activeBottomSheetJob.get() != 0L) {
                                    showTlAllocSheet();
                                }
                            }
                        }
                    }
                }
            };
        }
        return checkQueueReceiver;
    }

    /**
     * Always true here; subclasses can override it to hold back queued sheets on their screens.
     */
    public boolean canShowBottomSheet() {
        return true;
    }

    /**
     * Dismisses the active sheet only when both the sheet type and the job id in the broadcast
     * match the active ones. Missing extras default to -1, which does not match an active sheet.
     * For example, a close for job 42 of type 1 dismisses only while ping sheet 42 is showing.
     */
    public BroadcastReceiver getBottomSheetCloseReceiver() {
        if (pingCloseReceiver == null) {
            pingCloseReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    if (action != null && action.equals("ACTION.CLOSE.SHEET")) {
                        long id = intent.getLongExtra("job_id", -1L);
                        int sheetType = intent.getIntExtra("SHEET.TYPE", -1);

                        if (App.activeBottomSheetType.get() == sheetType &&
                                App.activeBottomSheetJob.get() == id) {
                            closeActiveBottomSheet();
                        }
                    }
                }
            };
        }
        return pingCloseReceiver;
    }

    /**
     * Dismissing the dialog fires the dismiss listener set in the show methods, which resets the
     * active-sheet state and asks for the next queued job.
     */
    private void closeActiveBottomSheet() {
        if (App.activeBottomSheetDialogRef.get() != null) {
            BottomSheetDialog dialog = App.activeBottomSheetDialogRef.get().getBottomSheetDialog();

            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    // endregion
    public interface doTitleListener {
        /**
         * Receives titles that a fragment passes to doTitle(String) on the activity.
         */
        void doTitle(String title);
    }


    /**
     * Inner class, so it uses the enclosing activity for intents and dialogs, though its fragment
     * transactions go through the static mActivity.
     */
    public class FragmentNavigator {
        // We handle navigation here

        public void navigate(FlowPage Route) {
            // Each call starts a new FragmentFrameActivity. The "fragment" extra is set only for
            // the five listed pages; any other page starts the activity without one.
            Intent intent = new Intent(getBaseContext(), FragmentFrameActivity.class);

            if (Route.equals(FlowPage.NewJobs))
                intent.putExtra("fragment", "NewJobs");
            else if (Route.equals(FlowPage.TomorrowsJobs))
                intent.putExtra("fragment", "TomorrowsJobs");
            else if (Route.equals(FlowPage.MessageGroup))
                intent.putExtra("fragment", "MessageGroup");
            else if (Route.equals(FlowPage.Landing))
                intent.putExtra("fragment", "Landing");
            else if (Route.equals(FlowPage.JobAllocation))
                intent.putExtra("fragment", "JobAllocation");

            startActivity(intent);
        }

        /**
         * Navigation is immediate when location is on, for the landing fragment when a
         * notification page is pending, and in dev builds. Otherwise a dialog offers the location
         * settings and the fragment is kept until the user returns. The landing test matches by
         * class-name substring.
         */
        public void navigate(final Fragment fragment) {
            if (GpsUtil.isLocationEnabled(BaseActivity.mActivity)) {
                doNavigation(fragment);
            } else if (fragment.getClass().getName().contains(LandingFragment.class.getName())) {
                if (Transporter.NotificationPage != null) {
                    doNavigation(fragment);
                } else {
                    AlertMessageNoGpsNavigate(fragment, BaseActivity.mActivity);
                }
            } else if (BaseFragment.Companion.isDev()) {
                doNavigation(fragment);
            } else {
                DecisionsMessageNoGpaNavigate(fragment, BaseActivity.mActivity);
            }

        }

        /**
         * Replaces the frame container's fragment, tagged with its class name.
         * commitAllowingStateLoss avoids an exception once state has been saved, but the change
         * can be lost if the activity is later restored.
         */
        public void doNavigation(final Fragment fragment) {

            if (fragment != null) {
                FragmentManager fragmentManager = BaseActivity.mActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    if (fragmentTransaction != null) {
                        try {
                            fragmentTransaction.replace(R.id.frameContainer, fragment, fragment.getClass().getName());
                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            // Runs after the transaction is applied, so the fragment in the
                            // container is the new one when the footer and menu are rebuilt.
                            fragmentTransaction.runOnCommit(() -> {
                                Fragment f = getSupportFragmentManager().findFragmentById(R.id.frameContainer);
                                if (BaseActivity.this instanceof FragmentFrameActivity) {
                                    ((FragmentFrameActivity) BaseActivity.this).initFooter((BaseFragment) f);
                                    ((FragmentFrameActivity) BaseActivity.this).invalidateMenu();
                                }
                            });
                            fragmentTransaction.commitAllowingStateLoss();


                        } catch (IllegalStateException e) {
                            App.Log.d(this, "Error doing Navigation", e);
                        }
                    }
                }

                // Called as soon as the commit is scheduled; because commit is asynchronous, the
                // new fragment may not be attached yet.
                if (BaseActivity.mActivity instanceof FragmentFrameActivity)
                    ((FragmentFrameActivity) BaseActivity.mActivity).OnFragmentNavigate();
            } else {
                App.Log.e(this, " Cannot doNavigation because provided fragment is null!",
                        new Exception("This Exception is only for stacktrace"));
            }
        }

        /**
         * Asks for confirmation first; only the OK button runs UserLogout.
         */
        public void Logout() {
            Notify.with(BaseActivity.this).dialog().yesCancel()
                    .title(R.string.notify_title_logout)
                    .message(R.string.notify_message_do_logout)
                    .positive((di, i) -> {
                        UserLogout();
                        di.dismiss();
                    }, R.string.notify_ok)
                    .show();
        }


        /**
         * Sends the logout through AzureLoginActivity; the outcome comes back to onActivityResult
         * under the logout request code.
         */
        public void LogoutApplication() {
            Intent azureIntent = new Intent(BaseActivity.this, AzureLoginActivity.class);
            startAzureActivity(azureIntent, Constants.AzureRequestCode.AZURE_LOGOUT);
        }


        /**
         * Clears the stored token and the user's logged-in state, sets the note-data flag, stops
         * the boot-started service, cancels all shown notifications and clears the Sentry user
         * before returning to the splash screen and finishing this activity.
         */
        public void UserLogout() {
            UserPreferences up = UserPreferences.with(BaseFragment.Companion.getBaseActivity());
            JwtHelper.with(BaseFragment.Companion.getBaseActivity(), up).clearToken();
            up.setBoolean("notedataflag", true);
            UserHelper.with(BaseActivity.this.getApplicationContext()).logUserOut();

            stopServices();

            Notify.with(BaseActivity.this).notification().cancelAll();

            Sentry.setUser(null);

            Intent intent = new Intent(mActivity, SplashScreen.class);
            startActivity(intent);

            finish();
        }

    }

    public interface OnActivityResultListener {
        /**
         * Return true to remove the listener after this result, or false to keep it for later
         * results with the same code.
         */
        public boolean onActivityResult(int requestCode, int resultCode, Intent result);
    }

// region -- set / clear app open --

    protected void setAppOpen() {
        // Set in onResume and cleared in onPause, so it reflects whether any BaseActivity is
        // currently in the foreground.
        App.isAppOpen.set(true);
    }

    protected void setAppClosed() {
        App.isAppOpen.set(false);
    }

// endregion

    protected void pingStateInterest(long jobId, @JobPingService.PingActionType String action) {
        // Builds the action from the choice and the job, e.g. "ACCEPT_42" for job 42, so each
        // intent's action differs by job and choice; the job id is also sent as an extra.
        Intent intent = new Intent(BaseActivity.this, JobPingService.class);
        intent.setAction(action + "_" + jobId);
        intent.putExtra("job_id", jobId);
        startService(intent);
    }

    /**
     * Looks up the active job. If it cannot be found, the active job is cleared and the queues are
     * checked again so the next queued job gets a turn instead of the display stalling.
     */
    public void showTlAllocSheet() {
        long jobId = App.activeBottomSheetJob.get();
        if (jobId != 0L) {
            JobHelper.getJob(this, jobId, j -> {
                if (j != null) {
                    showTlAllocSheet_worker(new JobHelper(j).getJob());
                } else {
                    App.activeBottomSheetJob.set(0L);
                    Notify.with(this).localBroadcast().send(new Intent("ACTION.CHECK.QUEUES"));
                }
            });
        }
    }

    /**
     * Allocation sheets use type 2. Both buttons close through the same broadcast the close
     * receiver matches; the allocation button also opens the team-leader screen for the job. The
     * sheet cannot be cancelled by back or an outside touch, so dismissal comes only from those
     * broadcasts.
     */
    public void showTlAllocSheet_worker(Job job) {
        View v = LayoutInflater.from(this).inflate(R.layout.job_to_tl_allocation_sheet, null, false);
        JobToAllocateTLSheetViewHolder holder = new JobToAllocateTLSheetViewHolder(v);

        runOnUiThread(() -> {
            holder.jobInfo.setText(job.getDisplayText());
            holder.close.setOnClickListener(view -> {
                Notify.with(this).localBroadcast().send(new Intent("ACTION.CLOSE.SHEET")
                        .putExtra("job_id", job.getId())
                        .putExtra("SHEET.TYPE", 2));
            });
            holder.toTLAllocation.setOnClickListener(view -> {
                Notify.with(this).localBroadcast().send(new Intent("ACTION.CLOSE.SHEET")
                        .putExtra("job_id", job.getId())
                        .putExtra("SHEET.TYPE", 2));
                startActivity(new Intent(BaseActivity.this, AllocateTeamLeaderActivity.class).putExtra("job_id", job.getId()));
            });

            App.activeBottomSheetType.set(2);
            App.activeBottomSheetJob.set(job.getId());


            App.activeBottomSheetDialogRef.set(
                    Notify.with(BaseActivity.this).bottomSheetDialog()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .view(v)
                            .setOnDismissListener(di -> {
                                App.activeBottomSheetType.set(0);
                                App.activeBottomSheetDialogRef.set(null);
                                App.activeBottomSheetJob.set(0L);

                                Notify.with(this).localBroadcast().send(new Intent("ACTION.CHECK.QUEUES"));
                            }).show()
            );
        });
    }

    /**
     * The database lookup runs on a new thread. A missing record clears the active job and
     * rebroadcasts so the queue moves on.
     */
    public void showPingSheet() {
        new Thread(() -> {
            long jobId = App.activeBottomSheetJob.get();
            if (jobId != 0L) {
                PushJob pushJob = AppDatabase.getDb(getApplicationContext()).getPushJobDao().getById(jobId);

                if (pushJob != null) {
                    showPingSheet_worker(pushJob);
                } else {
                    App.activeBottomSheetJob.set(0L);
                    Notify.with(this).localBroadcast().send(new Intent("ACTION.CHECK.QUEUES"));
                }
            }
        }).start();
    }

    /**
     * Reads the display text on the calling thread and builds the views on the UI thread. Ping
     * sheets use type 1. Accept, decline and ignore only send the choice to the ping service; only
     * the close button dismisses the sheet here.
     */
    public void showPingSheet_worker(PushJob pushJob) {
        View v = LayoutInflater.from(this).inflate(R.layout.job_ping_sheet, null, false);
        JobPingSheetViewHolder holder = new JobPingSheetViewHolder(v);

        String jobInfo = pushJob.getDisplayText(getApplicationContext());
        runOnUiThread(() -> {
            holder.title.setText(R.string.job_avail);
            holder.jobInfo.setText(jobInfo);
            holder.close.setOnClickListener(view -> {
                Notify.with(this).localBroadcast().send(new Intent("ACTION.CLOSE.SHEET")
                        .putExtra("job_id", pushJob.id)
                        .putExtra("SHEET.TYPE", 1));
            });
            holder.acceptAction.setOnClickListener(view -> {
                pingStateInterest(pushJob.id, "ACCEPT");
            });
            holder.declineAction.setOnClickListener(view -> {
                pingStateInterest(pushJob.id, "DECLINE");
            });
            holder.ignoreAction.setOnClickListener(view -> {
                pingStateInterest(pushJob.id, "IGNORE");
            });


            App.activeBottomSheetType.set(1);
            App.activeBottomSheetJob.set(pushJob.id);


            App.activeBottomSheetDialogRef.set(
                    Notify.with(BaseActivity.this).bottomSheetDialog()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .view(v)
                            .setOnDismissListener(di -> {
                                App.activeBottomSheetType.set(0);
                                App.activeBottomSheetJob.set(0L);
                                App.activeBottomSheetDialogRef.set(null);

                                Notify.with(this).localBroadcast().send(new Intent("ACTION.CHECK.QUEUES"));
                            }).show()
            );
        });
    }

    // Background Tasks

    private void stopServices() {
        // Only the boot-started service is stopped here.
        Intent serviceIntent = new Intent(mContext, ServiceStartOnBoot.class);
        stopService(serviceIntent);
    }


    // region -- Login

    public void startAzureActivity(Intent intent, int requestCode) {
        // The request code goes both into the extras, for the launched activity to read, and into
        // the result routing.
        intent.putExtra("requestCode", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * -1 is returned when no login method has been stored; clearLoginMethod writes that same value
     * back.
     */
    private int getLoginMethod() {
        UserPreferences up = UserPreferences.with(getApplicationContext());
        return up.getInteger("LoginMethod", -1);
    }

    private void clearLoginMethod() {
        UserPreferences up = UserPreferences.with(getApplicationContext());
        up.setInteger("LoginMethod", -1);
    }

    /**
     * Stores the flag under a fixed preference key; logout sets it to false.
     */
    public void setAlternativeLoginActive(boolean response) {
        UserPreferences up = UserPreferences.with(getApplicationContext());
        up.setBoolean("AlternativeLoginActive", response);
    }
    // endregion
}
