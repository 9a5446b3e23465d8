package net.symetra.mobile.droid.model.data.components.allinfo

import androidx.room.Entity

import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.SkillGroup
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel

/**
 * A claim type with the skill groups that jobs of this type may request.
 */
@Entity(tableName = "claim_types", primaryKeys = ["id"])
class ClaimTypeModel : IdNameBaseModel() {
    var description: String = ""
    var priority: Int = 0
    var excess: Int = 0
    var mid: String = ""
    var skillGroups: List<SkillGroup> = emptyList()
    var touchpoints: String = ""

    /**
     * Skill groups are cloned too, so a copy can be changed without touching the stored list.
     */
    fun clone(): ClaimTypeModel {
        val copy = ClaimTypeModel()
        copy.id = id
        copy.name = name
        copy.description = description
        copy.priority = priority
        copy.excess = excess
        copy.mid = mid
        copy.skillGroups = skillGroups.map { it.clone() }
        copy.touchpoints = touchpoints
        return copy
    }
}
