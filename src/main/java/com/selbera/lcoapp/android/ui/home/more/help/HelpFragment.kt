/*
 * Shows help videos in an embedded player, split by a language radio group into two category
 * lists. The presenter is attached once the view exists, hands the loaded list to setVideos, and
 * reports progress and errors back through the View contract; init wires up the toolbar, the radio
 * group and the player. Each time a list is chosen, initPlayerComponent rebuilds the adapter,
 * loads the list into the player's media provider, restarts playback and refreshes the like star.
 * changeOrientation toggles a landscape full-screen layout and adds a back callback to leave it,
 * while the lifecycle methods pause, resume, stop and release the shared exoPlayer.
 */
package com.selbera.lcoapp.android.ui.home.more.help

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.media.CustomMediaCreator
import com.selbera.lcoapp.android.model.Download
import com.selbera.lcoapp.android.ui.home.more.help.adapter.HelpVideoAdapter
import com.selbera.lcoapp.android.ui.home.more.help.mvp.HelpVideoContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast
import com.melvebex.player.core.PlayerStateListener
import com.melvebex.player.core.State
import com.melvebex.player.core.StateListener
import com.melvebex.player.core.media.MediaProvider
import com.melvebex.player.exo.ExoPlayer
import com.melvebex.player.exo.ui.ExoPlayerView
import com.melvebex.widget.RecyclerView

class HelpFragment : BaseFragmentClass<HelpVideoContract.Presenter>(), HelpVideoContract.View {

