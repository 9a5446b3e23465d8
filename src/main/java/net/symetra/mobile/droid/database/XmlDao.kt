/*
 * Stores XML rows keyed by xmlKey, visitId and user, scoping every keyed read and delete to the
 * username of the User singleton. getXml treats a job id of 0 as no job and then matches on key
 * and user alone. save uses that lookup to choose between insert and update.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.database.tables.Xml
import net.symetra.mobile.droid.datacontracts.receive.User

@Dao
abstract class XmlDao : BaseDaoInserts<Xml>, BaseDaoUpdates<Xml>, BaseDaoDeletes<Xml> {

    /**
     * Ignores visitId, so when several jobs share a key Room returns the first matching row.
     */
    @Query("SELECT * FROM $TABLE WHERE xmlKey = :key AND user = :userName")
    abstract fun getByKey(key: String, userName: String): Xml?

    @Query("SELECT * FROM $TABLE WHERE xmlKey = :key AND visitId = :jobId AND user = :userName")
    abstract fun getByKeyAndJobId(key: String, jobId: Long, userName: String): Xml?

    @Query("DELETE FROM $TABLE WHERE xmlKey = :xmlKey AND visitId = :jobId AND user = :userName")
    protected abstract fun deleteByKeyForUser(xmlKey: String, jobId: Long, userName: String)

    open fun deleteByKey(xmlKey: String, jobId: Long) {
        // userName is read from User.getInstance() on each call.
        deleteByKeyForUser(xmlKey, jobId, userName)
    }

    @Query("DELETE FROM $TABLE")
    abstract fun deleteAll()

    open suspend fun save(xml: Xml, xmlKey: String, jobId: Long): Long {
        // The key and job id serve only the existence check, and the row written is xml as given.
        // The result is the new row id on insert but the number of updated rows on update.
        return if (this.getXml(xmlKey, jobId) == null) {
            insert(xml)
        } else {
            update(xml).toLong()
        }
    }

    open fun getXml(key: String, jobId: Long): Xml? {
        return if (jobId == 0L) getByKey(key, userName)
        else getByKeyAndJobId(key, jobId, userName)
    }

    companion object {
        private const val TABLE = "table_xml"

        val userName: String
            get() = User.getInstance().username
    }

}
