/*
 * Collects activation report filters in a dialog and reports them through a single callback.
 * onCreate fills three spinners from string arrays and sets both date fields to today. Spinner
 * choices are kept in fields, with each "ALL ..." entry stored as an empty string. Search
 * validates the date range, sends the current choices and closes. Clear resets everything to the
 * defaults, sends empty filters with the last flag true, and closes.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.DatePickerAlertDialog
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.utils.dateValidation
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.activation_report_alertdialog.*

class ActivationReportFilterDialog(context: Context) : AlertDialog(context) {

    // Argument order is: an always-empty first value, entity type, status, type, from date, to
    // date, and a flag that is true only from Clear.
    private var filterListener: ((String, String, String, String, String, String, Boolean) -> Unit)? = null
    private var selectedActivationStatus: String = ""
    private var selectedActivationType: String = ""
    // Nullable, unlike the status and type fields; choosing the all-entities entry stores an empty
    // string.
    private var selectedActivationEntityType: String? = null

    // Created on first use and shared by both date fields, so one picker serves the from and to
    // dates.
    private val datePickerAlertDialog by lazy {
        DatePickerAlertDialog(context, "dd-MM-yyyy")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_report_alertdialog)
        val activationStatus =
            context.resources.getStringArray(R.array.spinner_activation_status).toMutableList()
        val activationType =
            context.resources.getStringArray(R.array.spinner_activation_type).toMutableList()
        val activationEntityType =
            context.resources.getStringArray(R.array.spinner_activation_entity_type).toMutableList()
        // Both ends default to today, so an unchanged search covers a single day.
        textViewFromTime?.text = getCurrentDate()
        textViewToTime?.text = getCurrentDate()
        spinnerStatus.adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, activationStatus)
        // Choosing ALL_STATUS stores an empty string; any other entry is stored as its displayed
        // text.
        spinnerStatus?.onItemSelectedListener = SpinnerListener<String> { text ->
            selectedActivationStatus = when (text) {
                ALL_STATUS -> ""
                else -> text
            }
        }
        spinnerType.adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, activationType)
        spinnerType?.onItemSelectedListener = SpinnerListener<String> { text ->
            selectedActivationType = when (text) {
                ALL_TYPE -> ""
                else -> text
            }
        }
        spinnerEntityType.adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, activationEntityType)
        spinnerEntityType?.onItemSelectedListener = SpinnerListener<String> { text ->
            selectedActivationEntityType = when (text) {
                ALL_ENTITY_TYPE -> ""
                else -> text
            }
        }

        textViewFromTime?.setOnClickListener {
            datePickerAlertDialog.showDatePicker(textViewFromTime)
        }
        textViewToTime?.setOnClickListener {
            // Reads the from date currently shown and passes it to the picker along with the
            // to-date view.
            val fromDate = textViewFromTime?.text.toString()
            datePickerAlertDialog.showDatePicker(textViewToTime, fromDate.format("dd-MM-yyyy"))
        }
        btnSearch?.setOnClickListener {
            // When dateValidation returns false, nothing is sent and the dialog stays open. When
            // it throws, its message is shown as a toast instead.
            try {
                if (dateValidation(textViewFromTime?.text.toString(), textViewToTime?.text.toString())) {
                    filterListener?.invoke(
                        "",
                        selectedActivationEntityType.toString(),
                        selectedActivationStatus.toString(),
                        selectedActivationType.toString(),
                        textViewFromTime?.text.toString(),
                        textViewToTime?.text.toString(),
                        false
                    )
                    // Closes the picker first so it does not outlive this dialog.
                    datePickerAlertDialog.dismiss()
                    dismiss()
                }
            } catch (e: ValidationException) {
                context.toast(e.errorMes)
            }

        }
        // Moves each spinner back to index 0 and sets both date fields' text and tag to today,
        // then sends empty filters with today's dates and the flag set to true.
        btnClear?.setOnClickListener {
            spinnerStatus.setSelection(0)
            spinnerType.setSelection(0)
            spinnerEntityType.setSelection(0)
            textViewFromTime?.text = getCurrentDate()
            textViewFromTime?.tag = getCurrentDate()
            textViewToTime?.text = getCurrentDate()
            textViewToTime?.tag = getCurrentDate()
            filterListener?.invoke("", "", "", "", getCurrentDate(), getCurrentDate(), true)
            datePickerAlertDialog.dismiss()
            dismiss()
            dismiss()
        }
        // Also covers dismissals that bypass the two buttons, such as back or an outside touch, so
        // the picker is always closed with the dialog.
        setOnDismissListener {
            datePickerAlertDialog.dismiss()
        }
    }

    // Replaces any callback set earlier; only the latest one receives Search and Clear results.
    fun filterReportListener(statusListener: (String, String, String, String, String, String, Boolean) -> Unit) {
        filterListener = statusListener
    }

    companion object {
        /**
         * These strings must match the entries in the spinner arrays exactly, or those entries are
         * passed on as literal filter values.
         */
        private const val ALL_STATUS = "ALL STATUS"
        private const val ALL_TYPE = "ALL TYPE"
        private const val ALL_ENTITY_TYPE = "ALL ENTITY TYPE"
    }
}
