/*
 * Shows a list of channel details in a RecyclerView, one row per entry with the plan name and a
 * channel image loaded by Glide. The adapter holds the list, and setItems replaces it. Each
 * ViewHolder reads its own entry from the adapter's current list by its adapter position when it
 * is bound.
 */
package com.selbera.lcoapp.android.ui.home.product.packdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.ChannelDetail

class PackAdapter(private var list: List<ChannelDetail>) :
    RecyclerView.Adapter<PackAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_channel_name, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the whole list and redraws every row, with no diffing, so any change rebinds all
     * visible rows.
     */
    fun setItems(list: List<ChannelDetail>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The row is taken from adapterPosition rather than passed in, and a holder with
         * NO_POSITION is left unbound.
         */
        fun bind() {
            val position: Int = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val Meta = list[position]
                itemView.findViewById<TextView>(R.id.textView).text = Meta.planName?.trim()

                // A missing url falls back to the placeholder image
                Glide.with(itemView).load(Meta.url).placeholder(R.drawable.placeholder_channel)
                    .fallback(R.drawable.placeholder_channel)
                    .error(R.drawable.placeholder_channel)
                    .into(itemView.findViewById<ImageView>(R.id.imgChannel))


            }

        }
    }
}
