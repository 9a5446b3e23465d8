package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import net.symetra.mobile.droid.ui.adapter.holders.ButtonListViewHolder
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * The answer buttons of a button-list screen. Each button carries its ButtonListItem as its tag,
 * which the click listener reads.
 */
class ButtonListAdapterOld(
    context: Context,
    items: List<ButtonListItem>,
    private val clickListener: View.OnClickListener,
) : ArrayAdapter<ButtonListItem>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.button_list_item, parent, false)
            .also { it.tag = ButtonListViewHolder(it) }
        val holder = view.tag as ButtonListViewHolder
        val item = getItem(position)!!
        holder.the_button.text = item.text
        holder.the_button.setBackgroundResource(item.background)
        holder.the_button.tag = item
        holder.the_button.setOnClickListener(clickListener)
        return view
    }
}
