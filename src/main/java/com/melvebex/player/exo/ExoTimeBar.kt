/*
 * Wraps the library time bar so a flag can veto enabling: while the flag is set, every setEnabled
 * call disables the bar.
 */
package com.melvebex.player.exo

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

/** A [DefaultTimeBar] that can be forced to stay disabled.  */
class ExoTimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DefaultTimeBar(context, attrs, defStyleAttr, attrs) {
  private var forceDisable: Boolean = false

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(!forceDisable && enabled)
  }

  /**
   * The current enabled state is not re-applied here; the flag takes effect at the next setEnabled
   * call.
   */
  fun setForceDisabled(forceDisable: Boolean) {
    this.forceDisable = forceDisable
  }
}
