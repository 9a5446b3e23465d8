/*
 * Copies a v1State from the all-info response into a row of table_state: id, SLA time, description
 * and both role lists.
 */
package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.base.IdBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1State

/**
 * A job state with the roles that may view it and the roles that may change it.
 */
@Entity(tableName = "table_state", primaryKeys = ["id"])
class State : IdBaseModel() {
    /**
     * Kept as the server's text and not parsed into a duration.
     */
    var slaTime: String = ""
    var description: String = ""
    /**
     * Both role lists hold role ids and stay empty until convert fills them.
     */
    var viewRoles: List<Int> = emptyList()
    var changeRoles: List<Int> = emptyList()

    companion object {
        @JvmStatic
        fun convert(v1State: v1State): State {
            return State().apply {
                id = v1State.id
                slaTime = v1State.slaTime
                description = v1State.description
                viewRoles = v1State.viewRoles
                changeRoles = v1State.changeRoles
            }
        }
    }
}
