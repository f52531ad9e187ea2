/*
 * A FrameLayout that puts an ExoPlayer PlayerView under a toolbar and gathers the toolbar menu,
 * controller visibility and the auto-play and playlist overlays in one place. Construction
 * inflates a layout chosen by attribute or by default, applies the close icon and title
 * attributes, wires the menu, then creates a PlayerView and adds it to the overlay container.
 * Controller visibility changes are copied onto the toolbar with slide animations and passed on to
 * an optional listener. Auto-play and playlist views are attached later through the setUp methods,
 * and the controller is turned off while either overlay is showing. In edit mode only a logo is
 * added, and playerView and toolbar stay null, so the methods reach them through safe calls.
 */
package com.melvebex.player.exo.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone

import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.melvebex.player.core.media.Media
import com.melvebex.player.core.ui.AutoPlayView
import com.melvebex.player.core.ui.playlist.PlayListView
import com.melvebex.player.exo.ExoTimeBar
import com.melvebex.player.exo.R

@Suppress("MemberVisibilityCanBePrivate")
class ExoPlayerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Each of the three actions matches one toolbar menu item id in initializeMenu and is passed
     * to the listener set by setOnMenuActionListener.
     */
    sealed class MenuAction {
        object PlayList : MenuAction()
        object Settings : MenuAction()
        object Cast : MenuAction()
    }

    /**
     * Receives the raw View visibility constant that the controller reports, before the toolbar is
     * updated to match it.
     */
    interface PlayerControlViewVisibilityListener {
        fun onVisibilityChange(visibility: Int)
    }

    private val toolbar: Toolbar?
    private var playListMenuItem: MenuItem? = null
    private var settingsMenuItem: MenuItem? = null
    /**
     * Callers can read this, but only initializeMenu writes it; it stays null in edit mode or when
     * the toolbar menu has no cast item.
     */
    var castMenuItem: MenuItem? = null
        private set

    private var playListView: PlayListView? = null
    private var autoPlayView: AutoPlayView? = null
    private var menuActionListener: ((MenuAction) -> Unit)? = null
    private var playerControlViewVisibilityListener: PlayerControlViewVisibilityListener? = null

    /**
     * Both animations are loaded once and reused for every toolbar show and hide.
     */
    private val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top)
    private val hideAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)

    /**
     * Null in edit mode, where only a placeholder logo is shown
     */
    val playerView: PlayerView?

    init {
        if (isInEditMode) {

            // Show a placeholder logo in the layout editor instead of the player

            playerView = null
            toolbar = null

            val logo = ImageView(context, attributeSet, defStyleAttr)
            createEditModeLogo(logo)
            addView(logo)
        } else {

            // Default layout
            var layoutResId = R.layout.mob_player_view
            // These stay null when there is no attribute set, so the toolbar keeps what the layout
            // defines; with attributes, a missing entry falls back to ic_mob_back and app_name.
            var closeIcon: Int? = null
            var title: Int? = null

            attributeSet?.also {
                val typedArray: TypedArray = context.theme.obtainStyledAttributes(it, R.styleable.ExoPlayerView, 0, 0)
                try {
                    layoutResId = typedArray.getResourceId(R.styleable.ExoPlayerView_layout_id, R.layout.mob_player_view)

                    closeIcon = typedArray.getResourceId(R.styleable.ExoPlayerView_close_icon, R.drawable.ic_mob_back)
                    title = typedArray.getResourceId(R.styleable.ExoPlayerView_page_title, R.string.app_name)

                } finally {
                    // Recycling in finally releases the TypedArray even if a lookup throws.
                    typedArray.recycle()
                }
            }

            // Inflating with this as the root attaches the layout's children directly to this
            // FrameLayout, which is where the toolbar and overlay lookups below search.
            LayoutInflater.from(context).inflate(layoutResId, this)

            toolbar = findViewById(R.id.mob_toolbar)
            closeIcon?.let { setCloseIcon(it) }
            title?.let { setTitle(it) }
            initializeMenu(toolbar)
            // The playlist item starts hidden, and callers show it with setPlaylistEnabled(true);
            // this has to run after initializeMenu, since playListMenuItem is null until then.
            setPlaylistEnabled(false)

            val playerOverlayLayout: ViewGroup = findViewById(R.id.mob_player_overlay)

            // The PlayerView gets the same attributes and style as this view, so player settings
            // written on this view in XML also apply to it.
            playerView = PlayerView(context, attributeSet, defStyleAttr).also { playerView ->
                playerView.setPlaybackPreparer { player?.retry() }
                playerView.setControllerVisibilityListener(ControllerVisibilityListener())
                playerOverlayLayout.addView(playerView)
                // FOCUS_AFTER_DESCENDANTS lets the player's controls take focus before this layout
                // does.
                descendantFocusability = FOCUS_AFTER_DESCENDANTS
            }
        }
    }

    private fun createEditModeLogo(imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.CENTER
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_video_player, null))
    }

    fun useController(useController: Boolean) {
        this.playerView?.useController = useController
    }

    fun setPlayer(player: Player?) {
        this.playerView?.player = player
    }

    private val player: SimpleExoPlayer?
        get() {
            // Gives the attached player only if it is a SimpleExoPlayer, otherwise null.
            return playerView?.player.takeIf { it is SimpleExoPlayer }?.let {
                it as SimpleExoPlayer
            }
        }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Key events go to the PlayerView first, and the FrameLayout's own dispatch runs only when
        // the event is null, there is no PlayerView, or the PlayerView does not handle the event.
        return (event != null && playerView?.dispatchKeyEvent(event) ?: false) || super.dispatchKeyEvent(event)
    }

    private fun initializeMenu(toolbar: Toolbar?) {
        if (toolbar == null) {
            return
        }

        playListMenuItem = toolbar.menu?.findItem(R.id.mob_action_play_list)
        settingsMenuItem = toolbar.menu?.findItem(R.id.mob_action_settings)
        castMenuItem = toolbar.menu?.findItem(R.id.mob_action_cast)

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mob_action_play_list -> menuActionListener?.invoke(MenuAction.PlayList)
                R.id.mob_action_settings -> menuActionListener?.invoke(MenuAction.Settings)
                R.id.mob_action_cast -> menuActionListener?.invoke(MenuAction.Cast)
            }
            // Returning true consumes every menu click, even for ids not matched above or when no
            // action listener is set.
            true
        }
    }

    fun setCloseIcon(@DrawableRes icon: Int) {
        toolbar?.setNavigationIcon(icon)
    }

    fun setTitle(@StringRes title: Int) {
        toolbar?.setTitle(title)
    }

    /**
     * Sets the title from a plain string, while setTitle takes a string resource id.
     */
    fun setTile(title: String) {
        toolbar?.title = title
    }

    fun setPlaylistEnabled(isEnabled: Boolean) {
        playListMenuItem?.isVisible = isEnabled
    }

    fun setSettingsEnabled(isEnabled: Boolean) {
        settingsMenuItem?.isVisible = isEnabled
    }

    @Suppress("unused")
    fun getMenu(): Menu? {
        return toolbar?.menu
    }

    fun setOnCloseIconClickListener(listener: (View) -> Unit) {
        toolbar?.setNavigationOnClickListener { listener(it) }
    }

    fun setUpWithAutoPlay(autoPlayView: AutoPlayView?) {
        // A null argument keeps any auto-play view that was attached before; once attached, any
        // action from that view hides it.
        if (autoPlayView != null) {
            this.autoPlayView = autoPlayView
            autoPlayView?.addOnActionListener {
                hideAutoPlay()
            }
        }
    }

    fun showAutoPlay(media: Media<*>) {
        // This does nothing when no auto-play view is attached; otherwise the controller is turned
        // off so it cannot appear over the auto-play view.
        this.autoPlayView?.also { view ->
            view.show(media)
            playerView?.useController = false
        }
    }

    fun hideAutoPlay() {
        this.autoPlayView?.also { view ->
            view.hide()
            // The controller is turned back on and shown at once, so the user sees the controls
            // again straight away.
            playerView?.useController = true
            playerView?.showController()
        }
    }

    /**
     * This is true only when an auto-play view is attached and is VISIBLE; INVISIBLE and GONE both
     * count as hidden.
     */
    val isAutoPlayVisible: Boolean
        get() = this.autoPlayView?.visibility == View.VISIBLE

    internal fun resumeTimer() {
        this.autoPlayView?.resumeTimer()
    }

    internal fun pauseTimer() {
        this.autoPlayView?.cancelTimer(false)
    }

    fun setOnMenuActionListener(listener: (ExoPlayerView.MenuAction) -> Unit) {
        this.menuActionListener = listener
    }

    fun setUpWithPlayListView(playListView: PlayListView) {
        this.playListView = playListView
        // When the playlist opens, the controller is turned off and hidden; when it closes, the
        // controller is turned on and shown again.
        playListView.addOnPlayListVisibilityListener { isVisible ->
            if (isVisible) {
                playerView?.useController = false
                playerView?.hideController()
            } else {
                playerView?.useController = true
                playerView?.showController()
            }
        }
    }

    val isPlayListViewVisible: Boolean
        get() = this.playListView?.visibility == View.VISIBLE

    fun removeAdsViews() {
        // Removes everything that was added to the player's overlay frame layout.
        playerView?.overlayFrameLayout?.removeAllViews()
    }

    /**
     * For live content, the position and duration texts are hidden and the time bar is
     * force-disabled; for other content this is reversed. The time bar's focusability is turned
     * off in both cases.
     */
    fun switchUi(isLive: Boolean) {
        val positionTv = playerView?.findViewById<TextView>(R.id.exo_position)
        val progressBar = playerView?.findViewById<ExoTimeBar>(R.id.exo_progress)
        val durationTv = playerView?.findViewById<TextView>(R.id.exo_duration)

        positionTv?.isGone = isLive
        durationTv?.isGone = isLive

        progressBar?.setForceDisabled(isLive)
        progressBar?.isFocusable = false
        progressBar?.isFocusableInTouchMode = false
    }

    fun setOnControllerVisibilityListener(listener: PlayerControlViewVisibilityListener) {
        playerControlViewVisibilityListener = listener
    }

    private inner class ControllerVisibilityListener : PlayerControlView.VisibilityListener {
        override fun onVisibilityChange(visibility: Int) {
            playerControlViewVisibilityListener?.onVisibilityChange(visibility)

            // The toolbar copies the controller's visibility exactly, but only VISIBLE and GONE
            // start an animation, so INVISIBLE changes with no slide.
            toolbar?.visibility = visibility
            if (visibility == View.VISIBLE) {
                toolbar?.startAnimation(showAnimation)
            } else if (visibility == View.GONE) {
                toolbar?.startAnimation(hideAnimation)
            }
        }
    }
}
