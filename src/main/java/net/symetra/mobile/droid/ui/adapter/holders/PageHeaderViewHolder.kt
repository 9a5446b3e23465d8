/*
 * Wraps a page header row for a RecyclerView. The binding is attached to the item view once, and
 * its title, subtitle, search box and arrow views are exposed as fields for the adapter to fill.
 * The whole header is shown or hidden through its container.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.databinding.PageHeaderBinding

open class PageHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Kept as a var so the binding object can be swapped, but the view fields below keep the views
     * read from the first binding.
     */
    internal var _binding: PageHeaderBinding = PageHeaderBinding.bind(itemView)
    val container: ConstraintLayout = _binding.pageHeader
    val title: AppCompatTextView = _binding.pageHeaderTitle
    val subTitle: AppCompatTextView = _binding.pageHeaderSubtitle
    val searchView : SearchView = _binding.searchView
    val arrowLeft : AppCompatImageView = _binding.pageHeaderBackward
    val arrowRight : AppCompatImageView = _binding.pageHeaderForward

    /**
     * Set the header visible
     */
    fun showHeader(){
        container.visibility = View.VISIBLE
    }

    /**
     * Hide the header
     */
    fun hideHeader(){
        // GONE rather than INVISIBLE, so the hidden header takes no space in the list.
        container.visibility = View.GONE
    }

    /**
     * Runs after the property initializers above, so _binding is already set when pending bindings
     * are flushed at construction.
     */
    init {
        _binding.executePendingBindings()
    }
}
