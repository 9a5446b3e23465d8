/*
 * Reads and replaces the locally stored router peripherals through a DAO from the app database.
 * Reads go through HelperHelper.doTypedWorkOffUiThread with an empty list as the fallback. Saving
 * launches a coroutine on the DB dispatcher and returns at once.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral

class RouterPeripheralsHelper private constructor(context: Context) {
    companion object {
        @JvmStatic
        fun with(context: Context) = RouterPeripheralsHelper(context)
    }

    /**
     * Taken from the application context, so the helper keeps no reference to the context it was
     * given.
     */
    private val mcRouterPeripheralsDao =
        AppDatabase.getDb(context.applicationContext).mcRouterPeripheralsDao

    fun getPeripherals(): List<MCRouterPeripheral> {
        return HelperHelper.doTypedWorkOffUiThread(
            { loadRouterPeripherals() },
            emptyList(),
        )
    }

    private fun loadRouterPeripherals() = mcRouterPeripheralsDao.getAll()

    /**
     * Returns before the work is done. cleanOthers gets the ids of the incoming list, then insert
     * runs, in that order inside one coroutine.
     */
    fun cleanAndSaveMakes(peripherals: List<MCRouterPeripheral>) {
        CoroutineScope(DispatchersHelper.DB).launch {
            mcRouterPeripheralsDao.cleanOthers(peripherals.map { it.id })
            mcRouterPeripheralsDao.insert(peripherals)
        }
    }
}
