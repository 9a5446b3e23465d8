package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1POI

/**
 * A point of interest: a supplier's store. location holds the store's position in the text form
 * that the maps intent takes, and is null when the server has none.
 */
@Entity(tableName = "table_poi", primaryKeys = ["id"])
class POI(
    id: Long,
    name: String?,
    var typeID: Int = 0,
    var typeName: String = "",
    var supplierId: Int = 0,
    var supplierName: String = "",
    var location: String? = null
) : IdNameBaseModel(id, name) {

    /**
     * The supplier's name, then the store's name when it has one, e.g. "Plumblink - Midrand".
     */
    val displayName: String
        get() = if (name.isNullOrEmpty()) supplierName
        else if (supplierName.isEmpty()) name
        else "$supplierName - $name"

    /**
     * Stock from a Plumblink store, as opposed to consignment stock from other suppliers.
     */
    val isPlumblinkStock: Boolean
        get() = supplierName.contains("plumblink", true)

    companion object {
        @JvmStatic
        fun convert(v1: v1POI): POI {
            return POI(v1.id, v1.name, v1.typeId.toInt(), v1.typeName, v1.supplierId.toInt(), v1.supplierName, v1.location)
        }
    }
}
