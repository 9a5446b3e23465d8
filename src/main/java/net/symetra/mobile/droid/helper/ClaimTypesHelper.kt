package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.annotations.ClaimType
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.ClaimTypeDao
import net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.SkillGroup
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

class ClaimTypesHelper constructor(context: Context) {
  val dao: ClaimTypeDao = AppDatabase.getDb(context).claimTypeDao

  /**
   * @return all the claim types from the
   * database.
   */
  suspend fun getAll(): List<ClaimTypeModel> {
    // Switches to the database dispatcher, so this can be called from the main thread.
    return withContext(DispatchersHelper.DB) {
      dao.getAll()
    }
  }

  /**
   * @param id get the data from the database
   * @param callback which returns the data
   * if room was able to find any data.
   */
  fun getById(@ClaimType id: Long, callback: (list: List<ClaimTypeModel>) -> Unit) {
    // Launched on Main so the callback can update views directly; the query itself runs on the
    // database dispatcher inside getByIdSuspend.
    CoroutineScope(DispatchersHelper.main).launch {
      callback(
        getByIdSuspend(id)
      )
    }
  }

  /**
   * @param id id of the claim type
   * @return the claim types with the given
   * id from the database.
   */
  suspend fun getByIdSuspend(@ClaimType id: Long): List<ClaimTypeModel> {
    return withContext(DispatchersHelper.DB) {
      dao.getByID(id)
    }
  }

  /**
   * Removes all claim types not in the given list and
   * inserts the given ones.
   *
   * @param claimTypes list of claim types to insert
   * @return all the ids of the successfully
   * inserted [ClaimTypeModel]
   */
  suspend fun cleanAndSave(claimTypes: List<ClaimTypeModel>): List<Long> {
    return withContext(DispatchersHelper.DB) {
      // Rows whose id is absent from the list are removed first, so the table ends up holding only
      // the given claim types.
      dao.cleanOthers(IdBaseModel.getIds(claimTypes))
      dao.insert(claimTypes)
    }
  }

  companion object {
    /**
     * @param context for initializing the respective
     * instances.
     */
    fun with(context: Context): ClaimTypesHelper {
      return ClaimTypesHelper(context)
    }

    /**
     * @param claimTypes Claim types array from which
     * id has to be matched.
     * @param id which has to match with the
     * [ClaimTypeModel.id]
     * @return a copy of the [ClaimTypeModel] if found otherwise
     * null.
     */
    fun getClaimTypeById(claimTypes: List<ClaimTypeModel>?, id: Long): ClaimTypeModel? {
      // A null list or no match gives null. With duplicate ids the first match wins, and a clone
      // is returned, so edits never reach the list element.
      claimTypes?.forEach { claimType ->
        if (claimType.id == id) {
          return claimType.clone()
        }
      }
      return null
    }

    /**
     * @param skillGroups skill groups to match id with
     * @param id id to match with
     * @return skill group for given id
     */
    fun getSkillGroupById(skillGroups: List<SkillGroup>?, id: Long): SkillGroup? {
      // Unlike getClaimTypeById, this returns the list element itself, not a copy.
      skillGroups?.forEach {
        if (it.id == id) {
          return it
        }
      }
      return null
    }
  }
}
