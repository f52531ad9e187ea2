/*
 * Pads each RecyclerView item with one fixed inset on every side, taken from a dimension resource.
 */
package com.melvebex

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same offset on all four sides of every item.
 */
class ItemOffsetDecoration(context: Context, @DimenRes itemOffsetId: Int) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once to whole pixels at construction; later resource changes are not seen.
     */
    private val itemOffset = context.resources.getDimensionPixelSize(itemOffsetId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
