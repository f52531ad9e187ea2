/*
 * Checks the offline table that records ExoPlayer downloads. The first test writes state, progress
 * and licence updates through the DAO, closes the database, and reopens it under the same name to
 * read what survived. The second test starts ExoDownloadService with an add-download intent and
 * polls the table until the service has recorded the download.
 */
package com.melvebex.player

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.melvebex.player.exo.download.ExoDownloadService
import com.melvebex.player.exo.offline.OfflineDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OfflineDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * The file name is the same on every open, so the second open reads the rows written by the
     * first. Main-thread queries are allowed because the DAO is called on the test thread.
     */
    private fun open() = Room.databaseBuilder(context, OfflineDatabase::class.java, "offline-test").allowMainThreadQueries().build()

    /**
     * The request data is the id's bytes, which the stored record keeps as contentData.
     */
    private fun download(id: String, state: Int, percent: Float = 0f, stopReason: Int = 0) = Download(
        DownloadRequest.Builder(id, Uri.parse("https://h.example/$id.mpd")).setData(id.toByteArray()).build(),
        state, 0, 0, 0, stopReason, Download.FAILURE_REASON_NONE, DownloadProgress().apply { percentDownloaded = percent }
    )

    @Test
    fun anOfflineRecordSurvivesReopeningTheDatabase() {
        open().apply {
            val dao = offlineDao()
            // Per the assertions, an id whose first update is DOWNLOADING gets no row, and one
            // that is queued and then set to REMOVING is absent from list().
            dao.updateDownloadState(download("gone", Download.STATE_DOWNLOADING))
            dao.updateDownloadState(download("video", Download.STATE_QUEUED))
            dao.updateProgress(listOf(download("video", Download.STATE_DOWNLOADING, 42.5f)))
            // This state update keeps the 42.5 progress that was set before it.
            dao.updateDownloadState(download("video", Download.STATE_STOPPED, stopReason = 1))
            dao.updateLicenseKey("video", byteArrayOf(7, 8, 9))
            dao.updateDownloadState(download("removed", Download.STATE_QUEUED))
            dao.updateDownloadState(download("removed", Download.STATE_REMOVING))
            close()
        }
        val dao = open().offlineDao()
        val video = dao.getData("video")!!
        assertEquals(listOf("video"), dao.list().map { it._id })
        assertEquals(42.5f, video.downloadProgress)
        assertEquals(Download.STATE_STOPPED, video.downloadState)
        assertEquals(1, video.stopReason)
        assertArrayEquals(byteArrayOf(7, 8, 9), video.offlineLicenceKey)
        assertArrayEquals("video".toByteArray(), video.contentData)
        assertNull(dao.getData("gone"))
    }

    @Test
    fun theDownloadServiceRecordsAnAddedDownload() {
        initPlayerComponent(context)
        val request = DownloadRequest.Builder("clip", Uri.parse("http://127.0.0.1:9/clip.mp4")).setData(byteArrayOf(5)).build()
        val service = Robolectric.buildService(
            ExoDownloadService::class.java, DownloadService.buildAddDownloadIntent(context, ExoDownloadService::class.java, request, false)
        ).create().startCommand(0, 1)
        val dao = OfflineDatabase(context).offlineDao()
        // The service writes the row asynchronously, so the main looper is advanced in 20 ms steps
        // with short sleeps, for at most 200 rounds.
        for (i in 0 until 200) {
            if (dao.getData("clip") != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        val row = dao.getData("clip")!!
        assertEquals(Download.STATE_QUEUED, row.downloadState)
        assertArrayEquals(byteArrayOf(5), row.contentData)
        service.destroy()
    }
}
