/*
 * Stores two lists, the excess who and how options, as Gson JSON strings in UserPreferences and
 * reads them back on demand, with lookups by id on top.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessHow
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessWho
import net.symetra.mobile.droid.util.UserPreferences

class ExcessDetailsHelper private constructor(val context: Context) {
    companion object {
        private const val HOW_TAG = "excess_how"
        private const val WHO_TAG = "excess_who"

        fun with(context: Context) : ExcessDetailsHelper {
            return ExcessDetailsHelper(context)
        }
    }

    data class WhoAndHowHolder(
            val whoList: List<ExcessWho>,
            val howList: List<ExcessHow>
    )

    /**
     * Resolved afresh on every access, so the helper keeps no preferences object of its own.
     */
    private val userPreferences: UserPreferences
        get() {
            return UserPreferences.with(context)
        }

    val whoList: List<ExcessWho>
        get() {
            val type = object : TypeToken<List<ExcessWho>>(){}.type
            // A missing key falls back to "[]", which parses to an empty list rather than null.
            return Gson().fromJson(userPreferences.getString(WHO_TAG, "[]"), type)
        }

    val howList: List<ExcessHow>
        get() {
            val type = object : TypeToken<List<ExcessHow>>(){}.type
            return Gson().fromJson(userPreferences.getString(HOW_TAG, "[]"), type)
        }

    val lists: WhoAndHowHolder
        get() = WhoAndHowHolder(whoList, howList)

    /**
     * Parses the whole stored list on each call and returns the first item whose id matches, or
     * null when none does.
     */
    fun getWhoById(id: Long) : ExcessWho? {
        whoList.forEach { item ->
            if (item.id == id) return item
        }
        return null
    }

    fun getHowById(id: Long) : ExcessHow? {
        howList.forEach { item ->
            if (item.id == id) return item
        }
        return null
    }

    /**
     * Writes both keys together, replacing any earlier lists; the default argument is taken from
     * the helper's own preferences.
     */
    fun save(excessWho: List<ExcessWho>, excessHow: List<ExcessHow>, userPreferences: UserPreferences = this.userPreferences) {
        userPreferences.setString(WHO_TAG, Gson().toJson(excessWho))
        userPreferences.setString(HOW_TAG, Gson().toJson(excessHow))
    }
}
