/*
 * Shows a list of box payment records in a paged RecyclerView, one card per record inflated from
 * item_pay_box. The adapter works on its own mutable copy of the list it is given, and the
 * PagedRecyclerViewAdapter base class asks for views through initViewHolder and for binding
 * through bindViewHolder. Binding is done by the holder itself, which reads its record by its
 * current adapter position, not by the position handed to bindViewHolder.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.PayForBoxData
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

import kotlinx.android.synthetic.main.item_pay_box.view.*

class PayForBoxAdapter(payForBoxData: List<PayForBoxData>) : PagedRecyclerViewAdapter<PayForBoxData, PayForBoxAdapter.ViewHolder>(payForBoxData.toMutableList(), visibleThreshold = 5) {

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pay_box, parent, false))


    // Inner class so that bindItems can call the adapter's getItem directly.
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems() {
            // A holder can report NO_POSITION while it is detached or its item is being removed,
            // and getItem would then be asked for an index of -1, so binding is skipped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val payForBox = getItem(adapterPosition)
                with(itemView)
                {
                    textViewPaymentId?.text = payForBox?.payBoxId.toString()
                    textViewBoxType?.text = payForBox?.boxType.toString()
                    textViewModel?.text = payForBox?.model.toString()
                    // Prices go through toCurrency, while plain values such as the id and quantity
                    // use toString.
                    textViewBoxPrice?.text = payForBox?.boxPrice.toCurrency()
                    textViewQuantity?.text = payForBox?.quantity.toString()
                    textViewTotalAmt?.text = payForBox?.totalPrice.toCurrency()
                    textViewStatus?.text = payForBox?.status.toString()
                    textViewComments?.text = payForBox?.comments.toString()
                    textViewGateWay?.text = payForBox?.gateWay.toString()
                    // created is null-checked before formatting, so a missing date leaves the text
                    // null instead of calling format.
                    textViewCreated?.text = payForBox?.created?.format("dd-MM-yyyy")


                }
            }
        }
    }


    // The position argument is not used, because bindItems looks up the item by adapterPosition
    // itself.
    override fun bindViewHolder(position: Int, holder: PayForBoxAdapter.ViewHolder) {
        holder.bindItems()


    }

}
