/*
 * Exercises the ExoPlayer wrapper under Robolectric in two ways. The first test plays two local
 * clips through a MediaProvider and records every state and lifecycle callback. It moves on from
 * the End state by advancing the provider, releasing the player and initialising it again. The
 * second test checks that MediaSourceCreator picks the media source class from the link of the
 * provider's current item, and that it builds one concatenated source for the whole list.
 */
package com.melvebex.player

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.appcompat.R
import com.melvebex.player.core.PlayerStateListener
import com.melvebex.player.core.State
import com.melvebex.player.core.StateListener
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.melvebex.player.core.media.Media
import com.melvebex.player.core.media.MediaCreator
import com.melvebex.player.core.media.MediaProvider
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.source.MediaSourceCreator
import com.melvebex.player.exo.ExoPlayer
import com.melvebex.player.exo.ui.ExoPlayerView
import com.selbera.lcoapp.android.media.CustomMediaCreator
import com.selbera.lcoapp.android.model.Download
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExoPlayerTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun playsThroughTheProviderReportingStatesAndMovingToTheNextItem() {
        initPlayerComponent(context)
        // The clips are file URLs under the cache directory, so playback needs no network.
        val clips = listOf("first", "second").map {
            Download(idDownloadableFiles = it, name = it, url = Uri.fromFile(silentWav(context.cacheDir, "$it.wav")).toString())
        }
        // Built as HelpFragment builds it.
        val exoPlayer = ExoPlayer.Builder<Download>(context)
            .setMediaProvider(MediaProvider<Download>(CustomMediaCreator()))
            .setExoPlayerView(ExoPlayerView(ContextThemeWrapper(context, R.style.Theme_AppCompat)))
            .setUseConcatenatingMediaSource(false)
            .build()
        val events = mutableListOf<String>()
        exoPlayer.setOnStateListener(object : StateListener<Download> {
            override fun onPlayerInitialized(t: Download?) { events += "initialized ${t?.name}" }
            override fun onPlayerReleased(t: Download?, position: Long, state: State?) {
                events += "released ${t?.name} ${state?.javaClass?.simpleName}"
            }
        })
        exoPlayer.setOnPlayerStateListener(object : PlayerStateListener<Download> {
            override fun onError(media: Download?, closePlayer: Boolean, message: String?) { events += "error $message" }
            override fun onStateChanged(media: Download?, state: State, position: Long) {
                events += "${state.javaClass.simpleName} ${media?.name}"
                // With concatenation turned off, each item gets its own player, so the listener
                // itself moves the playlist forward.
                if (state == State.End && exoPlayer.provider().hasNext()) {
                    exoPlayer.provider().moveToNext()
                    exoPlayer.release()
                    exoPlayer.initPlayer()
                }
            }
        })
        // Per the expected events, the current item after this chain is the first clip.
        exoPlayer.provider().set(clips).setIndex(0).moveToNext()
        exoPlayer.initPlayer()
        val looper = shadowOf(Looper.getMainLooper())
        // The main looper is advanced in 20 ms steps, with short real sleeps so the player's own
        // threads can make progress. The loop runs at most 500 rounds and stops once the second
        // clip ends.
        for (i in 0 until 500) {
            if ("End second" in events) break
            looper.idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        // This last release produces the final expected event, which reports the End state.
        exoPlayer.release()
        looper.idle()
        // The provider has moved on before the first item's player is released, as in HelpFragment.
        assertEquals(
            listOf(
                "Buffer first", "initialized first", "Start first", "End first", "released second Start",
                "Buffer second", "initialized second", "Start second", "End second", "released second End"
            ), events
        )
    }

    @Test
    fun createsTheMediaSourceOfEachMediaType() {
        initPlayerComponent(context)
        val provider = MediaProvider<String>(object : MediaCreator<String> {
            // Each string serves as both the media id and the URI.
            override fun create(value: String) = Media<String>(value, null, null, null, Uri.parse(value))
            override fun create(list: List<String>) = list.map { create(it) }
        })
        // Per the assertion, .mpd, .ism, .m3u8 and .mp4 links give DASH, SmoothStreaming, HLS and
        // progressive sources.
        val links = listOf("https://h.example/a.mpd", "https://h.example/b.ism", "https://h.example/c.m3u8", "https://h.example/d.mp4")
        provider.set(links)
        val creator = MediaSourceCreator(provider, null, PlayerComponent.getInstance().configuration)
        val types = links.map {
            // The creator reads the provider's current item, so the provider is moved before each
            // createMediaSource call.
            provider.moveToNext()
            creator.createMediaSource().javaClass
        }
        assertEquals(
            listOf(DashMediaSource::class.java, SsMediaSource::class.java, HlsMediaSource::class.java, ProgressiveMediaSource::class.java),
            types
        )
        // createMediaSources covers the whole list, putting all four links into one concatenated
        // source.
        assertEquals(4, (creator.createMediaSources() as ConcatenatingMediaSource).size)
    }
}
