/*
 * Shows downloadable files as a checkable list of cards, inflating each row from
 * item_download_files and drawing it as selected or not. Both bind entry points go through
 * ViewHolder.bindItems, which looks up the item by the holder's current adapter position. Tapping
 * a card calls the base adapter's removeSelectedItems and then setSelectedItem, in that order, and
 * then hands the file to the listener registered through setClickListener.
 */
package com.selbera.lcoapp.android.ui.home.more.download.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CheckableAdapter
import com.selbera.lcoapp.android.model.Download

class DownloadFileAdapter(
    private var downloadList: List<Download>
) : CheckableAdapter<Download, RecyclerView.ViewHolder>(downloadList.toMutableList(), 1) {

    /**
     * Nullable so rows can bind before a listener is set; until one is set, a tap still changes
     * the selection but notifies no one.
     */
    private var clickListener: ((Download) -> Unit)? = null

    /**
     * Payloads are ignored, so a partial update still redraws the whole row.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any>) {
        (holder as? ViewHolder)?.apply {
            bindItems()
        }
    }

    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.apply {
            bindItems()
        }
    }

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_download_files, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems() {
            // The holder's live position is read rather than the position passed to
            // bindViewHolder, and a holder that reports NO_POSITION is skipped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val download = getItem(position)
                itemView.apply {
                    if (isCheckBoxSelected(download)) {
                        findViewById<ImageView>(R.id.imageViewPdf)?.setImageResource(R.drawable.download_selected)
                        findViewById<TextView>(R.id.textViewPdfName)?.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    } else {
                        findViewById<ImageView>(R.id.imageViewPdf)?.setImageResource(R.drawable.download_background)
                        findViewById<TextView>(R.id.textViewPdfName)?.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    }
                    // A null item still binds and shows the notAvailable text, but its card click
                    // does nothing.
                    findViewById<TextView>(R.id.textViewPdfName)?.text = download?.name ?: context.getText(R.string.notAvailable)
                    // The position captured here is the one from bind time, so the row must be
                    // rebound if items shift before it is tapped.
                    findViewById<ConstraintLayout>(R.id.cardItem)?.setOnClickListener {
                        download?.let { file ->
                            removeSelectedItems(file)
                            setSelectedItem(file, position)
                            clickListener?.invoke(file)
                        }
                    }
                }
            }
        }
    }

    fun setClickListener(listener: (Download) -> Unit) {
        clickListener = listener
    }
}
