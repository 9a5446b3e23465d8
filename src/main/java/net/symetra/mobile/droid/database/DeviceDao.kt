package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.tables.DeviceEntity

@Dao
interface DeviceDao: BaseDaoInserts<DeviceEntity> {


    /**
     * The devices of the job [jobId].
     */
    @Query("""
			select * from table_purchased_device
			where job_id = :jobId
		""")
    fun findFlowDevicesByUserId(jobId: Long): Flow<List<DeviceEntity>>


    @Query("""
			select * from table_purchased_device
			where job_id = :jobId
		""")
    suspend fun findDevicesByUserId(jobId: Long): List<DeviceEntity>

    /**
     * Removes all devices whose ids are not in [deviceIdList]
     */
    @Query("""
        delete from table_purchased_device
        where not id in(:deviceIdList)
    """)
    /**
     * An empty list deletes every device in the table.
     */
    suspend fun deleteInvalidDevices(deviceIdList: List<Long>)

    /**
     * Removes the devices missing from [deviceList], then inserts the list
     */
    @Transaction
    suspend fun updateJobReplacementDevices(deviceList: List<DeviceEntity>) {
        // Rows kept by the delete are then rewritten by the insert. An empty deviceList clears the
        // table.
        deleteInvalidDevices(deviceList.map { it.id })
        insert(deviceList)
    }

}
