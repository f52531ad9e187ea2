/*
 * Room row for one offline download, keyed by download request id, holding progress, state, stop
 * reason, licence key and request data.
 */
package com.melvebex.player.exo.offline

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline")
data class Offline(
        @PrimaryKey
        var _id: String,
        var downloadProgress: Float = 0f,
        var downloadState: Int = -1,
        var stopReason: Int = 0
){
    var offlineLicenceKey: ByteArray? = null
    var contentData: ByteArray? = null
}
