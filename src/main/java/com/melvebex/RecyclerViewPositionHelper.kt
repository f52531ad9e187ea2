package com.melvebex

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds adapter positions of visible items for any layout manager that lays children out in order.
 */
class RecyclerViewPositionHelper(private val recyclerView: RecyclerView) {

    companion object {
        @JvmStatic
        fun createHelper(recyclerView: RecyclerView) = RecyclerViewPositionHelper(recyclerView)
    }

    /**
     * The position of the first child at least partly on screen, or NO_POSITION.
     */
    fun findFirstVisibleItemPosition(): Int {
        val manager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val helper = if (manager.canScrollVertically()) OrientationHelper.createVerticalHelper(manager)
        else OrientationHelper.createHorizontalHelper(manager)
        for (i in 0 until manager.childCount) {
            val child = manager.getChildAt(i) ?: continue
            if (helper.getDecoratedStart(child) < helper.endAfterPadding && helper.getDecoratedEnd(child) > helper.startAfterPadding) {
                return manager.getPosition(child)
            }
        }
        return RecyclerView.NO_POSITION
    }
}
