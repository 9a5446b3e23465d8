/*
 * Wraps the POI table of the app database for callers on different threads. Each instance takes
 * the POI DAO once. Reads either run directly on the calling thread, switch to the DB dispatcher
 * inside suspend functions, or go through a helper that runs the work away from the UI thread.
 * cleanAndSave replaces the stored set in a coroutine that the caller cannot await.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.POIDao
import net.symetra.mobile.droid.model.data.components.allinfo.POI
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

class POIHelper private constructor(context: Context) {

    private val db: POIDao = AppDatabase.getDb(context).poiDao

    companion object {
        @JvmStatic
        fun with(context: Context): POIHelper = POIHelper(context)
    }

    /**
     * Queries on the calling thread with no dispatcher switch.
     */
    fun getAll(): MutableList<POI> {
        return db.getAll().toMutableList()
    }

    suspend fun getAllSuspend(): MutableList<POI> {
        return withContext(DispatchersHelper.DB) {
            db.getAll().toMutableList()
        }
    }

    fun getPOIById(id: Long): POI? {
        return HelperHelper.doTypedWorkOffUiThread({ db.getByID(id) }, null)
    }

    suspend fun getByType(type: String): MutableList<POI> {
        return withContext(DispatchersHelper.DB) {
            db.getByType(type).toMutableList()
        }
    }

    suspend fun getBySupplierType(supplierType: Int): MutableList<POI> {
        return withContext(DispatchersHelper.DB) {
            db.getBySupplierType(supplierType).toMutableList()
        }
    }

    fun cleanAndSave(pois: List<POI>) {
        // Returns before the delete and insert run; the new scope has no lifecycle tie, so callers
        // cannot wait for or cancel the work.
        CoroutineScope(DispatchersHelper.DB).launch {
            // Drop stored POIs that are not in the new list, then store the new ones
            val ids = IdBaseModel.getIds(pois)
            // Deleting first keeps only the ids in the incoming list, so the insert that follows
            // cannot leave stale rows behind.
            db.cleanOthers(ids)
            db.insert(pois)
        }
    }
}
