/*
 * Sends non-null debug messages to Log.d under one fixed tag, inside a debug block.
 */
package com.melvebex.player.exo

import android.util.Log

object Logger {

  @JvmStatic
  fun logd(message: String?) {
    debug {
      message?.let {
       Log.d("Mob/ExoPlayer 0.0.3-beta02.9", it)
      }
    }
  }
}
