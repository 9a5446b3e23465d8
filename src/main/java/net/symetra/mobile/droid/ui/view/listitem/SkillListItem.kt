/*
 * A list row that inflates the selectable_item layout, or reuses a recycled row through its tag,
 * and sets only the name text to the skill's name.
 */
package net.symetra.mobile.droid.ui.view.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.ui.adapter.holders.SelectableItemViewHolder
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem

/**
 * A skill row of the new job request's skill list, shown by name.
 */
class SkillListItem(val spSkill: SpSkill) : ListItem<SelectableItemViewHolder>() {

    override fun getView(context: Context, position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // A new row gets a holder stored in its tag, and a recycled row reads that holder back.
        // Every row writes the name again, so recycled rows never keep an old skill's name.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.selectable_item, parent, false)
            holder = SelectableItemViewHolder(view)
            view!!.tag = holder
        } else {
            holder = view.tag as SelectableItemViewHolder
        }

        holder.name.text = spSkill.name

        return view
    }
}
