/*
 * Collects a free-text remark in a dialog and hands the trimmed text to the listener registered
 * with setOnYesBtnClickListener when Yes is pressed. The isCloseTicket flag picks the title and
 * decides what happens to an empty remark: it is refused with a toast, or accepted.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.selbera.lcoapp.android.R
import com.melvebex.core.extensions.toast

/**
 * Asks for the closing remark of a ticket; closing needs a non-empty remark.
 */
class CloseTicketDialog(context: Context, private val isCloseTicket: Boolean) : AlertDialog(context) {

    /**
     * Stays null until setOnYesBtnClickListener is called, and Yes then just dismisses without
     * reporting the remark.
     */
    private var yesBtnClickListener: ((description: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_ticket)
        // Lets the soft keyboard reach the remark field.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        findViewById<TextView>(R.id.textViewTitle)?.setText(
            if (isCloseTicket) R.string.customer_closeTicketTitle else R.string.ticketTitle
        )
        findViewById<Button>(R.id.buttonYes)?.setOnClickListener {
            // Surrounding spaces are cut, so a remark made only of blanks counts as empty.
            val description = findViewById<EditText>(R.id.editTextDescription)?.text.toString().trim()
            // Outside close mode, an empty remark is passed on to the listener as an empty string.
            if (isCloseTicket && description.isEmpty()) {
                context.toast(R.string.errorMsg_emptyDescription)
            } else {
                yesBtnClickListener?.invoke(description)
                dismiss()
            }
        }
        findViewById<Button>(R.id.buttonNo)?.setOnClickListener { dismiss() }
    }

    fun setOnYesBtnClickListener(listener: (description: String) -> Unit) {
        yesBtnClickListener = listener
    }
}
