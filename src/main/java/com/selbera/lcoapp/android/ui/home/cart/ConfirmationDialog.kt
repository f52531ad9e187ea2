/*
 * Shows a bottom-aligned confirmation dialog whose confirm button runs one caller-supplied action
 * and then closes. On the cart page it shows the given message. For any other pageType it shows a
 * fixed question, and the message is not used.
 */
package com.selbera.lcoapp.android.ui.home.cart

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView

import com.selbera.lcoapp.android.R

class ConfirmationDialog(
    context: Context,
    var pageType: String,
    var message: String
) :
    AlertDialog(context) {

    private var itemClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // The window is made transparent and moved to the bottom before super.onCreate and
        // setContentView, so only what the layout draws is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM);

        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirmation)

        if (pageType == CartSummaryActivity.CART_PAGE) {

            findViewById<TextView>(R.id.textViewSelectedPlan).text = message
            findViewById<Button>(R.id.buttonConfirm).setText(R.string.confirm)

        } else {
            findViewById<TextView>(R.id.textViewSelectedPlan).setText(R.string.are_you_sure)
            findViewById<Button>(R.id.buttonConfirm).setText(R.string.confirm)
            findViewById<Button>(R.id.buttonCancel).setText(R.string.cancel)
        }

        findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            // The action, if one was set through itemClickListener, runs before dismiss; Cancel
            // only dismisses.
            itemClickListener?.let { it() }
            dismiss()
        }


    }

    fun itemClickListener(listener: () -> Unit) {
        this.itemClickListener = listener
    }
}
