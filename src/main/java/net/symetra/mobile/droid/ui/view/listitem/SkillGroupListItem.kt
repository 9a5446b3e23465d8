/*
 * Wraps a skill group as a selectable list row whose view model fills its skill list on a
 * background coroutine, so spSkills stays unset for a while after construction. removeSkills waits
 * for that load before filtering skills out by id. getView shows only the group name, in a reused
 * or newly inflated selectable_item row.
 */
package net.symetra.mobile.droid.ui.view.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.helper.SkillHelper
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.SkillGroup
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.ui.adapter.holders.SelectableItemViewHolder
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem

class SkillGroupListItem(val skillGroup: SkillGroupViewModel) : ListItem<SelectableItemViewHolder>(){

    fun getSpSkills():List<SpSkill> = skillGroup.spSkills

    /**
     * When itemView is null, the model builds its own list item pointing back at itself, so the
     * model and the row reference each other.
     */
    class SkillGroupViewModel @JvmOverloads constructor(context:Context, skillGroup:SkillGroup, itemView:SkillGroupListItem? = null) : IdNameBaseModel(skillGroup.id,skillGroup.name){

        /**
         * Assigned only by the init coroutine; reading it before that coroutine finishes throws
         * UninitializedPropertyAccessException.
         */
        lateinit var spSkills:MutableList<SpSkill>
            private set
        val itemView:SkillGroupListItem

        /**
         * Returns each skill's own row, in spSkills order.
         */
        fun getSkillItems():List<SkillListItem> = run {
            val list = ArrayList<SkillListItem>()

            spSkills.forEach {
                list.add(it.itemView)
            }

            list
        }

        companion object {
            @JvmStatic
            fun make(context:Context, skillGroups:List<SkillGroup>):List<SkillGroupViewModel> = run {
                val list = ArrayList<SkillGroupViewModel>()

                skillGroups.forEach {
                    list.add(SkillGroupViewModel(context,it))
                }

                list
            }

            @JvmStatic
            fun make(context:Context, skillGroup:SkillGroup):SkillGroupViewModel = SkillGroupViewModel(context, skillGroup)

            @JvmStatic
            suspend fun removeSkills(skillGroups:List<SkillGroupViewModel>, skills:IntArray?){
                // A null or empty id array leaves every group untouched.
                if(skills==null || skills.isEmpty()){
                    return
                }

                for (index in skillGroups.indices) {
                    val o = skillGroups[index]

                    // the skills are loaded asynchronously, wait until they are available
                    while (!o::spSkills.isInitialized){
                        // Polls every 5 ms until the load coroutine assigns the list.
                        delay(5)
                    }

                    var i = 0
                    while (i < o.spSkills.size) {
                        val skl = o.spSkills[i]

                        for (id in skills) {
                            // Each Int id is widened to Long to match the skill id.
                            if(skl.id == id.toLong()){
                                o.spSkills.removeAt(i)
                                // This cancels the i++ below so the element that shifted into slot
                                // i is checked next; removing index 2 of [a,b,c,d] moves d to
                                // index 2, which is then examined.
                                i--
                                break
                            }
                        }
                        i++
                    }
                }

            }
        }

        init {
            // The row gets this model before spSkills has been loaded.
            this.itemView = itemView ?: SkillGroupListItem(this)
            // Starts the load in a new scope that nothing here keeps or cancels.
            CoroutineScope(DispatchersHelper.default).launch{
                val helper = SkillHelper.with(context)

                spSkills = helper.getByIds(skillGroup.spSkills).toMutableList()
            }
        }
    }

    override fun getView( context: Context, position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // Inflates only when there is no recycled view, and keeps the holder in the view's tag so
        // a reused view skips the lookup.
        if(view == null){
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.selectable_item, parent, false)

            holder = SelectableItemViewHolder(view)
            view!!.tag = holder
        }else{
            // A reused view must have been made here, or this cast fails.
            holder= view.tag as SelectableItemViewHolder
        }

        holder.name.text = skillGroup.name

        return view!!
    }

}
