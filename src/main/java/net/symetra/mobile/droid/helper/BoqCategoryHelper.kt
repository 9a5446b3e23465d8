/*
 * Wraps the BOQ category DAO in suspend functions that each switch to DispatchersHelper.IO before
 * touching the database. The DAO is fetched again through the application context on every access
 * instead of being held in a field.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.BoqCategoryDao
import net.symetra.mobile.droid.model.BoqCategory

class BoqCategoryHelper(private val context: Context) {

    private val db: BoqCategoryDao
        get() = AppDatabase.getDb(context.applicationContext).boqCategoryDao

    suspend fun getIdFromName(name: String) = withContext(DispatchersHelper.IO) {
        // A name with no stored category gives -1 rather than null, so callers must check for that
        // value.
        db.getByName(name)?.id ?: -1L
    }

    suspend fun getCustomCategory() = withContext(DispatchersHelper.IO) {
        db.getByName("Custom")
    }

    suspend fun deleteAll(): Unit = withContext(DispatchersHelper.IO) {
        db.deleteAll()
    }

    suspend fun insert(categories: List<BoqCategory>) = withContext(DispatchersHelper.IO) {
        db.insert(categories)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): BoqCategoryHelper {
            return BoqCategoryHelper(
                context
            )
        }
    }
}
