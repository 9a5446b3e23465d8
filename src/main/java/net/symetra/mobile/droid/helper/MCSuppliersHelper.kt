/*
 * Keeps the stored internet suppliers in step with a received list and reads them back from the
 * DAO. Replacement runs on a coroutine on DispatchersHelper.DB, while the full-list read goes
 * through HelperHelper.doTypedWorkOffUiThread with an empty-list fallback.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.model.data.components.allinfo.MCInternetSupplier

class MCSuppliersHelper private constructor(context: Context) {

    private val mcSuppliersDao = AppDatabase.getDb(context.applicationContext).mcSuppliersDao

    private fun loadSuppliers() = mcSuppliersDao.getAll()

    fun getSupplier(id: Long): MCInternetSupplier? = mcSuppliersDao.getByID(id)

    fun cleanAndSaveMakes(suppliers: List<MCInternetSupplier>) {
        // The coroutine is launched without waiting, so this returns before cleaning and inserting
        // finish; a read right after may still see the old list.
        CoroutineScope(DispatchersHelper.DB).launch {
            val suppliersIds = suppliers.map { it.id }
            mcSuppliersDao.cleanOthers(suppliersIds)
            mcSuppliersDao.insert(suppliers)
        }
    }

    val suppliers: List<MCInternetSupplier>
        get() = HelperHelper.doTypedWorkOffUiThread({ loadSuppliers() }, listOf())

    companion object {
        @JvmStatic
        fun with(context: Context): MCSuppliersHelper {
            return MCSuppliersHelper(context)
        }
    }
}
