/*
 * Converts lists of nullable SkillGroup entries to and from Gson JSON text for Room. Null elements
 * are kept, a null list is written as "[]", and null or empty text reads back as an empty list.
 */
package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.SkillGroup

class SkillGroupTypeConverter {
  @TypeConverter
  fun skillGroupsToJSON(skillGroups: List<SkillGroup?>?): String {
	return if (skillGroups != null) {
	  Gson().toJson(skillGroups)
	} else "[]"
  }

  @TypeConverter
  fun jsonToSkillGroups(json: String?): MutableList<SkillGroup?>? {
	val gson = Gson()
	val type: Type = object : TypeToken<MutableList<SkillGroup?>>() {}.type
	return gson.fromJson(json, type) ?: mutableListOf()
  }
}
