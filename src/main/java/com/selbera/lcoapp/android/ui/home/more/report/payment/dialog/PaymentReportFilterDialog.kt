/*
 * A filter dialog for the payment report that collects a bank mode, a status, a type and a from/to
 * date range. Three spinners fill in the selected fields, and a shared date picker writes the
 * chosen dates into the two date text views. Search checks the date range and then passes the
 * current choices to the registered callback. Clear resets every control to its default and passes
 * those defaults to the callback with the clear flag set. In both cases the picker is dismissed
 * along with the dialog.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.dialog

import android.R.layout.simple_spinner_dropdown_item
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
import com.selbera.lcoapp.android.utils.dateValidation
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast

class PaymentReportFilterDialog(context: Context) : AlertDialog(context) {
    /**
     * Built on first use and shared by both date fields. The format pattern matches the one
     * applied to the "to" picker's lower bound.
     */
    private val datePickerAlertDialog: DatePickerAlertDialog by lazy {
        DatePickerAlertDialog(context, "dd-MM-yyyy")
    }
    /**
     * Each selection stays null until its spinner fires its first selection. An empty string means
     * the "all" entry was chosen, so that criterion is not filtered.
     */
    private var selectedType: String? = null
    private var selectedStatus: String? = null
    private var selectedBankMode:String?=null
    /**
     * Arguments arrive in this order: bank mode, status, type, from date, to date, and the clear
     * flag. Search and Clear both call this.
     */
    private var filterListener: ((bankMode:String,status: String, type: String, fromDate: String, toDate: String, clear: Boolean) -> Unit)? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any findViewById below, or every lookup would find
        // nothing.
        setContentView(R.layout.activation_report_alertdialog)

        val listStatus =
            context.resources.getStringArray(R.array.spinner_payment_status).toMutableList()
        val listType =
            context.resources.getStringArray(R.array.spinner_payment_status_type).toMutableList()
        val listBankMode=context.resources.getStringArray(R.array.spinner_payment_bankMode).toMutableList()

        // Both ends of the range start on the current date, so an untouched Search covers a single
        // day.
        findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()
        findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()

        findViewById<AppCompatSpinner>(R.id.spinnerStatus).adapter =
            ArrayAdapter(context, simple_spinner_dropdown_item, listStatus)

        findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.onItemSelectedListener =
            SpinnerListener<String> {
                // The status list uses its own "ALL STATUS" sentinel, while the type and bank-mode
                // lists compare against "ALL". A match only counts when the item text equals the
                // constant exactly.
                selectedStatus = if (it == ALL_STATUS) "" else it
            }

        findViewById<AppCompatSpinner>(R.id.spinnerType).adapter =
            ArrayAdapter(context, simple_spinner_dropdown_item, listType)

        findViewById<AppCompatSpinner>(R.id.spinnerType)?.onItemSelectedListener =
            SpinnerListener<String> {
                selectedType = if (it == ALL) "" else it
            }

        findViewById<AppCompatSpinner>(R.id.spinnerEntityType).adapter =
            ArrayAdapter(context, simple_spinner_dropdown_item, listBankMode)

        // The bank-mode choices live in the spinner with the entity-type id.
        findViewById<AppCompatSpinner>(R.id.spinnerEntityType)?.onItemSelectedListener =
            SpinnerListener<String> {
                selectedBankMode= if (it == ALL) "" else it
            }


        findViewById<TextView>(R.id.textViewFromTime)?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(findViewById(R.id.textViewFromTime))
        }

        // The "to" picker is bounded by the currently selected "from" date
        findViewById<TextView>(R.id.textViewToTime)?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(
                findViewById(R.id.textViewToTime),
                findViewById<TextView>(R.id.textViewFromTime)?.text.toString()
                    .format("dd-MM-yyyy")
            )
        }



        findViewById<Button>(R.id.btnSearch).setOnClickListener {
            filterInvoke(false)
        }
        findViewById<Button>(R.id.btnClear).setOnClickListener {
            filterInvoke(true)
        }

        // Closing the dialog by any route also closes the date picker, so it cannot stay on screen
        // by itself.
        setOnDismissListener {
            datePickerAlertDialog.dismiss()
        }
    }



    /**
     * Clear resets the spinners to index 0 and both dates to today, then reports those defaults
     * with clear set to true. Search sends the on-screen values only after the range passes
     * dateValidation.
     */
    private fun filterInvoke(clear: Boolean) {
        if (clear) {
            findViewById<AppCompatSpinner>(R.id.spinnerType)?.setSelection(0)
            findViewById<AppCompatSpinner>(R.id.spinnerStatus)?.setSelection(0)
            findViewById<AppCompatSpinner>(R.id.spinnerEntityType)?.setSelection(0)
            selectedBankMode=""
            selectedType = ""
            selectedStatus=""

            findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()

            // Both the text and the tag of each date view are reset, so the two stay in step.
            findViewById<TextView>(R.id.textViewFromTime)?.tag = getCurrentDate()

            findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()

            findViewById<TextView>(R.id.textViewToTime)?.tag = getCurrentDate()

            // The current date is passed directly here, rather than read back from the views that
            // were just reset.
            filterListener?.invoke(
                selectedBankMode.toString(),
                selectedStatus.toString(),
                selectedType.toString(),
                getCurrentDate(),
                getCurrentDate(),
                true
            )

            datePickerAlertDialog.dismiss()
            dismiss()

        } else {
            try {
                // Validation has three outcomes. A true result sends the filter and closes the
                // dialog. A false result leaves the dialog open and sends nothing. A thrown
                // ValidationException shows its message as a toast and keeps the dialog open.
                if (dateValidation(
                        findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString()
                    )
                ) {
                    filterListener?.invoke(
                        selectedBankMode.toString(),
                        selectedStatus.toString(),
                        selectedType.toString(),
                        findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString(),
                        false
                    )
                    datePickerAlertDialog.dismiss()
                    dismiss()
                }
            } catch (e: ValidationException) {
                context.toast(e.errorMes)
            }
        }
    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one. If none is registered,
     * Search and Clear still close the dialog, but nothing is reported.
     */
    fun filterReportListener(statusListener: (bankMode:String,status: String, type: String, fromDate: String, toDate: String, clear: Boolean) -> Unit) {
        filterListener = statusListener
    }

    /**
     * These are compared against the spinner item text to detect the "all" entries, which are then
     * turned into empty strings.
     */
    companion object {
        private const val ALL = "ALL"
        private const val ALL_STATUS = "ALL STATUS"
    }

}