    /**
     * True while the player fills the screen in landscape; changeOrientation reads it to pick
     * which way to switch, then flips it.
     */
    private var fullScreen: Boolean = false
    private val navController by lazy { findNavController() }
    private var helpVideoAdapter: HelpVideoAdapter? = null
    var exoPlayer : ExoPlayer<Download>? = null
    /**
     * Every video from the last non-empty load; the radio listener filters from it, so switching
     * language needs no new request.
     */
    private var originalList: List<Download>? = null
    /**
     * The list last given to the adapter and player; initPlayerComponent searches it for the media
     * that was playing.
     */
    private var filteredList: List<Download>? = null
    /**
     * Back callback added when entering full screen and removed again when leaving it.
     */
    private var callback: OnBackPressedCallback? = null
    /**
     * Set in init and used by changeOrientation, so full screen cannot be entered before init has
     * run without this lateinit throwing.
     */
    private lateinit var dispatcher: OnBackPressedDispatcher
    /**
     * Whether the current video counts as liked; the like button toggles on it, and the favourite
     * lookup in handleLikeButtons overwrites it when it answers.
     */
    private var flag = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_help, container, false)
    }

    override fun onPause() {
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        // Guarded so a player that has not been initialized is not resumed.
        if (exoPlayer?.isPlayerInitialized() == true)
            exoPlayer?.resume()
        super.onResume()
    }

    override fun onStop() {
        exoPlayer?.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun dismissProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun error(apiError: ApiError) {
        // A 401 means the request was unauthorized, so the session dialog is shown instead of a
        // toast with the reason.
        if (apiError.code == 401) {
            showSessionDialog()
        } else {
            context.toast(apiError.reason)
        }
    }

    override fun init() {
        // Kept so changeOrientation can add its back callback later.
        dispatcher = requireActivity().onBackPressedDispatcher
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.helpVideos)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Asks the presenter for the video list, which comes back through setVideos.
        presenter().getVideo()

        // Built once per init with no concatenating source, so changing videos is done by moving
        // the provider index and re-initialising the player.
        exoPlayer = ExoPlayer.Builder<Download>(requireContext())
            .setMediaProvider(MediaProvider<Download>(CustomMediaCreator()))
            .setExoPlayerView(requireView().findViewById<ExoPlayerView>(R.id.exoPlayerView))
            .setUseConcatenatingMediaSource(false)
            .build()

        // Switching language filters originalList again and restarts the player on the result;
        // nothing happens if no list has arrived yet. For example, three ENGLISH and two HINDI
        // videos give a two-item list when Hindi is chosen.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioBtnEnglish -> {
                    originalList?.let {
                        initPlayerComponent(it.filter {
                                video -> video.category.equals(ENGLISH)
                        })
                    }
                }
                R.id.radioBtnHindi -> {
                    originalList?.let {
                        initPlayerComponent(it.filter {
                                video -> video.category.equals(HINDI)
                        })
                    }
                }
            }
        }

        // Starts empty; initPlayerComponent replaces it with a filled adapter.
        helpVideoAdapter = HelpVideoAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVideo)
            ?.setEmptyView(requireView().findViewById<TextView>(R.id.textViewNoVideos), true)
        // Listeners are attached after exoPlayer is built, since initExoPlayer sets them on it.
        initExoPlayer()
    }

    override fun setVideos(downloadList: List<Download>) {
        // An empty result is ignored, leaving any earlier list and playback in place.
        if(downloadList.isNotEmpty()) {
            originalList = downloadList
            // Only the checked language is loaded; if it has no videos its button is hidden and
            // nothing plays. For example, English checked with only HINDI items hides the English
            // button.
            if (requireView().findViewById<RadioButton>(R.id.radioBtnEnglish).isChecked) {
                if (downloadList.any { it.category.equals(ENGLISH) }) {
                    initPlayerComponent(downloadList.filter { it.category.equals(ENGLISH) })
                } else {
                    requireView().findViewById<RadioButton>(R.id.radioBtnEnglish)?.visibility = View.GONE
                }
            } else {
                if (downloadList.any { it.category.equals(HINDI) }) {
                    initPlayerComponent(downloadList.filter { it.category.equals(HINDI) })
                } else {
                    requireView().findViewById<RadioButton>(R.id.radioBtnHindi)?.visibility = View.GONE
                }
            }
        }
    }

    override fun showProgressDialog() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    /**
     * Each call flips between portrait and full-screen landscape, so the same call both enters and
     * leaves full screen.
     */
    private fun changeOrientation() {
        if (fullScreen) {
            requireView().findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_enter))
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val set = ConstraintSet()
            set.clone(requireView().findViewById<ConstraintLayout>(R.id.root))
            // Restores the 16:9 ratio with height derived from width and drops the bottom link
            // added for full screen.
            set.setDimensionRatio(requireView().findViewById<FrameLayout>(R.id.frameLayoutVideo).id, "H,16:9")
            set.clear(requireView().findViewById<FrameLayout>(R.id.frameLayoutVideo).id,ConstraintSet.BOTTOM)
            set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.root))
            fullScreen = false
            // Removes the back callback so later back presses navigate normally.
            callback?.remove()
            activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolBar)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.exo_icon_fullscreen_exit
                )
            )
            // flagFullScreen holds the system UI visibility value used for full screen.
            activity?.window?.decorView?.systemUiVisibility = flagFullScreen
            if (activity?.actionBar != null) {
                activity?.actionBar?.hide()
            }
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val set = ConstraintSet()
            set.clone(requireView().findViewById<ConstraintLayout>(R.id.root))
            // In full screen the ratio is removed and the frame is pinned to the parent's bottom
            // so it stretches over the root.
            set.setDimensionRatio(requireView().findViewById<FrameLayout>(R.id.frameLayoutVideo).id, null)
            set.connect(requireView().findViewById<FrameLayout>(R.id.frameLayoutVideo).id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.root))
            fullScreen = true
            activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolBar)?.visibility = View.GONE
            // Back press leaves full screen once
            callback = dispatcher.addCallback(this@HelpFragment) {
                // Disabled first so this callback cannot run again even before changeOrientation
                // removes it.
                isEnabled = false
                changeOrientation()
            }
        }
    }

    /**
     * Resets flag, then asks the presenter for the stored favourite of this video and shows a
     * filled or empty star to match; a missing record counts as not liked. A null video gets no
     * lookup.
     */
    private fun handleLikeButtons(video: Download?) {
        flag = false
        if(video.isNotNull()) {
            presenter().getFireBaseFav(video!!) { likeVideo ->
                flag = if (likeVideo != null) {
                    if (likeVideo.like!!) {
                        requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_filled_24)
                        true
                    } else {
                        requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_border_24)
                        false
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_border_24)
                    false
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.buttonLike)?.setOnClickListener {
            // Liked with a real video: saved as not liked and the star emptied. Otherwise it is
            // saved as liked when the video is non-null, and the star fills either way.
            flag = if(flag && video.isNotNull()) {
                presenter().saveFavFireContent(video!!,false)
                requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_border_24)
                false
            } else {
                if(video != null) {
                    presenter().saveFavFireContent(video, true)
                }
                requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_filled_24)
                true
            }
        }
    }

    private fun initExoPlayer() {
        requireView().findViewById<ExoPlayerView>(R.id.exoPlayerView)?.setOnCloseIconClickListener {
            // Leaves full screen first so orientation, bars and the back callback are restored
            // before navigating away.
            if (fullScreen) changeOrientation()
            navController.popBackStack()
        }
        requireView().findViewById<ImageView>(R.id.exo_fullscreen_icon)?.setOnClickListener { changeOrientation() }
        exoPlayer?.setOnStateListener(object : StateListener<Download> {
            // When the player starts a video, its stored like state is read, the star is updated,
            // and the same value is written back through saveFavFireContent; a missing record is
            // saved as not liked.
            override fun onPlayerInitialized(t: Download?) {
                t?.let {
                    presenter().getFireBaseFav(it) { likeVideo ->
                        val liked = if (likeVideo != null) {
                            if (likeVideo.like!!) {
                                requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_filled_24)
                                true
                            } else {
                                requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_border_24)
                                false
                            }
                        } else {
                            requireView().findViewById<ImageView>(R.id.buttonLike)?.setImageResource(R.drawable.ic_baseline_star_border_24)
                            false
                        }
                        presenter().saveFavFireContent(it, liked)
                    }
                }
            }

            override fun onPlayerReleased(t: Download?, position: Long, state: State?) {
                // Only logs where the video stood when the player released it.
                t?.let { Log.d("TAG", "$it, position= $position, state= $state") }
            }
        })
        exoPlayer?.setOnPlayerStateListener(object : PlayerStateListener<Download> {
            override fun onError(t: Download?, closePlayer: Boolean, message: String?) {
                Log.d("MainActivity", message?:"")
            }

            override fun onStateChanged(t: Download?,state: State,position: Long) {
                Log.d("MainActivity(${t?.name})","${state.javaClass.simpleName} Position:$position")
                    // Only State.End is acted on; every other state is just logged above.
                    when(state) {
                        State.End -> {
                            // Continue with the next video unless the provider has none left
                            if (exoPlayer?.provider()?.hasNext()?.not() != true) {
                                // Advances the provider, then releases and re-initialises the
                                // player so it loads the next item.
                                exoPlayer?.provider()?.moveToNext()
                                exoPlayer?.release()
                                exoPlayer?.initPlayer()
                            }
                        }
                        else -> {}
                    }
            }
        })
    }

    /**
     * Makes downloadList the current list: a new adapter with a click handler, the provider
     * loaded, playback restarted at a chosen index, and that item highlighted with its like state
     * shown.
     */
    private fun initPlayerComponent(downloadList: List<Download>) {
        filteredList = downloadList
        helpVideoAdapter = HelpVideoAdapter(downloadList)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVideo)?.adapter = helpVideoAdapter
        helpVideoAdapter?.setVideoClickListener { download ->
            exoPlayer?.provider()?.immutableList()?.let { list ->
                val indexOf = list.indexOf(download)
                exoPlayer?.provider()?.setIndex(indexOf)?.moveToNext()
                exoPlayer?.release()
                exoPlayer?.clearStartPosition()
                exoPlayer?.initPlayer()
            }
            handleLikeButtons(download)
            // Highlights the tapped row by its idDownloadableFiles.
            helpVideoAdapter?.setHighLighted(download.idDownloadableFiles)
        }
        val currentMedia = exoPlayer?.provider()?.getMedia()?.t
        // Keeps the place across a language switch: the first item sharing the playing media's
        // categoryId is chosen, else 0. For example, playing media with categoryId 7 found at
        // index 2 of the new list gives 2; no match (-1) or nothing playing gives 0.
        val indexOfMedia = if(currentMedia != null && filteredList != null) {
            filteredList?.indexOfFirst { it.categoryId == currentMedia.categoryId }?.takeIf { it >= 0 } ?: 0
        } else {
            0
        }
        // Replaces the provider's items and sets the chosen index; release and initPlayer then
        // restart playback on it.
        exoPlayer?.provider()?.set(downloadList)?.setIndex(indexOfMedia)?.moveToNext()
        exoPlayer?.release()
        exoPlayer?.initPlayer()
        // getOrNull returns null for an empty list, so nothing is highlighted and
        // handleLikeButtons skips its lookup.
        downloadList.getOrNull(indexOfMedia)?.let { helpVideoAdapter?.setHighLighted(it.idDownloadableFiles) }
        handleLikeButtons(downloadList.getOrNull(indexOfMedia))
    }

    override fun onDestroyView() {
        // Detaches the adapter and releases the player before the view goes away.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewVideo)?.adapter = null
        exoPlayer?.release()
        super.onDestroyView()
    }

    companion object {
        /**
         * System UI visibility value applied on entering full screen.
         */
        var flagFullScreen = 5894
        private const val ENGLISH = "ENGLISH"
        private const val HINDI = "HINDI"
        const val ANIMATIONDURATION = 3000L
    }
}
