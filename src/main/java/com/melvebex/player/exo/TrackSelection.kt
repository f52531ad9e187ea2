/*
 * Reports whether the track selector's current mapping has any video, audio or text track a user
 * could pick, and whether one given track type is present. willHaveContent scans renderers through
 * showTabForRenderer. Both public checks end in isSupportedTrackType, which accepts only those
 * three types. The object holds no state.
 */
package com.melvebex.player.exo

import com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO
import com.google.android.exoplayer2.C.TRACK_TYPE_TEXT
import com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo

object TrackSelection {

    /**
     * A null selector, or one with no mapped info yet, gives false.
     */
    fun willHaveContent(trackSelector: DefaultTrackSelector?): Boolean {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
        return mappedTrackInfo != null && willHaveContent(mappedTrackInfo)
    }

    /**
     * Stops at the first renderer that has at least one track group of a supported type.
     */
    private fun willHaveContent(mappedTrackInfo: MappedTrackInfo): Boolean {
        for (i in 0 until mappedTrackInfo.rendererCount) {
            if (showTabForRenderer(mappedTrackInfo, i)) {
                return true
            }
        }
        return false
    }

    private fun showTabForRenderer(
        mappedTrackInfo: MappedTrackInfo,
        rendererIndex: Int
    ): Boolean {
        val rendererTrackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        // A renderer with no track groups counts as empty even if its type is supported.
        if (rendererTrackGroups.length == 0) {
            return false
        }
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return isSupportedTrackType(trackType)
    }

    /**
     * Only the first renderer whose type matches is checked. For example, if the first audio
     * renderer has zero groups, the result is false even when a later audio renderer has groups.
     */
    fun isTrackSupported(trackType: Int, mappedTrackInfo: MappedTrackInfo?): Boolean {
        mappedTrackInfo ?: return false

        for (i in 0 until mappedTrackInfo.rendererCount) {
            val rendererType = mappedTrackInfo.getRendererType(i)
            if (rendererType == trackType) {
                val rendererTrackGroups = mappedTrackInfo.getTrackGroups(i)
                if (rendererTrackGroups.length == 0) {
                    return false
                } else {
                    return isSupportedTrackType(rendererType)
                }
            }
        }
        return false
    }

    /**
     * Any other type, such as metadata, gives false.
     */
    private fun isSupportedTrackType(trackType: Int): Boolean {
        return when (trackType) {
            TRACK_TYPE_VIDEO, TRACK_TYPE_AUDIO, TRACK_TYPE_TEXT -> true
            else -> false
        }
    }
}
