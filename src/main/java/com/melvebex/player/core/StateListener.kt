package com.melvebex.player.core

/** Hears when the player is built for a media and when it is released from it. */
interface StateListener<T> {
    fun onPlayerInitialized(t: T?)
    fun onPlayerReleased(t: T?, position: Long, state: State?)
}
