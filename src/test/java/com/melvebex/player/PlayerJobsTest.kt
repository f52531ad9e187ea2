/*
 * Checks the player library end to end under Robolectric, with AppDriver.await running the main
 * looper until each expected state is reached. The music test plays two local silent WAV files and
 * counts End states. The video test chains an autoplay countdown and a playlist tap onto one
 * player. The download test completes a download through PlayerComponent and then plays the item.
 * The last test renders a DownloadView and samples pixels from a screenshot. The helpers provider
 * and ends are shared: the first turns links into a MediaProvider, and the second counts End
 * states and turns any player error into an AssertionError.
 */
package com.melvebex.player

import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.ui.PlayerControlView
import com.melvebex.player.core.PlayerStateListener
import com.melvebex.player.core.State
import com.melvebex.player.core.media.Media
import com.melvebex.player.core.media.MediaCreator
import com.melvebex.player.core.media.MediaProvider
import com.melvebex.player.core.ui.AutoPlayView
import com.melvebex.player.core.ui.playlist.PlayListAdapter
import com.melvebex.player.core.ui.playlist.PlayListView
import com.melvebex.player.exo.ExoMusicPlayer
import com.melvebex.player.exo.ExoPlayer
import com.melvebex.player.exo.PlayerComponent
import com.melvebex.player.exo.offline.Offline
import com.melvebex.player.exo.ui.DownloadView
import com.melvebex.player.exo.ui.ExoPlayerView
import com.selbera.lcoapp.android.AppDriver
import com.selbera.lcoapp.android.AppDriver.await
import com.selbera.lcoapp.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** The player library's jobs as another screen of the app would call them, after the app has started. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Views built from the plain application context would lack the app theme, so every view in
     * these tests is created with this themed context.
     */
    private val ui = ContextThemeWrapper(app, R.style.AppTheme)
    /**
     * Builds an .mp4 link on the portal host from a file name; every test that uses it calls
     * AppDriver.start first, so something answers there.
     */
    private val video = { name: String -> "https://portal.example/files/$name.mp4" }

    /**
     * Each link becomes a Media whose title is the text after the last '/' and whose uri is the
     * parsed link, with t set to the link as well; set(links) then loads them all in order, and
     * the playlist adapter later shows those titles.
     */
    private fun provider(links: List<String>) = MediaProvider(object : MediaCreator<String> {
        override fun create(value: String) = Media<String>(value, value.substringAfterLast('/'), null, null, Uri.parse(value)).also { it.t = value }
        override fun create(list: List<String>) = list.map { create(it) }
    }).apply { set(links) }

    /**
     * count goes up only on State.End, and onEnd runs after that increment. An onError throws with
     * the player's message, so a failing stream stops the test instead of leaving an await to time
     * out.
     */
    private fun ends(onEnd: () -> Unit = {}) = object : PlayerStateListener<String> {
        var count = 0
        override fun onStateChanged(media: String?, state: State, position: Long) { if (state == State.End) { count++; onEnd() } }
        override fun onError(media: String?, closePlayer: Boolean, message: String?) = throw AssertionError(message)
    }

    @Test
    fun musicPlaysAndReplays() {
        // The files are written to the cache directory and played as file URIs, so this test
        // reaches no network.
        val songs = listOf("one", "two").map { Uri.fromFile(silentWav(app.cacheDir, "$it.wav")).toString() }
        // With concatenation off, the test moves between songs itself through the provider before
        // each play.
        val music = ExoMusicPlayer.Builder<String>(app).setMediaProvider(provider(songs)).setUseConcatenatingMediaSource(false).build()
        val ended = ends().also { music.setOnPlayerStateListener(it) }
        val controls = PlayerControlView(ui)
        // The provider starts before its first item: this moveToNext selects songs[0], and the one
        // before the third play selects songs[1], which the assertion after that play confirms.
        music.provider().moveToNext()
        music.initPlayer()
        music.setUpWithPlayerControlView(controls)
        music.play()
        await { ended.count == 1 }
        // Plays the same song again after clearStartPosition; count goes 1 to 2. The next line
        // moves to songs[1] for 3.
        music.clearStartPosition(); music.play()
        await { ended.count == 2 }
        music.provider().moveToNext(); music.clearStartPosition(); music.play()
        await { ended.count == 3 }
        assertEquals(songs[1], music.player()!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        // The control view must drive the same ExoPlayer instance that the music player created,
        // not a copy.
        assertSame(music.player(), controls.player)
        music.release()
    }

    @Test
    fun nextUpAutoplaysAndAPlaylistTapPlaysTheChosenOne() {
        AppDriver.start()
        val videos = listOf(video("help-english"), video("help-packs-english"))
        val view = ExoPlayerView(ui)
        // A one-second countdown keeps the test short; the countdown text is then expected to read
        // "1" while it shows.
        val next = AutoPlayView(ui).apply { setDuration(1, TimeUnit.SECONDS); view.setUpWithAutoPlay(this) }
        val list = PlayListView(ui).also { view.setUpWithPlayListView(it) }
        val player = ExoPlayer.Builder<String>(app).setMediaProvider(provider(videos)).setExoPlayerView(view)
            .setUseConcatenatingMediaSource(false).build()
        // Order matters: the provider moves first, then the old player is released, its start
        // position cleared and a new one built, so the new player opens the chosen item from its
        // beginning.
        val playAt = { i: Int -> player.provider().setIndex(i).moveToNext(); player.release(); player.clearStartPosition(); player.initPlayer() }
        // At the end of a video the next-up view is offered only while the provider has another
        // item, and it shows the upcoming item via peek().
        player.setOnPlayerStateListener(ends { if (player.provider().hasNext()) view.showAutoPlay(player.provider().peek()) })
        // Only the PLAY action restarts playback, at the provider's index(); other actions are
        // ignored here.
        next.addOnActionListener { if (it == AutoPlayView.Action.PLAY) playAt(player.provider().index()) }
        list.setAdapter(object : PlayListAdapter<String, RecyclerView.ViewHolder>(player.provider(), true) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun bind(view: View, media: Media<String>) { (view as TextView).text = media.title }
        })
        list.setOnItemClickListener { position, _ -> playAt(position) }
        val playing = { player.player()?.currentMediaItem?.playbackProperties?.uri.toString() }

        playAt(0)
        // Waits for the countdown to be visible with its text at "1", that is, the one-second
        // duration set above.
        await { next.visibility == View.VISIBLE && next.findViewById<TextView>(R.id.auto_progress_text).text.toString() == "1" }
        // Autoplay has worked once the second video plays and the next-up view is gone again.
        await { playing() == videos[1] && next.visibility == View.GONE }
        list.show()
        val items = list.findViewById<RecyclerView>(R.id.play_list_recycler_view)
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // The list is measured and laid out inside the await because its RecyclerView binds rows
        // only on layout; there are two rows, one per video.
        await { list.measure(exactly(1080), exactly(600)); list.layout(0, 0, 1080, 600); items.childCount == 2 }
        items.getChildAt(0).performClick()
        // Tapping row 0 goes through the click listener into playAt(0), which plays the first
        // video again and closes the list.
        await { playing() == videos[0] && list.visibility == View.GONE }
        player.release()
    }

    @Test
    fun aDownloadedItemPlaysFromItsLocalCopy() {
        AppDriver.start()
        // The download manager waits for a validated network, as a device has; the host has one once told, and the
        // player component is started afresh so that its download manager is built after that.
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network as validated before the component is rebuilt on the next line.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        initPlayerComponent(app)
        val link = video("help-hindi")
        val downloads = PlayerComponent.getInstance().configuration.getDownloadManager()
        // The request id must match the mediaId asserted after playback; the link is the same one
        // the music player is later given.
        downloads.addDownload(DownloadRequest.Builder("help-hindi", Uri.parse(link)).build())
        downloads.resumeDownloads()
        val tracker = PlayerComponent.getInstance().configuration.getDownloadTracker()!!
        // Both conditions are needed: the tracker has to know the request for the link, and the
        // index has to mark the download completed, before playback can use the local copy.
        await { tracker.getDownloadRequest(Uri.parse(link)) != null && downloads.downloadIndex.getDownload("help-hindi")?.state == Download.STATE_COMPLETED }
        val music = ExoMusicPlayer.Builder<String>(app).setMediaProvider(provider(listOf(link))).build()
        val ended = ends().also { music.setOnPlayerStateListener(it) }
        music.provider().moveToNext()
        music.initPlayer()
        music.play()
        await { ended.count == 1 }
        // The mediaId equals the download id rather than the link, which shows the item was built
        // from the tracked download request.
        assertEquals("help-hindi", music.player()!!.currentMediaItem!!.mediaId)
        music.release()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRunningDownloadShowsItsProgressAndItsPauseIcon() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = DownloadView(screen)
        screen.setContentView(view)
        // Progress 63 fills a bit under two thirds of the bar, so the samples at 10 % and 90 % of
        // its width fall on the filled part and on the track.
        view.setObserver(screen, MutableLiveData(Offline("help-hindi", downloadProgress = 63f, downloadState = 2)))
        await { view.isLaidOut }
        val shot = AppDriver.screenshot(screen, "download-view").inputStream().use(BitmapFactory::decodeStream)
        // Returns the view's top-left corner in window coordinates together with the view, since
        // the screenshot is of the whole window.
        fun at(id: Int) = view.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) } to v }
        // The bar's filled part and its track differ where the bar runs, and the pause icon shows its own colour.
        val (bar, barView) = at(R.id.download_progress)
        val y = bar[1] + barView.height / 2
        // Samples the bar's middle row at one tenth and nine tenths of its width; equal colours
        // there would mean the progress was not drawn.
        assertNotEquals(shot.getPixel(bar[0] + barView.width / 10, y), shot.getPixel(bar[0] + barView.width * 9 / 10, y))
        val (pause, pauseView) = at(R.id.download_pause)
        // The pause icon's drawable is a GradientDrawable whose fill colour is expected at the
        // icon's centre pixel.
        val colour = ((pauseView as ImageView).drawable as GradientDrawable).color!!.defaultColor
        assertEquals(colour, shot.getPixel(pause[0] + pauseView.width / 2, pause[1] + pauseView.height / 2))
    }
}
