package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem

class ERSTypeConverters {

    // To convert the ElectronicRepair_types to string, implement TypeConverter
    @TypeConverter
    fun ERSListToJSON(list: List<ElectronicRepairGroupListItem>?): String {
        return if (list != null) {
            Gson().toJson(list)
        } else "[]"
    }

    // To convert the JSON string back to the ElectronicRepair_types object
    @TypeConverter
    fun ERSListFromJSON(json: String?): List<ElectronicRepairGroupListItem> {
        val gson = Gson()
        // The anonymous subclass records List<ElectronicRepairGroupListItem> so Gson builds the
        // right element type; null or empty text gives an empty list.
        val type = object : TypeToken<List<ElectronicRepairGroupListItem>>() {

        }.type
        return gson.fromJson(json, type) ?: emptyList()
    }


}
