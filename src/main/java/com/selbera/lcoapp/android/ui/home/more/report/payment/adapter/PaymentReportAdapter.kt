/*
 * Shows a list of payment report records, one inflated item row per record, on top of a paged base
 * adapter that holds the records. The base adapter asks for a row via initViewHolder and then
 * calls bindViewHolder, which hands the work to the holder's bindItems. That method looks up the
 * record by the holder's own current position and fills each text field. Any field without a value
 * falls back to the shared "not available" string.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.paymentReport.PaymentReportData
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

class PaymentReportAdapter(paymentReportDataList: List<PaymentReportData>) :
    PagedRecyclerViewAdapter<PaymentReportData, PaymentReportAdapter.ViewHolder>(
        paymentReportDataList.toMutableList()
    ) {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            // A holder that is no longer tied to a row reports NO_POSITION. Binding is skipped in
            // that case, so getItem is never asked for an invalid index.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The record is handled as nullable by the ?. chain below. A missing record
                // therefore blanks every text field to "not available", rather than throwing.
                val data = getItem(adapterPosition)

                itemView.findViewById<TextView>(R.id.textViewPaymentId)?.text =
                    data?.paymentId ?: itemView.context.getString(R.string.notAvailable)

                itemView.findViewById<TextView>(R.id.textViewPaymentNumber)?.text =
                    data?.paymentNo ?: itemView.context.getString(R.string.notAvailable)

                // Amount is the only field with no "not available" fallback. The possibly null
                // amount goes straight to toCurrency, and the result is placed into the rupee-icon
                // format string.
                itemView.findViewById<TextView>(R.id.textViewAmount)?.text =
                    itemView.context.getString(R.string.rupeeIcon, toCurrency(data?.amount))

                itemView.findViewById<TextView>(R.id.textViewTransactionId)?.text =
                    data?.transactionId ?: itemView.context.getString(R.string.notAvailable)

                itemView.findViewById<TextView>(R.id.textViewBankMode)?.text =
                    data?.bank ?: itemView.context.getString(R.string.notAvailable)

                itemView.findViewById<TextView>(R.id.textViewReason)?.text =
                    data?.reason ?: itemView.context.getString(R.string.notAvailable)

                // Only the creation value is reformatted, with the day-month-year pattern that the
                // filter dialog also uses.
                itemView.findViewById<TextView>(R.id.textViewCreated)?.text =
                    data?.created?.format("dd-MM-yyyy")
                        ?: itemView.context.getString(R.string.notAvailable)

                itemView.findViewById<TextView>(R.id.textViewPurpose)?.text =
                    data?.paymentType?: itemView.context.getString(R.string.notAvailable)

                itemView.findViewById<TextView>(R.id.textViewStatus)?.text =
                    data?.status?: itemView.context.getString(R.string.notAvailable)

                itemView.findViewById<TextView>(R.id.textViewComments)?.text =
                    data?.comment?: itemView.context.getString(R.string.notAvailable)
            }
        }
    }

    /**
     * The parent is passed so the row's layout params resolve against it. attachToRoot is false
     * because the RecyclerView attaches the row itself.
     */
    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_report, parent, false)
        return ViewHolder(view)
    }

    /**
     * The position argument is unused: bindItems reads adapterPosition from the holder instead.
     */
    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        holder.bindItems()
    }
}
