/*
 * Callbacks report state changes with a position, and errors with a closePlayer flag.
 */
package com.melvebex.player.core

interface PlayerStateListener<T> {
    fun onStateChanged(media: T?, state: State, position:Long)
    fun onError(media: T?, closePlayer:Boolean, message: String?)
}
