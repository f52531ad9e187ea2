/*
 * Shows a customer's bills in a RecyclerView, one inflated item_customer_bills row per entry of
 * the list passed in. onCreateViewHolder inflates a row, and onBindViewHolder has the holder fill
 * it, with the holder finding its bill through its own adapter position. The amount has its rupee
 * prefix stripped, is parsed to a number and is put into the rupeeIcon string resource.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.CustomerBills
import com.selbera.lcoapp.android.utils.toCurrency

import kotlinx.android.synthetic.main.item_customer_bills.view.*

class CustomerBillsAdapter(private val billsList: List<CustomerBills>) :
    RecyclerView.Adapter<CustomerBillsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInfalter = LayoutInflater.from(parent.context)
        val view = layoutInfalter.inflate(R.layout.item_customer_bills, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = billsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position argument is not passed on, so bindItems looks up adapterPosition itself.
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bindItems() {
            val position: Int = adapterPosition

            // adapterPosition is NO_POSITION when the holder is not tied to an adapter row, and
            // then the row's views are left unchanged.
            if (position != RecyclerView.NO_POSITION) {
                val billsList = billsList[position]
                itemView.textViewInvoiceId.text = billsList.invoiceId
                itemView.textViewBillDate.text = billsList.billDate
                // The amount arrives with a "Rs."/"RS." prefix that has to be stripped before formatting
                itemView.textViewInvoiceAmount.text = itemView.getContext()?.getString(R.string.rupeeIcon, billsList.invoiceAmount?.replace("Rs.", "")?.replace("RS.", "")?.toDouble().toCurrency())
            }
        }
    }

}
