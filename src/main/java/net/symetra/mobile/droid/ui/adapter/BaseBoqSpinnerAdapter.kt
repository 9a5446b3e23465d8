/*
 * Adapts a list for a Spinner with an extra hint row at position 0. Counts, item lookups and
 * positions are shifted by one around it, and row 0 is disabled. Closed and dropdown views both go
 * through startViewSetup, which reuses or inflates a row, sets its text from getItemText and
 * applies textColor. For example, items [A, B] give a count of 3: row 0 shows the hint, getItem(2)
 * is B and getPosition(B) is 2.
 */
package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.annotation.IntDef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.ui.adapter.holders.BoqSpinnerListItemViewHolder

open class BaseBoqSpinnerAdapter<T>(
    context: Context,
    items: List<T>,
    var textColor: Int,
    protected val hint: String
) : ArrayAdapter<T>(context, 0, items) {

    companion object {
        protected const val CLOSED = 0
        protected const val DROPDOWN = 1
    }

    private val mInflater = LayoutInflater.from(context)
    open fun updateTextColor(mTextColor: Int) {
        // Runs on the main dispatcher because notifyDataSetChanged redraws the spinner, so the new
        // colour appears when this coroutine runs rather than when the call returns.
        CoroutineScope(Dispatchers.Main).launch {
            textColor = mTextColor
            notifyDataSetChanged()
        }
    }

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return startViewSetup(position, convertView, parent, CLOSED)
    }

    final override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return startViewSetup(position, convertView, parent, DROPDOWN)
    }

    private fun startViewSetup(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
            @ViewType
            viewType: Int
    ): View {

        val view: View
        val holder: BoqSpinnerListItemViewHolder

        if (convertView == null) {
            view = mInflater.inflate(R.layout.boq_spinner_list_item, parent, false)
            holder = BoqSpinnerListItemViewHolder(view)
        } else {
            view = convertView
            // A recycled view must carry its BoqSpinnerListItemViewHolder as its tag; this cast
            // relies on that.
            holder = convertView.tag as BoqSpinnerListItemViewHolder
        }

        val item = getItem(position)

        holder.textView.text = getItemText(position, item, viewType)
        // A value of 0 means no colour was given, so the layout's own text colour is kept.
        if (textColor != 0) {
            holder.textView.setTextColor(textColor)
            holder.textView.setHintTextColor(textColor)
        }

        return view
    }

    /**
     * Subclasses can override this to format by viewType; the default shows the hint for a null
     * item, as on the hint row.
     */
    open fun getItemText(position: Int, item: T?, @ViewType viewType: Int): String {
        return item?.toString() ?: hint
    }

    override fun getItem(position: Int): T? {
        return if (position == 0) null else super.getItem(position - 1)
    }

    @IntDef
    protected annotation class ViewType

    override fun getCount(): Int {
        return super.getCount() + 1 // Adding one for the hint item.
    }

    override fun getPosition(item: T?): Int {
        return if (item != null) super.getPosition(item) + 1 else 0
    }

    override fun isEnabled(position: Int) = position > 0
}
