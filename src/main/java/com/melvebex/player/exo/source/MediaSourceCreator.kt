/*
 * Turns the provider's media into ExoPlayer sources: a single item, a concatenated playlist, or an
 * ad-wrapped source. Every path ends in the private createMediaSource(uri, drmSessionManager). It
 * asks the download tracker first, and for downloaded items it reapplies any offline licence kept
 * in OfflineDatabase before building from the download request. Otherwise it picks a DASH,
 * SmoothStreaming, HLS or progressive factory from the URI. A DRM session manager is built per
 * media item, using Widevine when both DRM info and an authenticator exist and a dummy manager
 * otherwise.
 */
package com.melvebex.player.exo.source

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.drm.ExoMediaCrypto
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import com.melvebex.player.core.drm.DrmAuthenticator
import com.melvebex.player.core.drm.DrmInfo
import com.melvebex.player.core.media.Media
import com.melvebex.player.core.media.Provider
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.config.Configuration
import com.melvebex.player.exo.drm.ExoDrmCallback
import com.melvebex.player.exo.offline.OfflineDatabase

/**
 * Builds ExoPlayer sources for the provider's media. Downloaded content goes through its
 * download request; streamed content goes through a factory chosen by inferred type.
 */
class MediaSourceCreator<T>(
    private val provider: Provider<T>,
    private val drmAuthenticator: DrmAuthenticator<T>?,
    private val configuration: Configuration
) {
    /**
     * Read once from the shared player config at construction, so later config changes are not
     * seen by this instance.
     */
    private val drmInfo = PlayerComponent.getInstance().playerConfig.drmInfo
    private val dataSourceFactory = configuration.buildDataSourceFactory()
    /**
     * The HTTP factory is handed only to ExoDrmCallback, while dataSourceFactory loads the media
     * itself.
     */
    private val httpDataSourceFactory = configuration.buildHttpDataSourceFactory()

    private fun createMediaSource(
        uri: Uri?, drmSessionManager: DrmSessionManager?
    ): MediaSource {

        // Without a download tracker the request is null and the item streams.
        val downloadRequest = configuration.getDownloadTracker()?.getDownloadRequest(uri)
        return if(downloadRequest != null){
            // Downloaded content plays with the offline licence stored for it, if any
            val offlineDao = OfflineDatabase(configuration.context).offlineDao()
            val offlineData = offlineDao.getData(downloadRequest.id)
            // MODE_PLAYBACK with the stored key set id makes the manager use the offline licence
            // instead of requesting one. Only a DefaultDrmSessionManager is switched, and a dummy
            // manager is left as it is.
            offlineData?.offlineLicenceKey?.let{
                (drmSessionManager as? DefaultDrmSessionManager)?.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, it)
            }

            // Builds from the request's MediaItem, which carries the downloaded URI, MIME type and
            // cache key, so the default factory picks the matching source type.
            DefaultMediaSourceFactory(dataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(downloadRequest.toMediaItem())
        } else {
            // A null uri becomes Uri.EMPTY so type inference and the factories get a non-null
            // value.
            val mediaUri = uri ?: Uri.EMPTY
            // The type comes from the URI path alone, since no extension override is passed. For
            // example, a path ending in .mpd gives DASH, .m3u8 gives HLS, .ism gives
            // SmoothStreaming, and anything else gives TYPE_OTHER.
            val type = Util.inferContentType(mediaUri, null)
            when (type) {
                C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory).
                        setDrmSessionManager(drmSessionManager).
                        createMediaSource(mediaUri)
                C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory).
                        setDrmSessionManager(drmSessionManager).
                        createMediaSource(mediaUri)
                C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).
                        setDrmSessionManager(drmSessionManager).
                        createMediaSource(mediaUri)
                C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory).
                        setDrmSessionManager(drmSessionManager).
                        createMediaSource(mediaUri)
                else -> throw IllegalStateException("Unsupported type: $type")
            }
        }


    }

    /**
     * Each call builds a new manager whose ExoDrmCallback is bound to this media, so every
     * playlist item authenticates its own licence requests. Multi-session lets one manager hold
     * several sessions.
     */
    private fun createDrmSessionManager(media: Media<T>): DrmSessionManager {
        return if (drmInfo != null && drmAuthenticator != null) {
            val callback = ExoDrmCallback(httpDataSourceFactory, drmInfo, media, drmAuthenticator)

            DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(
                C.WIDEVINE_UUID,
                FrameworkMediaDrm.DEFAULT_PROVIDER).
                setMultiSession(true).
                build(callback)
        } else {
            DrmSessionManager.getDummyDrmSessionManager()
        }
    }

    /**
     * Throws NullPointerException when the provider has no current media. A media item with a null
     * link reaches createMediaSource with a null uri.
     */
    fun createMediaSource(): MediaSource {
        val media = provider.getMedia()
        val uri = media?.link
        return createMediaSource(uri, createDrmSessionManager(media ?: throw NullPointerException()))
    }

    /**
     * Builds one source per provider item in list order, each with its own DRM manager, and turns
     * null links into Uri.EMPTY. An empty list gives an empty concatenation.
     */
    fun createMediaSources(): MediaSource {
        val mediaList: List<Media<T>> = provider.getList()
        val concatenatingMediaSources = arrayListOf<MediaSource>()

        mediaList.forEach { media ->
            concatenatingMediaSources.add(
                createMediaSource(
                    media.link ?: Uri.EMPTY,
                    createDrmSessionManager(media)
                )
            )
        }

        return ConcatenatingMediaSource(*concatenatingMediaSources.toTypedArray())
    }

    /**
     * Wraps mediaSource with ads from the current media's adsUri, or Uri.EMPTY if there is none.
     * The inline factory builds ad sources through this class, so ad URIs also pass the download
     * check and type inference.
     */
    fun createAdsMediaSource(mediaSource: MediaSource, adsLoader: AdsLoader, playerView: PlayerView): MediaSource {
        val adTagUri = provider.getMedia()?.adsUri ?: Uri.EMPTY
        return AdsMediaSource(
            mediaSource,
            DataSpec(adTagUri),
            adTagUri,
            object : MediaSourceFactory {
                // Starts as a dummy manager. The ads source may pass one in through
                // setDrmSessionManager, and a null there keeps the current value.
                private var drmSessionManager: DrmSessionManager = DrmSessionManager.getDummyDrmSessionManager()

                override fun getSupportedTypes(): IntArray {
                    return intArrayOf(
                        C.TYPE_DASH,
                        C.TYPE_SS,
                        C.TYPE_HLS,
                        C.TYPE_OTHER
                    )
                }

                // These settings are accepted and ignored, returning the factory so chained calls
                // still work.
                override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider?) = this
                override fun setDrmHttpDataSourceFactory(factory: HttpDataSource.Factory?) = this
                override fun setDrmUserAgent(userAgent: String?) = this
                override fun setLoadErrorHandlingPolicy(policy: LoadErrorHandlingPolicy?) = this
                // Throws if the item has no playback properties. Otherwise only its URI is used,
                // and MIME type and other item fields are dropped.
                override fun createMediaSource(mediaItem: MediaItem) = createMediaSource(mediaItem.playbackProperties!!.uri)

                override fun setDrmSessionManager(drmSessionManager: DrmSessionManager?): MediaSourceFactory {
                    drmSessionManager?.let { this.drmSessionManager = it }
                    return this
                }

                override fun createMediaSource(uri: Uri): MediaSource {
                    return this@MediaSourceCreator.createMediaSource(
                        uri,drmSessionManager)
                }
            },
            adsLoader,
            playerView
        )
    }

    companion object {

        /**
         * Makes the same choice as the private builder, but through the DefaultDrmSessionManager
         * constructor. It uses a fresh FrameworkMediaDrm, no key request parameters and
         * multi-session off. Creating the FrameworkMediaDrm may throw UnsupportedDrmException.
         */
        @Throws(UnsupportedDrmException::class)
        fun <T> createDrmSessionManager(media: Media<T>, drmInfo: DrmInfo?,
                                        drmAuthenticator: DrmAuthenticator<T>?,
                                        httpDataSourceFactory: HttpDataSource.Factory
        ): DrmSessionManager {
            return if (drmInfo != null && drmAuthenticator != null) {
                DefaultDrmSessionManager(
                    C.WIDEVINE_UUID,
                    FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID),
                    ExoDrmCallback(httpDataSourceFactory, drmInfo, media,
                    drmAuthenticator),
                    null, false)
            } else {
                DrmSessionManager.getDummyDrmSessionManager()
            }
        }
    }
}
