/*
 * Saves Xml records under a key and job id through XmlDao. Each save runs in a coroutine on
 * DispatchersHelper.DB, and the caller does not wait for it or get a result.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.XmlDao
import net.symetra.mobile.droid.database.tables.Xml

class XmlHelper private constructor(private val xmlDao: XmlDao) {
    fun saveXml(xml: Xml, xmlKey: String, jobId: Long) {
        CoroutineScope(DispatchersHelper.DB).launch {
            xmlDao.save(xml, xmlKey, jobId)
        }
    }


    companion object {

        /**
         * Holds the one instance that every call to with returns once it has been created.
         */
        private var xmlHelper: XmlHelper? = null

        @JvmStatic
        fun with(context: Context): XmlHelper {
            // The DAO is looked up on every call but is used only when the first helper is
            // created.
            val jobDao = AppDatabase.getDb(context).xmlDao
            if (xmlHelper == null) {
                xmlHelper = XmlHelper(jobDao)
            }
            return xmlHelper!!
        }
    }
}
