/*
 * Stores appointment types in table_appointment_types keyed by id; convert copies the id and name
 * of any IdNameBaseModel.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

@Entity(tableName = "table_appointment_types", primaryKeys = ["id"])
class AppointmentType(id: Long = 0L, name: String? = null) : IdNameBaseModel(id, name) {

    companion object {
        @JvmStatic
        fun convert(v1: IdNameBaseModel): AppointmentType = AppointmentType(v1.id, v1.name)
    }
}
