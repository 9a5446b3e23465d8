package net.symetra.mobile.droid.model

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

/**
 * The kind of a bill of quantity item (material, labour, ...), as the server lists them.
 */
@Entity(tableName = "boq_item_type", primaryKeys = ["id"])
class BoqItemType(id: Long = 0L, name: String? = null) : IdNameBaseModel(id, name)
