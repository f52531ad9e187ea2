/*
 * Exposes navigation directions for the add-packs screen, each delegating to the same-named
 * graph-level action in NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class AddPacksFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
