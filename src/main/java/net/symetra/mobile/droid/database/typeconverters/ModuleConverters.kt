/*
 * Room type converters that hand ModuleCapture and BaseModule lists to those classes' own
 * serializeModules and deserializeModules. A null list is written as "[]", and a null
 * deserializing result becomes an empty list.
 */
package net.symetra.mobile.droid.database.typeconverters

import androidx.room.TypeConverter

import net.symetra.mobile.droid.model.module.BaseModule
import net.symetra.mobile.droid.model.module.ModuleCapture

class ModuleConverters {
    @TypeConverter
    fun moduleCaptureFromListString(value: String?): List<ModuleCapture> {
        return ModuleCapture.deserializeModules(value) ?: emptyList()
    }

    @TypeConverter
    fun moduleCaptureFromList(value: List<ModuleCapture>?): String {
        return if (value != null) {
            ModuleCapture.serializeModules(value)
        } else "[]"
    }

    @TypeConverter
    fun modulesFromListString(value: String?): MutableList<BaseModule<*, *>> {
        // Returns a MutableList, so callers can add or remove modules on the loaded value.
        return BaseModule.deserializeModules(value) ?: mutableListOf()
    }

    @TypeConverter
    fun modulesFromList(value: MutableList<BaseModule<*, *>>?): String {
        return if (value != null) {
            BaseModule.serializeModules(value)
        } else "[]"
    }

}
