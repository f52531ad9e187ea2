/*
 * Shows a bottom-anchored filter dialog for choosing a sub-user status and a from/to date range,
 * then reports the choice through a single callback. Search checks the dates with dateValidation
 * and closes only if they pass. Clear resets every control to today and the first status, then
 * reports with resetFlag true. Both date fields share one lazily built picker, which is closed
 * whenever this dialog closes.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.utils.dateValidation
import com.selbera.lcoapp.android.utils.currentDate
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast
import java.util.Date

class SubUserFilterDialog(context: Context) : AlertDialog(context) {
    /**
     * Both paths pass 1 as the first argument. The status is "" when all statuses are chosen or on
     * clear, and resetFlag is true only on clear.
     */
    private var searchFilterClickListener: ((fromId: Int, fromTime: String, toTime: String, status: String, resetFlag: Boolean) -> Unit)? = null
    private var selectedItem: String? = null
    /**
     * Built on first use and shared by both date fields, so only one picker exists at a time.
     */
    private val datePickerAlertDialog by lazy { DatePickerAlertDialog(context, "dd-MM-yyyy") }
    val date = Date().format("dd-MM-yyyy")

    companion object {
        // A spinner selection equal to this text is sent as an empty status.
        const val ALL_STATUS = "ALL STATUS"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The transparent background and bottom gravity are set on the window before the content
        // view is inflated.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subuser_alert_dialog)
        // Both fields start at today, so an untouched search covers a single day.
        findViewById<TextView>(R.id.textViewFromTime)?.text = currentDate
        findViewById<TextView>(R.id.textViewToTime)?.text = currentDate
        // Position 0 of this resource array is what Clear selects again.
        val stringArray = context.resources.getStringArray(R.array.subuser_spinner_status);
        val arrayList = stringArray.toMutableList()
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, arrayList)
        findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.adapter = adapter

        findViewById<TextView>(R.id.textViewFromTime)?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(findViewById<TextView>(R.id.textViewFromTime)!!)
        }
        findViewById<TextView>(R.id.textViewToTime)?.setOnClickListener {
            // The To picker also gets the From field's current text as a second argument.
            val s = findViewById<TextView>(R.id.textViewFromTime)?.text.toString()
            datePickerAlertDialog.showDatePicker(findViewById<TextView>(R.id.textViewToTime)!!, s.format("dd-MM-yyyy"))
        }
        findViewById<Button>(R.id.btnSearch)?.setOnClickListener {
            filterInvoke(false)
        }
        findViewById<Button>(R.id.btnClear)?.setOnClickListener {
            filterInvoke(true)
        }
        // This covers every way the dialog closes, so a picker left open doesn't outlive it.
        setOnDismissListener {
            datePickerAlertDialog.dismiss()
        }
    }

    private fun filterInvoke(clear: Boolean) {
        // Clear skips date validation and always reports today for both ends with an empty status,
        // even if the user had changed the fields.
        if (clear) {
            selectedItem = ""
            findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.setSelection(0)
            findViewById<TextView>(R.id.textViewFromTime)?.text = currentDate
            findViewById<TextView>(R.id.textViewFromTime)?.tag = currentDate
            findViewById<TextView>(R.id.textViewToTime)?.text = currentDate
            findViewById<TextView>(R.id.textViewToTime)?.tag = currentDate
            searchFilterClickListener?.invoke(1,
                    currentDate,
                    currentDate,
                    selectedItem ?: "",
                    true)
            datePickerAlertDialog.dismiss()
            dismiss()
            return
        }
        // For example, "ALL STATUS" becomes "", while any other item is sent as its own text.
        selectedItem = if (findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.selectedItem != ALL_STATUS)
            findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.selectedItem.toString() else ""
        try {
            // If validation returns false, the dialog stays open with no message. If it throws
            // ValidationException, its errorMes is shown as a toast and the dialog also stays
            // open.
            if (dateValidation(findViewById<TextView>(R.id.textViewFromTime)?.text.toString(), findViewById<TextView>(R.id.textViewToTime)?.text.toString())) {
                searchFilterClickListener?.invoke(1,
                        findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString(),
                        selectedItem ?: "",
                        false)
                datePickerAlertDialog.dismiss()
                dismiss()
            }
        } catch (validationException: ValidationException) {
            context.toast(validationException.errorMes)
        }
    }

    /**
     * Set this before the user taps Search or Clear. Without a listener, both buttons still close
     * the dialog, but nothing is reported.
     */
    fun setOnFilterClickListener(listener: ((fromId: Int,
                                             fromTime: String,
                                             toTime: String,
                                             status: String,
                                             resetFlag: Boolean) -> Unit)) {
        searchFilterClickListener = listener
    }
}
