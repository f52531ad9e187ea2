/*
 * Shows top-up transactions in a RecyclerView, one item_recent_transaction row per entry. The
 * paged base adapter gets its own mutable copy of the list and decides when rows are created and
 * bound. This class supplies the row layout and fills the row's text fields. Binding reads the
 * item at the holder's current adapter position, and each text field falls back to the
 * notAvailable string when its value is missing.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.TransactionDetails
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

/**
 * toMutableList builds a new list, so changes the base adapter makes to its list do not touch the
 * caller's list.
 */
class TopUpAdapter(transactionDetailList: List<TransactionDetails>) :
    PagedRecyclerViewAdapter<TransactionDetails, TopUpAdapter.ViewHolder>(
        transactionDetailList.toMutableList()
    ) {

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recent_transaction, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        // The position argument is not used here; bindItems looks up adapterPosition on its own.
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            val position = adapterPosition
            // adapterPosition is NO_POSITION when the holder is not tied to an adapter item, so no
            // item is looked up then.
            if (position != RecyclerView.NO_POSITION) {
                val transactionDetails = getItem(position)
                val itemView = itemView
                // The ?. skips a view that is not in the layout, and a null field shows
                // notAvailable in place of text.
                itemView.findViewById<TextView>(R.id.textViewPaymentId)?.text =
                    transactionDetails?.paymentId ?: itemView.context.getString(R.string.notAvailable)
                itemView.findViewById<TextView>(R.id.textViewAmount)?.text =
                    itemView.context.getString(R.string.rupeeIcon, transactionDetails?.amount.toCurrency())
                itemView.findViewById<TextView>(R.id.textViewTransactionId)?.text =
                    transactionDetails?.transactionId ?: itemView.context.getString(R.string.notAvailable)
                itemView.findViewById<TextView>(R.id.textViewPaymentMode)?.text =
                    transactionDetails?.gwProvider ?: itemView.context.getString(R.string.notAvailable)
                itemView.findViewById<TextView>(R.id.textViewPaymentPurpose)?.text =
                    transactionDetails?.paymentType ?: itemView.context.getString(R.string.notAvailable)
                // The format is a two-digit day, month and four-digit year, then the hour on a
                // 24-hour clock and the minute; a null created value or a null format result shows
                // notAvailable.
                itemView.findViewById<TextView>(R.id.textViewDate)?.text =
                    transactionDetails?.created?.format("dd-MM-yyyy HH:mm")
                        ?: itemView.context.getString(R.string.notAvailable)
                itemView.findViewById<TextView>(R.id.textViewStatus)?.text =
                    transactionDetails?.status ?: itemView.context.getString(R.string.notAvailable)
            }

        }
    }
}
