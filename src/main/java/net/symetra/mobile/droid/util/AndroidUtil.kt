/*
 * Static helpers that report whether Google Play services is usable on the device and whether the
 * caller runs on the main thread.
 */
package net.symetra.mobile.droid.util

import android.app.Activity
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

@Suppress("unused")
class AndroidUtil {
    companion object {
        /**
         * Check play services.
         *
         * @param context Activity
         * @return Boolean
         */
        @JvmStatic
        fun checkPlayServices(context: Activity): Boolean {
            val api = GoogleApiAvailability.getInstance()
            val code = api.isGooglePlayServicesAvailable(context)
            // Any non-success code returns false; the platform's error dialog is shown only when
            // the user can resolve the problem.
            if (code != ConnectionResult.SUCCESS) {
                if (api.isUserResolvableError(code)) {
                    val dialog = api.getErrorDialog(context, code, -1)
                    dialog?.show()
                }
                return false
            }
            return true
        }

        /**
         * Check function was invoked on main thread.
         *
         * @return boolean
         */
        @JvmStatic
        fun onMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
