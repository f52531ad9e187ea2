/*
 * Bottom-anchored filter dialog for the modified-customer report: the user picks an update status
 * and a from/to date range. onCreate sets both dates to today, fills the status spinner from a
 * string array, and connects both date fields to one shared DatePickerAlertDialog. Search
 * validates the range and, if it passes, sends the status, both dates and isReset=false to the
 * callback. Clear resets everything to today and sends isReset=true. filterReportListener must be
 * set before either button is pressed, or the choice is lost.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.utils.validation
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.modified_customer_dialog.*
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
class ModifiedCustomerReportFilterDialog(context: Context) : AlertDialog(context) {

    companion object {
        /**
         * Spinner entry that means no status filter; it is stored as an empty string.
         */
        private const val ALL_STATUS = "ALL STATUS"
    }

    /**
     * An empty string here means all statuses were chosen.
     */
    private var selectedStatus: String? = null
    private var filterListener: (
        (
        selectedStatus: String, fromTime: String, toTime: String, isReset: Boolean
    ) -> Unit
    )? = null

    /**
     * One picker using the dd-MM-yyyy pattern serves both date fields; it is built the first time
     * it is touched.
     */
    private val datePickerAlertDialog: DatePickerAlertDialog by lazy {
        DatePickerAlertDialog(context, "dd-MM-yyyy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background and gravity are set before super.onCreate and the content view.
        // Only the layout's own background then shows, pinned to the bottom of the screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.modified_customer_dialog)

        val statusFilterList =
            context.resources.getStringArray(R.array.spinner_modifiedCustomer_status).toMutableList()

        textViewFromTime?.text = getCurrentDate()

        textViewToTime?.text = getCurrentDate()

        spinnerStatus.adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item, statusFilterList
        )

        // ALL_STATUS is turned into an empty string, so the callback gets no status filter.
        spinnerStatus?.onItemSelectedListener = SpinnerListener<String> { status ->
            selectedStatus = if (status == ALL_STATUS) {
                ""
            } else {
                status
            }
        }

        textViewFromTime?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(textViewFromTime)
        }

        textViewToTime?.setOnClickListener {
            // The current from-date text, run through format with the same pattern, is passed as
            // the picker's second argument.
            textViewFromTime?.text.toString().format("dd-MM-yyyy")
                .run { datePickerAlertDialog.showDatePicker(textViewToTime, this) }
        }

        btnSearch.setOnClickListener {
            try {
                val fromDate = textViewFromTime?.text.toString()
                val toDate = textViewToTime?.text.toString()
                // validation either returns a result or throws ValidationException, whose message
                // is toasted below. The dialog closes only when it returns true.
                if (validation(fromDate, toDate)) {
                    filterListener?.invoke(
                        selectedStatus.toString(),
                        textViewFromTime?.text.toString(),
                        textViewToTime?.text.toString(),
                        false
                    )
                    // The picker is closed first so it does not stay on screen after the filter
                    // dialog goes away.
                    datePickerAlertDialog.dismiss()
                    dismiss()
                }
            } catch (e: ValidationException) {
                context.toast(e.errorMes)
            }

        }

        btnClear.setOnClickListener {
            // Index 0 is the first entry of the status array.
            spinnerStatus.setSelection(0)
            textViewFromTime?.text = getCurrentDate()
            // Each date view's tag is reset along with its text, so both hold today's date.
            textViewFromTime?.tag = getCurrentDate()
            textViewToTime?.text = getCurrentDate()
            textViewToTime?.tag = getCurrentDate()
            // A reset sends an empty status, today for both dates, and isReset=true.
            filterListener?.invoke("", getCurrentDate(), getCurrentDate(), true)
            datePickerAlertDialog.dismiss()
            dismiss()
            dismiss()
        }

        // Every way of dismissing, including back and outside taps, also closes the picker.
        setOnDismissListener {
            datePickerAlertDialog.dismiss()
        }
    }

    /**
     * Replaces any earlier callback; set it before the buttons can be pressed.
     */
    fun filterReportListener(
        statusListener:
            ((
            selectedStatus: String, fromTime: String, toTime: String, isReset: Boolean
        ) -> Unit)

    ) {
        filterListener = statusListener
    }

    /**
     * Uses the same dd-MM-yyyy pattern as the picker, so the text views always hold one consistent
     * format.
     */
    private fun getCurrentDate(): String {
        val current = Calendar.getInstance().time
        return current.format("dd-MM-yyyy")
    }

}
