/*
 * Keeps an in-memory map from content URI to the latest Download known to the ExoPlayer
 * DownloadManager. The map is filled from the download index at construction and then kept current
 * by an inner listener on the manager's change and removal events. Queries such as isDownloaded
 * read that map, while pause, resume and remove requests are sent as intents to
 * ExoDownloadService, so the map only changes once the manager reports back. Registered Listeners
 * are told after every change. Subclasses decide how a download starts, and getDownloadHelper
 * builds a DownloadHelper for the media type, with a DRM session manager for adaptive formats.
 */
package com.melvebex.player.exo.download

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.melvebex.player.core.drm.DrmAuthenticator
import com.melvebex.player.core.media.Media
import com.melvebex.player.exo.Logger
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.source.MediaSourceCreator
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

abstract class DownloadTracker<T>(
    val context: Context,
    private val dataSourceFactory: DataSource.Factory,
    private val drmAuthenticator: DrmAuthenticator<T>?,
    downloadManager: DownloadManager
) {

    /**
     * Copy-on-write set, so forEach walks a snapshot and a listener may add or remove listeners
     * while being notified.
     */
    private val listeners = CopyOnWriteArraySet<Listener>()
    /**
     * Keyed by request URI; a later Download for the same URI replaces the earlier one.
     */
    private val downloads = HashMap<Uri, Download>()
    private val downloadIndex = downloadManager.downloadIndex

    /**
     * Default track selection parameters for this context, passed to every adaptive helper built
     * by getDownloadHelper.
     */
    val trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context)

    /**
     * Runs during construction, so the map already holds indexed downloads before any query.
     */
    init {
        downloadManager.addListener(DownloadManagerListener())
        loadDownloads()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Only STATE_FAILED is excluded, so queued, stopped, removing or in-progress downloads all
     * count as downloaded.
     */
    fun isDownloaded(uri: Uri): Boolean {
        val download = downloads[uri]
        return download != null && download.state != Download.STATE_FAILED
    }

    /**
     * Same rule as isDownloaded; a null or unknown URI finds no entry and yields null.
     */
    fun getDownloadRequest(uri: Uri?): DownloadRequest? {
        val download = downloads[uri]
        return if (download != null && download.state != Download.STATE_FAILED) {
            download.request
        } else null
    }


    fun toggleDownload(media: Media<T>, renderersFactory: RenderersFactory, fragmentManager: FragmentManager?) {
        val uri = media.link
        val download = downloads[uri]
        // Acts as a switch: a link with any map entry, even a failed one, is removed; otherwise
        // the subclass starts it. The let returns Unit, never null, so the elvis branch runs only
        // when there is no entry.
        download?.let(::removeDownload) ?: startDownload(media, uri, renderersFactory, fragmentManager)
    }

    fun pauseDownload(uri: Uri?){
        val download = downloads[uri]
        if (download != null){
            Logger.logd("Stopping the download -> "+download.request.id)
            // Sets PAUSE_REASON whatever the download's state; the final false asks the service to
            // run without going to the foreground.
            DownloadService.sendSetStopReason(
                context,
                ExoDownloadService::class.java,
                download.request.id,
                PAUSE_REASON,
                false
            )
        }
    }

    fun resumeDownload(uri: Uri?){
        val download = downloads[uri]
        // Only a download stopped with exactly PAUSE_REASON is resumed, so stops set with another
        // reason are left alone.
        if (download != null && download.state == Download.STATE_STOPPED && download.stopReason == PAUSE_REASON){
            Logger.logd("Resuming the download -> "+download.request.id)
            DownloadService.sendSetStopReason(
                context,
                ExoDownloadService::class.java,
                download.request.id,
                Download.STOP_REASON_NONE,
                false
            )
        }
    }

    fun removeDownload(uri: Uri?) {
        val download = downloads[uri]
        // A URI with no map entry is ignored.
        download?.let { removeDownload(it) }
    }

    private fun removeDownload(download: Download) {
        Logger.logd("Removing the download -> "+ download.request.id)
        DownloadService.sendRemoveDownload(
            context,
            ExoDownloadService::class.java,
            download.request.id,
            false
        )
    }

    /**
     * Goes straight to the service without reading the map; entries leave the map as
     * onDownloadRemoved arrives for each.
     */
    fun removeAllDownloads() {
        DownloadService.sendRemoveAllDownloads(
            context,
            ExoDownloadService::class.java,
            false
        )
    }

    /**
     * An IOException is logged and leaves the entries read before it; use closes the cursor in
     * both cases.
     */
    private fun loadDownloads() {
        try {
            downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    val uri = download.request.uri
                    downloads[uri] = download
                }
            }
        } catch (e: IOException) { Log.w(TAG, "Failed to query downloads", e) }
    }

    /**
     * Called by toggleDownload for a link with no known download, with uri set to media.link.
     */
    abstract fun startDownload(
        media: Media<T>,
        uri: Uri?,
        renderersFactory: RenderersFactory,
        fragmentManager: FragmentManager?
    )

    fun getDownloadHelper(uri: Uri?, media: Media<T>, extension: String?, renderersFactory: RenderersFactory): DownloadHelper {
        val config = PlayerComponent.getInstance().configuration
        val drmInfo = PlayerComponent.getInstance().playerConfig.drmInfo
        val drmSessionManager = MediaSourceCreator.createDrmSessionManager(media, drmInfo, drmAuthenticator, config.buildHttpDataSourceFactory())
        // A null uri becomes Uri.EMPTY and still goes through type inference, where only the
        // extension can decide its type.
        val contentUri = uri ?: Uri.EMPTY
        // The extension, when given, decides the type, otherwise the URI path does; for example a
        // path ending in .m3u8 gives TYPE_HLS. Progressive downloads use neither the DRM session
        // manager nor the track parameters, and any other type throws.
        return when (val type = Util.inferContentType(contentUri, extension)) {
            C.TYPE_DASH -> DownloadHelper.forDash(contentUri, dataSourceFactory, renderersFactory, drmSessionManager, trackSelectorParameters)
            C.TYPE_SS -> DownloadHelper.forSmoothStreaming(contentUri, dataSourceFactory, renderersFactory, drmSessionManager, trackSelectorParameters)
            C.TYPE_HLS -> DownloadHelper.forHls(contentUri, dataSourceFactory, renderersFactory, drmSessionManager, trackSelectorParameters)
            C.TYPE_OTHER -> DownloadHelper.forProgressive(context, contentUri)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    interface Listener {
        fun onDownloadsChanged()
    }

    private inner class DownloadManagerListener : DownloadManager.Listener {

        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            val uri = download.request.uri
            // Every update is stored, including failed and stopped ones, so the map holds the
            // manager's latest state.
            downloads[uri] = download
            listeners.forEach(Listener::onDownloadsChanged)
        }

        override fun onDownloadRemoved(
            downloadManager: DownloadManager,
            download: Download
        ) {
            // Dropping the entry makes isDownloaded false and lets toggleDownload start the
            // download again.
            downloads.remove(download.request.uri)
            listeners.forEach(Listener::onDownloadsChanged)
        }
    }

    companion object {
        private const val TAG = "DownloadTracker"
        /**
         * Stop reason for user pauses; it differs from Download.STOP_REASON_NONE, which is 0, so
         * resumeDownload can tell it apart.
         */
        const val PAUSE_REASON = 1
    }
}
