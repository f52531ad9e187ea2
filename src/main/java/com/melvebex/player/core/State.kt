/*
 * A closed set of playback states, each a singleton object, so a when over them can be exhaustive.
 */
package com.melvebex.player.core

sealed class State {
    object Idle : State()
    object Start : State()
    object Resume : State()

    object End : State()
    object Buffer : State()
    object Seek : State()
}
