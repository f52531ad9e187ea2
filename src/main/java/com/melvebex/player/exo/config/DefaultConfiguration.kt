package com.melvebex.player.exo.config

import android.content.Context

/**
 * Default configuration
 */
class DefaultConfiguration(context: Context, appName: String) :
    Configuration(context, appName)
