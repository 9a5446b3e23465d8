package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.database.tables.BoqTemplate

@Dao
interface BoqTemplateDao : BaseDaoInserts<BoqTemplate>, BaseDaoDeletes<BoqTemplate>, BaseDaoUpdates<BoqTemplate> {

    @Query("SELECT * FROM TABLE_BILL_OF_QUANTITY_TEMPLATE WHERE :skill IN (SELECT value FROM json_each(skills))")
    fun getBoqTemplateForSkill(skill: Int): BoqTemplate?

    @Query("SELECT COUNT(*) FROM TABLE_BILL_OF_QUANTITY_TEMPLATE")
    fun boqTemplatesAvailableCount(): Int

    @Query("SELECT * FROM TABLE_BILL_OF_QUANTITY_TEMPLATE")
    fun getAllBoqTemplates(): List<BoqTemplate>
}
