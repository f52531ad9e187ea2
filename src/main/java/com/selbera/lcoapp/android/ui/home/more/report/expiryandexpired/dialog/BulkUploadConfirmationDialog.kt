/*
 * Shows a two-button confirmation for a bulk report upload. The caller passes the upload action to
 * uploadBulkReport. Confirm runs that action and then closes the dialog, while cancel only closes
 * it.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.selbera.lcoapp.android.R

class BulkUploadConfirmationDialog(context: Context) : AlertDialog(context) {

    /**
     * Stays null until uploadBulkReport is called; without it, confirm only dismisses.
     */
    private var uploadListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirmation)

        findViewById<TextView>(R.id.textViewSelectedPlan)?.text = context.getString(R.string.bulkUploadDialogTitle)

        findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            uploadListener?.invoke()
            dismiss()
        }
        findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
    }

    fun uploadBulkReport(listener: () -> Unit){
        uploadListener = listener
    }
}
