package com.melvebex.player.core.media

import android.net.Uri

/**
 * Class definition for [Media].
 *
 * @property id [String] Unique Identifier for the media.
 * @property title [String] Title for the media.
 * @property description [String] Description for the media.
 * @property posterLink [String] Poster for the media.
 * @property link [Uri] to be played.
 * @property adsUri [Uri] the ads URL.
 */
data class Media<T>(
    val id: String,
    val title: String?,
    val description: String?,
    val posterLink: String?,
    val link: Uri?,
    val adsUri: Uri? = null,
    val isLive: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it and
     * copies start with null.
     */
    var t : T? = null
}
