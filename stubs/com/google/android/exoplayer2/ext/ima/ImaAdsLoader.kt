// Stand-in for ExoPlayer's IMA ads extension (not on Maven Central): an ads loader that plays no ads.
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

class ImaAdsLoader private constructor() : AdsLoader {

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        /**
         * The context and ad tag are ignored and no ad request is made, whereas the IMA loader
         * requests ads from the given tag.
         */
        fun buildForAdTag(@Suppress("UNUSED_PARAMETER") adTagUri: Uri) = ImaAdsLoader()
    }

    override fun setPlayer(player: Player?) {}

    override fun release() {}

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    /** Reports an ad schedule without ad groups, so only the content plays. */
    override fun start(
        adsMediaSource: AdsMediaSource, adTagDataSpec: DataSpec, adsId: Any,
        adViewProvider: AdViewProvider, eventListener: AdsLoader.EventListener
    ) = eventListener.onAdPlaybackState(AdPlaybackState(adsId))

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(
        adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException
    ) {}
}
