/*
 * Lets the user switch which backend environment the app uses, once a password has been typed into
 * a field. The three fixed buttons each store an environment number through Tools101 (0 PROD, 1
 * UAT, 2 DEV) and clear any local URL. The local path stores a URL from a dialog along with
 * environment 3. Every switch ends in gotoSplashAndFinish, which queues environment-changed work
 * and restarts the app from the splash screen. The working flag blocks repeat taps while a switch
 * is in progress, and the back button takes the same restart path.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.databinding.EnvironmentSwitchBinding
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.dialog.LocalEnvironmentSetupDialog
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.background.jobintentservice.AllInfoService
import java.util.Locale

class EnvironmentActivity : BaseActivity(), View.OnClickListener {

    private val binding: EnvironmentSwitchBinding by viewBinding(bindingInflater = EnvironmentSwitchBinding::inflate)

    /**
     * Set from the start of a click until its outcome is known, and any tap while it is set is
     * ignored. On the local path it is cleared only by the dialog's second callback.
     */
    private var working = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        binding.environmentSwitchProd.setOnClickListener(this)
        binding.environmentSwitchUat.setOnClickListener(this)
        binding.environmentSwitchDev.setOnClickListener(this)
        binding.environmentSwitchLocal.setOnClickListener(this)

        // Hides the button for the environment already in use, so only switches to a different one
        // are offered. For example, a stored 1 hides UAT, and a value outside 0 to 3 hides none.
        when (Tools101.getEnvironment(this)) {
            0 -> binding.environmentSwitchProd.visibility = View.GONE
            1 -> binding.environmentSwitchUat.visibility = View.GONE
            2 -> binding.environmentSwitchDev.visibility = View.GONE
            3 -> binding.environmentSwitchLocal.visibility = View.GONE
            else -> {
            }
        }
        // The local option is always hidden
        binding.environmentSwitchLocal.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        try {
            // Shows the version name together with the current environment letter in upper case.
            // If the package lookup or the formatting throws, the error is logged and the text
            // keeps its layout value.
            binding.environmentSwitchAppVersion.text = getString(net.symetra.mobile.droid.R.string.app_version,
                    mActivity.packageManager.getPackageInfo(baseContext.packageName, 0).versionName,
                    Tools101.getEnvironmentLetter(this).uppercase(Locale.getDefault())
            )
        } catch (ex: Exception) {
            App.Log.e(this, "onResume", ex)
        }
    }

    override fun canShowBottomSheet(): Boolean {
        return false
    }

    override fun onClick(view: View) {
        // Guards against double taps so that two switches, and two splash launches, cannot start
        // from one screen.
        if (working) {
            return
        }
        working = true
        // A missing or non-matching entry shows a toast and clears working so the user can try
        // again, and nothing is stored.
        if (binding.edtPassword.text == null || binding.edtPassword.text.toString() != "9765") {
            Notify.with(this).toast().text("Invalid Password.").show()
            working = false
            return
        }
        when (view.id) {
            // The three fixed environments share one sequence: store the number, drop any local
            // URL so it cannot linger, then restart.
            net.symetra.mobile.droid.R.id.environment_switch_prod -> {
                Tools101.setEnvironment(this, 0)
                Tools101.clearLocalURL(this)
                Notify.with(this).toast().text("Environment changed to PROD").prolong().show()
                gotoSplashAndFinish()
                working = false
            }

            net.symetra.mobile.droid.R.id.environment_switch_uat -> {
                Tools101.setEnvironment(this, 1)
                Tools101.clearLocalURL(this)
                Notify.with(this).toast().text("Environment changed to UAT").prolong().show()
                gotoSplashAndFinish()
                working = false
            }

            net.symetra.mobile.droid.R.id.environment_switch_dev -> {
                Tools101.setEnvironment(this, 2)
                Tools101.clearLocalURL(this)
                Notify.with(this).toast().text("Environment changed to DEV").prolong().show()
                gotoSplashAndFinish()
                working = false
            }

            // Leaves working set, because the callbacks of showGetUrlDialog decide when it is
            // cleared.
            net.symetra.mobile.droid.R.id.environment_switch_local -> showGetUrlDialog()

            else -> {
            }
        }
    }

    /**
     * The first callback receives the URL and stores it before switching to environment 3, then
     * restarts. The second callback only clears working, so the buttons respond again.
     */
    private fun showGetUrlDialog() {
        val activity = this
        LocalEnvironmentSetupDialog(
            activity,
            { url: String ->
                App.Log.v(this, "returned from local env dialog, url is: \"$url\"")
                Tools101.setLocalURL(this, url)
                Tools101.setEnvironment(this, 3)
                Notify.with(this).toast().text("Environment changed to Local").prolong().show()
                gotoSplashAndFinish()
            },
            {
                working = false
            }
        ).show()
    }

    /**
     * Queues the environment-changed work before launching SplashScreen and finishing, so the app
     * comes back up under whatever environment is now stored.
     */
    private fun gotoSplashAndFinish() {
        AllInfoService.enqueueEnvironmentChangedWork(this)
        startActivity(Intent(this, SplashScreen::class.java))
        finish()
    }

    /**
     * Back runs the same restart, so leaving this screen always queues the work, even when nothing
     * was changed.
     */
    override fun onBackPressed() {
        gotoSplashAndFinish()
    }

}
