/*
 * Draws a circular count badge near the top-right of its bounds, with the count centred in white
 * text. The paints are built once from the context. setCount stores the text, decides whether the
 * badge is visible and requests a redraw, and draw reads that state on each pass.
 */
package com.selbera.lcoapp.android.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.selbera.lcoapp.android.R

class BadgeDrawable(context: Context): Drawable() {

    private var mBadgePaint: Paint? = null
    private var mBadgeRingPaint: Paint? = null
    private var mTextPaint: Paint? = null
    private var mCount = ""
    /**
     * Stays false until setCount gets a value other than "0", and draw returns early while it is
     * false.
     */
    private var mWillDraw = false
    private var mTxtRect: Rect = Rect()

    init {
        val r = context.resources
        val defaultTextSize = r.getDimension(R.dimen.font_12sp)
        mBadgePaint = Paint()
        mBadgePaint?.color = Color.RED
        mBadgePaint?.isAntiAlias = true
        mBadgePaint?.style = Paint.Style.FILL

        mBadgeRingPaint = Paint()
        mBadgeRingPaint?.color = ContextCompat.getColor(context.applicationContext, R.color.red)
        mBadgeRingPaint?.isAntiAlias = true
        mBadgeRingPaint?.style = Paint.Style.FILL

        mTextPaint = Paint()
        mTextPaint?.color = Color.WHITE
        mTextPaint?.typeface = Typeface.DEFAULT
        mTextPaint?.textSize = defaultTextSize
        mTextPaint?.isAntiAlias = true
        mTextPaint?.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!mWillDraw)
            return

        val bounds = bounds

        val width = bounds.right - bounds.left.toFloat()
        val height = bounds.bottom - bounds.top.toFloat()

        // Position the badge in the top-right quadrant of the icon.
        val radius = Math.max(width, height) / 2 /2
        val centerX = width - radius - 1  + 5f
        val centerY = radius - 5f

        // The ring circle is 2px larger than the fill and is drawn first, so the fill covers all
        // of it except a 2px border.
        canvas.drawCircle(centerX, centerY, radius + 7.5.toFloat(), mBadgeRingPaint!!)
        canvas.drawCircle(centerX, centerY, radius + 5.5.toFloat(), mBadgePaint!!)

        // The text is measured so it can be shifted down by half its height. drawText takes a
        // baseline, so this roughly centres the text on centerY, while CENTER alignment handles x.
        mTextPaint!!.getTextBounds(mCount, 0, mCount.length, mTxtRect)
        val textHeight = (mTxtRect.bottom - mTxtRect.top).toFloat()
        val textY = centerY + textHeight / 2.0f
        canvas.drawText(
            mCount,
            centerX,
            textY,
            mTextPaint!!
        )
    }

    override fun setAlpha(alpha: Int) {
        TODO("not implemented")
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        TODO("not implemented")
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    fun setCount(count: String) {
        mCount = count
        // Only the exact string "0" hides the badge, so an empty string still draws the circles.
        mWillDraw = !count.equals("0", true)
        invalidateSelf()
    }
}
