/*
 * Stores a List<OtherJob> as Gson JSON text; reading is lenient, so null, blank or malformed text
 * all give an empty list.
 */
package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import net.symetra.mobile.droid.model.OtherJob

class JobConverters {
    @TypeConverter
    fun stringToOtherJobList(string: String?): List<OtherJob> {
        return if (!string.isNullOrBlank()) {
            try {
                val gson = Gson()
                val type: Type = object : TypeToken<List<OtherJob>>() {}.type
                gson.fromJson(string, type)
            } catch (e: Exception) {
                emptyList()
            }
        } else emptyList()
    }

    @TypeConverter
    fun otherJobListToString(list: List<OtherJob>?): String {
        // A null list is stored as "", which the reader's blank check turns back into an empty
        // list.
        return if (list == null) "" else Gson().toJson(list)
    }

}
