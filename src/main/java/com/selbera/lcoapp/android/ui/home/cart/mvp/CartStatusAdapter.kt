/*
 * Renders one row per checkout entry in the status list. Each row parses its own JSON string into
 * a Checkout at bind time and fills in the customer id, plan name, validity, status label and
 * optional error text. The adapter keeps only the raw strings, so parsing repeats whenever a row
 * is rebound during scrolling. Validity text comes from string resource ids stored on the plan
 * details, and the status label is colored green for success and red otherwise.
 */
package com.selbera.lcoapp.android.ui.home.cart.mvp

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Checkout
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.isNotNull

/**
 * Each entry in cartStatusList must be a JSON Checkout, and the list size sets the row count.
 */
class CartStatusAdapter(var context: Context, var cartStatusList: List<String>) :
    RecyclerView.Adapter<CartStatusAdapter.CartViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        return CartViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_job_status, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return cartStatusList.size
    }

    /**
     * The position argument is not passed on; bindView reads adapterPosition itself.
     */
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bindView()
    }

    inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView() {
            // Rows whose position is NO_POSITION, such as rows being removed, are left unchanged.
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                val cart = cartStatusList[position]
                val order = Gson().fromJson(cart, Checkout::class.java)
                itemView.findViewById<TextView>(R.id.textViewCustomerNumber)?.text =
                    itemView.context.getString(R.string.customer_id, order.order.enteredId ?: "")
                itemView.findViewById<TextView>(R.id.textViewPlanName)?.text = order.order.planDetails.planName
                // tariffPeriodTypeName holds a string resource id, so comparing it with
                // R.string.day selects the day-based case. For example, a tariffPeriod of 1 shows
                // the singular day text, while 30 shows "30 " followed by the plural days text.
                if (order.order.planDetails.tariffPeriodTypeName == R.string.day) {
                    itemView.findViewById<TextView>(R.id.textViewValidity)?.text = buildSpannedString {
                        if (order.order.planDetails.tariffPeriod.toString() == "1") append(
                            itemView.context.getString(
                                R.string.day
                            )
                        ) else {
                            append(order.order.planDetails.tariffPeriod.toString())
                            append(" ")
                            append(itemView.context.getString(R.string.days))
                        }
                    }
                } else {
                    // Plans that are not day-based show the text of the resource id in
                    // tariffPeriodName, with no number in front of it.
                    itemView.findViewById<TextView>(R.id.textViewValidity)?.text =
                        itemView.context.getString(order.order.planDetails.tariffPeriodName)
                }

                // The date is hidden first on every bind because holders are reused. Only a
                // successful result with a validity shows it again, so an old date cannot linger
                // on a recycled row.
                itemView.findViewById<TextView>(R.id.textViewValidityDate)?.visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textViewStatus)?.text = buildSpannedString {
                    // Any result without success is labeled failed in red, whether or not it
                    // carries an error code.
                    when (order.result.success) {
                        null -> {
                            inSpans(ForegroundColorSpan(Color.RED)) {
                                inSpans(StyleSpan(Typeface.BOLD)) {
                                    append(itemView.context.getString(R.string.failed))
                                }
                            }
                        }

                        else -> {
                            if (order.result.validity.isNotNull()) {
                                itemView.findViewById<TextView>(R.id.textViewValidityDate)?.visibility = View.VISIBLE
                                // The validity label is followed by the date passed through format
                                // with the pattern dd-MM-yyyy.
                                itemView.findViewById<TextView>(R.id.textViewValidityDate)?.text =
                                    StringBuilder().append(itemView.context.getString(R.string.validity))
                                        .append(
                                            order?.result?.validity?.format(
                                                "dd-MM-yyyy"
                                            )
                                        ).toString()
                            }
                            inSpans(ForegroundColorSpan(Color.GREEN)) {
                                inSpans(StyleSpan(Typeface.BOLD)) {
                                    append(itemView.context.getString(R.string.success))
                                }
                            }
                        }
                    }
                }

                // The error text is only filled in when the view is already visible; this code
                // never changes its visibility. A null reason gives empty text.
                itemView.findViewById<TextView>(R.id.textViewError)?.takeIf {
                    it.visibility == View.VISIBLE
                }?.also {
                    it.text = order.result.reason ?: ""
                }
            }
        }
    }

}
