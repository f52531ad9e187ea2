/*
 * Shows a date picker tied to a TextView that serves as both display and storage. The chosen date
 * is written as text in datePattern, and its Calendar is kept in the view's tag to seed the next
 * opening. Only one dialog is tracked at a time.
 */
package com.selbera.lcoapp.android.base

import android.app.DatePickerDialog
import android.content.Context
import android.widget.TextView
import com.melvebex.core.extensions.format
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date

class DatePickerAlertDialog(private val context: Context, private val datePattern: String) {


    private var datePickerDialog: DatePickerDialog? = null

    fun showDatePicker(selectedDate: TextView, fromDate: Date? = null, isOnlyFuture: Boolean = false) {
        // Falls back to today when the tag holds no Calendar.
        val mCalendar = selectedDate.tag as? Calendar ?: getInstance()
        // Dismisses the earlier dialog before its reference is replaced.
        datePickerDialog?.dismiss()
        datePickerDialog = DatePickerDialog(context, { _, year, month, day ->
            val nCal = getInstance()
            nCal.set(YEAR, year)
            nCal.set(MONTH, month)
            nCal.set(DAY_OF_MONTH, day)
            selectedDate.text = nCal.time.format(datePattern)
            selectedDate.tag = nCal
        }, mCalendar[Calendar.YEAR], mCalendar[Calendar.MONTH], mCalendar[Calendar.DAY_OF_MONTH]
        )
        // isOnlyFuture wins over fromDate and sets only a minimum of now. Otherwise the maximum is
        // now, and fromDate becomes the minimum when given.
        if (isOnlyFuture) {
            datePickerDialog?.datePicker?.minDate = Date().time
        } else if (fromDate != null) {
            datePickerDialog?.datePicker?.minDate = fromDate.time
            datePickerDialog?.datePicker?.maxDate = Date().time
        } else {
            datePickerDialog?.datePicker?.maxDate = Date().time
        }
        datePickerDialog?.show()
    }

    fun dismiss() {
        datePickerDialog?.dismiss()
    }

}
