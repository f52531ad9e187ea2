/*
 * Lists the plans of one cart group, one row each with plan name, price and period, type, a remove
 * link, and a view-all-channels link that is hidden for single channels. Each row reads its Cart
 * by adapter position at bind time. Clicks are only relayed: the two lambdas the owner registers
 * receive the bound Cart.
 */
package com.selbera.lcoapp.android.ui.home.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.utils.toCurrency

/**
 * cartList is a public var, and only the constructor path runs it through filterList, so assigning
 * it later shows the list unfiltered and without any notify call.
 */
class CartAdapter(var context: Context, var cartList: List<Cart>) :
    RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

    /**
     * Both listeners start null, and a click before the owner registers one does nothing.
     */
    private var channelClickListener: ((cart: Cart) -> Unit)? = null
    private var removedApiCallListener: ((cart: Cart) -> Unit)? = null

    init {
        updateList(cartList)
    }


    private fun updateList(cartList: List<Cart>) {
        this.cartList = filterList(cartList)
    }

    override fun getItemCount() = cartList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false)
        return CartViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        holder.bindView()
    }

    fun setOnViewClickListener(listener: ((cart: Cart) -> Unit)) {
        this.channelClickListener = listener
    }

    fun removeCartItemApiCallListener(listener: ((cart: Cart) -> Unit)) {
        this.removedApiCallListener = listener
    }

    inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(): Unit = with(itemView) {
            // adapterPosition is NO_POSITION while the holder is not tied to an item, so binding
            // stops instead of indexing the list with -1.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val cart = cartList[position]

            itemView.findViewById<TextView?>(R.id.textViewPlanName)?.apply {
                text = cart.packDetails?.planName
            }

            itemView.findViewById<TextView?>(R.id.textViewValidity)?.apply {
                // R.string.cart_rupee takes two arguments: lcoPrice passed through toCurrency, and
                // the period label, because tariffPeriodName is itself a string resource id; with
                // no packDetails the second argument is null.
                text = context.getString(
                    R.string.cart_rupee,
                    cart.packDetails?.lcoPrice.toCurrency(),
                    cart.packDetails?.let { context.getString(it.tariffPeriodName) }
                )

            }

            itemView.findViewById<TextView?>(R.id.textViewRemove)?.apply {
                text = context.getString(R.string.remove)
            }

            itemView.findViewById<TextView?>(R.id.textViewType)?.apply {
                text = cart.type
            }

            itemView.findViewById<TextView?>(R.id.textViewRemove)?.apply {
                // Recycled rows get a new listener on each bind, so a click always sends the Cart
                // that row currently shows.
                setOnClickListener {
                    removedApiCallListener?.let { it(cart) }
                }
            }

            // Single channels have no channel list to show
            if (cart.packDetails?.planType == "CHANNEL") {
                itemView.findViewById<TextView?>(R.id.textViewViewAllChannel)?.apply {
                    visibility = View.GONE
                }

            } else {
                itemView.findViewById<TextView?>(R.id.textViewViewAllChannel)?.apply {
                    visibility = View.VISIBLE
                }
            }

            itemView.findViewById<TextView?>(R.id.textViewViewAllChannel)?.apply {
                setOnClickListener {
                    channelClickListener?.let {
                        it(cart)
                    }
                }
            }


        }
    }


}
