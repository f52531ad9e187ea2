/*
 * A dialog that collects a box type, a payment status and a from/to date range, then passes them
 * to one callback set through filterReportListener. onCreate fills the box-type spinner from
 * `list` and the status spinner from the spinner_payment_status string array. Each spinner
 * listener stores its pick in selectedBoxType or selectedStatusType, and turns the "all" entry
 * into an empty string. Search checks the dates and reports the current values with a false flag.
 * Clear resets everything to today's date and reports with a true flag. If no listener has been
 * set, either button changes nothing outside the dialog.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.utils.dateValidation
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast

class PayForBoxFilter(context: Context, var list: List<BoxTypes>) : AlertDialog(context) {
    companion object {
        /**
         * The box-type spinner listener compares the selection to this exact text, leading space
         * included, to turn it into an empty filter.
         */
        private const val ALL = " ALL BOX TYPE"
        private const val ALL_STATUS = "ALL STATUS"
    }

    /**
     * Callback arguments in order: box type, status, from date, to date, and whether the call came
     * from Clear.
     */
    private var filterListener: ((String, String, String, String, Boolean) -> Unit)? = null
    private val datePickerAlertDialog by lazy {
        DatePickerAlertDialog(context, "dd-MM-yyyy")
    }


    private var selectedBoxType = ""
    private var selectedStatusType = ""

    private val reportStatusList = context.resources.getStringArray(R.array.spinner_payment_status).toMutableList()
    private val reportBoxTypeList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay_for_box_filter)

        // Date
        findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()
        findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()
        // The ALL entry is added only when `list` has items, so an empty list gives an empty
        // spinner and selectedBoxType stays empty.
        if (list.isNotEmpty())
            reportBoxTypeList.add(0, ALL)
        list.forEach { boxType ->
            if (!boxType.idBoxTypeClass.equals(context.getString(R.string.selectBoxType), false))
                reportBoxTypeList.add(boxType.idBoxTypeClass)
        }
        findViewById<AppCompatSpinner>(R.id.spinnerReportBoxType).adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, reportBoxTypeList.toMutableList())
        findViewById<AppCompatSpinner>(R.id.spinnerReportBoxType)?.onItemSelectedListener =
            SpinnerListener<String> {
                selectedBoxType = if (it == ALL) "" else it
            }

        findViewById<AppCompatSpinner>(R.id.spinnerReportStatus).adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, reportStatusList)
        findViewById<AppCompatSpinner>(R.id.spinnerReportStatus)?.onItemSelectedListener =
            SpinnerListener<String> {
                selectedStatusType = if (it == ALL_STATUS) "" else it
            }

        findViewById<TextView>(R.id.textViewFromTime)?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(findViewById(R.id.textViewFromTime))
        }

        findViewById<TextView>(R.id.textViewToTime)?.setOnClickListener {
            // The to-date picker also receives the from-date text, run through the format
            // extension.
            datePickerAlertDialog.showDatePicker(findViewById(R.id.textViewToTime),
                findViewById<TextView>(R.id.textViewFromTime)?.text.toString().format("dd-MM-yyyy"))
        }

        findViewById<Button>(R.id.btnSearch).setOnClickListener {
            filterInvoke(false)
        }
        findViewById<Button>(R.id.btnClear).setOnClickListener {
            filterInvoke(true)
        }

        // Closing this dialog also closes the date picker, so the picker does not stay on screen
        // by itself.
        setOnDismissListener {
            datePickerAlertDialog.dismiss()
        }
    }

    /**
     * isClear = true resets the views and reports today's dates. isClear = false reports what the
     * user picked, but only after the dates pass validation.
     */
    private fun filterInvoke(isClear: Boolean) {
        if (isClear) {
            findViewById<AppCompatSpinner>(R.id.spinnerReportStatus)?.setSelection(0)
            findViewById<AppCompatSpinner>(R.id.spinnerReportBoxType)?.setSelection(0)
            findViewById<TextView>(R.id.textViewFromTime)?.tag = getCurrentDate()
            findViewById<TextView>(R.id.textViewToTime)?.tag = getCurrentDate()
            selectedBoxType = ""
            selectedStatusType = ""
            findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()
            findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()
            // On Clear, the callback always receives empty box type and status, today for both
            // dates, and true.
            filterListener?.invoke(selectedBoxType,
                selectedStatusType,
                getCurrentDate(),
                getCurrentDate(),
                true)
            datePickerAlertDialog.dismiss()
            dismiss()
        } else {
            try {
                // The callback and both dismissals run only when dateValidation returns true. A
                // false result leaves the dialog open with no message. A ValidationException shows
                // its errorMes as a toast, and the dialog stays open.
                if (dateValidation(findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString())) {
                    filterListener?.invoke(selectedBoxType,
                        selectedStatusType,
                        findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString(),
                        false)
                    datePickerAlertDialog.dismiss()
                    dismiss()
                }
            } catch (de: ValidationException) {
                context.toast(de.errorMes)
            }
        }
    }

    /**
     * Sets the listener that receives the selected filter values.
     */
    fun filterReportListener(statusListener: (String, String, String, String, Boolean) -> Unit) {
        // A second call replaces the earlier listener; only one is kept.
        this.filterListener = statusListener
    }
}
