/*
 * Non-cancelable dialog that lists which customer profile fields were changed. The data comes from
 * a JSON string whose keys are readable labels such as "First Name". Each of the nine known keys
 * is checked: if it is present, its value fills the matching text view; if not, that view and its
 * title are hidden. The two proof keys show fixed strings instead of their values. A null string
 * reuses the first-name view for a no-reports message, and invalid JSON is caught and printed.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.selbera.lcoapp.android.R
import kotlinx.android.synthetic.main.dialog_modified_customer_status.*
import org.json.JSONException
import org.json.JSONObject

class ModifiedStatusDialog(context: Context, private val updatedDetails: String?) : AlertDialog(context) {

    /**
     * Keys must match the JSON exactly, including case and spaces.
     */
    companion object {
        private const val FNAME = "First Name"
        private const val LNAME = "Last Name"
        private const val ADD1 = "Address Line 1"
        private const val ADD2 = "Address Line 2"
        private const val EMAIL = "Email"
        private const val MOBILE = "Mobile Number"
        private const val AADHAR_NO = "Aadhar Number"
        private const val ID_PROOF = "Id Proof"
        private const val ADDRESS_PROOF = "Address Proof"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modified_customer_status)
        // Back presses and outside taps do not close the dialog; only buttonCancel does.
        setCancelable(false)
        try {
            // setValues has to run after setContentView, because it uses views inflated there.
            setValues()
        } catch (e: JSONException) {
            // Parsing is the first step in setValues, so invalid JSON leaves every view as it was
            // inflated.
            print(e)
        }
        buttonCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun setValues() {
        updatedDetails?.let {
            // Throws JSONException when the text is not a JSON object.
            val jsonObject = JSONObject(it)
            if (jsonObject.has(FNAME)){
                textViewFirstName?.text = jsonObject.getString(FNAME)

            } else {
                textViewFirstName?.visibility = View.GONE
                textViewTitleFirstName?.visibility = View.GONE
            }

            if (jsonObject.has(LNAME)){

                textViewLastName?.text = jsonObject.getString(LNAME)
            } else {
                textViewLastName?.visibility = View.GONE
                textViewTitleLastName?.visibility = View.GONE
            }

            if (jsonObject.has(ADD1)){
                textViewAdd1?.text = jsonObject.getString(ADD1)

            } else {
                textViewAdd1?.visibility = View.GONE
                textViewTitleAdd1?.visibility = View.GONE
            }

            if (jsonObject.has(ADD2)){
                textViewAdd2?.text = jsonObject.getString(ADD2)

            } else {
                textViewAdd2?.visibility = View.GONE
                textViewTitleAdd2?.visibility = View.GONE
            }

            if (jsonObject.has(EMAIL)){
                textViewEmail?.text = jsonObject.getString(EMAIL)

            } else {
                textViewEmail?.visibility = View.GONE
                textViewTitleEmail?.visibility = View.GONE
            }

            if (jsonObject.has(MOBILE)){
                textViewMobileNumber?.text = jsonObject.getString(MOBILE)

            } else {
                textViewMobileNumber?.visibility = View.GONE
                textViewTitleMobileNumber?.visibility = View.GONE
            }

            if (jsonObject.has(AADHAR_NO)){

                textViewAadhar?.text = jsonObject.getString(AADHAR_NO)
            } else {
                textViewAadhar?.visibility = View.GONE
                textViewTitleAadhar?.visibility = View.GONE
            }

            if (jsonObject.has(ID_PROOF)){
                // For the proof entries only the key's presence matters; the value is never shown.
                textViewIdProof?.text = context.getString(R.string.idProof)

            } else {
                textViewIdProof?.visibility = View.GONE
                textViewTitleIdProof?.visibility = View.GONE
            }

            if (jsonObject.has(ADDRESS_PROOF)){
                textViewAddressProof?.text = context.getString(R.string.addressProof)

            } else {
                textViewAddressProof?.visibility = View.GONE
                textViewTitleAddressProof?.visibility = View.GONE
            }
        } ?:kotlin.run {
            // Every other view keeps its layout default in this case.
            textViewFirstName?.text = context.getString(R.string.noReportsFound)
        }
    }
}
