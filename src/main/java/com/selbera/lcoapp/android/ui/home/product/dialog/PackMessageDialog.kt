/*
 * Shows a pack-related message from a string resource in the dialog_pack_alert layout, with an OK
 * button that dismisses the dialog. A subclass picks its message through the constructor.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.selbera.lcoapp.android.R

/**
 * A message about packs with one button that closes it.
 */
open class PackMessageDialog(context: Context, @StringRes private val message: Int) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below, or findViewById finds no views to fill.
        setContentView(R.layout.dialog_pack_alert)
        findViewById<TextView>(R.id.textViewAlertMessage).setText(message)
        findViewById<Button>(R.id.buttonAlertOk).setOnClickListener { dismiss() }
    }
}
