/*
 * Turns a v1Skill from the all-info response into an SpSkill by passing it to SpSkill's
 * constructor.
 */
package net.symetra.mobile.droid.model

import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1Skill

object SpSkillConverter {
    @JvmStatic
    fun convert(v1Skill: v1Skill): SpSkill = SpSkill(v1Skill)
}
