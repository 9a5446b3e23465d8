/*
 * Groups device-level helpers in a companion object: soft keyboard control, screen and density
 * measurements, lock-screen security checks, dialing, package lookups, FileProvider Uris and a
 * blocking sleep. The keyboard helpers share one InputMethodManager, fetched from whichever
 * Context first reaches either of them and then reused by both. The other methods keep no state
 * and read everything from the Context or arguments they receive.
 */
package net.symetra.mobile.droid.util

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.core.os.BuildCompat
import java.io.File
import java.util.UUID
import kotlin.jvm.JvmStatic
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.lib.util.structure.Dimension

class DeviceUtil {
    companion object {
        private const val LOG = "DeviceUtil"

        private const val HUAWEI_MANUFACTURER = "Huawei"

        /**
         * Filled lazily by the first showKeyboard or hideKeyboard call and kept for the life of
         * the process.
         */
        private var inputMethodManager: InputMethodManager? = null

        /**
         * Default sleep of three minutes: 3 * 60 * 1000 = 180,000 ms.
         */
        private const val sleepTime = 3 * 60 * 1000

        fun getAppVersion(): String = "7.4.0"

        @JvmStatic
        fun showKeyboard(theEDT: EditText?, context: Context) {
            if (theEDT == null) {
                return
            }
            if (inputMethodManager == null) {
                inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            // Focus is requested first because showSoftInput acts on the view that holds input
            // focus.
            theEDT.requestFocus()
            inputMethodManager?.showSoftInput(theEDT, InputMethodManager.SHOW_IMPLICIT)
        }

        fun canUseFlash(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        @JvmStatic
        fun hideKeyboard(context: Context, theView: View?) {
            if (theView == null) {
                return
            }
            if (inputMethodManager == null) {
                inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            // A flags value of 0 hides the keyboard however it was shown.
            inputMethodManager?.hideSoftInputFromWindow(theView.windowToken, 0)
        }

        @JvmStatic
        fun hasSecureLockedEnabled(context: Context): Boolean {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val keyguardSecure: Boolean = keyguardManager.isKeyguardSecure

            // From Android Q the device-secure check is used, which reports a PIN, pattern or
            // password; earlier releases fall back to the keyguard check read above.
            return when {
                BuildCompat.isAtLeastQ() -> keyguardManager.isDeviceSecure
                else -> keyguardSecure
            }
        }

        @JvmStatic
        fun convertDpToPixel(dp: Int, context: Context): Int {
            val metrics = context.resources.displayMetrics
            // Truncates rather than rounds: 10 dp at density 2.625 gives 26.25, returned as 26.
            return (dp * metrics.density).toInt()
        }

        /**
         * Blocks the calling thread for the first argument in milliseconds, or 180,000 ms when
         * none is given; further arguments are ignored. On interrupt the flag is set again so
         * callers up the stack can still see it.
         */
        fun sleep(vararg sleep: Int) {
            try {
                Thread.sleep(if (sleep.isEmpty()) sleepTime.toLong() else sleep[0].toLong())
            } catch (e: InterruptedException) {
                App.Log.d(LOG, "Sleep", e)
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        fun openCallIntent(context: Context, number: String) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$number")
            context.startActivity(callIntent)
        }

        @JvmStatic
        fun getDeviceScreenSize(activity: Activity): Dimension {
            val display = activity.windowManager.defaultDisplay
            val size = Point()
            // The size is in pixels of the default display.
            display.getSize(size)
            return Dimension(size.x, size.y)
        }

        /**
         * Generates a new random UUID string to use as a device id
         *
         * @return the generated id
         */
        @JvmStatic
        fun getDeviceId(): String {
            // Each call returns a different value, so a stable id must be stored by the caller.
            return UUID.randomUUID().toString()
        }

        /**
         * Returns a content Uri for the file through FileProvider, or null if that fails
         * @param context
         * @param authority
         * @param file
         * @return Uri
         */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri? {
            var uri: Uri? = null
            try {
                // FileProvider throws IllegalArgumentException when the file lies outside the
                // paths configured for the authority; both branches only log, and null is
                // returned.
                uri = FileProvider.getUriForFile(context, authority, file)
            } catch (e: IllegalArgumentException) {
                if (BuildCompat.isAtLeastQ()) {
                    App.Log.e(LOG, "getUriForFile: encountered an error while using FileProvider", e)
                } else {
                    App.Log.e(LOG, "getUriForFile: encountered an error, FileProvider is not available", e)
                }
            }
            return uri
        }

        fun isPackageInstalled(packagename: String?, packageManager: PackageManager): Boolean {
            return try {
                // The name must not be null, since the !! would throw; a missing package raises
                // NameNotFoundException, which is mapped to false.
                packageManager.getPackageInfo(packagename!!, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
