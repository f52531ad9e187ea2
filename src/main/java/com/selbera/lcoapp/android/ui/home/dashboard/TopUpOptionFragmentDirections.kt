/*
 * Exposes the navigation actions reachable from the top-up option screen as NavDirections
 * factories. The first two are local actions with no arguments. The last two reuse the graph-wide
 * actions from NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

/**
 * The private constructor means the class only serves as a holder for its companion functions.
 */
public class TopUpOptionFragmentDirections private constructor() {
  public companion object {
    public fun actionTopUpOptionFragmentToTopUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topUpOptionFragment_to_topUpFragment)

    public fun actionTopUpOptionFragmentToPayForBoxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topUpOptionFragment_to_payForBoxFragment)

    /**
     * Delegates to the graph-level action, so the same destination can be reached from other
     * screens too.
     */
    public fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    public fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
