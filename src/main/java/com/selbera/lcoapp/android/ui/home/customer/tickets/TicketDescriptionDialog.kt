/*
 * Shows the description given to the constructor in a dialog whose Cancel button closes it; a null
 * description leaves the text view empty.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.selbera.lcoapp.android.R

/**
 * Shows a ticket's full description, which the list row cuts short.
 */
class TicketDescriptionDialog(context: Context, private val description: String?) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ticket_description)
        findViewById<TextView>(R.id.textViewDescription)?.text = description
        findViewById<Button>(R.id.buttonCancel)?.setOnClickListener { dismiss() }
    }
}
