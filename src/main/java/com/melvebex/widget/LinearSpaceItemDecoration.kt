/*
 * Adds a fixed gap after each RecyclerView item: the dimension resource is read once as pixels,
 * then the gap goes below each item in vertical mode or to its right in horizontal mode, and any
 * other orientation value leaves the offsets as the superclass set them.
 */
package com.melvebex.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpaceItemDecoration @JvmOverloads constructor(
    context: Context,
    dimenResId: Int = R.dimen.size_1dp,
    private val orientation: Int = ORIENTATION_VERTICAL) : RecyclerView.ItemDecoration(){

    companion object {
        const val ORIENTATION_VERTICAL = 1
        const val ORIENTATION_HORIZONTAL = 2
    }

    /**
     * Holds pixels, not dp, as rounded by getDimensionPixelSize.
     */
    private val sizeInDp = context.resources.getDimensionPixelSize(dimenResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if(orientation == ORIENTATION_VERTICAL) {
            outRect.bottom = sizeInDp
        } else if(orientation == ORIENTATION_HORIZONTAL) {
            outRect.right = sizeInDp
        }
    }
}
