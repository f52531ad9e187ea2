/*
 * Provides this screen's navigation actions by delegating each one to the graph-wide
 * `NavGraphDirections`; the private constructor leaves only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class StbReplacementFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
