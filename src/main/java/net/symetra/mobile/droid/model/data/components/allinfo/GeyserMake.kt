/*
 * Builds a stored GeyserMake in table_geyser_make from a v1GeyserMake, copying its id, name and
 * priority.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1GeyserMake

/**
 * Makes are listed by priority, highest first.
 */
@Entity(tableName = "table_geyser_make", primaryKeys = ["id"])
class GeyserMake : IdNameBaseModel() {
    /**
     * 0 until convert copies the server's value.
     */
    var priority: Int = 0

    companion object {
        @JvmStatic
        fun convert(v1: v1GeyserMake): GeyserMake {
            return GeyserMake().apply {
                id = v1.id
                name = v1.name
                priority = v1.priority
            }
        }
    }
}
