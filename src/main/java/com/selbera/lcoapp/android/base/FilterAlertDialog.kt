/*
 * Shows a bottom-anchored dialog where the user picks a from-date and a to-date, both prefilled
 * with today, and reports them to one registered callback. Tapping either date field opens a
 * shared DatePickerAlertDialog, and the to-date picker also receives the current from-date. Search
 * validates the pair and passes the two dates with false. Clear resets both fields to today and
 * passes today twice with true. The callback has to be set through setOnFilterClickListener before
 * the buttons are tapped, or neither button closes the dialog.
 */
package com.selbera.lcoapp.android.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.selbera.lcoapp.android.utils.validation
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast

class FilterAlertDialog(context: Context) : AlertDialog(context) {

    /**
     * Receives the from-date text, the to-date text, and a flag that is true only for Clear. While
     * this is null, Search and Clear still run their checks and resets but close nothing.
     */
    private var searchFilterClickListener: ((String, String, Boolean) -> Unit)? = null

    /**
     * Created on first use and then reused for both date fields, always with the dd-MM-yyyy
     * pattern.
     */
    private val datePickerAlertDialog: DatePickerAlertDialog by lazy {
        DatePickerAlertDialog(context, "dd-MM-yyyy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transparent window background and bottom gravity leave only the layout's own drawing
        // visible, placed at the bottom of the screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ticket_alert_dialog)
        findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()
        findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()
        findViewById<Button>(R.id.btnSearch)?.setOnClickListener {
            try {
                val fromDate = findViewById<TextView>(R.id.textViewFromTime)?.text.toString()
                val toDate = findViewById<TextView>(R.id.textViewToTime)?.text.toString()
                // validation can throw ValidationException, which the catch below shows as a
                // toast. A plain false return leaves the dialog open with no message.
                if (validation(fromDate, toDate)) {
                    searchFilterClickListener?.let { it1 ->
                        it1(
                            findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                            findViewById<TextView>(R.id.textViewToTime)?.text.toString(),
                            false
                        )
                        // The picker is closed too, so it does not stay on screen after this
                        // dialog goes away.
                        datePickerAlertDialog.dismiss()
                        dismiss()
                    }
                }
            } catch (validationException: ValidationException) {
                context.toast(validationException.errorMes)
            }
        }
        findViewById<Button>(R.id.btnClear)?.setOnClickListener {
            findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()
            // The tags are reset along with the text, so both fields hold today in both places
            // after a clear.
            findViewById<TextView>(R.id.textViewFromTime)?.tag = getCurrentDate()
            findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()
            findViewById<TextView>(R.id.textViewToTime)?.tag = getCurrentDate()
            // The true flag lets the caller tell a reset apart from a search, even though both
            // send dates.
            searchFilterClickListener?.let { it1 ->
                it1(getCurrentDate(), getCurrentDate(), true)
                datePickerAlertDialog.dismiss()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.textViewFromTime)?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(findViewById(R.id.textViewFromTime)!!)
        }
        findViewById<TextView>(R.id.textViewToTime)?.setOnClickListener {
            // The from-date is read at tap time, so the to-date picker sees any date just chosen
            // for the from field.
            val fromTime = findViewById<TextView>(R.id.textViewFromTime)?.text.toString()
            datePickerAlertDialog.showDatePicker(
                findViewById(R.id.textViewToTime)!!,
                format(fromTime, "dd-MM-yyyy")
            )
        }
    }

    fun setOnFilterClickListener(listener: (String, String, Boolean) -> Unit) {
        searchFilterClickListener = listener
    }
}
