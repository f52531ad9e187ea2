/*
 * Collects a box payment request in a dialog. The user picks a box type from a spinner and types a
 * model, quantity and comment, and the dialog shows an amount equal to the box price times the
 * quantity. The spinner listener writes the chosen type and price into two fields, which the
 * quantity text watcher and the submit handler then read. On submit, validation runs first, and
 * only input that passes is handed as trimmed strings to the callback stored through
 * filterReportListener before the dialog closes. If no callback was stored, a valid submit just
 * closes the dialog.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.model.BoxTypes
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast

/**
 * When list is null the spinner gets a null adapter, so no box type can be chosen.
 */
class PayForBoxDialog(context: Context, var list: List<BoxTypes>?): AlertDialog(context), TextWatcher {
    /**
     * Receives box type, model, quantity, amount and comment in that order, and stays null until
     * filterReportListener is called.
     */
    private var filterListener: ((
        boxType: String,
        model: String,
        quantity: String,
        amount: String,
        comment: String
    ) -> Unit)? = null

    /**
     * Unit price of the selected box type. It is 0.00 while the placeholder entry is selected, so
     * the amount then stays 0.00 whatever quantity is typed.
     */
    private var selectedBoxPrice: Double = 0.00
    /**
     * Stays empty while no real type is chosen, and dataValidation treats empty as a missing box
     * type.
     */
    private var selectedBoxType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the dialog's text fields take focus and show the soft keyboard
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        setContentView(R.layout.dialog_pay_for_box)

        val editModelText = findViewById<EditText>(R.id.editTextModel)
        if(editModelText != null) {
            val builder = SpannableStringBuilder()
            builder.append("${context.getString(R.string.model)}")
            val red =  context.resources.getColor(R.color.red)
            val redSpannable = ForegroundColorSpan(red)
            // The span starts after the label text, so only the appended space and star are drawn
            // in red.
            val start = builder.length
            builder.append(" ").append("${context.resources.getString(R.string.star)}")
            builder.setSpan(
                redSpannable,
                start,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            editModelText.hint = SpannedString(builder)
        }
        val editQuantityText = findViewById<EditText>(R.id.editQuantityText)
        if(editQuantityText != null) {
            val builder = SpannableStringBuilder()
            builder.append("${context.getString(R.string.quantity)}")
            val red =  context.resources.getColor(R.color.red)
            val redSpannable = ForegroundColorSpan(red)
            val start = builder.length
            builder.append(" ").append("${context.resources.getString(R.string.star)}")
            builder.setSpan(
                redSpannable,
                start,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            editQuantityText.hint = SpannedString(builder)
        }
        findViewById<AppCompatSpinner>(R.id.spinnerBoxType).adapter =
            list?.let {
                SpinnerPayForBoxTypeAdapter(context, R.layout.ticket_category_spinner, list = it)
            }

        findViewById<AppCompatSpinner>(R.id.spinnerBoxType)?.onItemSelectedListener =
            SpinnerListener<BoxTypes> {
                // An entry whose idBoxTypeClass equals the selectBoxType string acts as the
                // placeholder, so choosing it clears the stored type and price.
                if(it?.idBoxTypeClass == context.getString(R.string.selectBoxType)){
                    selectedBoxType = ""
                    selectedBoxPrice = 0.00
                    findViewById<TextView>(R.id.textViewAmount).text = it?.price
                }else{
                    // Calling toString on a null id yields the text "null", which dataValidation
                    // rejects like an empty type.
                    selectedBoxType = it?.idBoxTypeClass.toString()
                    selectedBoxPrice = it?.price?.toDouble() ?: 0.00
                    // If a quantity is already typed, the amount is recomputed at once; for
                    // example, price 150 and quantity 3 give 450.00.
                    if(findViewById<EditText>(R.id.editQuantityText).text.isNotEmpty()) {
                        val price = it?.price.toString().toDouble() *
                                findViewById<EditText>(R.id.editQuantityText).text.toString().toDouble()
                        findViewById<TextView>(R.id.textViewAmount).text = price.format("0.00")
                    }else{
                        findViewById<TextView>(R.id.textViewAmount).text = it?.price.toString()
                    }
                }
            }

        // The dialog itself is the watcher, so onTextChanged below updates the amount as the
        // quantity is edited.
        findViewById<EditText>(R.id.editQuantityText)?.addTextChangedListener(this)

        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            when{
                // A true result means the input is invalid, so the dialog stays open;
                // dataValidation has already shown any message.
                dataValidation(selectedBoxType) -> {

                }
                else ->{
                    val model = findViewById<EditText>(R.id.editTextModel).text.trim().toString()
                    val quantity = findViewById<EditText>(R.id.editQuantityText).text.trim().toString()
                    val amount = findViewById<TextView>(R.id.textViewAmount).text.trim().toString()
                    val comment = findViewById<EditText>(R.id.editTextComment).text.trim().toString()

                    filterListener?.invoke(selectedBoxType, model, quantity, amount, comment)
                    dismiss()
                }
            }
        }

        findViewById<Button>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Stores the callback for a valid submit. Only the callback held at the moment of submit is
     * used.
     */
    fun filterReportListener(dataFeedListener: (
        boxType: String,
        model: String,
        quantity: String,
        amount: String,
        comment: String
    ) -> Unit) {
        filterListener = dataFeedListener
    }

    // Returns true when the input is invalid
    private fun dataValidation(boxType:String) : Boolean {
        return when{
            // The checks run in order, and only the first one that fails shows its toast.
            boxType == "null" || boxType == "" || boxType == context.getString(R.string.selectBoxType) -> {
                context.toast(R.string.select_boxType)
                true
            }
            findViewById<EditText>(R.id.editTextModel).text.trim().isEmpty() -> {
                context.toast(R.string.enter_model_no)
                true
            }
            findViewById<EditText>(R.id.editQuantityText).text.trim().isEmpty() -> {
                context.toast(R.string.enter_quantity)
                true
            }
            (findViewById<EditText>(R.id.editQuantityText).text.toString().toIntOrNull() ?: 0) == 0 -> {
                context.toast(R.string.enter_quantity_greater_than_one)
                true
            }
            // An empty amount blocks the submit without showing any message.
            findViewById<TextView>(R.id.textViewAmount).text.trim().isEmpty() -> {
                true
            }
            else -> false
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        Log.e("AFTER TEXT CHANGE", "$p0")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.e("BEFORE TEXT CHANGE", "$s")
    }

    /**
     * Recomputes the amount from each new quantity text and the stored price; for example, "4" at
     * price 25.5 gives 102.00. Clearing the field shows the unit price alone.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.e("ON TEXT CHANGE", "$s")
        when{
            s != null && s.isNotEmpty() -> {
                val amount = s.toString().toDouble() * selectedBoxPrice
                findViewById<TextView>(R.id.textViewAmount)?.text = amount.format("0.00")
            }
            s != null && s.isEmpty() -> {
                findViewById<TextView>(R.id.textViewAmount)?.text = selectedBoxPrice.format("0.00")
            }
        }
    }

}
