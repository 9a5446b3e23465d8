/*
 * Builds the version label by formatting the app_version string resource with a fixed version
 * number and the environment letter, uppercased using the device's default locale.
 */
package net.symetra.mobile.droid.domain.use_case.landing_use_case

import android.content.Context
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.lib.util.Tools101
import java.util.Locale

class RetrieveAppVersionUseCase (
    private val context: Context,
) {
    operator fun invoke(): String {
        val appVersionString = "6.0.0"
        return context.getString(R.string.app_version, appVersionString, Tools101.getEnvironmentLetter(context).uppercase(Locale.getDefault()))
    }
}
