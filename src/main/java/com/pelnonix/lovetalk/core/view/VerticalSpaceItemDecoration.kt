package com.pelnonix.lovetalk.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space (in pixels) between the items of a vertical list; with includeEdge also above the
 * first item and below the last one.
 */
class VerticalSpaceItemDecoration(
    private val space: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 || includeEdge) {
            outRect.top = space
        }
        if (includeEdge && position == state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
