package com.melvebex.player.core.drm

import com.melvebex.player.core.media.Media

/**
 * authorize must return a map, possibly empty; query may return null, so callers must handle a
 * missing query map.
 */
interface DrmAuthenticator<T> {
    /**
     * Provides the authentication details for the playback of the specified media
     * @param media the media to be played
     * @return [Map] containing the authentication details as key value pairs
     */
    fun authorize(media: Media<T>): Map<String, Any>
    /**
     * Provides the query data for the drm license request of the specified media
     * @param media the media to be played
     * @return [Map] containing the query data as key value pairs
     */
    fun query(media: Media<T>): Map<String, String>?
}
