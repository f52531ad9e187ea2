/*
 * Lazily creates and holds one database provider, one SimpleCache in app storage, a
 * DownloadManager and a download tracker. It builds data source factories that read that cache
 * before going to the OkHttp network stack. initDownloadManager is the single place the manager
 * and tracker are made; getDownloadManager and getDownloadTracker call it first. It builds the
 * download index and imports legacy action files into it, then creates the manager and tracker.
 * Subclasses change behaviour through the open methods for directory name, action files,
 * notification channel, HTTP factory and tracker.
 */
package com.melvebex.player.exo.config

import android.content.Context

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.melvebex.player.exo.Logger
import com.melvebex.player.exo.download.DefaultDownloadTracker
import com.melvebex.player.exo.download.DownloadTracker

import java.io.File
import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Player configuration: data source factories, download cache and download manager.
 */
open class Configuration(internal val context: Context, private val appName: String) {

    /**
     * Set only inside initDownloadManager, and non-null from then on.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Can stay null after initialization if an overriding initializeDownloadTracker returns null.
     */
    private var downloadTracker: DownloadTracker<*>? = null
    /**
     * One SimpleCache per instance. SimpleCache locks its folder, so a second instance on the same
     * directory fails.
     */
    private var downloadCache: Cache? = null
    private var databaseProvider: DatabaseProvider? = null
    /**
     * Computed on first use, because the HTTP factories need it.
     */
    protected val userAgent: String by lazy {
        Util.getUserAgent(context, appName)
    }
    private var downloadDirectory: File? = null
    private var downloadNotificationHelper: DownloadNotificationHelper? = null

    /**
     * DefaultDataSourceFactory serves local URIs itself and sends http(s) to the OkHttp factory.
     * Wrapping it makes downloaded content come from the cache first. Calling this creates the
     * cache if needed.
     */
    fun buildDataSourceFactory(): DataSource.Factory {
        val upstreamFactory = DefaultDataSourceFactory(
            context,
            buildHttpDataSourceFactory()
        )

        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache())
    }

    /**
     * Each call builds a fresh OkHttpClient. Overriding this changes both playback and the
     * downloader, since initDownloadManager uses it too.
     */
    open fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Logger.logd(message)
        })

        return OkHttpDataSourceFactory(OkHttpClient.Builder().addInterceptor(logging).build(), userAgent)
    }

    /**
     * When preferExtensionRenderer is true, extension renderers are tried before platform ones
     * when both support a format; otherwise platform ones come first.
     */
    fun buildRenderersFactory(preferExtensionRenderer: Boolean): RenderersFactory {
        return DefaultRenderersFactory(context)
            .setExtensionRendererMode(
                if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
            )
    }

    fun buildReadOnlyCacheDataSource(
        upstreamFactory: DataSource.Factory, cache: Cache
    ): CacheDataSourceFactory {
        // The write sink factory is null, so streamed playback never fills the cache; only
        // downloads do. On a cache read error the request skips the cache instead of failing.
        return CacheDataSourceFactory(
            cache,
            upstreamFactory,
            FileDataSource.Factory(),  /* cacheWriteDataSinkFactory= */
            null,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,  /* eventListener= */
            null
        )
    }

    open fun getDownloadNotificationHelper(): DownloadNotificationHelper {
        // Unlike the cache getter this is not synchronized; concurrent first calls may each build
        // a helper.
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper =
                DownloadNotificationHelper(context, getDownloadNotificationChannelId())
        }
        return downloadNotificationHelper!!
    }

    /**
     * Synchronized so concurrent first callers share a single SimpleCache.
     */
    @Synchronized
    protected fun getDownloadCache(): Cache {
        if (downloadCache == null) {
            val downloadContentDirectory = File(
                getDownloadDirectory(), getDownloadDirName()
            )
            // Nothing is evicted; downloaded content stays until it is removed explicitly.
            val evictor: CacheEvictor = NoOpCacheEvictor()
            downloadCache = SimpleCache(downloadContentDirectory, evictor, getDatabaseProvider())
        }
        return downloadCache!!
    }

    private fun getDatabaseProvider(): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = ExoDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    private fun getDownloadDirectory(): File {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir( /* type= */null)
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is the fallback.
        if (downloadDirectory == null) {
            downloadDirectory = context.filesDir
        }
        return downloadDirectory!!
    }

    fun getDownloadManager(): DownloadManager {
        initDownloadManager()
        return downloadManager!!
    }

    fun getDownloadTracker(): DownloadTracker<*>? {
        initDownloadManager()
        return downloadTracker
    }

    @Synchronized
    fun initDownloadManager() {
        // Guard so setup runs once per instance. It is synchronized together with getDownloadCache
        // on the same monitor.
        if (downloadManager == null) {
            val downloadIndex = DefaultDownloadIndex(getDatabaseProvider())
            // Legacy action files are imported before the manager is built, so it sees those
            // downloads in the index. Entries from the tracker file are added as completed.
            upgradeActionFile(getDownloadActionFile(), downloadIndex, false);
            upgradeActionFile(getDownloadTrackerActionFile(), downloadIndex, true);
            // Downloads write through this factory into the same cache that buildDataSourceFactory
            // reads, with the plain HTTP factory as upstream.
            val downloaderConstructorHelper = CacheDataSource.Factory().setCache(getDownloadCache())
                .setUpstreamDataSourceFactory(buildHttpDataSourceFactory())
            downloadManager =
                DownloadManager(
                    context,
                    downloadIndex,
                    DefaultDownloaderFactory(downloaderConstructorHelper)
                )

            val dataSourceFactory = buildDataSourceFactory()

            // The tracker gets the read-only cache factory and the new manager.
            downloadTracker = initializeDownloadTracker(context, dataSourceFactory, downloadManager!!)
        }
    }

    open fun initializeDownloadTracker(
        context: Context, dataSourceFactory: DataSource.Factory, downloadManager: DownloadManager
    ): DownloadTracker<*>? {
        return DefaultDownloadTracker(context, dataSourceFactory, downloadManager )
    }

    private fun upgradeActionFile(
        fileName: String, downloadIndex: DefaultDownloadIndex, addNewDownloadsAsCompleted: Boolean
    ) {
        try {
            // deleteOnFailure is true, so a file that fails to import is removed rather than
            // retried on later starts.
            ActionFileUpgradeUtil.upgradeAndDelete(
                File(getDownloadDirectory(), fileName),  /* downloadIdProvider= */
                null,
                downloadIndex,  /* deleteOnFailure= */
                true,
                addNewDownloadsAsCompleted
            )
        } catch (e: IOException) {
            // A failed upgrade is only logged; setup of the download manager continues.
            Logger.logd("Failed to upgrade action file: $fileName")
        }
    }

    protected open fun getDownloadDirName(): String {
        return DOWNLOAD_CONTENT_DIRECTORY
    }

    protected open fun getDownloadActionFile(): String {
        return DOWNLOAD_ACTION_FILE
    }

    protected open fun getDownloadTrackerActionFile(): String {
        return DOWNLOAD_TRACKER_ACTION_FILE
    }

    open fun getDownloadNotificationChannelId(): String {
        return DOWNLOAD_NOTIFICATION_CHANNEL_ID
    }

    companion object {

        /**
         * The names below are relative to the download directory.
         */
        private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
        private const val DOWNLOAD_ACTION_FILE = "actions"
        private const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
        private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    }
}
