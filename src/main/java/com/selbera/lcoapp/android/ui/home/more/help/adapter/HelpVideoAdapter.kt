/*
 * Shows a list of Download items as cards with a title and a thumbnail, sends card taps to the
 * listener set through setVideoClickListener, and makes one chosen file's card blink.
 * setHighLighted stores the id to match and rebinds every row. On each bind, the row's
 * idDownloadableFiles is compared with that stored id.
 */
package com.selbera.lcoapp.android.ui.home.more.help.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Download
import com.selbera.lcoapp.android.utils.manageBlinkEffect

class HelpVideoAdapter(private var list: List<Download>) :
    RecyclerView.Adapter<HelpVideoAdapter.ViewHolder>() {

    private var videoClickListener: ((Download) -> Unit)? = null

    /**
     * Id of the file whose card should blink; a null passed to setHighLighted is stored as an
     * empty string, and each bind compares against this value.
     */
    private var iddownloadablefiles: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_help_videos, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems()
        // The holder is marked not recyclable, so RecyclerView does not give its view to another
        // position while the holder is kept.
        holder.setIsRecyclable(false)
    }

    fun setVideoClickListener(listener: ((Download) -> Unit)?) {
        this.videoClickListener = listener
    }

    fun setHighLighted(iddownloadablefiles: String?){
        this.iddownloadablefiles = iddownloadablefiles?:""
        // Every row is rebound because neither the old nor the new highlighted row is tracked by
        // position.
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        fun bindItems() {
            // The position is read at bind time; NO_POSITION means the holder has no current place
            // in the adapter, so nothing is bound.
            val adapterPosition = this.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val file = list[adapterPosition]
            itemView.run {

                findViewById<TextView>(R.id.itemTitle)?.run {
                    // A missing name shows the notAvailable string instead.
                    text = file.name ?: context.getString(R.string.notAvailable)
                }
                // With no thumbnail, the image view is left as inflated; the load skips both the
                // memory and the disk cache, so every bind fetches the image again.
                file.thumbnail?.let {
                    Glide.with(context)
                        .load(it)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(findViewById<ImageView>(R.id.itemImages))
                }
                // The closure captures this row's file and reads videoClickListener when tapped,
                // so a listener set after binding still receives the tap.
                findViewById<CardView>(R.id.cardView)?.setOnClickListener {
                    videoClickListener?.invoke(file)
                }

                // Blink the card of the highlighted file
                if (file.idDownloadableFiles == iddownloadablefiles) {
                    val cardView = itemView.findViewById<CardView>(R.id.cardView)
                    cardView.manageBlinkEffect(
                        3000,
                        false
                    )
                }
            }
        }
    }
}
