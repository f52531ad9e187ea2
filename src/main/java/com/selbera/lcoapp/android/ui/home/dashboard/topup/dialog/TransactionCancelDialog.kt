/*
 * Shows a two-button confirmation dialog built from the dialog_cancel_transaction layout. Yes only
 * closes the dialog, while No first runs the listener passed to transactionCancelListener, if one
 * was set, and then closes.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import com.selbera.lcoapp.android.R

class TransactionCancelDialog(context: Context) : AlertDialog(context) {

    /**
     * This stays null until transactionCancelListener is called, and it is read only when No is
     * clicked.
     */
    private var cancelListener: (() -> (Unit))? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_transaction)
        findViewById<Button>(R.id.buttonYes)!!.setOnClickListener { dismiss() }
        findViewById<Button>(R.id.buttonNo)!!.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
    }

    fun transactionCancelListener(listener: () -> (Unit)) {
        cancelListener = listener
    }
}
