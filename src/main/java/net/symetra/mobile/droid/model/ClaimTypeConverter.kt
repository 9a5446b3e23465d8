/*
 * Maps a claim type field by field, filling gaps so the stored model never holds null text.
 */
package net.symetra.mobile.droid.model

import net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.SkillGroup
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.claimtypes.v1ClaimType

/**
 * Turns a claim type from the all-info response into the model that is stored.
 */
object ClaimTypeConverter {
    @JvmStatic
    fun convert(v1: v1ClaimType): ClaimTypeModel {
        return ClaimTypeModel().apply {
            id = v1.id
            name = v1.name
            // A missing description or mid becomes an empty string because the model's text fields
            // are non-null.
            description = v1.description ?: ""
            priority = v1.priority
            // excess comes as text; a missing or non-numeric value, e.g. "R500", becomes 0.
            excess = v1.excess?.toIntOrNull() ?: 0
            mid = v1.mid ?: ""
            skillGroups = SkillGroup.convert(v1.skillGroups)
        }
    }
}
