/*
 * Passes a spinner's selected item to a typed lambda by casting it to T. Clearing the selection
 * does nothing.
 */
package com.selbera.lcoapp.android.base

import android.view.View
import android.widget.AdapterView

class SpinnerListener<T>(private val listener: (T) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        listener(parent.getItemAtPosition(position) as T)
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
