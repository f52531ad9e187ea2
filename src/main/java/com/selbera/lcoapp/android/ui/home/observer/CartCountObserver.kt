/*
 * Runs the supplied listener on every ON_RESUME of the lifecycle it is added to, so each resume
 * triggers a refresh.
 */
package com.selbera.lcoapp.android.ui.home.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CartCountObserver(private val listener: () -> Unit) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshCount() {
        listener()
    }
}
