/*
 * Typed key-value storage over one private SharedPreferences file whose name combines a fixed
 * prefix with the build flavor. Callers obtain instances through `with(context)`. Every getter and
 * setter runs under a single fair lock held in the companion, so calls from all instances are
 * serialized. Setters apply changes asynchronously and return the underlying preferences, or null
 * when none were supplied. Getters return the caller's default when the preferences are absent,
 * the key is missing, the stored type differs, or reading fails, logging the failure cases. The
 * companion also defines the key names used across the app.
 */
package net.symetra.mobile.droid.util

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.locks.ReentrantLock

import net.symetra.mobile.droid.App

/**
 * Wraps SharedPreferences with typed getters and setters guarded by a shared lock.
 */
class UserPreferences(val sp: SharedPreferences?) {

    /**
     * `apply()` makes the change visible in memory at once and queues the disk write. Returning
     * from inside `let` leaves the function early, so the trailing null is reached only when `sp`
     * is null, and then nothing is written.
     */
    fun setString(key: String, value: String): SharedPreferences? {
        spLock.lock()
        try {
            sp?.let {
                val editor = it.edit()
                editor.putString(key, value)
                editor.apply()
                return it
            }
            return null
        } finally {
            spLock.unlock()
        }
    }

    fun getString(key: String, defaultValue: String): String {
        // Assigning the default first lets every failure path fall through and return it
        // unchanged.
        var returnValue = defaultValue

        spLock.lock()
        try {
            sp?.let {
                try {
                    val tmp = it.getString(key, defaultValue)
                    // The platform return type is nullable, so a null result keeps the default
                    // rather than being returned.
                    if (tmp != null) {
                        returnValue = tmp
                    }
                } catch (ex: ClassCastException) {
                    // A ClassCastException arises when the key holds another type, for example a
                    // value written with `setInteger` and then read here. It is logged at debug
                    // level and the default is returned.
                    App.Log.d("UserPreferences", "wrong type: ", ex)
                } catch (ex: Exception) {
                    // Any other read failure is logged at error level, and the default is still
                    // returned.
                    App.Log.e(UserPreferences::class.java, "Error reading Pref: ", ex)
                }
            }
        } finally {
            spLock.unlock()
        }

        return returnValue
    }

