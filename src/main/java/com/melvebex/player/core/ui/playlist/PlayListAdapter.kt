/*
 * Feeds a playlist RecyclerView from a Provider, sizing rows by a width percentage and possibly
 * collapsing one row. The list, season and playing index are copied from the provider at
 * construction. Only switchSeason and notifyCurrentPlaying refresh them, and each then rebinds
 * every row. Subclasses create the holders and fill the views through bind.
 */
package com.melvebex.player.core.ui.playlist

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvebex.player.core.getPlayListItemWidth
import com.melvebex.player.core.media.Media
import com.melvebex.player.core.media.Provider

abstract class PlayListAdapter<T, VH : RecyclerView.ViewHolder>(private val provider: Provider<T>,
                                                                private val showPlaying: Boolean = false)
    : RecyclerView.Adapter<VH>() {

    private var list: List<Media<T>> = provider.getList()
    private var currentSeason = provider.seasonNo()
    /**
     * This is the index of the playing item in list. When showPlaying is false, the row one before
     * it gets zero size: index 3 collapses row 2, while index 0 collapses nothing.
     */
    private var currentPlayingPosition = provider.index()
    private var itemClickListener: ((Int, Int) -> Unit)? = null
    private var itemWidthPercent: Float = 0f

    abstract fun bind(view: View, media: Media<T>)

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.measureAndBind()
    }

    override fun getItemCount(): Int = list.size

    fun getItem(position: Int): Media<T> = list[position]

    private fun VH.measureAndBind() {
        // A holder with NO_POSITION is left untouched, including its size and its click listener.
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val itemView = this.itemView
            // The item before the current playing position is collapsed unless playing items are shown
            if (showPlaying || position != currentPlayingPosition - 1) {
                itemView.layoutParams.width = itemView.context.getPlayListItemWidth(itemWidthPercent)
                itemView.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            } else {
                itemView.layoutParams.width = 0
                itemView.layoutParams.height = 0
            }
            itemView.setOnClickListener {
                itemClickListener?.invoke(position, currentSeason)
            }
            bind(itemView, getItem(position))
        }
    }

    fun switchSeason(season: Int) {
        if (provider.hasSeason(season)) {
            // For the provider's current season, the live list and index are reused. Any other
            // season's list is only peeked, and its index resets to 0, so no row collapses.
            when (provider.seasonNo()) {
                season -> {
                    list = provider.getList()
                    currentPlayingPosition = provider.index()
                }
                else -> {
                    list = provider.peekList(season)
                    currentPlayingPosition = 0
                }
            }
            currentSeason = season
            notifyDataSetChanged()
        }
    }

    /**
     * This is skipped when showPlaying is true, because the index then never affects layout.
     */
    internal fun notifyCurrentPlaying() {
        if (!showPlaying) {
            this.currentPlayingPosition = provider.index()
            notifyDataSetChanged()
        }
    }

    internal fun setItemWidthPercent(percent: Float) {
        itemWidthPercent = percent
    }

    internal fun setOnItemClickListener(listener: (Int, Int) -> Unit) {
        itemClickListener = listener
    }
}
