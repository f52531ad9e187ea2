/*
 * Adds a fixed gap after each item of a linear RecyclerView. The gap goes on the right edge for
 * horizontal lists and on the bottom edge for vertical ones. Its size comes from a dimension
 * resource.
 */
package com.melvebex.player.core.ui.playlist

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import com.melvebex.player.core.R

class LinearOffsetItemDecoration(private val context: Context,
                                 private val orientation: Int,
                                 @DimenRes private val dimenRes: Int = R.dimen.size_10dp) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Any other orientation value leaves the offsets exactly as the superclass set them.
        when (orientation) {
            LinearLayout.HORIZONTAL -> {
                outRect.right = context.resources.getDimension(dimenRes).toInt()
            }
            LinearLayout.VERTICAL -> {
                outRect.bottom = context.resources.getDimension(dimenRes).toInt()
            }
        }
    }
}
