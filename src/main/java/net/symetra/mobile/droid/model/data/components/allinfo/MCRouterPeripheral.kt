/*
 * Maps the internet peripheral list of the general custom settings to rows of
 * table_mc_router_peripherals, keeping order and copying id, name and type.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1MCRouterPeripheral

@Entity(tableName = "table_mc_router_peripherals", primaryKeys = ["id"])
class MCRouterPeripheral : IdNameBaseModel() {
    var type: String = ""

    companion object {
        @JvmStatic
        fun convert(v1Peripherals: List<v1MCRouterPeripheral>?): List<MCRouterPeripheral> {
            // A null list from the settings converts to an empty list.
            return v1Peripherals.orEmpty().map { v1 ->
                MCRouterPeripheral().apply {
                    id = v1.id
                    name = v1.name
                    type = v1.type
                }
            }
        }
    }
}
