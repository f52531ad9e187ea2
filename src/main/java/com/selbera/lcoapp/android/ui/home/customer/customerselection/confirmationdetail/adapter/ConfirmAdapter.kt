/*
 * Displays each chosen plan as a read-only row built from `item_base_packs`. Each row shows the
 * plan's name, price, NCF price and channel count. `bindView` looks up its plan from the holder's
 * current `adapterPosition` instead of the position passed to `onBindViewHolder`. It also hides
 * the layout's selection checkbox and "view all channels" link, because this screen only confirms
 * choices.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.melvebex.core.extensions.format

class ConfirmAdapter(context: Context, cartList: List<CustomerSelectionPlanListData>) : RecyclerView.Adapter<ConfirmAdapter.CartViewHolder>() {

    /**
     * Assigning a new list takes effect on screen only after the adapter is notified of the
     * change.
     */
    var cartList: List<CustomerSelectionPlanListData> = cartList
    var context: Context = context

    override fun getItemCount() = cartList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {

        val itemView = LayoutInflater.from(context).inflate(R.layout.item_base_packs, parent, false)

        return CartViewHolder(itemView)

    }

    inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView() {

            // Rows without a valid position, for example during removal, are left unbound.
            adapterPosition.let { position ->

                if (position != RecyclerView.NO_POSITION) {

                    val data = cartList[position]
                    itemView.apply {
                        findViewById<TextView>(R.id.textViewPackName)?.text = data.planName?.trim()
                        findViewById<TextView>(R.id.textViewLCOPriceValue)?.text =
                            context.getString(R.string.rupeeIcon, data.price.format("0.00"))
                        findViewById<TextView>(R.id.textViewNFCPriceValue)?.text =
                            context.getString(R.string.rupeeIcon,data.ncfPrice.format("0.00"))
                        // The checkbox is hidden only when the layout also contains
                        // `textViewViewAllChannel`.
                        findViewById<TextView>(R.id.textViewViewAllChannel)?.let {
                            findViewById<CheckBox>(R.id.radioButtonSelection)?.visibility =
                                View.GONE
                            it.visibility = View.GONE
                        }
                        findViewById<TextView>(R.id.textViewChannelCountValue)?.text =
                            "${data.channelCount}"
                    }

                }

            }
        }
    }
    /**
     * The `position` argument is ignored; `bindView` reads the holder's own `adapterPosition`.
     */
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {

        holder.bindView()
    }
}
