/*
 * Turns the app's Download records into player Media items, one at a time or a whole list, keeping
 * each source Download on its Media.
 */
package com.selbera.lcoapp.android.media

import android.net.Uri
import com.selbera.lcoapp.android.model.Download
import com.melvebex.player.core.media.Media
import com.melvebex.player.core.media.MediaCreator

class CustomMediaCreator : MediaCreator<Download> {
    /**
     * Every null Download field becomes an empty string, so a missing url is parsed from ""
     * instead of failing.
     */
    override fun create(value: Download): Media<Download> {
        return Media<Download>(
            value.categoryId?:"",
            value.name?:"",
            value.purpose?:"",
            value.thumbnail?:"",
            Uri.parse(value.url?:""),
            null,
            isLive = false
        ).apply {
            t = value
        }
    }

    /**
     * Builds a new list by running create on each item in order.
     */
    override fun create(list: MutableList<Download>): MutableList<Media<Download>> {
        return list.map {
            create(it)
        }.toMutableList()
    }
}
