/*
 * A countdown overlay that, once shown, counts seconds up on a background coroutine, pushes each
 * count to a progress bar and a remaining-seconds label on the main thread, and tells registered
 * listeners PLAY once the count passes the set duration. Clicks on the play, cancel and replay
 * children send the matching action to the same listeners. show and hide zero the count, while
 * cancelTimer(false) followed by resumeTimer keeps it.
 */
package com.melvebex.player.core.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvebex.player.core.R
import com.melvebex.player.core.media.Media
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

  /**
   * The timer loop runs on this IO scope, and each UI touch switches to Main explicitly.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.IO)

  companion object {
    private const val DEFAULT_DURATION = 10L
    private const val UPDATE_INTERVAL = 1000L
  }

  var posterView: ImageView? = null
    private set
  private var titleView: TextView? = null
  private var playView: View? = null
  private var progressBar: ProgressBar? = null
  private var progressView: TextView? = null
  private var cancelView: View? = null
  private var replayView: View? = null
  private var progress = 0L
  /**
   * Held in whole seconds, 10 by default.
   */
  private var totalDuration = TimeUnit.SECONDS.toSeconds(DEFAULT_DURATION)
  private var enableReplay = true
  private var timerJob: Job? = null
  private val actionListeners by lazy {
    mutableListOf<(action: Action) -> Unit>()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.auto_play -> actionListeners.forEach { it(Action.PLAY) }
      R.id.auto_cancel -> actionListeners.forEach { it(Action.CANCEL) }
      R.id.auto_replay -> actionListeners.forEach { it(Action.REPLAY) }
    }
  }

  enum class Action {
    PLAY, CANCEL, REPLAY
  }

  /**
   * Truncates to whole seconds, so 2500 milliseconds becomes 2; the bar's max only picks this up
   * on the next show from the gone state.
   */
  fun setDuration(duration: Long, timeUnit: TimeUnit) {
    totalDuration = timeUnit.toSeconds(duration)
  }

  fun enableReplay(enable: Boolean) {
    enableReplay = enable
  }

  fun startTimer(reset: Boolean) {
    cancelTimer(reset = reset)
    // Counts up once per interval; once past the total duration, notifies PLAY on the main thread.
    timerJob = coroutineScope.launch {
      while (true) {
        // The test is strictly greater, so with a total of 10 the counts 0 through 10 are each
        // shown, the label reads 10 down to 0, and PLAY fires after about eleven seconds.
        if (progress > totalDuration) {
          progress = 0
          withContext(Dispatchers.Main) {
            actionListeners.forEach { it(Action.PLAY) }
          }
          break
        }
        // Post-increment, so the first tick shows 0 on the bar.
        val value = progress++
        updateProgress(value)
        delay(UPDATE_INTERVAL)
      }
    }
  }

  fun resumeTimer() {
    // Resumes from the kept count while visible; startTimer(false) does not zero the count, and a
    // count already past the total fires PLAY at once.
    if (visibility == View.VISIBLE) {
      startTimer(false)
    }
  }

  fun cancelTimer(reset: Boolean) {
    // Only a running job is cancelled; a finished one keeps its reference.
    if (timerJob != null && timerJob?.isCompleted == false) {
      timerJob?.cancel()
      timerJob = null
    }
    if (reset) progress = 0
  }

  fun show(media: Media<*>) {
    // Title, bar max and replay visibility are set only when coming from gone; calling show while
    // visible just restarts the count from zero.
    if (visibility == View.GONE) {
      visibility = View.VISIBLE
      titleView?.text = media.title
      progressBar?.max = totalDuration.toInt()
      replayView?.isVisible = enableReplay
    }
    startTimer(true)
  }

  fun hide() {
    if (visibility == View.VISIBLE) {
      visibility = View.GONE
      titleView?.text = ""
    }
    cancelTimer(true)
  }

  private suspend fun updateProgress(value: Long) {
    withContext(Dispatchers.Main) {
      progressBar?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          setProgress(value.toInt(), true)
        } else {
          // Inside run this is the ProgressBar's progress, not this view's counter.
          progress = value.toInt()
        }
      }
      progressView?.run {
        // Remaining seconds, so a total of 10 and a value of 3 shows 7.
        val text = totalDuration - value
        setText(text.toString())
      }
    }
  }

  init {
    if (!isInEditMode) {
      var layoutId = R.layout.mob_auto_play
      // The layout falls back to the default when layout_id is absent, and max_duration defaults
      // to 10 seconds.
      val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.AutoPlayView, 0, 0)
      layoutId = ta.getResourceId(R.styleable.AutoPlayView_layout_id, layoutId)
      val duration = ta.getInteger(R.styleable.AutoPlayView_max_duration, 10).toLong()
      setDuration(duration, TimeUnit.SECONDS)
      enableReplay(ta.getBoolean(R.styleable.AutoPlayView_enable_replay, true))
      ta.recycle()

      LayoutInflater.from(context).inflate(layoutId, this)
      // Starting gone lets the first show take its setup branch.
      visibility = View.GONE
      // A clickable view consumes touches, so taps on the overlay do not reach views behind it.
      isClickable = true
      isFocusable = true
      isFocusableInTouchMode = true
      posterView = findViewById(R.id.auto_poster)
      titleView = findViewById(R.id.auto_title)
      playView = findViewById(R.id.auto_play)
      progressBar = findViewById(R.id.auto_progress)
      progressView = findViewById(R.id.auto_progress_text)
      cancelView = findViewById(R.id.auto_cancel)
      replayView = findViewById(R.id.auto_replay)
      playView?.setOnClickListener(this)
      cancelView?.setOnClickListener(this)
      replayView?.setOnClickListener(this)
    }
  }

  /**
   * Listeners run in the order added, and one added twice runs twice.
   */
  fun addOnActionListener(listener: (action: Action) -> Unit) {
    actionListeners.add(listener)
  }
}
