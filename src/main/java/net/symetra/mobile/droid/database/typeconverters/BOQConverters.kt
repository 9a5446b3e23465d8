/*
 * Converts Array<BoqCategory> columns to and from Gson JSON text for Room; a null array is written
 * as "[]", and null or empty text reads back as an empty array.
 */
package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import com.google.gson.Gson

import net.symetra.mobile.droid.model.BoqCategory

class BOQConverters {

    @TypeConverter
    fun boqCategoryArrayFromJson(value: String?): Array<BoqCategory> {
        return Gson().fromJson(value, Array<BoqCategory>::class.java) ?: emptyArray()
    }

    @TypeConverter
    fun boqCategoryArrayToJson(value: Array<BoqCategory>?): String {
        return if (value != null) {
            Gson().toJson(value)
        } else {
            "[]"
        }
    }
}
