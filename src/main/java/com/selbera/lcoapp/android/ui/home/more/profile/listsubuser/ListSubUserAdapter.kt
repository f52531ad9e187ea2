/*
 * Shows SubUser records in a paged RecyclerView, one inflated row per item, and passes taps on a
 * row's edit button to one callback held by the adapter. Binding reads the holder's current
 * adapter position, fills five text views from that item and wires the button to the adapter's
 * listener.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.SubUser
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

/**
 * A null list is passed on as null; otherwise the base adapter gets a mutable copy.
 */
class ListSubUserAdapter(list: List<SubUser>?) :
    PagedRecyclerViewAdapter<SubUser, ListSubUserAdapter.SubUserHolder>(list?.toMutableList()) {

    private var editClickListener: ((SubUser) -> Unit)? = null
    override fun initViewHolder(parent: ViewGroup, viewType: Int): SubUserHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_subuserlist, parent, false)
        return SubUserHolder(view)
    }


    fun setOnEditClickListener(listener: (SubUser) -> Unit) {
        this.editClickListener = listener
    }

    override fun bindViewHolder(position: Int, holder: SubUserHolder) {
        holder.bindItems()
    }

    inner class SubUserHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            val i = adapterPosition
            // With NO_POSITION the holder is not tied to an item, so the row is left unchanged.
            if (i != RecyclerView.NO_POSITION) {
                val data = getItem(i)
                itemView.apply {
                    findViewById<TextView>(R.id.textViewUserName)?.text = data?.subUserFrCode
                    findViewById<TextView>(R.id.textViewCreated)?.text =
                        data?.created?.format("dd-MM-yyyy")
                    findViewById<TextView>(R.id.textViewStatus)?.text = data?.userStatus
                    findViewById<TextView>(R.id.textViewContactName)?.text = data?.contactName
                    findViewById<TextView>(R.id.textViewMobile)?.text = data?.mobileNo
                    findViewById<ImageView>(R.id.buttonEdit)?.setOnClickListener {
                        // The listener is read when the button is tapped, so one set after binding
                        // still takes effect.
                        this@ListSubUserAdapter.editClickListener?.invoke(data!!)
                    }
                }
            }
        }
    }
}
