/*
 * Sets the view's outline to the bounds of its background drawable, and with no view or background
 * the rect stays empty.
 */
package com.selbera.lcoapp.android.base.widget

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class ShadowOutLineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        val rect = Rect()
        view?.background?.copyBounds(rect)
        outline?.setRect(rect)
    }

}
