/*
 * Defines playback controls over media of type T and an underlying player P, with some methods
 * tied to a LifecycleOwner's lifecycle events.
 */
package com.melvebex.player.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.melvebex.player.core.media.Provider

interface Player<T, P>: LifecycleObserver {
    fun provider(): Provider<T>

    fun bindToLifeCycle(lifecycleOwner: LifecycleOwner)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()
    /**
     * Once registered as an observer, setup runs on every ON_RESUME and release on every ON_STOP,
     * so a player can be rebuilt many times.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initPlayer()
    fun isPlayerInitialized(): Boolean
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun release()
    fun player(): P?


    fun play()
    fun pause()
    fun stop()
    fun resume()

    fun seekTo(windowIndex: Int, position:Long)
    fun seekTo(position:Long)

}
