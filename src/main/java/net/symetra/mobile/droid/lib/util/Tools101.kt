/*
 * Chooses the server environment and the URLs that go with it. The selected environment is stored
 * as an integer preference, and the base-URL, portal-URL, letter and label lookups all read it
 * back through getEnvironment. The local environment is special, because its URL is not fixed: it
 * is read from its own preference, set by setLocalURL and reset by clearLocalURL. Context
 * parameters are nullable in the signatures, yet every preference access applies !!, so a null
 * context throws there.
 */
package net.symetra.mobile.droid.lib.util

import android.content.Context
import androidx.annotation.IntDef
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.util.UserPreferences

/**
 *
 *  Start of the Tools101 class
 *
 */
object Tools101 : StringUtil() {
    /**
     * Environment codes stored under the app_environment preference and listed in EnvType.
     */
    const val ENV_TYPE_PROD: Int = 0
    const val ENV_TYPE_UAT: Int = 1
    const val ENV_TYPE_DEV: Int = 2
    const val ENV_TYPE_LOCAL: Int = 3

    /**
     * getProdUrl
     * @param context
     * @return
     */
    fun getProdUrl(context: Context?): String {
        return getUrl(context, ENV_TYPE_PROD)
    }

    /**
     * getUrl
     * @param context
     * @param environment
     * @return
     */
    fun getUrl(context: Context?, @EnvType environment: Int): String {
        // LOCAL is handled first because its URL comes from preferences rather than from the table
        // below; any code outside 0 to 3 yields an empty string.
        return if (environment == ENV_TYPE_LOCAL) getLocalURL(context)
        else {
            when (environment) {
                ENV_TYPE_PROD -> "https://api.example/"
                ENV_TYPE_UAT -> "https://api.example:9000/"
                ENV_TYPE_DEV -> "https://api.example:10000/"
                else -> ""
            }
        }
    }

    fun getAzureUrl(context: Context?, @EnvType environment: Int): String {
        return ""
    }

    /**
     * getDivaCheckUrl
     * @param context
     * @return
     */
    fun getDivaCheckUrl(context: Context): String {
        val environment: Int = getEnvironment(context)
        // There is no LOCAL case, so a local environment gets an empty string, like any unknown
        // code.
        return when (environment) {
            ENV_TYPE_DEV -> "https://portal-test.example/InstallerPortal/diva"
            ENV_TYPE_UAT -> "https://client-uat.example/FEFDeployment/DIVA"
            ENV_TYPE_PROD -> "https://portal-prod.example/InstallerPortal/diva"
            else -> ""
        }
    }

    /**
     * getLocalURL
     * @param context
     * @return String
     */
    fun getLocalURL(context: Context?): String {
        // Returns an empty string when no local URL has been saved, or after clearLocalURL.
        return UserPreferences.with(context!!).getString("Local_Environ_url", "")
    }

    /**
     * getBaseUrl
     * @param context
     * @return String
     */
    fun getBaseUrl(context: Context?): String {
        // Example: with app_environment set to 1, this resolves to the UAT entry in getUrl.
        return getUrl(context, getEnvironment(context))
    }

    /**
     * getAzureBaseUrl
     * @param context
     * @return String
     */
    fun getAzureBaseUrl(context: Context?): String {
        return getAzureUrl(context, getEnvironment(context))
    }

    /**
     * getEnvironmentLetter
     * @param context
     * @return String
     */
    fun getEnvironmentLetter(context: Context?): String {
        val environment: Int = getEnvironment(context)
        // X covers stored values outside the four known codes, which setEnvironment does not
        // reject.
        return when (environment) {
            ENV_TYPE_PROD -> "P"
            ENV_TYPE_UAT -> "U"
            ENV_TYPE_DEV -> "D"
            ENV_TYPE_LOCAL -> "L"
            else -> "X"
        }
    }

    /**
     * getEnvironment
     * @param context
     * @return
     */
    @EnvType
    fun getEnvironment(context: Context?): Int {
        // With nothing stored, the environment defaults to PROD.
        return UserPreferences.with(context!!).getInteger("app_environment", ENV_TYPE_PROD)
    }

    /**
     * setEnvironment
     * @param context
     * @param environment
     */
    fun setEnvironment(context: Context?, environment: Int) {
        // The value is written as given; nothing here checks it against the ENV_TYPE constants.
        UserPreferences.with(context!!).setInteger("app_environment", environment)
    }

    /**
     * isProd
     * @param context
     * @return
     */
    fun isProd(context: Context?): Boolean {
        return getEnvironment(context) == ENV_TYPE_PROD
    }

    /**
     * isUAT
     * @param context
     * @return
     */
    fun isUAT(context: Context?): Boolean {
        return getEnvironment(context) == ENV_TYPE_UAT
    }

    /**
     * isDev
     * @param context
     * @return
     */
    fun isDev(context: Context?): Boolean {
        return getEnvironment(context) == ENV_TYPE_DEV
    }

    /**
     * isLocal
     * @param context
     * @return
     */
    fun isLocal(context: Context?): Boolean {
        return getEnvironment(context) == ENV_TYPE_LOCAL
    }

    /**
     * getEnvironmentString
     * @param context
     * @return
     */
    fun getEnvironmentString(context: Context?): String {
        val environment: Int = getEnvironment(context)
        return when (environment) {
            ENV_TYPE_PROD -> "PROD"
            ENV_TYPE_UAT -> "UAT"
            ENV_TYPE_DEV -> "DEV"
            ENV_TYPE_LOCAL -> "LOCAL"
            else -> "XXX"
        }
    }

    /**
     * setLocalURL
     * @param context
     * @param url
     */
    fun setLocalURL(context: Context?, url: String?) {
        // url must be non-null, because !! throws otherwise; the saved value is what getUrl
        // returns for LOCAL.
        UserPreferences.with(context!!).setString("Local_Environ_url", url!!)
    }

    /**
     * clearLocalURL
     * @param context
     */
    fun clearLocalURL(context: Context?) {
        UserPreferences.with(context!!).setString("Local_Environ_url", "")
    }

    /**
     * Start of the EnvType annotation
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(ENV_TYPE_PROD, ENV_TYPE_UAT, ENV_TYPE_DEV, ENV_TYPE_LOCAL)
    annotation class EnvType
}
