/*
 * Maps ExoPlayer playback-state callbacks onto the app's State values. Each one is forwarded to
 * the PlayerStateListener with the current media's t and the content position in whole seconds,
 * and the last reported value is kept in state. It also drives the PlayerView controls: they are
 * disabled while idle, enabled once ready, and forced visible after an error. The remaining
 * overrides only delegate to the default implementations.
 */
package com.melvebex.player.exo.listener

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.melvebex.player.core.PlayerStateListener
import com.melvebex.player.core.State
import com.melvebex.player.core.media.Provider
import java.util.concurrent.TimeUnit

class PlayerEventListener<T>(
    private val playerStateListener: PlayerStateListener<T>,
    private val provider: Provider<T>,
    private val player: Player?,
    private val playerView: PlayerView?
) : Player.EventListener {

    /**
     * Starts as Idle. During a listener callback it still holds the previous value, because each
     * branch notifies before it assigns.
     */
    var state: State = State.Idle
        private set

    /**
     * Truncates milliseconds to seconds; for example, 90500 ms gives 90. With no player it reports
     * 0.
     */
    private val playerPosition: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(player?.contentPosition ?: 0L)

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Null when the provider has no media, in which case the listener receives null.
        val t = provider.getMedia()?.t
        when (playbackState) {
            Player.STATE_ENDED -> {
                // An ended playback is reported only while playWhenReady is true; otherwise
                // neither the listener nor state changes.
                if (playWhenReady) {
                    val endState = State.End
                    playerStateListener.onStateChanged(t, endState, playerPosition)
                    state = endState
                }
            }
            Player.STATE_IDLE -> {
                // Hides the playback controls while the player is idle.
                playerView?.useController = false
                val idleState = State.Idle
                playerStateListener.onStateChanged(t, idleState, playerPosition)
                state = idleState
            }
            Player.STATE_BUFFERING -> {
                val bufferState = State.Buffer
                playerStateListener.onStateChanged(t, bufferState, playerPosition)
                state = bufferState
            }
            Player.STATE_READY -> {
                // The check avoids reassigning useController when the controls are already
                // enabled.
                playerView?.run {
                    if (!useController) useController = true
                }
                val startState = State.Start
                playerStateListener.onStateChanged(t, startState, playerPosition)
                state = startState
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
    }

    override fun onSeekProcessed() {
        super.onSeekProcessed()
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        super.onTracksChanged(trackGroups, trackSelections)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        playerView?.run {
            // The controls are turned on and shown only if they were disabled; an error leaves
            // state unchanged.
            if (!useController) {
                useController = true
                showController()
            }
        }
        // The error goes to the listener with false and the exception message, which may be null.
        playerStateListener.onError(provider.getMedia()?.t, false, error.message)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
    }

    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
    }
}
