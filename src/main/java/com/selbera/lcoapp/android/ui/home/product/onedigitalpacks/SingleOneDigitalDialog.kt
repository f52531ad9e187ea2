/*
 * Shows the subscriber's customer fields in editable text boxes. When Submit is pressed, it writes
 * the edited, trimmed values back into the same SubscriberPacks object and passes that object to
 * btnSubmitClickListener. Cancel dismisses the dialog; Submit leaves it open.
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.SubscriberPacks

/**
 * Collects the broadband customer's details into the subscriber before activation; the checks run
 * in the repository when the listener activates the customer.
 */
class SingleOneDigitalDialog(context: Context, private val subscriberPacks: SubscriberPacks?) :
    Dialog(context) {

    /**
     * Set before Submit is tapped; when it is null, Submit still updates the subscriber but
     * notifies no one.
     */
    var btnSubmitClickListener: ((SubscriberPacks?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_single_onedigital)
        val fields = listOf(
            R.id.editTextUserId to subscriberPacks?.userId,
            R.id.editTextCustomerName to subscriberPacks?.cName,
            R.id.editTextEmail to subscriberPacks?.emailId,
            R.id.editTextMobile to subscriberPacks?.mobileNo,
            R.id.editTextAadhar to subscriberPacks?.aadharNo,
            R.id.editTextAddress to subscriberPacks?.address,
            R.id.editTextPinCode to subscriberPacks?.pinCode
        )
        // A null subscriber or null field shows as an empty box. Each id here must exist in
        // dialog_single_onedigital, or findViewById yields null and setText throws.
        fields.forEach { (id, value) -> findViewById<EditText>(id).setText(value.orEmpty()) }
        findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // With a null subscriber nothing is written, and the listener receives null.
            subscriberPacks?.apply {
                userId = text(R.id.editTextUserId)
                cName = text(R.id.editTextCustomerName)
                emailId = text(R.id.editTextEmail)
                mobileNo = text(R.id.editTextMobile)
                aadharNo = text(R.id.editTextAadhar)
                address = text(R.id.editTextAddress)
                pinCode = text(R.id.editTextPinCode)
            }
            btnSubmitClickListener?.invoke(subscriberPacks)
        }
    }

    /**
     * Reads the box's current text with surrounding whitespace removed, so " abc " is stored as
     * "abc".
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()
}
