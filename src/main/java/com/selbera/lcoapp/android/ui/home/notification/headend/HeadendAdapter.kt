/*
 * Binds a list of HeadendLocations into RecyclerView rows inflated from item_headend_locations,
 * showing each entry's name, email and mobile number. The list sits in a mutable field that
 * setItems replaces wholesale before calling notifyDataSetChanged, so every visible row is rebound
 * from the new list.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.HeadendLocations
import kotlinx.android.synthetic.main.item_headend_locations.view.*

class HeadendAdapter(
    private var list: List<HeadendLocations>
) :
    RecyclerView.Adapter<HeadendAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_headend_locations, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

     fun setItems(list: List<HeadendLocations>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems()

    }


    // Inner so the holder can read the adapter's current list directly instead of receiving the
    // item from onBindViewHolder.
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        fun bindItems() {
            // Uses adapterPosition rather than the bind position; when it is NO_POSITION the row
            // is skipped and keeps whatever text it showed before.
            val position: Int = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val data = list[position]
                itemView.textViewNameValue?.text = data.name
                itemView.textViewEmailValue?.text = data.email
                itemView.textViewTelephoneValue?.text = data.mobileNumber
            }
        }

    }

}
