package com.selveria.componentsocial.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid: edge on the left and right of the grid, horizontal between columns,
 * vertical below each row. Full-span items (headers, footers) get none.
 */
class GridInsetDecoration(
    private val spanCount: Int = 2,
    private val edge: Int = 40,
    private val vertical: Int = 36,
    private val horizontal: Int = 20
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val manager = parent.layoutManager as? GridLayoutManager
        val spans = manager?.spanCount ?: spanCount
        if (params.spanSize >= spans) return
        val column = params.spanIndex
        // Each cell gives up the same width: (2 * edge + (spans - 1) * horizontal) / spans.
        val share = (2 * edge + (spans - 1) * horizontal) / spans
        outRect.left = edge + column * (horizontal - share)
        outRect.right = share - outRect.left
        outRect.bottom = vertical
    }
}
