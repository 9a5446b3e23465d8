package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.IntDef
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.ui.adapter.holders.IdNameBaseViewHolder

/**
 * Adapter class for (android.widget) Views that show several items in a list,
 * one item at a time. The easiest way to use such a view is to call [android.widget.AdapterView.setAdapter].
 *
 * @param context The context associated with this ArrayAdapter. [.getContext] will
 * return this.
 * @param items The items to be represented in this ArrayAdapter.
 */
open class IdNameBaseArrayAdapter <T : IdNameBaseModel> (context: Context, items: List<T>) : ArrayAdapter<T>(context, 0, items) {

    /**
     * Lets lint check that setUpView only receives CLOSED or DROPDOWN.
     */
    @IntDef(CLOSED, DROPDOWN)
    annotation class ViewType
    /**
     * One field is shared by every row and reassigned on each setUpView call, so it only refers to
     * the current row during that call.
     */
    private lateinit var holder: IdNameBaseViewHolder

    /**
     * Called to get the View upon initial creation
     *
     * @param position The position of the item within the adapter's data set
     * of the item whose view we want.
     * @param convertView A recycled ViewHolder to be inflated, it is null when this View is getting created
     * @param parent The parent that this view will eventually be attached to
     *
     * @return The [View] corresponding to the data at the specified position.
     */
    final override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Final so subclasses change rows only through customizeClosedView and
        // customizeDropdownView.
        return setUpView(position, convertView, parent, CLOSED)
    }

    /**
     * Called to get the early View to be used in the Dropdown View
     *
     * @param position The position of the item within the adapter's data set
     * of the item whose view we want.
     * @param convertView A recycled ViewHolder to be inflated, it is null when this View is getting created
     * @param parent The parent that this view will eventually be attached to
     *
     * @return The [View] corresponding to the data at the specified position.
     */
    final override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return setUpView(position, convertView, parent, DROPDOWN)
    }

    /**
     * Gets a new View if one doesn't already exists and inflates it
     * Gets the item from the [IdNameBaseModel] that corresponds to the given position and sets the values for this ViewHolder
     * Calls custom closed & dropdown view methods
     *
     * @param position The position this View (or parent) will show
     * @param convertView A recycled ViewHolder to be inflated, it is null when this View is getting created
     * @param parent The parent of this View
     * @param type Indicator for which Dropdown menu type should be modeled
     *
     * @return A fully inflated View to add to (or modify) in each extension of this class
     */
    private fun setUpView(position: Int, convertView: View?, parent: ViewGroup, @ViewType type: Int): View {
        notifyDataSetChanged()

        // A new view gets its holder stored in its tag. A recycled view already carries one, so
        // sub-views are looked up only once.
        val convertViewWithRecycler: View = convertView ?: inflateView(parent).also { holder = makeHolder(it); it.tag = holder }
        // A convertView whose tag is not an IdNameBaseViewHolder fails this cast, so only views
        // made by this adapter may be passed back in.
        holder = convertViewWithRecycler.tag as IdNameBaseViewHolder;
        // A null item fails here with the position in the message, instead of failing later on
        // item.name.
        val item: T = getItem(position) ?: throw NullPointerException("IdNameBaseAdapter: getItem($position) returned null!")
        holder.name.text = item.name

        // The name is already set above. The hooks only add per-type changes, and any other type
        // value gets none.
        when (type) {
            CLOSED -> customizeClosedView(item, position, holder)
            DROPDOWN -> customizeDropdownView(item, position, holder)
        }

        return convertViewWithRecycler
    }

    /**
     * To be overridden so you can work with a value specific to your implementation of [T]
     *
     * @param item is an [IdNameBaseModel] with an Integer id and String name, for you to use
     * @param position The position of this view, which you can use yourself
     * @param holder Already initiated and made view holder, for you to modify
     *
     */
    open fun customizeClosedView(item: T, position: Int, holder: IdNameBaseViewHolder) {}

    /**
     * To be overridden so you can work with a value specific to your implementation of [T]
     *
     * @param item is an [IdNameBaseModel] with an Integer id and String name, for you to use
     * @param position The position of this view, which you can use yourself
     * @param holder Already initiated and made view holder, for you to modify
     *
     */
    open fun customizeDropdownView(item: T, position: Int, holder: IdNameBaseViewHolder) {}

    /**
     * Which holder to use
     */
    private fun makeHolder(itemView: View): IdNameBaseViewHolder {
        return IdNameBaseViewHolder(itemView)
    }

    /**
     * Inflates the default item view
     */
    private fun inflateView(parent: ViewGroup): View {
        // Both view methods inflate this layout, so the layout resource given to ArrayAdapter's
        // constructor is never used.
        return LayoutInflater.from(context).inflate(R.layout.id_name_base_item_view, parent, false)
    }

    companion object {
        /**
         * These values only need to differ from each other.
         */
        const val CLOSED = 1
        const val DROPDOWN: Int = 2
    }
}
