/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the Player interface, for media that comes from a
 * Provider. Builder sets up an instance. onCreate prepares track-selector limits, and initPlayer
 * creates the SimpleExoPlayer and attaches listeners and views. play builds the media source,
 * optionally wrapped with IMA ads, then seeks and prepares. release saves the track parameters and
 * the resume point into startWindow, startPosition and startAutoPlay, then tears the player down,
 * so the next initPlayer and play pair resumes where it stopped. play and the seek, pause and
 * resume methods act through player?, so they do nothing until initPlayer has built a player.
 */
package com.melvebex.player.exo

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.melvebex.player.core.Player
import com.melvebex.player.core.PlayerStateListener
import com.melvebex.player.core.StateListener
import com.melvebex.player.core.drm.DrmAuthenticator
import com.melvebex.player.core.media.Provider
import com.melvebex.player.exo.listener.PlayerEventListener
import com.melvebex.player.exo.source.MediaSourceCreator
import com.melvebex.player.exo.ui.ExoPlayerView
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ExoMusicPlayer<T> private constructor(
    private val context: Context,
    private val mediaProvider: Provider<T>,
    private val drmAuthenticator: DrmAuthenticator<T>?,
    private var exoPlayerView: ExoPlayerView?,
    private val videoSize: VideoSize
) : Player<T, SimpleExoPlayer> {

    /**
     * Read once at construction, and shared with the renderers factory and MediaSourceCreator.
     */
    private val configuration = PlayerComponent.getInstance().configuration
    /**
     * Lazy, so the creator is only built on the first play.
     */
    private val mediaSourceCreator by lazy {
        MediaSourceCreator(mediaProvider, drmAuthenticator, configuration)
    }
    private var adsLoader: AdsLoader? = null
    private var playerController: PlayerControlView? = null
    private var player: SimpleExoPlayer? = null
    private var useController = false
    private var useConcatenatingMediaSource = true
    private var playerStateListener: PlayerStateListener<T>? = null
    private var playerEventListener: PlayerEventListener<T>? = null
    private var stateListener: StateListener<T>? = null
    private var audioAttributes: AudioAttributes? = null
    private var analyticsListener: AnalyticsListener? = null

    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null

    /**
     * Resume point carried across release and initPlayer cycles; startPosition is in milliseconds,
     * with C.TIME_UNSET meaning no saved point.
     */
    private var startAutoPlay: Boolean = true
    private var startWindow: Int = 0
    private var startPosition: Long = C.TIME_UNSET

    override fun onCreate() {
        Logger.logd("onCreate() method call")
        // The second argument tells ExoPlayer the viewport orientation will not change.
        val builder = DefaultTrackSelector.ParametersBuilder(context)
            .setViewportSizeToPhysicalDisplaySize(context, false)
        when (videoSize) {
            is VideoSize.SD -> builder.setMaxVideoSizeSd()
            is VideoSize.Other -> builder.setMaxVideoSize(videoSize.width, videoSize.height)
            else -> {}
        }

        // Stored rather than applied, because the track selector only exists after initPlayer;
        // release overwrites this with the selector's live parameters.
        trackSelectorParameters = builder
            .build()
    }

    override fun initPlayer() {

        // While the autoplay view is showing, only its timer resumes and no player is built.
        if (exoPlayerView != null && exoPlayerView!!.isAutoPlayVisible) {
            Logger.logd("AutoPlayView is visible.")
            exoPlayerView!!.resumeTimer()
            return
        }

        if (exoPlayerView != null && exoPlayerView!!.isPlayListViewVisible) {
            Logger.logd("PlaylistView is visible.")
            return
        }

        Logger.logd("Initializing the player")

        // Guarded so repeated calls keep the existing player; a new one is only built after
        // release has nulled it.
        if (player == null) {
            trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
            trackSelectorParameters?.let { trackSelector?.parameters = it }

            player = SimpleExoPlayer.Builder(
                context,
                configuration.buildRenderersFactory(true)
            )
                .setTrackSelector(trackSelector!!)
                .build()
            audioAttributes?.let {
                player?.setAudioAttributes(it, true)
            }
            player?.playWhenReady = startAutoPlay
            exoPlayerView?.useController(useController)

            // The event listener is only attached when a PlayerStateListener was set before this
            // call, and it is created once and then reused on later initPlayer calls.
            playerStateListener?.let {
                if (playerEventListener == null) {
                    playerEventListener = PlayerEventListener(
                        it, mediaProvider,
                        player, exoPlayerView?.playerView
                    )
                }

                player?.addListener(playerEventListener!!)
            }

            analyticsListener?.let {
                player?.addAnalyticsListener(it)
            }

            exoPlayerView?.setPlayer(player)
            playerController?.setPlayer(player)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun play() {
        Logger.logd("play")

        // An unset position means nothing was saved, so prepare may reset to the default position;
        // a saved position keeps the seek made below.
        val isInitialMediaSource = startPosition == C.TIME_UNSET

        var mediaSource =
            if (useConcatenatingMediaSource) mediaSourceCreator.createMediaSources()
            else mediaSourceCreator.createMediaSource()

        // Any earlier loader is released before a new one is built for this media's ad tag; the
        // source is wrapped only when the view has a playerView to host the ads.
        provider().getMedia()?.adsUri?.let {
            releaseAdsInstance()
            adsLoader = ImaAdsLoader.Builder(context)
                .buildForAdTag(it)
            exoPlayerView?.playerView?.apply {
                mediaSource = mediaSourceCreator.createAdsMediaSource(
                    mediaSource, adsLoader!!, this
                )
            }
        }

        // When the media has no adsUri, a loader left from an earlier play, if any, still gets the
        // player here.
        adsLoader?.setPlayer(player)

        // The saved millisecond position is truncated to whole seconds, because seekTo takes
        // seconds; for example, 12,345 ms becomes 12 s and then 12,000 ms.
        if (startWindow != C.INDEX_UNSET) {
            seekTo(startWindow, TimeUnit.MILLISECONDS.toSeconds(startPosition))
        } else {
            seekTo(TimeUnit.MILLISECONDS.toSeconds(startPosition))
        }

        // In ExoPlayer's API the booleans are resetPosition and resetState; state is never reset
        // here.
        player?.prepare(mediaSource, isInitialMediaSource, false)
        stateListener?.onPlayerInitialized(provider().getMedia()?.t)
    }

    override fun seekTo(position: Long) {
        // Stays in startWindow, not the current window, so seeking mid-playlist jumps back to the
        // saved window.
        seekTo(startWindow, position)
    }

    override fun seekTo(windowIndex: Int, position: Long) {
        Logger.logd("WindowIndex: $windowIndex, Seek to $position")
        // Position arrives in seconds and is converted to milliseconds for ExoPlayer.
        player?.seekTo(windowIndex, TimeUnit.SECONDS.toMillis(position))
    }

    override fun resume() {
        Logger.logd("pause")
        player?.playWhenReady = true
    }

    override fun pause() {
        Logger.logd("pause")
        player?.playWhenReady = false
    }

    override fun stop() {
        Logger.logd("stop")
        player?.stop(true)
    }

    override fun release() {
        Logger.logd("release")
        exoPlayerView?.pauseTimer()
        player?.let {
            // Reports the position and listener state before teardown, while the player is still
            // readable.
            stateListener?.let { listener ->
                listener.onPlayerReleased(
                    provider().getMedia()?.t,
                    player?.contentPosition ?: 0L,
                    playerEventListener?.state
                )
            }

            // Both must run before player is released and nulled below, since they read
            // trackSelector and player.
            updateTrackSelectorParameters()
            updateStartPosition()

            playerEventListener?.let { eventListener ->
                player?.removeListener(eventListener)
            }

            analyticsListener?.let { listener ->
                player?.removeAnalyticsListener(listener)
            }

            // Views are detached so they no longer hold the released player.
            exoPlayerView?.setPlayer(null)
            playerController?.setPlayer(null)

            player?.release()
            player = null
            trackSelector = null
        }

        // Runs even when no player exists, so an ads loader from play is still freed.
        releaseAdsInstance()
    }

    override fun player(): SimpleExoPlayer? = player

    override fun isPlayerInitialized(): Boolean {
        return player != null
    }

    override fun bindToLifeCycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun provider(): Provider<T> {
        return mediaProvider
    }

    /**
     * Makes the next play start fresh: window 0, position unset, autoplay on.
     */
    fun clearStartPosition() {
        startWindow = 0
        startAutoPlay = true
        startPosition = C.TIME_UNSET
    }

    fun getTrackSelector() = trackSelector

    fun setAnalyticsListener(analyticsListener: AnalyticsListener) {
        this.analyticsListener = analyticsListener
    }

    fun setAudioAttributes(audioAttributes: AudioAttributes) {
        this.audioAttributes = audioAttributes
    }

    fun setOnPlayerStateListener(listener: PlayerStateListener<T>) {
        playerStateListener = listener
    }

    fun setOnStateListener(stateListener: StateListener<T>) {
        this.stateListener = stateListener
    }

    fun setUpWithExoPlayer(exoPlayerView: ExoPlayerView?) {
        this.exoPlayerView = exoPlayerView
        this.exoPlayerView?.useController(useController)
        this.exoPlayerView?.setPlayer(player())
    }

    fun setUpWithPlayerControlView(controlView: PlayerControlView) {
        this.playerController = controlView
        playerController?.setPlayer(player())
    }

    fun setUseConcatenatingMediaSource(useConcatenatingMediaSource: Boolean) {
        this.useConcatenatingMediaSource = useConcatenatingMediaSource
    }

    fun setUseController(useController: Boolean) {
        this.useController = useController
    }

    private fun releaseAdsInstance() {
        // Detaches the player before releasing the loader, then removes the ad overlays from the
        // view.
        adsLoader?.let {
            it.setPlayer(null)
            it.release()
            adsLoader = null
            exoPlayerView?.removeAdsViews()
        }
    }

    private fun updateStartPosition() {
        val currentPlayer = player
        // A finished playback is not saved as a resume point, so the next play starts from the
        // beginning.
        if (currentPlayer != null &&
            currentPlayer.playbackState != com.google.android.exoplayer2.Player.STATE_ENDED
        ) {
            startWindow = currentPlayer.currentWindowIndex
            startAutoPlay = currentPlayer.playWhenReady
            // Clamped at 0 so a negative content position is never stored as the start point.
            startPosition = max(0L, currentPlayer.contentPosition)
        } else {
            clearStartPosition()
        }
    }

    private fun updateTrackSelectorParameters() {
        // Keeps any parameter changes made through getTrackSelector for the next initPlayer.
        trackSelector?.parameters?.let { trackSelectorParameters = it }
    }

    companion object {
        /**
         * Long.toInt keeps the low 32 bits, so anything above Int.MAX_VALUE ms (about 24.8 days)
         * wraps; 2,147,483,648 ms returns -2,147,483,648.
         */
        fun durationInMs(duration: Long, timeUnit: TimeUnit): Int {
            return timeUnit.toMillis(duration).toInt()
        }
    }

    class Builder<T>(private val context: Context) {
        private var lifecycleOwner: LifecycleOwner? = null
        private var exoPlayerView: ExoPlayerView? = null
        private var audioAttributes: AudioAttributes? = null
        private var useController = false
        private var useConcatenatingMediaSource = true
        private var drmAuthenticator: DrmAuthenticator<T>? = null
        /**
         * lateinit, so build throws UninitializedPropertyAccessException if setMediaProvider was
         * never called.
         */
        private lateinit var mediaProvider: Provider<T>

        fun setAudioAttributes(audioAttributes: AudioAttributes): Builder<T> {
            this.audioAttributes = audioAttributes
            return this
        }

        fun setDrmAuthenticator(drmAuthenticator: DrmAuthenticator<T>): Builder<T> {
            this.drmAuthenticator = drmAuthenticator
            return this
        }

        fun setExoPlayerView(exoPlayerView: ExoPlayerView?): Builder<T> {
            this.exoPlayerView = exoPlayerView
            return this
        }

        fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): Builder<T> {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun setMediaProvider(mediaProvider: Provider<T>): Builder<T> {
            this.mediaProvider = mediaProvider
            return this
        }

        fun setUseConcatenatingMediaSource(useConcatenatingMediaSource: Boolean): Builder<T> {
            this.useConcatenatingMediaSource = useConcatenatingMediaSource
            return this
        }

        fun setUseController(useController: Boolean): Builder<T> {
            this.useController = useController
            return this
        }

        /**
         * The application context avoids holding an Activity, and the video size is always
         * VideoSize.None here.
         */
        fun build(): ExoMusicPlayer<T> {
            val player = ExoMusicPlayer(
                context.applicationContext,
                mediaProvider,
                drmAuthenticator,
                exoPlayerView,
                videoSize = VideoSize.None
            )
            player.setUseController(useController)
            player.setUseConcatenatingMediaSource(useConcatenatingMediaSource)
            audioAttributes?.let { player.setAudioAttributes(it) }
            // Lifecycle binding comes last, after the flags and audio attributes are set on the
            // new instance.
            lifecycleOwner?.let { player.bindToLifeCycle(it) }

            return player
        }
    }
}
