/*
 * Adds the job's stored office-use data to an update body, wrapped in a DataObject through
 * withOfficeUse; when no row or value exists, the body stays unchanged.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody

suspend fun updateJobToServerBlock(
    context: Context,
    helper: JobHelper,
    body: POSTUpdateJobBody
) {
    AppDatabase.getDb(context).jobOfficeUseDao.getOfficeUseForJob(helper.job.idValue)?.officeUse?.let {
        val objt = DataObject(it.retrieveValue())
        body.withOfficeUse(objt)
    }
}
