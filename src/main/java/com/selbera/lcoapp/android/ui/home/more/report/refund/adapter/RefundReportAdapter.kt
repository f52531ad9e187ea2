/*
 * Shows each refund report as one row of a list, with payment ID, customer CAN, amount, currency,
 * refund type and created date. The paged base adapter holds the items and calls initViewHolder
 * and bindViewHolder. The holder then finds its own row in that list by its adapter position.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.refundreport.RefundReportData
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

/**
 * The list is copied with toMutableList, so later changes made by the adapter do not touch the
 * caller's list.
 */
class RefundReportAdapter(refundReportList: List<RefundReportData>) :
    PagedRecyclerViewAdapter<RefundReportData, RefundReportAdapter.ViewHolder>(refundReportList.toMutableList()) {

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_refund_report, parent, false)
        )
    }

    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            val position = adapterPosition
            // When the holder has no position in the adapter, its views are left as they are.
            if (position != RecyclerView.NO_POSITION) {
                val refundReport = getItem(position)
                itemView.apply {
                    // Each text falls back to the notAvailable string when the report or that
                    // field is null, and the safe call skips any view missing from the layout.
                    findViewById<TextView>(R.id.textViewPaymentId)?.text =
                        refundReport?.paymentId ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewCustomerCan)?.text =
                        refundReport?.customerCan ?: context.getString(R.string.notAvailable)
                    // Amount has no notAvailable fallback: whatever toCurrency returns, even for a
                    // null amount, goes into the rupeeIcon format.
                    findViewById<TextView>(R.id.textViewAmount)?.text =
                        context.getString(R.string.rupeeIcon, refundReport?.amount.toCurrency())
                    findViewById<TextView>(R.id.textViewCurrency)?.text =
                        refundReport?.currency ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewRefundType)?.text =
                        refundReport?.commissionType ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewCreated)?.text =
                        refundReport?.created?.format("dd-MM-yyyy") ?: context.getString(R.string.notAvailable)
                }
            }
        }
    }
}
