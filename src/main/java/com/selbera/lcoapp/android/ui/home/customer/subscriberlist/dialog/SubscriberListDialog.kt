/*
 * Runs a bottom-anchored filter dialog for the subscriber list. Radio buttons pick one search
 * field (CAN, device, first name or mobile) to show and set a search key string. The status
 * spinner sets a status string, with "All Status" stored as empty. The search button hands these
 * values to the two-string callback, the seven-argument callback from setOnFilterClickListener, or
 * both, and each call is followed by dismiss. Clearing resets the fields and state, and any
 * dismiss empties the four text fields.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatButton

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.widget.ShadowOutLineProvider

class SubscriberListDialog constructor(context: Context) :
    AlertDialog(context) {

    /**
     * Set only through setOnFilterClickListener; called from the search button with the four field
     * texts and fixed values in the last slots.
     */
    private var filterListener: ((cannNumber: String, deviceNumber: String, firstName: String, mobileNumber: String,
                                  expiryDateFrom: String, expiryDateTo: String, noStb: Boolean) -> Unit)? = null
    /**
     * Receives the search key and status; when set, both the search and clear buttons call it and
     * then dismiss.
     */
    private var searchFilterClickListener: ((String, String) -> Unit)? = null
    /**
     * Key chosen by the radio group: "mobile", "firstname", "canNumber" or "deviceNumber"; it is
     * "" when nothing is checked and null before the first check change.
     */
    private var search: String? = null
    /**
     * Spinner text, or "" for ALL_STATUS; null until the spinner reports a selection.
     */
    private var selectedKycStatus: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        super.onCreate(savedInstanceState)
        // Let the soft keyboard appear for the search fields
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        setContentView(R.layout.subcriber_list_dialog)

        findViewById<RadioButton>(R.id.radioButtonCanNo).setOnClickListener {
            handleVisibilityOfEditText(
                showCanNo = true,
                showFirstName = false,
                showMobileNo = false,
                showDeviceNo = false
            )
        }
        findViewById<RadioButton>(R.id.radioButtonSerialNo).setOnClickListener {
            handleVisibilityOfEditText(
                showCanNo = false,
                showDeviceNo = true,
                showFirstName = false,
                showMobileNo = false
            )
        }
        findViewById<RadioButton>(R.id.radioButtonFirstName).setOnClickListener {
            handleVisibilityOfEditText(
                showCanNo = false,
                showDeviceNo = false,
                showFirstName = true,
                showMobileNo = false
            )
        }
        // Same result as handleVisibilityOfEditText with only showMobileNo true, written out
        // inline.
        findViewById<RadioButton>(R.id.radioButtonMobileNumber).setOnClickListener {
            findViewById<EditText>(R.id.editTextSearchMobileNo).visibility = View.VISIBLE
            findViewById<EditText>(R.id.editTextSearchFirstName).visibility = View.GONE
            findViewById<EditText>(R.id.editTextSearchCanNo).visibility = View.GONE
            findViewById<EditText>(R.id.editTextSearchDeviceNo).visibility = View.GONE
        }

        // Only an entry exactly equal to ALL_STATUS maps to an empty status; every other entry is
        // sent as it stands.
        val statusList = context.resources.getStringArray(R.array.spinner_all_status).asList().toMutableList()
        // View.setOutlineProvider exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<Spinner>(R.id.spinnerStatus)?.outlineProvider = ShadowOutLineProvider()
        }
        findViewById<Spinner>(R.id.spinnerStatus).adapter = ArrayAdapter(
            context, android.R.layout.simple_spinner_dropdown_item,
            statusList
        )
        findViewById<Spinner>(R.id.spinnerStatus)
            .onItemSelectedListener = SpinnerListener<String> {
            // For example, picking "All Status" stores "", while picking any other entry stores
            // that text unchanged.
            selectedKycStatus = if (it == ALL_STATUS) {
                ""
            } else {
                it
            }
        }
        // Runs after every dismiss, search included, so the next showing starts with empty fields;
        // the checked radio button, search and selectedKycStatus are kept.
        setOnDismissListener {
            hideTheViews()
            findViewById<EditText>(R.id.editTextSearchMobileNo)?.text?.clear()
            findViewById<EditText>(R.id.editTextSearchFirstName)?.text?.clear()
            findViewById<EditText>(R.id.editTextSearchCanNo)?.text?.clear()
            findViewById<EditText>(R.id.editTextSearchDeviceNo)?.text?.clear()
        }

        findViewById<AppCompatButton>(R.id.btnSearch)?.setOnClickListener {
            // orEmpty turns a null key or status into "" before the call.
            searchFilterClickListener?.let {
                it(search.orEmpty(),selectedKycStatus.orEmpty())
                dismiss()
            }
            // The last three slots receive an empty string, the selected status and false.
            filterListener?.let { listener ->
                listener(
                    findViewById<EditText>(R.id.editTextSearchCanNo).text.toString(),
                    findViewById<EditText>(R.id.editTextSearchDeviceNo).text.toString(),
                    findViewById<EditText>(R.id.editTextSearchFirstName).text.toString(),
                    findViewById<EditText>(R.id.editTextSearchMobileNo).text.toString(),
                    "", selectedKycStatus!!, false
                )
                dismiss()
            }

        }
        // clearCheck reports checkedId -1, which falls to the else branch and sets search to "".
        findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener { _, checkedId ->
            search = when (checkedId) {
                R.id.radioButtonMobileNumber -> {
                    "mobile"
                }
                R.id.radioButtonFirstName -> {
                    "firstname"
                }
                R.id.radioButtonCanNo -> {
                    "canNumber"
                }
                R.id.radioButtonSerialNo -> {
                    "deviceNumber"
                }
                else -> {
                    ""
                }
            }
        }
        // Resets the radio group, all four texts, the spinner to its first entry and both state
        // strings; only the two-string listener is told, with two empty strings, and the dialog
        // closes only in that case.
        findViewById<AppCompatButton>(R.id.btnClear)?.setOnClickListener {

            findViewById<RadioGroup>(R.id.radioGroup)?.clearCheck()
            findViewById<EditText>(R.id.editTextSearchCanNo)?.text?.clear()
            findViewById<EditText>(R.id.editTextSearchDeviceNo)?.text?.clear()
            findViewById<EditText>(R.id.editTextSearchMobileNo)?.text?.clear()
            findViewById<EditText>(R.id.editTextSearchFirstName)?.text?.clear()
            hideTheViews()
            findViewById<Spinner>(R.id.spinnerStatus)?.setSelection(0)
            search = ""
            selectedKycStatus = ""
            searchFilterClickListener?.let {
                it("","")
                hideTheViews()
                dismiss()
            }
        }

    }

    /**
     * Hides just the mobile and first-name fields; the CAN and device fields keep their current
     * visibility.
     */
    private fun hideTheViews() {
        findViewById<EditText>(R.id.editTextSearchMobileNo).visibility = View.GONE
        findViewById<EditText>(R.id.editTextSearchFirstName).visibility = View.GONE
    }

    /**
     * Sets each field to VISIBLE or GONE from its own flag; the callers pass exactly one true, so
     * one field shows at a time.
     */
    private fun handleVisibilityOfEditText(
        showCanNo: Boolean,
        showDeviceNo: Boolean,
        showFirstName: Boolean,
        showMobileNo: Boolean
    ) {
        findViewById<EditText>(R.id.editTextSearchCanNo).visibility =
            if (showCanNo) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.editTextSearchDeviceNo).visibility =
            if (showDeviceNo) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.editTextSearchFirstName).visibility =
            if (showFirstName) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.editTextSearchMobileNo).visibility =
            if (showMobileNo) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier seven-argument callback.
     */
    fun setOnFilterClickListener(
        statusListener: (cannNumber: String, deviceNumber: String, firstName: String,
                         mobileNumber: String, expiryDateFrom: String, expiryDateTo: String, noStb:Boolean) -> Unit) {
        this.filterListener = statusListener
    }
    companion object {
        /**
         * Compared against the spinner text to map the catch-all choice to an empty status.
         */
        private const val ALL_STATUS = "All Status"
    }
}
