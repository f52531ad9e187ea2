/*
 * Bottom-anchored filter dialog that collects a status and a from/to date range for the STB
 * replacement report and hands them to a callback. onCreate sets both dates to today and fills the
 * status spinner from a string array. Picking the "all" entry is stored as an empty status. Both
 * date fields open one shared date picker. Search validates the range and reports the choices with
 * a false flag. Clear resets everything and reports an empty status, today twice and a true flag.
 * The callback must be registered through filterReportListener before a button is pressed, or the
 * result is dropped.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.utils.currentDate
import com.selbera.lcoapp.android.utils.dateValidation
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.layout_stbreplacement_filter.*

class StbReplacementFilterDialog(context: Context) : AlertDialog(context) {

    companion object {
        /**
         * Matches the spinner entry meaning no status filter, which is turned into an empty
         * string.
         */
        private const val ALL = "ALL STATUS"
    }

    // Stays null until the spinner reports a selection. An empty string means every status.
    private var selectedReportStatus: String? = null
    // Arguments are status, from-date, to-date and whether the call came from Clear.
    private var filterListener: ((String, String, String, Boolean) -> Unit)? = null
    // Created on the first date tap and shared by both date fields.
    private val datePickerAlertDialog: DatePickerAlertDialog by lazy {
        DatePickerAlertDialog(
            context,
            datePattern = "dd-MM-yyyy"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is styled before super.onCreate. The transparent background shows only the
        // layout's own shape, anchored at the bottom.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_stbreplacement_filter)

        textViewFromTime?.text = currentDate
        textViewToTime?.text = currentDate
        val reportStatus = context.resources.getStringArray(R.array.spinner_stbReplacement_status).toMutableList()
        spinnerReportStatus.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, reportStatus)
        spinnerReportStatus?.onItemSelectedListener = SpinnerListener<String> { item->
            selectedReportStatus = if(item == ALL) "" else item
        }

        textViewFromTime?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(textViewFromTime)
        }

        textViewToTime?.setOnClickListener {
            // The to-date picker also receives the current from-date text, put through format with
            // the same pattern.
            datePickerAlertDialog.showDatePicker(textViewToTime, textViewFromTime?.text.toString().format("dd-MM-yyyy"))
        }

        btnSearch.setOnClickListener {
            filterInvoke(false)
        }

        btnClear.setOnClickListener {
            filterInvoke(true)
        }
        // Closing this dialog in any way also closes the picker if it is open.
        setOnDismissListener{
            datePickerAlertDialog.dismiss()
        }
    }

    private fun filterInvoke(isClear: Boolean) {
        if (isClear) {
            // Selecting index 0 may fire the spinner listener, which rewrites
            // selectedReportStatus. The next line then sets it to empty regardless.
            spinnerReportStatus.setSelection(0)
            selectedReportStatus = ""
            textViewFromTime?.text = currentDate
            // Tags are set alongside the text. Search reads only the text.
            textViewFromTime?.tag = currentDate
            textViewToTime?.text = currentDate
            textViewToTime?.tag = currentDate
            dismiss()
            filterListener?.invoke("", currentDate, currentDate, true)
            datePickerAlertDialog.dismiss()
            dismiss()
        } else
            try {
                // If dateValidation returns false, nothing is sent and the dialog stays open. If
                // it throws ValidationException, its message is shown as a toast instead.
                if (dateValidation(
                        textViewFromTime?.text.toString(),
                        textViewToTime?.text.toString()
                    )
                ) {
                    filterListener?.invoke(
                        selectedReportStatus.toString(),
                        textViewFromTime?.text.toString(),
                        textViewToTime?.text.toString(),
                        false
                    )
                    datePickerAlertDialog.dismiss()
                    dismiss()
                }
            } catch (validationException: ValidationException) {
                context.toast(validationException.errorMes)
            }
    }

    // Only one listener is kept, and a later call replaces the earlier one.
    fun filterReportListener(statusListener: (String, String, String, Boolean) -> Unit) {
        filterListener = statusListener
    }
}
