/*
 * Models a single skill with an id, name, mid and specialist text, filled from a v1Skill response,
 * from a DataObject through Gson, or by copying another instance. A null mid or specialist from
 * the response becomes an empty string.
 */
package net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups

import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1Skill
import net.symetra.mobile.droid.ui.view.listitem.SkillListItem

class SpSkill : IdNameBaseModel {

    @SerializedName("mid")
    var mid: String = ""
    var specialist: String = ""

    constructor() : super()

    constructor(v1Skill: v1Skill) : this() {
        id = v1Skill.id
        name = v1Skill.name
        mid = v1Skill.mid ?: ""
        specialist = v1Skill.specialist ?: ""
    }

    /**
     * Builds a new SkillListItem on every access, so each read gives a separate view object.
     */
    val itemView: SkillListItem
            get() = SkillListItem(this)

    /**
     * Copies each field into a fresh instance built with the no-arg constructor.
     */
    fun clone(): SpSkill {
        val skill = SpSkill()
        skill.id = id
        skill.name = name
        skill.mid = mid
        skill.specialist = specialist
        return skill
    }

    companion object {

        fun deserialize(data: DataObject): SpSkill {
            return  Gson().fromJson(data.toJSON(), SpSkill::class.java)
        }

        /**
         * Maps each response skill one to one, in order; an empty input gives an empty list.
         */
        fun convert(v1Skills: List<v1Skill>): List<SpSkill> {
            val list = mutableListOf<SpSkill>()
            for (skill in v1Skills) {
                list.add(SpSkill(skill))
            }
            return list
        }
    }
}
