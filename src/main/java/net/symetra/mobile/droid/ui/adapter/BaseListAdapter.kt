package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.ui.view.listitem.base.ListItem

/**
 * A ListView adapter over list items that build their own rows. Subclasses can act before a row is
 * built (preGetView) and on the built row with its holder (postGetView).
 */
open class BaseListAdapter<T : ListItem<VH>, VH : RecyclerView.ViewHolder>(
    context: Context,
    items: List<T>,
) : ArrayAdapter<T>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        preGetView(position)
        val item = getItem(position)!!
        val view = item.getView(context, position, convertView, parent)
        postGetView(item, item.holder, position, view, parent)
        return view
    }

    open fun preGetView(adapterPosition: Int) {}

    open fun postGetView(item: T, holder: VH, adapterPosition: Int, view: View, parent: ViewGroup) {}
}
