/*
 * Draws a centered horizontal row of round dots and keeps one of them dark gray to mark a
 * ViewPager's current page. setUpIndicator moves the page listener to the new pager, rebuilds the
 * dots from the given count and paints the pager's current item, and after that each page
 * selection repaints the dots through select.
 */
package com.melvebex.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Row of dots, one per page, with the dot of the current page highlighted.
 */
class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setUpIndicator(viewPager: ViewPager?, count: Int) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        removeAllViews()
        // Each dot is size pixels square with half of size as margin on each side, so neighbouring
        // dots sit one full size apart; at 20 px that gives 20 px dots with centers 40 px apart.
        val size = resources.getDimensionPixelSize(R.dimen.size_10dp)
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
        viewPager?.addOnPageChangeListener(pageListener)
        select(viewPager?.currentItem ?: 0)
    }

    /**
     * Paints the dot at position dark gray and every other dot light gray; a position outside 0
     * until childCount leaves all of them light, and a null pager gives position 0.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
        }
    }
}
