/*
 * Turns the internet supplier list of the general custom settings into rows of table_mc_suppliers,
 * one per entry and in the same order.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1MCInternetSupplier

/**
 * An internet supplier from the custom settings, with the details the technician calls or visits.
 */
@Entity(tableName = "table_mc_suppliers", primaryKeys = ["id"])
class MCInternetSupplier : IdNameBaseModel() {
    /**
     * Both details start empty and are filled only by convert.
     */
    var contactNumber: String = ""
    var address: String = ""

    companion object {
        @JvmStatic
        fun convert(v1Suppliers: List<v1MCInternetSupplier>?): List<MCInternetSupplier> {
            // A null list gives an empty list, so callers get no rows instead of null.
            return v1Suppliers.orEmpty().map { v1 ->
                MCInternetSupplier().apply {
                    id = v1.id
                    name = v1.name
                    contactNumber = v1.contactNumber
                    address = v1.address
                }
            }
        }
    }
}
