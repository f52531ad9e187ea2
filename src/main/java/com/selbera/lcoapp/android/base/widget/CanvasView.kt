/*
 * Free-hand drawing view: touch events extend one Path, and onDraw strokes it in red, 10px wide,
 * with round joins and caps. flag turns true on the first touch, and clear empties the path.
 */
package com.selbera.lcoapp.android.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
class CanvasView constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val mPaint = Paint()
    private val mPath = Path()
    /**
     * Holds the most recent canvas passed to onDraw, and reading it before the first draw throws
     * because it is lateinit.
     */
    lateinit var canvas: Canvas

    internal var mTextPaint: TextPaint? = null
    internal var context: Context? = null
    var flag: Boolean = false

    init {
        mPaint.color = Color.RED
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = 10f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(mPath, mPaint)
        super.onDraw(canvas)
        this.canvas = canvas
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        flag = true
        when (event.action) {
            // moveTo starts a new subpath on each press, so separate strokes are not joined by a
            // line.
            MotionEvent.ACTION_DOWN -> { mPath.moveTo(event.x, event.y) }
            MotionEvent.ACTION_MOVE -> {
                mPath.lineTo(event.x, event.y)
                invalidate()
            }
        }
        // Returning true claims the gesture, so ACTION_MOVE events keep arriving.
        return true
    }

    fun clear() {
        mPath.reset()
        invalidate()
    }
}
