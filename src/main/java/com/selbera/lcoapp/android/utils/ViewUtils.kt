package com.selbera.lcoapp.android.utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R

/** Runs the action on a click unless the previous accepted click was less than intervalMs ago. */
fun View.avoidMultipleClick(intervalMs: Long = 1000, action: (View?) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            action(it)
        }
    }
}

/** Tints a filter button to show whether a filter is applied. */
fun filterButtonColorChange(colorContext: Context, check: Boolean, floatingActionButton: FloatingActionButton?) {
    floatingActionButton?.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(colorContext, if (check) R.color.filterOn else R.color.filterOff))
}

@JvmName("filterButtonColorChangeOf")
fun Context.filterButtonColorChange(check: Boolean, floatingActionButton: FloatingActionButton?) =
    filterButtonColorChange(this, check, floatingActionButton)

/** Starts (or stops) fading the view in and out, one way per duration. */
fun manageBlinkEffect(view: View?, duration: Long, enable: Boolean) {
    if (!enable) return view?.clearAnimation() ?: Unit
    view?.startAnimation(AlphaAnimation(1f, 0f).apply {
        this.duration = duration
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

@JvmName("manageBlinkEffectOf")
fun View.manageBlinkEffect(duration: Long, enable: Boolean) = manageBlinkEffect(this, duration, enable)

/** Empties the app's cache directory. */
fun clearCache(context: Context?) {
    context?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
}

@JvmName("clearCacheOf")
fun Context.clearCache() = clearCache(this)
