package com.melvebex.player.core

/** Build mode of the player; Debug turns on the library's logging. */
enum class Mode { Debug, Release }
