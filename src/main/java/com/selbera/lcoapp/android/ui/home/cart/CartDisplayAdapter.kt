/*
 * Shows cart contents grouped by customer: each outer row holds a customer id label and a nested
 * RecyclerView fed by a new CartAdapter built from that row's listofCartPlans. Clicks from the
 * inner adapter are relayed upward, and removal adds the row's label text as a second argument.
 * setItem replaces the groups and redraws every row.
 */
package com.selbera.lcoapp.android.ui.home.cart

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.CartPlans

class CartDisplayAdapter(var context: Context, var cartList: List<CartPlans>) :
    RecyclerView.Adapter<CartDisplayAdapter.CartViewHolder>() {

    private var channelClickListener: ((cart: Cart) -> Unit)? = null
    private var removedApiCallListener: ((cart: Cart, cusid: String) -> Unit)? = null

    /**
     * Overwritten by every bind with the label text of the row just bound, so after scrolling it
     * holds whichever row bound last, not the one the user touched.
     */
    var customerId: String? = null

    override fun getItemCount() = cartList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cart_display, parent, false)
        return CartViewHolder(view)
    }

    fun setItem(cartList: List<CartPlans>) {
        // Copies into a new list, so later changes to the caller's list do not show until setItem
        // is called again; notifyDataSetChanged then rebinds all rows.
        this.cartList = cartList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bindView()

    }

    fun removeCartItemApiCallListener(listener: ((cart: Cart, cusid: String) -> Unit)) {
        this.removedApiCallListener = listener
    }

    fun setOnViewClickListener(listener: ((cart: Cart) -> Unit)) {
        this.channelClickListener = listener
    }


    inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(): Unit = with(itemView) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            Log.d("TAG", "bindView: $cartList")
            val cart = cartList[position]

            // The label is hidden when the group has no plans and shown otherwise, but its text is
            // set either way, and a missing enteredId becomes an empty string.
            itemView.findViewById<TextView>(R.id.textViewCustomerId).apply {
                visibility =
                    if (!cart.listofCartPlans.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            itemView.findViewById<TextView?>(R.id.textViewCustomerId)?.apply {
                text = context.getString(R.string.customer_id, cart.enteredId.orEmpty())
            }

            val rowCustomerId = itemView.findViewById<TextView?>(R.id.textViewCustomerId)?.text.toString()
            customerId = rowCustomerId



            itemView.findViewById<RecyclerView?>(R.id.itemsRecycle)?.let {

                // A fresh inner adapter is built on each bind, so the inner list is rebuilt and
                // passed through filterList every time this row is bound.
                val adapter = CartAdapter(it.context, cart.listofCartPlans)
                adapter.removeCartItemApiCallListener { cart ->
                    removedApiCallListener?.let {
                        // rowCustomerId holds this row's own label text, set earlier in bind.
                        it(cart, rowCustomerId)
                    }
                }

                adapter.setOnViewClickListener { cart ->
                    channelClickListener?.let {
                        it(cart)
                    }
                }

                it.adapter = adapter
            }

        }

        fun remove() {

        }
    }


}