    fun setBoolean(key: String, value: Boolean): SharedPreferences? {
        spLock.lock()
        try {
            sp?.let {
                val editor = it.edit()
                editor.putBoolean(key, value)
                editor.apply()
                return it
            }
            return null
        } finally {
            spLock.unlock()
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        spLock.lock()
        var returnValue = defaultValue
        try {
            sp?.let {
                try {
                    // A missing key yields `defaultValue` from the platform call itself.
                    returnValue = it.getBoolean(key, defaultValue)
                } catch (ex: ClassCastException) {
                    App.Log.d("UserPreferences", "wrong type: ", ex)
                } catch (ex: Exception) {
                    App.Log.e(UserPreferences::class.java, "Error reading Pref: ", ex)
                }
            }
        } finally {
            spLock.unlock()
        }
        return returnValue
    }

    fun setInteger(key: String, value: Int): SharedPreferences? {
        spLock.lock()
        try {
            sp?.let {
                val editor = it.edit()
                editor.putInt(key, value)
                editor.apply()
                return it
            }
            return null
        } finally {
            spLock.unlock()
        }
    }

    fun getInteger(key: String, defaultValue: Int): Int {
        spLock.lock()
        var returnValue = defaultValue
        try {
            sp?.let {
                try {
                    // A value stored with `setLong` under this key makes `getInt` throw
                    // ClassCastException, so the caller receives `defaultValue`.
                    returnValue = it.getInt(key, defaultValue)
                } catch (ex: ClassCastException) {
                    App.Log.d("UserPreferences", "wrong type: ", ex)
                } catch (ex: Exception) {
                    App.Log.e(UserPreferences::class.java, "Error reading Pref: ", ex)
                }
            }
        } finally {
            spLock.unlock()
        }
        return returnValue
    }

    fun setLong(key: String, value: Long): SharedPreferences? {
        spLock.lock()
        try {
            sp?.let {
                val editor = it.edit()
                editor.putLong(key, value)
                editor.apply()
                return it
            }
            return null
        } finally {
            spLock.unlock()
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        spLock.lock()
        var returnValue = defaultValue
        try {
            sp?.let {
                try {
                    returnValue = it.getLong(key, defaultValue)
                } catch (ex: ClassCastException) {
                    App.Log.d("UserPreferences", "wrong type: ", ex)
                } catch (ex: Exception) {
                    App.Log.e(UserPreferences::class.java, "Error reading Pref: ", ex)
                }
            }
        } finally {
            spLock.unlock()
        }
        return returnValue
    }

    companion object {
        /**
         * Appending the flavor gives each build flavor its own preferences file, so their values
         * never mix.
         */
        private val PREFS = "net.symetra.prefs." + App.FLAVOR

        /**
         * These strings are the keys actually stored on disk. Changing a value makes data already
         * saved under the old name unreachable.
         */
        const val REFRESH_ALL_INFO_ON_LOGIN = "refresh_all_info_on_login"

        // FCM keys
        const val FCM_TOKEN = "fcm_token"
        const val FCM_TOKEN_SENT = "fcm_token_sent"
        const val DEVICE_INSTANCE_ID = "device_instance_id"

        // API keys
        const val API_AUTH_TOKEN = "api_auth_token"

        //Preference keys
        const val PREF_TIME_PICK24 = "PrefTimePick24"
        const val PREF_TIME_PICKER_STYLE = "PrefTimePickerStyle"

        //Environment key
        const val APP_ENVIRONMENT = "app_environment"
        const val LOCAL_URL = "Local_Environ_url"

        // BOQ keys
        const val BOQ_CATEGORY_FETCH_TIMESTAMP = "boq_category_fetch_timestamp"
        const val BOQ_FETCH_ENV = "boq_fetch_environment"
        const val BOQ_ITEMS_FETCH_TIMESTAMP = "boq_items_fetch_timestamp"
        const val BOQ_ITEMS_FETCH_USER = "boq_items_fetch_user_id"
        const val BOQ_ITEMTYPE_FETCH_TIMESTAMP = "boq_fetch_itemtype_timestamp"
        const val BOQ_MEASUREMENTS = "boq_units_of_measurement"
        const val BOQ_MEASUREMENTS_FETCH_TIMESTAMP = "boq_measurements_fetch_timestamp"
        const val BOQ_PRICE_YEAR = "boq_price_year"
        const val BOQ_PRICE_YEAR_FETCH_TIMESTAMP = "boq_price_year_fetch_timestamp"
        const val BOQ_UPDATE = "boq_update"

        // Flows keys
        const val FLOWS_UPDATE = "flows_update"
        const val FLOWS_VERSION = "flows_version"

        // Other keys
        const val NOTE_COUNT_DATA_WTRITTEN_FLAG = "notedataflag"
        const val PING_QUEUE = "ping_queue"
        const val TL_ALLOC_QUEUE = "tl_alloc_queue"
        const val WORK_HOURS_JSON = "work_hours_json"

        @JvmStatic
        fun with(context: Context): UserPreferences {
            return UserPreferences(getSharedPreferences(context))
        }

        /**
         * This exposes the file name to callers outside the companion. It is computed once when
         * the companion is initialized.
         */
        fun getPREFS(): String {
            return PREFS
        }

        /**
         * Fairness (`true`) grants the lock in the order threads requested it. Because it lives in
         * the companion, it is one lock for every instance.
         */
        private val spLock = ReentrantLock(true)

        private fun getSharedPreferences(ctx: Context): SharedPreferences {
            // MODE_PRIVATE restricts the file to this application.
            return ctx.getSharedPreferences(getPREFS(), Context.MODE_PRIVATE)
        }
    } // companion object

}
