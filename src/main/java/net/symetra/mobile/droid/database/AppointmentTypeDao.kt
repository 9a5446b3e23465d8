/*
 * Room DAO for appointment types. It reuses insert, update and delete from the base DAO
 * interfaces, adds lookups by id and replaces the table's contents in one transaction.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.AppointmentType
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

@Dao
abstract class AppointmentTypeDao: BaseDaoInserts<AppointmentType>, BaseDaoDeletes<AppointmentType>, BaseDaoUpdates<AppointmentType> {

    @Query("""
            select * from $MYTABLE where id = :id
        """)
    abstract fun getById(id: Long): AppointmentType?


    @Query("""
            select name from $MYTABLE where id = :id
        """)
    abstract fun getName(id: Long): String?


    @Query("""
        delete from $MYTABLE where id not in(:ids)
    """)
    /**
     * An empty ids list deletes every row, because NOT IN over an empty list is true for all rows.
     */
    abstract fun cleanOthers(ids: List<Long>)


    /**
     * Deletes all appointment types not in [appointmentTypes], then inserts them.
     */
    @Transaction
    open suspend fun cleanAndSave(appointmentTypes: List<AppointmentType>) {
            val ids = IdBaseModel.getIds(appointmentTypes)
            // The delete and the insert run inside one transaction, so readers never see a
            // half-replaced table.
            cleanOthers(ids)
            insert(appointmentTypes)
    }


    companion object {
        const val MYTABLE = AppDatabase.TABLE_APPOINTMENT_TYPES
    }
}
