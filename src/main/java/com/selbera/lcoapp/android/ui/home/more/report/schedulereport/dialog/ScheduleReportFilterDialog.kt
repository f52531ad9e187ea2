package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.utils.dateValidation
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast

/**
 * Filter alert dialog to filter schedule reports on base of status and date range selection
 * @param context of activity
 */
class ScheduleReportFilterDialog(context: Context) : AlertDialog(context) {
    /**
     * The arguments are status, from date, to date and an isClear flag. Status is empty for "all
     * statuses", and isClear is true only when the clear button is used.
     */
    private var filterListener: ((String, String, String, Boolean) -> Unit)? = null
    /**
     * The picker is created on first access, which may be the dismiss listener.
     */
    private val datePickerAlertDialog: DatePickerAlertDialog by lazy { DatePickerAlertDialog(context, "dd-MM-yyyy") }
    private var selectedReportStatus: String? = null

    /**
     * sets up the status spinner and date range items
     * @param savedInstanceState saved state of the dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_stbreplacement_filter)

        /* default date range is the current date */
        findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()

        findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()

        /* status selection spinner, "ALL STATUS" maps to an empty status */

        val spinnerStatusItems = context.resources.getStringArray(R.array.spinner_schedule_status).toMutableList()

        findViewById<AppCompatSpinner>(R.id.spinnerReportStatus)?.adapter =
            ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerStatusItems
            )

        findViewById<AppCompatSpinner>(R.id.spinnerReportStatus)?.apply {
            onItemSelectedListener = SpinnerListener<String> { selectedItem ->
                selectedReportStatus = when (selectedItem) {
                    // This works only if the text matches the entry in spinner_schedule_status
                    // exactly. Otherwise "ALL STATUS" is passed on as a literal status instead of
                    // an empty one.
                    Companion.ALL -> {
                        ""
                    }
                    else -> {
                        selectedItem
                    }
                }
            }
        }

        findViewById<TextView>(R.id.textViewFromTime)?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(findViewById(R.id.textViewFromTime)!!)
        }

        findViewById<TextView>(R.id.textViewToTime)?.setOnClickListener {
            // The from-date text is passed as the second argument, in the same dd-MM-yyyy pattern,
            // so the to-date picker is tied to the chosen start date.
            datePickerAlertDialog.showDatePicker(
                findViewById(R.id.textViewToTime)!!,
                findViewById<TextView>(R.id.textViewFromTime)?.text.toString().format("dd-MM-yyyy")
            )
        }

        findViewById<Button>(R.id.btnSearch)?.apply {
            setOnClickListener {
                filterInvoke(false)
            }
        }

        findViewById<Button>(R.id.btnClear)?.apply {
            setOnClickListener {
                filterInvoke(true)
            }
        }

        /* dismiss the date picker dialog along with this dialog */
        this.setOnDismissListener {
            datePickerAlertDialog.dismiss()
        }
    }

    /**
     * filter schedule reports on base of status, date range selection
     * @param isClear true when user clicks on clear button,
     * false when user clicks on search button
     */
    private fun filterInvoke(isClear: Boolean) {
        /* select default option after calling clear button */
        if (isClear) {
            // Clearing resets both the text and the tag of each date field to today. The listener
            // then gets an empty status and a one-day range, with isClear set to true.
            findViewById<AppCompatSpinner>(R.id.spinnerReportStatus)?.setSelection(0)
            selectedReportStatus = ""
            findViewById<TextView>(R.id.textViewFromTime)?.text = getCurrentDate()
            findViewById<TextView>(R.id.textViewFromTime)?.tag = getCurrentDate()
            findViewById<TextView>(R.id.textViewToTime)?.text = getCurrentDate()
            findViewById<TextView>(R.id.textViewToTime)?.tag = getCurrentDate()
            filterListener?.invoke("", getCurrentDate(), getCurrentDate(), true)
            datePickerAlertDialog.dismiss()
            dismiss()
            dismiss()
        } else {
            try {
                // When dateValidation returns false nothing happens and the dialog stays open.
                // When it throws ValidationException, its message is toasted and the dialog also
                // stays open.
                if (dateValidation(
                        findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString()
                    )
                ) {
                    /* for searching records based on filter criteria */
                    filterListener?.invoke(
                        selectedReportStatus.toString(),
                        findViewById<TextView>(R.id.textViewFromTime)?.text.toString(),
                        findViewById<TextView>(R.id.textViewToTime)?.text.toString(),
                        false
                    )
                    datePickerAlertDialog.dismiss()
                    dismiss()
                }
            } catch (exception: ValidationException) {
                context.toast(exception.errorMes)
            }
        }
    }

    /**
     * filter listener
     * when user interacting with filter dialog
     */
    fun filterReportListener(statusListener: (String, String, String, Boolean) -> Unit) {
        this.filterListener = statusListener
    }

    companion object {
        /**
         * This must equal the spinner array's text for the "all" entry; see the comparison in the
         * spinner listener.
         */
        private const val ALL = "ALL STATUS"
    }
}
