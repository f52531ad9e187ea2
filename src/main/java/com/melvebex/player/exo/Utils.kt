/*
 * Top-level helpers for the exo package. debug runs a block only when the player is in debug mode.
 * The willHaveContent functions repeat the renderer scan of TrackSelection, with one overload
 * taking the selector and one taking nullable mapped info.
 */
package com.melvebex.player.exo

import com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO
import com.google.android.exoplayer2.C.TRACK_TYPE_TEXT
import com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.melvebex.player.core.Mode

const val LIB_TAG = "Mob/ExoPlayer 0.0.3-beta02.9"

/**
 * Needs PlayerComponent to be initialized, or getInstance throws before the mode is checked; the
 * block runs at once on the caller's thread.
 */
fun debug(block: () -> Unit) {
    if (PlayerComponent.getInstance().playerConfig.mode == Mode.Debug) {
        block.invoke()
    }
}

fun willHaveContent(trackSelector: DefaultTrackSelector): Boolean {
    val mappedTrackInfo = trackSelector.currentMappedTrackInfo
    return mappedTrackInfo != null && willHaveContent(mappedTrackInfo)
}

/**
 * Null gives false, so callers can pass currentMappedTrackInfo directly.
 */
fun willHaveContent(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?): Boolean {
    if (mappedTrackInfo == null) return false
    for (i in 0 until mappedTrackInfo.rendererCount) {
        if (showTabForRenderer(mappedTrackInfo, i)) {
            return true
        }
    }
    return false
}

private fun showTabForRenderer(
    mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
    rendererIndex: Int
): Boolean {
    val rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
    // Renderers without track groups never count as content.
    if (rendererTrackGroups.length == 0) {
        return false
    }
    val trackType = mappedTrackInfo.getRendererType(rendererIndex)
    return isSupportedTrackType(trackType)
}

private fun isSupportedTrackType(trackType: Int): Boolean {
    return when (trackType) {
        TRACK_TYPE_VIDEO, TRACK_TYPE_AUDIO, TRACK_TYPE_TEXT -> true
        else -> false
    }
}
