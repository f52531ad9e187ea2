package com.melvebex.arc

import dagger.android.support.DaggerApplication

/**
 * Application base: subclasses build the Dagger graph in applicationInjector.
 */
abstract class ArcApplication : DaggerApplication()
