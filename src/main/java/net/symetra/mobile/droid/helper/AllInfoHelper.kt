/*
 * Fetches the all-info payload from the server, stores it in preferences and the local database,
 * and decides when it must be fetched again. A caller checks needsData, then calls fetchData with
 * an AllInfoService. The request's listener passes the response to processResponse, which saves on
 * a background coroutine, reschedules the GetAllInfoReceiver alarm, syncs the push token setting,
 * broadcasts ACTION_CHECK_VERSIONS and then reports to the service. The preference keys written by
 * saveAllInfoNow are the ones needsData reads, so each save feeds the next refresh check.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import android.content.Intent

import com.android.volley.VolleyError
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.AllInfo
import net.symetra.mobile.droid.network.volley.v1.request.GetAllInfoRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateFirebaseTokenRequest
import net.symetra.mobile.droid.network.volley.v1.response.GetAllInfoResponse
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.jobintentservice.AllInfoService
import net.symetra.mobile.droid.worker.background.receiver.GetAllInfoReceiver

class AllInfoHelper private constructor(private val context: Context) {
    /**
     * Gets onResponse or onError when a fetch ends; fetchData sets it, and while it is null the
     * outcome is not reported.
     */
    var allInfoService: AllInfoService? = null

    /**
     * The missing-value defaults make a first run refresh; for example, an unset App_version_code
     * reads -1, which is below 231.
     */
    fun needsData(): Boolean {
        val userPrefs = UserPreferences.with(context)
        val forceAllInfoRefresh = userPrefs.getBoolean("refresh_all_info_on_login", false)
        val appVersionCode = userPrefs.getInteger("App_version_code", -1)
        val environmentType = userPrefs.getString("environment_type", "")
        val appDatabaseVersion = userPrefs.getInteger("App_database_version", -1)
        // Holds the timestamp saved from the last response; when it is 0, the current time minus
        // one day is always larger, so the day check passes.
        val nextAllInfoRefresh = userPrefs.getLong("server_now", 0)

        // Refresh when forced, after an app or database upgrade, on an environment change or once a day
        return (forceAllInfoRefresh
                || 231 > appVersionCode
                || Tools101.getEnvironmentString(context) != environmentType
                || 117 != appDatabaseVersion
                || System.currentTimeMillis() - 24 * 60 * 60 * 1000L > nextAllInfoRefresh)
    }

    /**
     * Zeroing server_now makes needsData return true at the next check. The alarm is then
     * rescheduled and the service is told of the failure.
     */
    private fun handleError(error: VolleyError) {
        UserPreferences.with(context)
            .setLong(
                "server_now",
                0 //set the refresh timestamp to 0 so next scheduled get more up to date data
            )
        GetAllInfoReceiver(context).updateAlarm()
        allInfoService?.onError()
    }

    /**
     * Stores the service before sending so both listeners can reach it; each listener asserts that
     * its argument is non-null.
     */
    fun fetchData(allInfoService: AllInfoService) {
        this.allInfoService = allInfoService
        val request = GetAllInfoRequest(context)
        request.setResponseListener { response -> this.processResponse(response!!) }
        request.setErrorResponseListener { error -> this.handleError(error!!) }
        request.send()
    }

    private fun processResponse(response: GetAllInfoResponse) {
        // Runs on a new coroutine, so fetchData returns before anything is saved. saveAllInfoNow
        // switches to the DB dispatcher and suspends until it finishes.
        CoroutineScope(DispatchersHelper.default).launch {
            val allInfo = AllInfo.convert(context, response)

            saveAllInfoNow(context, allInfo)
            // The forced flag is cleared only after the save completes; if the save throws, the
            // coroutine stops and the later steps, including onResponse, do not run.
            UserPreferences.with(context)
                .setBoolean("refresh_all_info_on_login", false)
            GetAllInfoReceiver(context).updateAlarm()
            postResponseCheckFCM(allInfo)
            // Sent only after a successful save and FCM check.
            Notify.with(context).localBroadcast()
                .send(
                    Intent(
                        ACTION_CHECK_VERSIONS
                    )
                )
            allInfoService?.onResponse()
        }
    }

    private fun postResponseCheckFCM(allInfo: AllInfo) {
        // When the server setting is on, the token is posted. Otherwise, only if fcm_token_sent
        // shows that a token was sent, the stored token and marker are cleared and the Firebase
        // token is deleted.
        if (allInfo.customSettings.mobile.SEND_FCM_TOKEN)
            POSTUpdateFirebaseTokenRequest(context).send()
        else with(UserPreferences.with(context)) {
            if (getInteger("fcm_token_sent", -1) != -1) {
                setString("fcm_token", "")
                setInteger("fcm_token_sent", -1)
                FirebaseMessaging.getInstance().deleteToken()
            }
        }
    }

    /**
     * Writes the refresh keys that needsData reads, then the lookup tables. A table is replaced
     * only when its list is non-empty, so an empty list keeps the old rows.
     */
    private suspend fun saveAllInfoNow(applicationContext: Context, allInfo: AllInfo) {
        withContext(DispatchersHelper.DB) {
            //Save initial data
            val userPrefs = UserPreferences.with(context).apply {
                setString("environment_type", allInfo.environment)
                setLong("server_now", allInfo.timestamp)
                setInteger("App_version_code", allInfo.appVersionCode)
                setInteger("App_database_version", allInfo.appDatabaseVersion)
            }.also {
                // Custom settings are saved using the same preferences object that was just
                // written.
                CustomSettingsHelper.with(applicationContext).save(allInfo.customSettings, it)
            }
            //Excess Details
            ExcessDetailsHelper.with(applicationContext)
                .save(allInfo.excessWho, allInfo.excessHow, userPrefs)
            //roles
            if (allInfo.roles.isNotEmpty())
                RoleHelper.with(applicationContext)
                    .cleanAndSave(allInfo.roles)
            //Skillset
            if (allInfo.spSkills.isNotEmpty())
                SkillHelper.with(applicationContext)
                    .cleanAndSave(allInfo.spSkills)
            //state
            if (allInfo.states.isNotEmpty())
                StateHelper.with(applicationContext)
                    .cleanAndSave(allInfo.states)
            //geyser makes
            GeyserHelper.with(applicationContext).also {
                if (allInfo.geyserMakes.isNotEmpty()) {
                    it.cleanAndSaveMakes(allInfo.geyserMakes)
                }
                //geyser sizes
                if (allInfo.geyserSizes.isNotEmpty()) {
                    it.cleanAndSaveSizes(allInfo.geyserSizes)
                }
            }
            //claim types
            if (allInfo.claimTypes.isNotEmpty()) {
                ClaimTypesHelper.with(applicationContext).cleanAndSave(allInfo.claimTypes)
            }
            //POIs
            if (allInfo.pois.isNotEmpty()) {
                POIHelper.with(applicationContext).cleanAndSave(allInfo.pois)
            }
            //Appointments
            if (allInfo.appointmentTypes.isNotEmpty()) {
                AppDatabase.getDb(context).appointmentTypeDao.cleanAndSave(allInfo.appointmentTypes)
            }
            //mcInsurance (including device types)
            if (allInfo.mcInsuranceDeviceTypes.isNotEmpty()) {
                // Device types are inserted rather than cleaned and saved, so old rows are not
                // removed here.
                AppDatabase.getDb(context).mcInsuranceItemsDao.insert(allInfo.mcInsuranceDeviceTypes)
            }


            //router peripherals
            RouterPeripheralsHelper.with(applicationContext).also {
                if (allInfo.mcRouterPeripherals.isNotEmpty()) {
                    it.cleanAndSaveMakes(allInfo.mcRouterPeripherals)
                }
            }
            //internet suppliers
            MCSuppliersHelper.with(applicationContext).also {
                if (allInfo.mcInternetSuppliers.isNotEmpty()) {
                    it.cleanAndSaveMakes(allInfo.mcInternetSuppliers)
                }
            }
        }
    }

    /**
     * Empties the lookup tables on the DB dispatcher, including the staff table, which
     * saveAllInfoNow does not fill. Preferences are left unchanged, so needsData is unaffected.
     */
    suspend fun clearDBData(applicationContext: Context) {
        withContext(DispatchersHelper.DB) {
            AppDatabase.getDb(applicationContext).also {
                it.roleDao.deleteAll()
                it.spSkillDao.deleteAll()
                it.stateDao.deleteAll()
                it.geyserMakeDao.deleteAll()
                it.geyserSizeDao.deleteAll()
                it.claimTypeDao.deleteAll()
                it.poiDao.deleteAll()
                it.appointmentTypeDao.cleanOthers(emptyList())
                it.staffDao.deleteAll()
                it.mcInsuranceItemsDao.cleanMCInsuranceDeviceTypeTable()
                it.mcRouterPeripheralsDao.deleteAll()
                it.mcSuppliersDao.deleteAll()
            }
        }
    }

    /**
     * Queues a hard refresh through AllInfoService instead of fetching directly.
     */
    fun onMessageReceived_Refresh() = AllInfoService.enqueueHardRefreshWork(context)

    companion object {
        // Local broadcast action sent after each successful save.
        const val ACTION_CHECK_VERSIONS = "all_info.done.check.versions"

        // Each call builds a new helper, so an allInfoService set on one instance is not seen by
        // another.
        @JvmStatic
        fun with(context: Context) = AllInfoHelper(context)
    }
}
