/*
 * Renders a tappable download control whose icons, label and click action follow a download's
 * state. setObserver maps each observed Offline value to one of the notify methods. Each notify
 * method records a State and shows or hides the matching child views. That recorded State is the
 * only state shared between rendering and clicks: the click listener reads it to choose which
 * DownloadActionListener callback to fire. The notify methods are public, so callers can also
 * drive the view directly without LiveData.
 */
package com.melvebex.player.exo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melvebex.player.exo.R
import com.melvebex.player.exo.offline.Offline

class DownloadView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays null until setOnDownloadActionListener is called; until then clicks do nothing because
     * every dispatch goes through a safe call.
     */
    private var downloadActionListener: DownloadActionListener? = null
    /**
     * Written by every notify method and read only by the click listener; because it starts as
     * DOWNLOAD, a click before any update calls onActionDownload.
     */
    private var downloadState: State = State.DOWNLOAD

    interface DownloadActionListener {
        fun onActionDownload()
        fun onActionQueued()
        fun onActionPause()
        fun onActionResume()
        fun onActionRemove()
    }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DownloadView)
        // A layout attribute lets a caller supply its own layout, falling back to
        // mob_download_view; the typed array is recycled before inflating since only this resource
        // id is needed.
        val layout = typedArray.getResourceId(R.styleable.DownloadView_layout, R.layout.mob_download_view)
        typedArray.recycle()
        LayoutInflater.from(context).inflate(layout, this)

        // Dispatch uses the last rendered State, not the live download, so a click between updates
        // acts on whatever the view currently shows.
        setOnClickListener {
            when (downloadState) {
                State.DOWNLOAD -> downloadActionListener?.onActionDownload()
                State.QUEUE -> downloadActionListener?.onActionQueued()
                State.DOWNLOADING -> downloadActionListener?.onActionPause()
                State.PAUSED -> downloadActionListener?.onActionResume()
                State.COMPLETED -> downloadActionListener?.onActionRemove()
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnDownloadActionListener(downloadActionListener: DownloadActionListener) {
        this.downloadActionListener = downloadActionListener
    }

    /**
     * Each call registers another observer bound to lifecycleOwner; the optional listener runs
     * after the view has been updated, once per emitted value, including null.
     */
    fun setObserver(
        lifecycleOwner: LifecycleOwner,
        liveData: LiveData<Offline?>,
        listener: ((Offline?) -> Unit)? = null
    ) {
        liveData.observe(lifecycleOwner, Observer { offline ->
            // Download states: 0 queued, 1 stopped, 2 downloading, 3 completed; stop reason 1 means paused
            when {
                offline?.downloadState == 2 -> notifyDownloading(offline.downloadProgress)
                offline?.downloadState == 0 -> notifyDownloadQueued()
                offline?.downloadState == 1 && offline.stopReason == 1 -> notifyPause(offline.downloadProgress)
                offline?.downloadState == 3 -> notifyDownloadComplete()
                else -> notifyDefault()
            }
            listener?.invoke(offline)
        })
    }

    /**
     * Every lookup uses a safe call, so a custom layout lacking any of these ids simply skips that
     * view instead of throwing.
     */
    fun notifyDefault() {
        downloadState = State.DOWNLOAD
        findViewById<FrameLayout>(R.id.download_pause_resume)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_complete)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_queue)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.download_label)?.setText(R.string.state_download)
    }

    fun notifyDownloading(progress: Float) {
        downloadState = State.DOWNLOADING
        findViewById<ImageView>(R.id.download)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_complete)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_queue)?.visibility = View.GONE
        findViewById<FrameLayout>(R.id.download_pause_resume)?.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.download_progress)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.download_pause)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.download_start)?.visibility = View.GONE
        findViewById<TextView>(R.id.download_label)?.setText(R.string.state_downloading)
        // The Float is truncated, not rounded: 42.9 sets the bar to 42.
        findViewById<ProgressBar>(R.id.download_progress)?.progress = progress.toInt()
    }

    fun notifyPause(progress: Float) {
        downloadState = State.PAUSED
        findViewById<ImageView>(R.id.download)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_complete)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_queue)?.visibility = View.GONE
        findViewById<FrameLayout>(R.id.download_pause_resume)?.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.download_progress)?.visibility = View.VISIBLE
        // Paused differs from downloading only in swapping the pause icon for the start icon and
        // in the label; the progress bar stays visible with the given value.
        findViewById<ImageView>(R.id.download_pause)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_start)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.download_label)?.setText(R.string.state_paused)
        findViewById<ProgressBar>(R.id.download_progress)?.progress = progress.toInt()
    }

    fun notifyDownloadQueued() {
        downloadState = State.QUEUE
        findViewById<FrameLayout>(R.id.download_pause_resume)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_complete)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_queue)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.download_label)?.setText(R.string.state_queued)
    }

    fun notifyDownloadComplete() {
        // While this state is recorded, a click calls onActionRemove.
        downloadState = State.COMPLETED
        findViewById<FrameLayout>(R.id.download_pause_resume)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_queue)?.visibility = View.GONE
        findViewById<ImageView>(R.id.download_complete)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.download_label)?.setText(R.string.state_downloaded)
    }


    /**
     * Each value selects one click callback: DOWNLOAD download, QUEUE queued, DOWNLOADING pause,
     * PAUSED resume, COMPLETED remove.
     */
    enum class State {
        DOWNLOAD, QUEUE, DOWNLOADING, PAUSED, COMPLETED
    }
}
