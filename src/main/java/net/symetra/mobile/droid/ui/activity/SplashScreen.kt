/*
 * Shows a spinner for at least 1.5 seconds while permissions are checked, then opens LoginActivity
 * once and sends a successful login on to FragmentFrameActivity. Three AtomicBooleans coordinate
 * this. doDelay lets only the first resume start the delay, doneDelay records that it ended, and
 * doneLogin keeps gotoLogin from opening the login screen twice. Login opens only when doneDelay
 * and permissionsChecked are both true, checked on each resume and again when the delay ends. The
 * coroutine scope lives with the activity and is cancelled in onDestroy.
 */
package net.symetra.mobile.droid.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import io.sentry.android.core.SentryAndroid

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.databinding.ActivitySplashScreenBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.worker.background.ServiceStartOnBoot

class SplashScreen : BaseActivity() {
    private val doDelay = AtomicBoolean(false)
    private val doneDelay = AtomicBoolean(false)
    private val doneLogin = AtomicBoolean(false)
    private val splashScope = CoroutineScope(DispatchersHelper.main)
    private val binding by viewBinding(ActivitySplashScreenBinding::inflate)

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (App.PROD_MODE) {
            SentryAndroid.init(applicationContext) { options ->
                options.environment = Tools101.getEnvironmentString(this)
            }
        }
        super.onCreate(savedInstanceState)
        mContext = this
        mActivity = this
        // Login state is cleared on every splash start, so the app begins logged out.
        User.getInstance().setIsLoggedIn(false)
        // When this check is true, permissionsChecked starts false so login waits for the
        // permission request; otherwise the permission gate is open at once.
        if (App.canMakeSmores()) {
            permissionsChecked.set(false)
            checkAndRequestAllPermissions()
        } else permissionsChecked.set(true)
    }

    override fun onResume() {
        if (doneDelay.get() && permissionsChecked.get()) {
            gotoLogin()
        } else {
            splashScope.launch {
                binding.splashProgSpinner.visibility = View.VISIBLE
                // compareAndSet lets only the first resume start the 1.5 s delay; later resumes go
                // straight to the check below, and if permissions are still pending then, login
                // waits for a later onResume.
                if (doDelay.compareAndSet(false, true)) {
                    delay(1_500)
                    doneDelay.set(true);
                }

                if (doneDelay.get() && permissionsChecked.get()) gotoLogin()

            }
        }

        super.onResume()
    }

    override fun onDestroy() {
        splashScope.cancel()
        super.onDestroy()
    }

    override fun onPostResume() {
        super.onPostResume()
        startService(Intent(this, ServiceStartOnBoot::class.java))
    }

    private fun gotoLogin() {
        if (doneLogin.compareAndSet(false, true)) {
            binding.splashProgSpinner.visibility = View.GONE
            startActivityForResult(Intent(this, LoginActivity::class.java), BaseActivity.RQ_LOGIN)
        }

    }

    /**
     * Finishes the splash for any RQ_LOGIN result. Only RC_LOGIN_SUCCESS opens
     * FragmentFrameActivity, passing NotificationFragment on when it is NewJobs, NewPing or
     * MessageGroup and dropping any other value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BaseActivity.RQ_LOGIN) {
            if (resultCode == App.RC_LOGIN_SUCCESS) {
                var s = data?.getSerializableExtra("NotificationFragment")
                    ?.toString() ?: ""
                val intent = Intent(mActivity, FragmentFrameActivity::class.java)
                if (s.isNotEmpty()) {
                    when (s) {
                        "NewJobs" -> {
                            intent.putExtra("NotificationFragment", "NewJobs")
                        }

                        "NewPing" -> {
                            intent.putExtra("NotificationFragment", "NewPing");
                        }

                        "MessageGroup" -> {
                            intent.putExtra("NotificationFragment", "MessageGroup");
                        }
                    }
                }
                startActivity(intent)
            }
            finish()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun canShowBottomSheet(): Boolean {
        return false
    }
}
