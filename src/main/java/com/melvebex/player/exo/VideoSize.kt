/*
 * Closed set of width and height pairs; None uses -1 for both to mean no known size.
 */
package com.melvebex.player.exo

sealed class VideoSize constructor(val width: Int, val height: Int) {
    object None : VideoSize(-1, -1)

    @Suppress("unused")
    object SD : VideoSize(1279, 719) {}

    @Suppress("unused")
    class Other(width: Int, height: Int) : VideoSize(width, height) {}
}
