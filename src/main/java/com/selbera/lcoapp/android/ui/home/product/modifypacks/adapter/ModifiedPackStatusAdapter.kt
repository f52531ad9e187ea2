/*
 * Shows one row per ModifyPack with its plan name, status and error reason, using the notAvailable
 * string for any null field. Rows are inflated from item_modifiedstatus_dialog, and each holder
 * reads its entry from the adapter's fixed list by its current adapter position.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.ModifyPack

import kotlinx.android.synthetic.main.item_modifiedstatus_dialog.view.*

class ModifiedPackStatusAdapter(private val modifiedList: List<ModifyPack>) :
    RecyclerView.Adapter<ModifiedPackStatusAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems() {
            // adapterPosition is read at bind time rather than taken from onBindViewHolder's
            // argument.
            val position = adapterPosition

            // A holder not tied to a row reports NO_POSITION, so indexing is skipped and the row
            // keeps its old text.
            if (position != RecyclerView.NO_POSITION) {
                val data = modifiedList[position]
                itemView.apply {
                    this.textViewPlanName.text = data.planName ?: context.getString(R.string.notAvailable)
                    this.textViewStatus.text = data.planStatus ?: context.getString(R.string.notAvailable)
                    this.textViewReason.text = data.error ?: context.getString(R.string.notAvailable)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_modifiedstatus_dialog,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return modifiedList.size
    }

    // The position argument is not passed on; bindItems looks up its own position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems()
    }
}
