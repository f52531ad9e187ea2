/*
 * Shows STB replacement records as rows in a paged RecyclerView. The list passed in is copied to a
 * mutable list and handed to PagedRecyclerViewAdapter. Each row inflates one layout. The holder
 * then looks up its own item by its current adapter position. Every text field gets the item's
 * value, or the "not available" string when the item or that value is null.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementData
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter
import kotlinx.android.synthetic.main.item_stbreplcement.view.*

class StbReplacementReportAdapter (stbReplacementData: List<StbReplacementData>) :
    PagedRecyclerViewAdapter<StbReplacementData, StbReplacementReportAdapter.ViewHolder>(stbReplacementData.toMutableList()) {
    // The holder reads its position itself, so the position argument is not passed on.
    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        holder.bindItems()
    }
    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params are resolved.
        val v: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_stbreplcement,
            parent,
            false
        )
        return ViewHolder(v)
    }



    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            val adapterPosition = adapterPosition
            // A holder that is detached or waiting for layout has no position. Binding is skipped,
            // and the row keeps its previous text.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // The item may be null. Each field below then falls back to the "not available"
            // string.
            val item = getItem(adapterPosition)
            itemView.textViewCanNumber?.text =
                item?.customerCan ?: itemView.context.getString(R.string.notAvailable)
            itemView.textViewNewStbNumber?.text =
                item?.newStbSerial ?: itemView.context.getString(R.string.notAvailable)
            itemView.textViewNewSmcNumber?.text =
                item?.newSmcSerial ?: itemView.context.getString(R.string.notAvailable)
            itemView.textViewStatus?.text =
                item?.status ?: itemView.context.getString(R.string.notAvailable)
            // A non-null date is formatted as day-month-year, for example 05-03-2021. A null date
            // shows the fallback string.
            itemView.textViewCreatedDate?.text = item?.created?.format("dd-MM-yyyy")
                ?: itemView.context.getString(R.string.notAvailable)
            itemView.textViewOldStbNumber?.text =
                item?.oldStbSerial ?: itemView.context.getString(R.string.notAvailable)
            // The old SMC column is filled from smcNumber.
            itemView.textViewOldSmcNumber?.text =
                item?.smcNumber ?: itemView.context.getString(R.string.notAvailable)
        }
    }
}
