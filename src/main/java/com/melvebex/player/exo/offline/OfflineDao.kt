/*
 * Keeps offline rows in step with ExoPlayer Download updates. updateDownloadState creates a row
 * when a download is queued, refreshes its state and stop reason afterwards, and deletes it once
 * removal starts. updateProgress fills in percentages for active downloads, and updateLicenseKey
 * attaches a licence later. Each helper first reads the row by request id. Apart from a queued
 * download, which inserts a new row, ids with no row are skipped.
 */
package com.melvebex.player.exo.offline

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.google.android.exoplayer2.offline.Download

@Dao
abstract class OfflineDao {
    @Query("SELECT * FROM offline WHERE _id = :id")
    abstract fun getData(id: String): Offline?

    @Query("SELECT * FROM offline WHERE _id = :id")
    abstract fun getLiveData(id: String): LiveData<Offline?>

    @Query("SELECT * FROM offline")
    abstract fun list(): List<Offline>

    @Query("SELECT * FROM offline")
    abstract fun liveDataList(): LiveData<MutableList<Offline>>

    /**
     * Rows whose stored state is 3 count as downloaded for isAnyDownloaded.
     */
    @Query("SELECT * FROM offline WHERE downloadState = 3")
    abstract fun getDownloaded(): List<Offline>

    open fun isAnyDownloaded(): Boolean {
        return getDownloaded().isNotEmpty()
    }

    @Query("DELETE FROM offline")
    abstract fun delete()

    /**
     * ABORT makes an insert with an existing id fail. updateDownloadState only inserts after
     * getData has returned null.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insert(data: Offline)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(data: Offline)

    @Delete
    abstract fun delete(data: Offline)

    /**
     * Does nothing when no row exists for the id, so the licence is only kept once a queued row
     * exists.
     */
    open fun updateLicenseKey(id: String, licenseKey: ByteArray) {
        val data = getData(id)
        if (data == null) return
        data.offlineLicenceKey = licenseKey
        update(data)
    }

    /**
     * Only entries in STATE_DOWNLOADING write progress. Other states and ids with no row are
     * ignored.
     */
    open fun updateProgress(list: List<Download>) {
        for (download in list) {
            if (download.state == Download.STATE_DOWNLOADING) {
                val data = getData(download.request.id)
                if (data == null) continue
                data.downloadProgress = download.percentDownloaded
                update(data)
            }
        }
    }

    /**
     * For a queued download with an existing row, only the state is refreshed, and progress,
     * licence and stop reason are kept. A new queued download is inserted with its request data.
     * Other states only touch existing rows: STATE_REMOVING deletes the row, and any other state
     * copies both state and stop reason.
     */
    open fun updateDownloadState(download: Download) {
        if (download.state == Download.STATE_QUEUED) {
            var data = getData(download.request.id)
            if (data != null) {
                data.downloadState = download.state
                update(data)
            } else {
                data = Offline(
                        _id = download.request.id,
                        downloadState = download.state
                )
                data.contentData = download.request.data
                insert(data)
            }
        } else {
            val data: Offline? = getData(download.request.id)
            if (data != null) {
                if (download.state == Download.STATE_REMOVING) {
                    delete(data)
                } else {
                    data.downloadState = download.state
                    data.stopReason = download.stopReason
                    update(data)
                }
            }
        }
    }

    @Delete
    abstract fun delete(vararg offline: Offline)
}
