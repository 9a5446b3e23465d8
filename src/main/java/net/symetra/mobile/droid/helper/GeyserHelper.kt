/*
 * Reads and replaces the geyser makes and sizes stored in the app database through two DAOs. The
 * list getters run the DAO query through HelperHelper with emptyList() as fallback. The id lookups
 * are suspend functions that switch to the DB dispatcher. The save methods start a coroutine that
 * calls cleanOthers with the incoming ids and then inserts the list.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.GeyserMakeDao
import net.symetra.mobile.droid.database.GeyserSizeDao
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserMake
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserSize
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

/**
 * Geyser helper
 */

class GeyserHelper private constructor(context: Context) {

  private val geyserSizeDao: GeyserSizeDao
  private val geyserMakeDao: GeyserMakeDao

  /**
   * Both DAOs come from the database for the application context; the helper keeps only the DAOs,
   * not the context.
   */
  init {
    geyserSizeDao = AppDatabase.getDb(context.applicationContext).geyserSizeDao
    geyserMakeDao = AppDatabase.getDb(context.applicationContext).geyserMakeDao
  }

  fun getSizes(): List<GeyserSize> {
    return HelperHelper.doTypedWorkOffUiThread({ loadGeyserSizes() }, emptyList())
  }

  fun getMakes(): List<GeyserMake> {
    return HelperHelper.doTypedWorkOffUiThread({ loadGeyserMakes() }, emptyList())
  }

  private fun loadGeyserSizes(): List<GeyserSize> {
    return geyserSizeDao.getAll()
  }

  private fun loadGeyserMakes(): List<GeyserMake> {
    return geyserMakeDao.getAll()
  }

  suspend fun getGeyserMakeId(makeName: String): Long {
    return withContext(DispatchersHelper.DB) { geyserMakeDao.getMakeId(makeName) }
  }

  suspend fun getGeyserSizeId(sizeName: String): Long {
    // The size lookup goes through geyserSizeDao's getMakeId, taking the size name.
    return withContext(DispatchersHelper.DB) { geyserSizeDao.getMakeId(sizeName) }
  }

  fun cleanAndSaveMakes(geyserMakes: List<GeyserMake>) {
    // The new scope is neither kept nor cancelled, so this returns before the delete and insert
    // finish; cleanOthers runs before insert within the one coroutine.
    CoroutineScope(DispatchersHelper.DB).launch {
      geyserMakeDao.cleanOthers(IdBaseModel.getIds(geyserMakes))
      geyserMakeDao.insert(geyserMakes)
    }
  }

  fun cleanAndSaveSizes(geyserSizes: List<GeyserSize>) {
    CoroutineScope(DispatchersHelper.DB).launch {
      geyserSizeDao.cleanOthers(IdBaseModel.getIds(geyserSizes))
      geyserSizeDao.insert(geyserSizes)
    }
  }

  companion object {
    @JvmStatic
    fun with(context: Context): GeyserHelper {
      return GeyserHelper(context)
    }
  }
}
