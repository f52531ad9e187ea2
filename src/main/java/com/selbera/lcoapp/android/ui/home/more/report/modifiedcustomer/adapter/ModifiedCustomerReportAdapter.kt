/*
 * Shows the modified-customer report as a paged RecyclerView list, with one
 * item_modifiedcustomer_report row per record. The parent PagedRecyclerViewAdapter calls
 * initViewHolder and bindViewHolder. Binding reads the record at the holder's current adapter
 * position and fills the row, using the notAvailable string for missing fields. One click
 * listener, set through setClickLister, is shared by all rows and receives the record's
 * profileData when a row's update button is tapped.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerData
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter
import kotlinx.android.synthetic.main.item_modifiedcustomer_report.view.*

class ModifiedCustomerReportAdapter(modifiedCustomerData: List<ModifiedCustomerData>)
    : PagedRecyclerViewAdapter<ModifiedCustomerData, ModifiedCustomerReportAdapter.ViewHolder>(
        modifiedCustomerData.toMutableList()
) {

    // Null until setClickLister is called, so taps before then do nothing.
    private var clickListener: ((String) -> Unit)? = null

    override fun initViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_modifiedcustomer_report, parent, false)
        return ViewHolder(view)
    }

    // Replaces any earlier listener. Rows that are already bound pick up the new one, because
    // their click handlers read this field at tap time.
    fun setClickLister(listener: ((String) -> Unit)) {
        clickListener = listener
    }

    override fun bindViewHolder(
        position: Int,
        holder: ViewHolder
    ) {
        // The position argument is ignored; the holder looks up its own adapterPosition instead.
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems(): Unit = with(itemView) {
            // A holder that is detached or waiting for layout reports NO_POSITION, which getItem
            // cannot use as an index.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val data = getItem(adapterPosition)
            val canId = data?.customerId
            if (canId != null) {
                // An id that already contains "CAN" is shown as it is. Any other id, such as
                // "123", is passed into the R.string.can format string.
                val modifiedCustomerCanId =
                    if (canId.contains("CAN")) {
                        canId
                    } else {
                        context.getString(R.string.can, canId)
                    }
                textViewCustomerId?.text = modifiedCustomerCanId
            } else
                textViewCustomerId?.text = context.getString(R.string.notAvailable)

            textViewFrCode?.text = data?.frCode ?: context.getString(R.string.notAvailable)
            // This field has no fallback, so a null createdIST leaves the text empty.
            textViewCreated?.text =
                data?.createdIST?.format("dd-MM-yyyy")
            textViewStatus?.text =
                data?.updateStatus ?: context.getString(R.string.notAvailable)
            textViewComment?.text =
                data?.comment ?: context.getString(R.string.notAvailable)

            btnUpdated?.setOnClickListener {
                // If profileData is missing, the listener gets an empty string instead of null.
                clickListener?.invoke(data?.profileData ?: "")
            }
        }
    }
}
