/*
 * Shows a list of Succes results in a RecyclerView, one item_modifiedstatus_dialog row per entry,
 * filling in plan name, status and reason and putting the notAvailable string in place of any null
 * field. The list is fixed at construction, so the row count is always its size.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Succes

class AutoRenewPackStatusAdapter(private val modifiedList: List<Succes>) :
RecyclerView.Adapter<AutoRenewPackStatusAdapter.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val itemView =
      LayoutInflater.from(parent.context)
        .inflate(R.layout.item_modifiedstatus_dialog, parent, false)
    return ViewHolder(itemView)
  }

  override fun getItemCount(): Int {
    return modifiedList.size
  }

  /**
   * The position argument is not passed on; bindItems reads adapterPosition itself and skips
   * binding when it is NO_POSITION.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bindItems()
  }

  /**
   * Inner so that it can read modifiedList of the owning adapter.
   */
  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Binds the views with respect to position */
    fun bindItems() {
      val position = adapterPosition
      if (position != RecyclerView.NO_POSITION) {
        val resultData = modifiedList[position]
        itemView.findViewById<TextView>(R.id.textViewPlanName).text =
          resultData.planName ?: itemView.context.getString(R.string.notAvailable)
        itemView.findViewById<TextView>(R.id.textViewStatus).text =
          resultData.status ?: itemView.context.getString(R.string.notAvailable)
        itemView.findViewById<TextView>(R.id.textViewReason).text =
          resultData.reason ?: itemView.context.getString(R.string.notAvailable)
      }
    }
  }
}
