package net.symetra.mobile.droid.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceDp below every item and lastItemSpaceDp below the last one, so the last item can
 * scroll clear of whatever overlaps the bottom of the list.
 */
class RecyclerViewSpaceItemDecoration(private val spaceDp: Int, private val lastItemSpaceDp: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position != RecyclerView.NO_POSITION && position == state.itemCount - 1
        val space = if (isLast) lastItemSpaceDp else spaceDp
        outRect.bottom = (space * view.resources.displayMetrics.density).toInt()
    }
}
