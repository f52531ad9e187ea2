/*
 * Clickable text span that forwards each click to the given lambda and ignores the view.
 */
package com.selbera.lcoapp.android.base.widget

import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan (private val listener: () -> Unit): ClickableSpan() {
    override fun onClick(widget: View) {
        listener.invoke()
    }
}
