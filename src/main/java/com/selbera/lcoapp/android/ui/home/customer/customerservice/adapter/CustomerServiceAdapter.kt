/*
 * Shows a customer's packs as RecyclerView rows, one row per Packs entry, using the
 * item_customer_service layout. Each row shows the plan name, code, channel count, validity date,
 * status, and two prices. Both prices have 18% added on top of the stored amount.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format

import kotlinx.android.synthetic.main.item_customer_service.view.*

class CustomerServiceAdapter(private val serviceList: List<Packs>) : RecyclerView.Adapter<CustomerServiceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerServiceAdapter.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_service, parent, false)
        return ViewHolder(inflatedView)
    }

    // The list is fixed when the adapter is built, and no method here replaces it, so the row
    // count only changes with a new adapter.
    override fun getItemCount() = serviceList.size

    override fun onBindViewHolder(holder: CustomerServiceAdapter.ViewHolder, position: Int) {
        // The position argument is not used; bindItems reads adapterPosition itself to pick the
        // pack.
        holder.bindItems()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems() {
            with(adapterPosition) {
                // When the holder is not tied to a row, adapterPosition is NO_POSITION, and the
                // row's views are left unchanged.
                if (this != RecyclerView.NO_POSITION) {
                    val packs = serviceList[this]
                    with(itemView) {
                        textViewPlanName?.text = packs.planName
                        textViewPlanCode?.text = packs.planCode

                        // The result is the tariff times 1.18, so a tariff of 100 becomes 118. A
                        // null mrpTariff leaves tariffAmount null.
                        val tariffAmount =
                            packs.mrpTariff?.let {
                                (it + it * 0.18)
                            }
                        textViewPrice?.text = context?.getString(R.string.rupeeIcon, tariffAmount.toCurrency())

                        textViewChanelCount?.text = packs.numChannels

                        // ncfPrice is used without a null check and gets the same 18% addition, so
                        // 50 becomes 59.
                        val ncfPriceValue = packs.ncfPrice + packs.ncfPrice * 0.18
                        textViewNcfPrice?.text = context?.getString(R.string.rupeeIcon, ncfPriceValue.toCurrency())

                        // Shows the validity date as day-month-year, or null when there is no
                        // validity.
                        textViewPlanValidity?.text = packs.validity?.format("dd-MM-yyyy")

                        // Only a status of exactly "E" shows the expired text; any other value,
                        // including null, shows active.
                        textViewPlanStatus?.text = (
                            if (packs.status == "E") {
                                context?.getString(R.string.expired)
                            } else {
                                context?.getString(R.string.active)
                            })
                    }
                }
            }
        }
    }
}
