package net.symetra.mobile.droid.datacontracts.datasource

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.XmlDao
import net.symetra.mobile.droid.database.tables.Xml
import net.symetra.mobile.droid.datacontracts.structure.tblXml

/**
 * Reads and writes tblXml records through the Room xml table of the current user.
 * Writes and deletes run on the DB dispatcher in call order; getByKey runs on the caller's thread,
 * so it must not be called on the main thread.
 */
class XmlSource(private val context: Context) {

    private val xmlDao: XmlDao
        get() = AppDatabase.getDb(context).xmlDao

    fun save(record: tblXml) {
        val xml = Xml().apply {
            userId = record.USERNAME_4SURE_ID
            username = record.Username
            xmlKey = record.Key
            this.xml = record.Xml
            jobId = record.JobId
            dateTime = record.DateTime
            clear = record.CLEAR
        }
        CoroutineScope(DispatchersHelper.DB).launch {
            // An existing row keeps its id, so the dao's update branch replaces that row.
            xmlDao.getXml(record.Key, record.JobId)?.let { xml.id = it.id }
            xmlDao.save(xml, record.Key, record.JobId)
        }
    }

    fun getByKey(key: String, jobId: Long): tblXml? {
        return xmlDao.getXml(key, jobId)?.let {
            tblXml().apply {
                USERNAME_4SURE_ID = it.userId
                Username = it.username
                Key = it.xmlKey
                Xml = it.xml
                JobId = it.jobId
                DateTime = it.dateTime
                CLEAR = it.clear
            }
        }
    }

    fun deleteByKey(key: String, jobId: Long) {
        CoroutineScope(DispatchersHelper.DB).launch {
            xmlDao.deleteByKey(key, jobId)
        }
    }
}
