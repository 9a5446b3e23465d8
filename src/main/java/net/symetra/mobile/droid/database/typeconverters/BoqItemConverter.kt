/*
 * Converts MutableList<BoqItem> columns to and from Gson JSON text for Room, writing a null list
 * as "[]".
 */
package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import net.symetra.mobile.droid.model.BoqItem

class BoqItemConverter {

    @TypeConverter
    fun boqSelectedItemsToJSON(list: MutableList<BoqItem>?): String {
        return if (list != null) {
            Gson().toJson(list)
        } else "[]"
    }

  @TypeConverter
  fun jsonToSkillGroups(json: String?): MutableList<BoqItem> {
    val gson = Gson()
    // The TypeToken subclass keeps the BoqItem element type, which erasure would lose with a plain
    // class literal.
    val type: Type = object : TypeToken<MutableList<BoqItem>>() {}.type
    return gson.fromJson(json, type) ?: mutableListOf()
  }
}
