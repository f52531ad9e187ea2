/*
 * Wraps a playlist panel inflated from a layout resource, with a title, a close button and a
 * RecyclerView. Its orientation, item spacing and item width percent come from XML attributes.
 * show and hide switch between VISIBLE and GONE and notify every registered listener, and show
 * also makes the adapter re-read the playing position. switchSeason and setOnItemClickListener
 * reach the adapter through the RecyclerView, so they do nothing until setAdapter has run.
 */
package com.melvebex.player.core.ui.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvebex.player.core.R

class PlayListView : FrameLayout {

    private val visibilityListener: MutableList<(Boolean) -> Unit> = mutableListOf()

    private var titleView: TextView? = null

    private var buttonClose: ImageButton? = null

    private var recyclerView: RecyclerView? = null

    private var itemWidthInPercent: Float = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // In edit mode nothing is inflated, so every child view field stays null and the later
        // null-safe calls do nothing.
        if (isInEditMode) {
            return
        }

        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.PlayListView, 0, 0)
        val layoutResId: Int
        val dividerResId: Int
        val orientation: Int
        try {
            layoutResId = ta.getResourceId(R.styleable.PlayListView_play_list_id, R.layout.mob_play_list)
            // This holds a resource id rather than a size; the decoration converts it to pixels on
            // each offset pass.
            dividerResId = ta.getResourceId(R.styleable.PlayListView_dividerWidth, R.dimen.size_10dp)
            orientation = ta.getInt(R.styleable.PlayListView_android_orientation, LinearLayout.HORIZONTAL)
            itemWidthInPercent = ta.getFloat(R.styleable.PlayListView_itemWidthPercent, DEFAULT_ITEM_WIDTH_IN_PERCENT)
        } finally {
            ta.recycle()
        }

        LayoutInflater.from(context).inflate(layoutResId, this)
        // The panel starts GONE so that the first show call passes its check and fires the
        // listeners.
        visibility = View.GONE
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true

        titleView = findViewById(R.id.play_list_title)
        buttonClose = findViewById(R.id.play_list_close)

        recyclerView = findViewById(R.id.play_list_recycler_view)
        (recyclerView?.layoutManager as? LinearLayoutManager)?.orientation = orientation
        recyclerView?.addItemDecoration(LinearOffsetItemDecoration(context, orientation, dividerResId))

        initListener()
    }

    private fun initListener() {
        buttonClose?.setOnClickListener {
            hide()
        }
    }

    fun addOnPlayListVisibilityListener(listener: (Boolean) -> Unit) {
        visibilityListener.add(listener)
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setTitle(@StringRes titleResId: Int) {
        titleView?.setText(titleResId)
    }

    fun show() {
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            visibilityListener.forEach { it.invoke(true) }

            (recyclerView?.adapter as? PlayListAdapter<*, *>)?.notifyCurrentPlaying()
        }
    }

    fun hide() {
        // hide acts only from VISIBLE, so an INVISIBLE panel is neither changed nor reported.
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            visibilityListener.forEach { it.invoke(false) }
        }
    }

    fun setAdapter(adapter: PlayListAdapter<*, *>) {
        // The percent is handed over before attaching, so the very first bind already uses it.
        adapter.setItemWidthPercent(itemWidthInPercent)
        this.recyclerView?.adapter = adapter
    }

    fun switchSeason(season: Int) {
        (recyclerView?.adapter as? PlayListAdapter<*, *>)?.switchSeason(season)
    }

    /**
     * The wrapper closes the panel before forwarding the click. It replaces any earlier listener
     * on the current adapter and does not carry over to an adapter set later.
     */
    fun setOnItemClickListener(listener: (Int, Int) -> Unit) {
        (recyclerView?.adapter as? PlayListAdapter<*, *>)?.setOnItemClickListener { position, season ->
            hide()
            listener(position, season)
        }
    }

    companion object {
        private const val DEFAULT_ITEM_WIDTH_IN_PERCENT = 0.3f
    }
}
