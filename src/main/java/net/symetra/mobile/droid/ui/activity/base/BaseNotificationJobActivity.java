package net.symetra.mobile.droid.ui.activity.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.helper.JobHelper;
import net.symetra.mobile.droid.ui.SetUpHandler;
import net.symetra.mobile.droid.ui.activity.LoginActivity;
import net.symetra.mobile.droid.ui.activity.SplashScreen;
import net.symetra.mobile.droid.util.Notify;

/**
 * <h1>BaseNotificationJobActivity</h1>
 * The base notification Activity for helping keep stale notifications closed.
 */
public abstract class BaseNotificationJobActivity extends BaseActivity implements SetUpHandler.OnSepUpCompleteListener {

    /**
     * Holds the bundle passed to onCreate while login runs, so setup can resume with it
     * afterwards.
     */
    private Bundle mysavedInstanceState;

    /**
     * True while this instance has written the global trackers and not yet cleared them.
     */
    private boolean trackersSet = false;

    protected final SetUpHandler<BaseNotificationJobActivity> setUpHandler = new SetUpHandler<>(this);

    /**
     * <h1>TYPE_NONE</h1>
     * Type identifier meaning no registered notifications screen.
     */
    public static final int TYPE_NONE = 0;

    /**
     * <h1>TYPE_PING_ACTIVITY</h1>
     * Type identifier meaning the Ping activity.
     */
    public static final int TYPE_PING_ACTIVITY = 1;

    /**
     * <h1>TYPE_TL_ASSIGN_ACTIVITY</h1>
     * Type identifier meaning the Team Leader Assign activity.
     */
    public static final int TYPE_TL_ASSIGN_ACTIVITY = 2;

    /**
     * <h1>isOpen</h1>
     * A registry boolean designating whether a notification activity is open.
     * @see #TYPE_PING_ACTIVITY
     */
    public final static AtomicBoolean isOpen = new AtomicBoolean(false);

    /**
     * <h1>activeJobID</h1>
     * Holds the active Job ID for the current or most recent activity.
     * @see #TYPE_PING_ACTIVITY
     */
    public final static AtomicLong activeJobID = new AtomicLong(-1);

    /**
     * <h1>activeType</h1>
     * Holds the identifier value for the current, most recent, activity.
     * @see #TYPE_NONE
     * @see #TYPE_PING_ACTIVITY
     * @see #TYPE_TL_ASSIGN_ACTIVITY
     */
    public final static AtomicInteger activeType = new AtomicInteger(TYPE_NONE);

    protected JobHelper jobHelper;

    /**
     * 0 means no job. doOnCreate shows an error dialog and closes if it is still 0.
     */
    protected long jobID = 0;

