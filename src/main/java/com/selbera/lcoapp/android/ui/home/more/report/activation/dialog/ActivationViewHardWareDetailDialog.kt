/*
 * Shows a non-cancelable dialog listing a customer's set-top box serial, account number and smart
 * card serial. Each text view is filled from the given CustomerHardwareDetails, or from the
 * notAvailable string when that value is missing. All view work happens in onCreate after the
 * layout is set, and the only way out is the cancel button, which dismisses the dialog.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.melvebex.core.extensions.isNotNull

class ActivationViewHardWareDetailDialog(context: Context, private val customerHardwareDetails: CustomerHardwareDetails) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set the dialog contents we only need setContentView
        setCancelable(false)
        setContentView(R.layout.dialog_activation_hardwaredetails)

        if(!customerHardwareDetails.stbserialNo.isNullOrEmpty())
            findViewById<TextView>(R.id.textViewStbNumber)?.text =customerHardwareDetails.stbserialNo
        else
            findViewById<TextView>(R.id.textViewStbNumber)?.text =context.getString(R.string.notAvailable)

        if(customerHardwareDetails.accountNo.isNotNull())
            findViewById<TextView>(R.id.textViewCanNumber)?.text ="${customerHardwareDetails.accountNo}"
        else
            findViewById<TextView>(R.id.textViewCanNumber)?.text =context.getString(R.string.notAvailable)

        if(!customerHardwareDetails.smcserialNo.isNullOrEmpty())
            findViewById<TextView>(R.id.textViewSmcNumber)?.text = customerHardwareDetails.smcserialNo
        else
            findViewById<TextView>(R.id.textViewSmcNumber)?.text =context.getString(R.string.notAvailable)


        // The title changes only when both serials are present but empty; if either is null or has
        // text, the layout's own title stays.
        if(customerHardwareDetails.stbserialNo?.isEmpty() == true && customerHardwareDetails.smcserialNo?.isEmpty() == true)
            findViewById<TextView>(R.id.textViewTitle)?.text = context.getString(R.string.notAvailable).capitalize()



        findViewById<Button>(R.id.buttonCancel)?.setOnClickListener { dismiss() }
    }

}
