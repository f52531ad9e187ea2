/*
 * Runs ExoPlayer's download work as a service with a foreground progress notification, taking its
 * DownloadManager, notification helper and channel id from the shared PlayerComponent
 * configuration. Each time the progress notification is rebuilt, the current download list is
 * written to the offline database. A private listener on the manager also records every state
 * change there and posts a separate notification when a download completes or fails. On API 21 and
 * above a platform scheduler is supplied to the service.
 */
package com.melvebex.player.exo.download

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.R
import com.melvebex.player.exo.offline.OfflineDatabase

/**
 * Superclass arguments are the notification id, the default update interval, the configured
 * channel id, the channel name resource and 0 for the channel description resource.
 */
class ExoDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    PlayerComponent.getInstance().configuration.getDownloadNotificationChannelId(),
    R.string.mob_download_notification_channel_name,0) {

    private val offlineDatabase: OfflineDatabase by lazy { OfflineDatabase(this) }

    override fun getDownloadManager(): DownloadManager {
        val config = PlayerComponent.getInstance().configuration
        val downloadManager = config.getDownloadManager()
        val downloadNotificationHelper = config.getDownloadNotificationHelper()
        // A new listener is added on each call; its notification ids start at
        // FOREGROUND_NOTIFICATION_ID + 1, which is 2, so they do not replace the progress
        // notification with id 1.
        downloadManager.addListener(
            TerminalStateNotificationHelper(
                applicationContext,
                downloadNotificationHelper,
                offlineDatabase,
                FOREGROUND_NOTIFICATION_ID + 1
            ))
        return downloadManager
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        // Progress for the listed downloads is saved before the notification is built.
        offlineDatabase.offlineDao().updateProgress(downloads)
        return PlayerComponent.getInstance().configuration.getDownloadNotificationHelper().buildProgressNotification(
            this,
            R.drawable.ic_download_notification,
            null,
            null,
            downloads
        )
    }

    override fun getScheduler(): Scheduler? {
        // Returns null below API 21; JOB_ID names the job given to the platform scheduler.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this,
            JOB_ID
        ) else null
    }

    private class TerminalStateNotificationHelper(
        private val context: Context, private val notificationHelper: DownloadNotificationHelper,
        private val offlineDatabase: OfflineDatabase,
        private var nextNotificationId: Int
    ) : DownloadManager.Listener {

        override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
            offlineDatabase.offlineDao().updateDownloadState(download)
            // Every state is written to the database, but only completed and failed states build a
            // notification; any other state returns here.
            val notification: Notification = when (download.state) {
                Download.STATE_COMPLETED -> {
                    notificationHelper.buildDownloadCompletedNotification(
                        context,
                        R.drawable.ic_download_done_notification,
                        null,
                        download.request.id
                    )
                }
                Download.STATE_FAILED -> {
                    notificationHelper.buildDownloadFailedNotification(
                        context,
                        R.drawable.ic_download_done_notification,
                        null,
                        download.request.id
                    )
                }
                else -> return
            }
            // Each notification takes a fresh id, for example 2 and then 3, so earlier ones stay
            // visible instead of being replaced.
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }
    }

    companion object {
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
