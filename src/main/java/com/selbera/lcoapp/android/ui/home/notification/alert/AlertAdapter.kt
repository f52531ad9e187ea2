/*
 * Shows a paged list of alerts, each row with an image, a formatted date, a trimmed message and a
 * download icon. The base adapter calls bindViewHolder, and the holder then reads its own item by
 * adapter position. Taps go through two optional callbacks that the screen sets with the
 * on...ClickListener methods. They are read only when a tap happens, so setting them after binding
 * still works, and a tap before they are set does nothing.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.AlertData
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

import kotlinx.android.synthetic.main.alert_adapter.view.*

class AlertAdapter(private val pageType: String?,recyclerViewData: List<AlertData>?) : PagedRecyclerViewAdapter<AlertData, AlertAdapter.TicketHolder>(
    recyclerViewData?.toMutableList(), visibleThreshold = 5) {
    override fun initViewHolder(parent: ViewGroup, viewType: Int) =
        TicketHolder(LayoutInflater.from(parent.context).inflate(R.layout.alert_adapter, parent, false))
    
    // Receives the tapped alert, the date text as displayed in the row, and an empty string as the
    // third argument.
    private var alertViewClickListener: ((AlertData,String,String) -> Unit)? = null
    private var alertDownloadClickListener: ((AlertData) -> Unit)? = null
    
    fun onAlertViewClickListener(listener: (AlertData,String,String) -> Unit) {
        this.alertViewClickListener = listener
    }
    fun onAlertDownloadClickListener(listener: (AlertData) -> Unit) {
        this.alertDownloadClickListener = listener
    }
    override fun bindViewHolder(position: Int, holder: TicketHolder) {
        holder.bindItems()
    }
    
    inner class TicketHolder(view: View): RecyclerView.ViewHolder(view) {
        
        fun bindItems() {
            // A holder can be bound while it is detached from the adapter; its position is then
            // NO_POSITION and the row is left unchanged.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val data = getItem(adapterPosition)
                // Fall back to the app logo when the alert has no image
                if (data?.url.isNullOrEmpty()) {
                    // Both branches skip memory and disk caching, so each bind loads the image
                    // again.
                    Glide.with(itemView.context)
                        .load(R.drawable.newlogo)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(itemView.imageViewAlertMsg)
                }else {
                    Glide.with(itemView.context)
                        .load(data?.url)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(itemView.imageViewAlertMsg)
                }
                // A null created date is shown as an empty string inside the alert_date text.
                itemView.textViewDate?.text =
                    itemView.context?.getString(R.string.alert_date, data?.created?.format("dd-MM-yyyy") ?: "")
                itemView.textViewMessage?.text = data?.message?.trim()
                // Only the page types "OFFERS" and "ALERT" hide the download icon; any other
                // value, null included, shows it.
                when(pageType){
                    "OFFERS" -> {
                        itemView.imageViewDownload?.visibility = View.GONE
                    }
                    "ALERT" -> {
                        itemView.imageViewDownload?.visibility = View.GONE
                    }
                    else ->
                        itemView.imageViewDownload?.visibility = View.VISIBLE
                }
                // The listener is attached even when the icon is hidden, and a null item skips the
                // callback.
                itemView.imageViewDownload?.setOnClickListener {
                    data?.apply {
                        alertDownloadClickListener?.invoke(this)
                    }
                }


               // Already opened alerts get a plain background, unread ones a highlighted border
               if(data?.clicked.equals("YES",ignoreCase = true)){
                   itemView.alertLayout?.setBackgroundColor(Color.WHITE)

               }else{
                   itemView.alertLayout?.setBackgroundResource(R.drawable.notification_blue_border)

               }
                this.itemView?.setOnClickListener {
                    // Passes the date text already rendered in this row rather than the raw
                    // created value.
                    alertViewClickListener?.invoke(data!!,itemView.textViewDate?.text.toString(),"")

                }
            }
        }
        
    }
    
}