    /**
     * <h1>receiver</h1>
     * <p>Listener for the close notification screen intent.</p>
     */
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing job_id defaults to -1, which never matches this screen's jobID, whether
            // set or still 0.
            long job_id = intent.getLongExtra("job_id", -1);
            final String action = intent.getAction();
            if(action != null && action.equals("ACTION.CLOSE.NOTIFICATION.SCREEN")) {
                if(jobID == job_id) {
                    // We close ourselves
                    BaseNotificationJobActivity.this.finish();
                }
            }
        }
    };

    /**
     * Subclass setup hook. It runs only after login succeeds, a non-zero job id is found and the
     * trackers are set.
     */
    protected abstract void onCreate(Bundle savedInstanceState, Intent intent);

    /**
     * One of the TYPE_ constants. Together with the job id it identifies a duplicate screen.
     */
    protected abstract int getTypeIdentifier();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!this.user.isLoggedIn()){
            mysavedInstanceState = savedInstanceState;
            startActivityForResult(new Intent(this, LoginActivity.class), RQ_LOGIN);
        }else{
            doOnCreate(savedInstanceState);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        // 1001 is the login request started in onCreate. Result 1012 continues setup with the
        // saved bundle, and any other result closes the screen.
        if(requestCode == RQ_LOGIN) {

            if (resultCode == App.RC_LOGIN_SUCCESS) {
                this.doOnCreate(mysavedInstanceState);
            }else{
                finish();
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onResume() {
        // Marks this screen as the open one again each time it returns to the foreground.
        setTrackers();
        Notify.with(this)
                .localBroadcast()
                .unregisterReceiver(receiver);
        Notify.with(this)
                .localBroadcast()
                .registerReceiver(receiver, new IntentFilter(
                        "ACTION.CLOSE.NOTIFICATION.SCREEN"));
        super.onResume();
    }

    /**
     * <h1>setTrackers</h1>
     * Marks this activity type as open in our tracker objects.
     * @see #TYPE_PING_ACTIVITY
     * @see #TYPE_TL_ASSIGN_ACTIVITY
     */
    private void setTrackers() {
        isOpen.set(true);
        activeType.set(getTypeIdentifier());
        activeJobID.set(jobID);
        trackersSet = true;
    }

    @Override
    public void finish() {
        // Teardown also runs here because back, the close broadcast and the error dialog all end
        // through finish.
        unsetTrackers();
        Notify.with(this)
                .localBroadcast()
                .unregisterReceiver(receiver);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        unsetTrackers();
        Notify.with(this)
                .localBroadcast()
                .unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * <h1>unsetTrackers</h1>
     * <p>Mark this type as closed.</p>
     * @see #TYPE_PING_ACTIVITY
     * @see #TYPE_TL_ASSIGN_ACTIVITY
     */
    private void unsetTrackers() {
        if (!trackersSet || activeJobID.get() != jobID || activeType.get() != getTypeIdentifier()) {
            return;
        }
        trackersSet = false;
        isOpen.set(false);
        activeType.set(TYPE_NONE);
        // Reset to 0 here, not to the initial -1.
        activeJobID.set(0);
    }

    /**
     * <h1>doOnCreate</h1>
     * Standard activity onCreate.
     * @param savedInstanceState The package Bundle.
     */
    private void doOnCreate(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated screen keeps its job.
        if (savedInstanceState != null && savedInstanceState.containsKey("job_id")) {
            jobID = savedInstanceState.getLong("job_id", 0);
        }

        final Intent intent = getIntent();

        if (jobID == 0 && intent != null && intent.hasExtra("job_id")) {
            jobID = intent.getLongExtra("job_id", 0);
        }

        if (jobID == 0) {
            App.Log.e(this, "Invalid! Intent does not contain valid Job ID");
            showOopsAndFinish();
            return;
        }

        //
        // Notifications
        //
        if(isOpen.get())
        {
            // The same job is already shown by the same screen type: close this new copy and keep
            // the open one.
            if (activeJobID.get() == jobID && activeType.get() == getTypeIdentifier()) {
                this.finish();
                return;
            }

            // A different job or type is open: tell it to close, using its job id so its receiver
            // matches.
            Notify.with(this).localBroadcast().send(new Intent("ACTION.CLOSE.NOTIFICATION.SCREEN").putExtra("job_id", activeJobID.get()));
        }

        setTrackers();

        // Trackers are set before subclass setup, so this screen is already registered as open
        // while setup runs.
        onCreate(savedInstanceState, intent);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back first in doOnCreate, before the intent extra.
        outState.putLong("job_id", jobID);
    }

    protected void showOopsAndFinish() {

        Notify.with(this)
                .dialog()
                .title(R.string.oops)
                .message(R.string.something_gone_wrong)
                .positive((dialogInterface, i) -> {
                    // Goes back to the splash screen before closing.
                    startActivity(new Intent(BaseNotificationJobActivity.this, SplashScreen.class));
                    finish();
                }, R.string.notify_ok)
                .show();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        App.Log.v(this, "Got new intent");
    }

    protected void loadJob() {
        // jobHelper is left unchanged when no job is found for jobID.
        Job job = JobHelper.getJobNow(BaseNotificationJobActivity.this, BaseNotificationJobActivity.this.jobID);
        if(job != null) {
            jobHelper = new JobHelper(job);
        }
    }

    @Override
    public boolean canShowBottomSheet() {
        return false;
    }
}
