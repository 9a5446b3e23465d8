/*
 * Base for list rows that build their own View and keep the view holder from the latest getView
 * call.
 */
package net.symetra.mobile.droid.ui.view.listitem.base

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class ListItem<VH: RecyclerView.ViewHolder> {

    @Transient
    lateinit var holder:VH
        protected set

    abstract fun getView(context: Context, position: Int, convertView: View?, parent: ViewGroup): View
}
