/*
 * Shows a paged list of SubscriberReportData rows, one inflated item layout per subscriber,
 * through the PagedRecyclerViewAdapter base class. The base class gets a copy of the constructor
 * list, and initViewHolder and bindViewHolder are the hooks it calls. At bind time each ViewHolder
 * looks up its own item by adapter position and fills the text views. A tap on the underlined CAN
 * id passes that row to whatever callback setDetailClickListener stored.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.adapter

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReportData
import com.melvebex.widget.PagedRecyclerViewAdapter
import kotlinx.android.synthetic.main.item_subscriber_list_adapter.view.*

class SubscriberListAdapter(
    private var subscriberReportDataList: MutableList<SubscriberReportData>,
    private val isSubUser: Boolean
) : PagedRecyclerViewAdapter<SubscriberReportData, SubscriberListAdapter.ViewHolder>(
    subscriberReportDataList.toMutableList()
) {

    // Stays null until setDetailClickListener runs; the click lambda reads it at tap time, so a
    // listener set after rows are bound still gets their taps.
    private var detailClickListener: ((SubscriberReportData) -> Unit)? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems() {
            // The holder's current adapterPosition is used rather than the bind argument;
            // NO_POSITION skips binding and leaves the previous text in place.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // A null item also leaves the row's views unchanged.
                val data = getItem(position)
                if (data != null) {
                    itemView.textViewUsername.text = data.firtsName
                    itemView.textViewCanId.text = data.customerCan
                    itemView.textViewCanId.movementMethod = LinkMovementMethod.getInstance()
                    itemView.textViewCanId.setOnClickListener {
                        // The lambda captures the item bound here, so a tap reports this row's
                        // data.
                        detailClickListener?.invoke(data)
                    }
                    // Underline the CAN id so it reads as a link
                    itemView.textViewCanId.paintFlags =
                        itemView.textViewCanId.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    itemView.textViewMobileNum.text = data.mobileNo
                    itemView.textViewCity.text = data.city
                    itemView.textViewPlanType.text = data.frcode
                    itemView.textViewLco.text = data.lcoName
                    itemView.textViewStbNumber.text = data.stbNumber
                    itemView.textViewActivationStatusInfo.text = data.status
                    itemView.textViewTypeInfo.text = data.stbType

                    // A null basePack or expiryDate shows the not_Available string instead of
                    // blank text.
                    itemView.textViewActivationBasePackType.text =
                        data.basePack ?: itemView.context.getString(R.string.not_Available)

                    itemView.textViewExpiryDetails.text =
                        data.expiryDate ?: itemView.context.getString(R.string.not_Available)
                }
            }
        }
    }

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subscriber_list_adapter, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        // The position argument is not used; bindItems finds its own position.
        holder.bindItems()
    }

    fun setDetailClickListener(listener: (SubscriberReportData) -> Unit) {
        detailClickListener = listener
    }

    // Empties the list given to the constructor and asks the RecyclerView to rebind every row.
    fun clearData() {
        subscriberReportDataList.clear()
        notifyDataSetChanged()
    }
}
