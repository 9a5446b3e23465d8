/*
 * Models a named group of skill ids, built from a v1SkillGroup response object or from a
 * DataObject through Gson, where the ids sit under the sp_skills key. The constructors and clone
 * all route through the primary constructor, which copies the id list.
 */
package net.symetra.mobile.droid.model.data.components.allinfo.claimtype

import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.claimtypes.v1SkillGroup

class SkillGroup : IdNameBaseModel {

    @SerializedName("sp_skills")
    var spSkills: List<Int> = mutableListOf()

    constructor(id: Long, name: String, spSkills: List<Int>) : super(id, name) {
        // Copying into a new ArrayList keeps later edits to the caller's list out of this group,
        // and gives each clone its own list.
        this.spSkills = ArrayList(spSkills)
    }

    /**
     * Throws NullPointerException if the response object has no name.
     */
    constructor(v1: v1SkillGroup) : this(v1.id, v1.name!!, v1.skillIds)

    fun clone(): SkillGroup {
        return SkillGroup(id, name!!, spSkills)
    }

    companion object {
        fun deserialize(data: DataObject): SkillGroup {
            return  Gson().fromJson(data.toJSON("sp_skills"), SkillGroup::class.java)
        }

        /**
         * Maps each response group one to one, in order; an empty input gives an empty list.
         */
        fun convert(v1SkillGroups: List<v1SkillGroup>): List<SkillGroup> {
            val list = mutableListOf<SkillGroup>()
            for (group in v1SkillGroups) {
                list.add(SkillGroup(group))
            }
            return list
        }
    }
}
