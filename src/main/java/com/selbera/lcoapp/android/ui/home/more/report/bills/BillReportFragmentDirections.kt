/*
 * Exposes this fragment's navigation actions, each delegating to the matching global action in
 * NavGraphDirections. The private constructor leaves only the companion functions to call.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills

import androidx.navigation.NavDirections

import com.selbera.lcoapp.android.NavGraphDirections

public class BillReportFragmentDirections private constructor() {
  public companion object {
    public fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    public fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
