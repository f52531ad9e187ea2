/*
 * Concrete tracker for String-keyed media that gives the base class no DRM authenticator and
 * leaves starting a download empty, so toggleDownload can still remove a known download but never
 * begins a new one.
 */
package com.melvebex.player.exo.download

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.melvebex.player.core.media.Media

internal class DefaultDownloadTracker(context: Context, dataSourceFactory: DataSource.Factory, downloadManager: DownloadManager) :
    DownloadTracker<String>(context, dataSourceFactory, null, downloadManager) {
    override fun startDownload(
        media: Media<String>,
        uri: Uri?,
        renderersFactory: RenderersFactory,
        fragmentManager: androidx.fragment.app.FragmentManager?
    ) {
        //do nothing for default implementation
    }
}
