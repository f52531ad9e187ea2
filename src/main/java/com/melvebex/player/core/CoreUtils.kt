/*
 * Gives percent of the screen width in whole pixels. With a width of 1080 and the default 0.3, the
 * result is 324; a null context gives 0.
 */
package com.melvebex.player.core

import android.content.Context

fun Context?.getPlayListItemWidth(percent: Float = 0.3f): Int {
    this ?: return 0
    return (resources.displayMetrics.widthPixels * percent).toInt()
}
