/*
 * Wraps a SimpleExoPlayer behind the Player interface and ties its creation and teardown to an
 * Android lifecycle. onCreate turns the requested video size into track-selector parameters.
 * initPlayer builds the player with those parameters, attaches listeners and the view, then calls
 * play, which builds the media source, optionally wraps it for IMA ads, seeks and prepares it.
 * release saves the selector parameters and the window, position and autoplay flag before freeing
 * the player, so the next initPlayer picks up where playback stopped. The nested Builder collects
 * options and applies them right after construction.
 */
package com.melvebex.player.exo

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.util.EventLogger
import com.melvebex.player.core.Player
import com.melvebex.player.core.PlayerStateListener
import com.melvebex.player.core.StateListener
import com.melvebex.player.core.drm.DrmAuthenticator
import com.melvebex.player.core.media.Provider
import com.melvebex.player.exo.config.Configuration
import com.melvebex.player.exo.listener.PlayerEventListener
import com.melvebex.player.exo.source.MediaSourceCreator
import com.melvebex.player.exo.ui.ExoPlayerView
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ExoPlayer<T>(
  private val context: Context, private val drmAuthenticator: DrmAuthenticator<T>?,
  private val exoPlayerView: ExoPlayerView?, private val mediaProvider: Provider<T>,
  private var videoSize: VideoSize
): Player<T,SimpleExoPlayer> {

  /**
   * Read once at construction from the shared component; used both to build renderers and to
   * create media sources.
   */
  private val configuration: Configuration =
    PlayerComponent.getInstance().configuration

  /**
   * Created on first use, capturing the provider, DRM authenticator and configuration given at
   * construction.
   */
  val mediaSourceCreator:MediaSourceCreator<T> by lazy { MediaSourceCreator(provider = this.mediaProvider,drmAuthenticator= this.drmAuthenticator,configuration = this.configuration) }

  /**
   * Recreated whenever initPlayer builds a player and set to null on release; other classes can
   * only read it.
   */
  var trackSelector: DefaultTrackSelector? = null
    private set
  private var adsLoader: AdsLoader? = null
  private var analyticsListener: AnalyticsListener? = null
  private var audioAttributes: AudioAttributes? = null
  private var player: SimpleExoPlayer? = null
  private var playerEventListener: PlayerEventListener<T>? = null
  private var playerStateListener: PlayerStateListener<T>? = null
  private var stateListener: StateListener<T>? = null
  /**
   * Copied into playWhenReady when a new player is built, then overwritten by release from the
   * player's own flag.
   */
  private var startAutoPlay = true
  private var startWindow = 0
  /**
   * Stays C.TIME_UNSET until release saves a position; afterwards it holds milliseconds of content
   * position.
   */
  private var startPosition = C.TIME_UNSET
  /**
   * Set by onCreate, replaced with the live selector's parameters on release, and edited by
   * setVideoSize; if it is still null, the new selector keeps its defaults.
   */
  private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
  private var useController = false
  /**
   * Chooses between createMediaSources and createMediaSource in play.
   */
  private var useConcatenatingMediaSource = true

  companion object {
    /**
     * The Long result is truncated to Int, so 3 seconds gives 3000, but anything above
     * Int.MAX_VALUE ms (about 24.8 days) wraps.
     */
    fun durationInMs(duration: Long, timeUnit: TimeUnit): Int {
      return timeUnit.toMillis(duration).toInt()
    }
  }

  override fun onCreate() {
    Logger.logd("onCreate() method call")
    // Limits selection to the physical display size, treating the orientation as fixed for the
    // whole playback.
    val parametersBuilder =
       DefaultTrackSelector.ParametersBuilder(context)
         .setViewportSizeToPhysicalDisplaySize(
             context,  /* viewportOrientationMayChangeDuringPlayback= */false
         )
    // VideoSize.None, like any other case, leaves the builder's default maximum video size.
    when (val size = videoSize) {
      is VideoSize.SD -> {
        parametersBuilder.setMaxVideoSizeSd()
      }
      is VideoSize.Other -> {
        parametersBuilder.setMaxVideoSize(size.width, size.height)
      }
      else -> {}
    }

    // Clears overrides for renderer index 2 and disables that renderer.
    trackSelectorParameters = parametersBuilder.clearSelectionOverrides(2)
        .setRendererDisabled(2, true)
        .build()
  }

  override fun bindToLifeCycle(lifecycleOwner: LifecycleOwner) {
    // Registers this instance as an observer, so lifecycle events reach it from then on.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun initPlayer() {
    // When the view shows the autoplay screen its timer is resumed instead, and when it shows the
    // playlist nothing is built.
    exoPlayerView?.let {
      if (it.isAutoPlayVisible) {
        Logger.logd("AutoPlayView is visible.")
        exoPlayerView.resumeTimer()
        return
      }
      if (it.isPlayListViewVisible) {
        Logger.logd("PlaylistView is visible.")
        return
      }
    }

    Logger.logd("Initializing the player")
    // While a player already exists the call does nothing, and play is not called again either.
    if (player == null) {
      val trackSelectionFactory: ExoTrackSelection.Factory
      trackSelectionFactory = AdaptiveTrackSelection.Factory()
      trackSelector = DefaultTrackSelector(context, trackSelectionFactory).apply {
        // Applies parameters from onCreate or a previous release so the new selector keeps them.
        trackSelectorParameters?.let { params ->
          setParameters(params)
        }
      }
      player = configuration.let { configs ->
        SimpleExoPlayer.Builder(context, configs.buildRenderersFactory(preferExtensionRenderer = true))
            .setTrackSelector(trackSelector!!)
            .build()
          .also { player ->
            audioAttributes?.let {
              // Passing true lets the player manage audio focus for these attributes.
              player?.setAudioAttributes(it, true)
            }
            player?.playWhenReady = startAutoPlay
            exoPlayerView?.useController(useController)
            // The event listener is attached only if a state listener was set before this call; it
            // is created once and reused by later players.
            playerStateListener?.let { psListener ->
              if (this.playerEventListener == null)
                this.playerEventListener = PlayerEventListener(psListener, provider(), player,
                  exoPlayerView?.playerView)
              player?.addListener(this.playerEventListener!!)
            }
            // An EventLogger is added to every new player; the custom analytics listener only if
            // one was set.
            player?.addAnalyticsListener(EventLogger(trackSelector, "PlayerAnalytics"))
            // Copied to a local so the null check can smart-cast the mutable property.
            val analyticsListener = analyticsListener
            if (analyticsListener != null) {
              player?.addAnalyticsListener(analyticsListener)
            }
            exoPlayerView?.setPlayer(player)
          }
      }
      play()
    }

  }

  override fun isPlayerInitialized(): Boolean {
    return player != null
  }

  override fun pause() {
    Logger.logd("pause")
    player?.apply { playWhenReady = false }
  }

  override fun play() {
    Logger.logd("play")
    // True when no position was saved; passed to prepare as its reset-position argument.
    val haveStartPosition = startPosition == C.TIME_UNSET
    var mediaSource: MediaSource
    if (useConcatenatingMediaSource) {
     mediaSource = mediaSourceCreator.createMediaSources()
    } else {
      mediaSource = mediaSourceCreator.createMediaSource()
    }
    // For media with an ads URI, the previous ads loader is released and a new IMA loader built;
    // the source is wrapped only when a player view exists to host the ads, otherwise the plain
    // source is kept.
    provider().getMedia()?.adsUri?.let { adsUri ->
      releaseAdsInstance()
      adsLoader = ImaAdsLoader.Builder(context).buildForAdTag(adsUri)
      val playerView = exoPlayerView?.playerView
      var adsMediaSource: MediaSource? = null
      if (playerView != null) {
        adsMediaSource =
         mediaSourceCreator.createAdsMediaSource(mediaSource, adsLoader!!, playerView)
      }
      if (adsMediaSource != null) {
        mediaSource = adsMediaSource
      }
    }
    // Connects whichever loader exists to the player before prepare.
    adsLoader?.apply { setPlayer(player) }

    // Saved positions are in milliseconds but seekTo takes seconds, so 90500 ms becomes 90 s and
    // the sub-second part is dropped.
    if (startWindow != C.INDEX_UNSET) {
      seekTo(startWindow, TimeUnit.MILLISECONDS.toSeconds(startPosition))
    } else {
      seekTo(TimeUnit.MILLISECONDS.toSeconds(startPosition))
    }
    player?.prepare(mediaSource, haveStartPosition, false)
    stateListener?.onPlayerInitialized(provider().getMedia()?.t)
  }

  override fun player(): SimpleExoPlayer? {
    return player
  }

  override fun provider(): Provider<T> {
    return mediaProvider
  }

  override fun release() {
    Logger.logd("release")
    exoPlayerView?.let {
      it.pauseTimer()
    }
    // Reports the media, content position (0 if unknown) and listener state before anything is
    // torn down.
    if (player != null) {
      stateListener?.onPlayerReleased(
        provider().getMedia()?.t, player?.contentPosition ?: 0L,
        playerEventListener?.state
      )
      // Both snapshots read the player and selector, so they must run before those are set to null
      // below.
      updateTrackSelectorParameters()
      updateStartPosition()
      playerEventListener?.let {
        player?.removeListener(it)
      }
      analyticsListener?.let {
        player?.removeAnalyticsListener(it)
      }
      // The view is detached before the player is released so it no longer refers to it.
      exoPlayerView?.setPlayer(player = null)
      player?.release()
      player = null
      trackSelector = null
    }
    // Runs even when no player exists, so ads are freed on every release.
    releaseAdsInstance()
  }

  override fun resume() {
    Logger.logd("pause")
    player?.apply { playWhenReady = true }
  }

  override fun seekTo(position: Long) {
    // Uses the saved start window, not the player's current one.
    seekTo(startWindow, position)
  }

  override fun seekTo(windowIndex: Int, position: Long) {
    Logger.logd("WindowIndex: $windowIndex, Seek to $position")
    // Seconds are converted back to milliseconds, so 90 becomes 90000.
    player?.apply { seekTo(windowIndex, TimeUnit.SECONDS.toMillis(position)) }
  }

  override fun stop() {
    Logger.logd("stop")
    // Passing true also resets the player's position and playlist.
    player?.apply { stop(true) }
  }

  /**
   * The next play then starts at the default position of window 0 with autoplay on.
   */
  fun clearStartPosition() {
    startAutoPlay = true
    startWindow = 0
    startPosition = C.TIME_UNSET
  }

  /**
   * Takes effect only when initPlayer next builds a player.
   */
  fun setAnalyticsListener(analyticsListener: AnalyticsListener) {
    this.analyticsListener = analyticsListener
  }

  /**
   * Read only when a player is built, so it does not change a running player.
   */
  fun setAudioAttributes(audioAttributes: AudioAttributes) {
    this.audioAttributes = audioAttributes
  }

  /**
   * Must be set before initPlayer for the event listener to be attached.
   */
  fun setOnPlayerStateListener(listener: PlayerStateListener<T>) {
    playerStateListener = listener
  }

  fun setOnStateListener(stateListener: StateListener<T>) {
    this.stateListener = stateListener
  }

  fun setUseConcatenatingMediaSource(useConcatenatingMediaSource: Boolean) {
    this.useConcatenatingMediaSource = useConcatenatingMediaSource
  }

  /**
   * Applied to the view only when the next player is built.
   */
  fun setUseController(useController: Boolean) {
    this.useController = useController
  }

  /**
   * Before onCreate only the field is stored, and onCreate reads it; afterwards the saved
   * parameters are edited and reach the selector when the next player is built. VideoSize.None
   * keeps the previous limit.
   */
  fun setVideoSize(videoSize: VideoSize) {
    this.videoSize = videoSize
    trackSelectorParameters = trackSelectorParameters?.buildUpon()?.apply {
      when(videoSize) {
        is VideoSize.SD -> {
          setMaxVideoSizeSd()
        }
        is VideoSize.Other -> {
          setMaxVideoSize(videoSize.width, videoSize.height)
        }
        else -> {}
      }
    }?.build()
  }

  private fun releaseAdsInstance() {
    adsLoader?.apply {
      // Unhooked from the player before release, then the view's ad overlays are removed.
      setPlayer(null)
      release()
      adsLoader = null
      exoPlayerView?.removeAdsViews()
    }
  }

  private fun updateStartPosition() {
    val player = player
    // Ended playback is not resumed and its state is cleared instead; negative positions are
    // clamped to 0.
    if (player != null && player.playbackState != com.google.android.exoplayer2.Player.STATE_ENDED) {
      startWindow = player.currentWindowIndex
      startAutoPlay = player.playWhenReady
      startPosition = max(0L, player.contentPosition)
    } else {
      clearStartPosition()
    }
  }

  private fun updateTrackSelectorParameters() {
    trackSelector?.let {
      // Keeps the live selector's parameters, including changes made during playback, for the next
      // player.
      trackSelectorParameters = it.parameters
    }
  }

  /**
   * setMediaProvider must be called before build, since build reads the lateinit provider.
   */
  class Builder<T>(private val context: Context) {
    private var drmAuthenticator: DrmAuthenticator<T>? = null
    private var exoPlayerView: ExoPlayerView? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private lateinit var mediaProvider: Provider<T>
    private var useController: Boolean = false
    private var audioAttributes: AudioAttributes? = null
    private var useConcatenatingMediaSource: Boolean = true
    private var videoSize: VideoSize = VideoSize.None

    /**
     * Stores the application context rather than the one given; lifecycle binding comes last,
     * after all options are applied.
     */
    fun build(): ExoPlayer<T> = ExoPlayer(context = context.applicationContext,
      drmAuthenticator = drmAuthenticator , exoPlayerView = exoPlayerView,
      mediaProvider = mediaProvider, videoSize = videoSize).apply {
      setUseController(this@Builder.useController)
      setUseConcatenatingMediaSource(this@Builder.useConcatenatingMediaSource)
      this@Builder.audioAttributes?.let { setAudioAttributes(it) }
      lifecycleOwner?.let { bindToLifeCycle(it) }
    }

    fun setAudioAttributes(audioAttributes: AudioAttributes): Builder<T> {
      this.audioAttributes = audioAttributes
      return this
    }

    fun setDrmAuthenticator(drmAuthenticator: DrmAuthenticator<T>): Builder<T> {
      this.drmAuthenticator = drmAuthenticator
      return this
    }

    /**
     * Null is accepted and leaves the player without a view.
     */
    fun setExoPlayerView(exoPlayerView: ExoPlayerView?):Builder<T> {
      this.exoPlayerView = exoPlayerView
      return this
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner):Builder<T> {
      this.lifecycleOwner = lifecycleOwner
      return this
    }

    fun setMediaProvider(mediaProvider: Provider<T>):Builder<T> {
      this.mediaProvider = mediaProvider
      return this
    }

    fun setUseConcatenatingMediaSource(useConcatenatingMediaSource: Boolean): Builder<T> {
      this.useConcatenatingMediaSource = useConcatenatingMediaSource
      return this
    }

    fun setUseController(useController: Boolean):Builder<T> {
      this.useController = useController
      return this
    }
    fun setVideoSize(videoSize: VideoSize): Builder<T> {
      this.videoSize = videoSize
      return this
    }
  }
}
