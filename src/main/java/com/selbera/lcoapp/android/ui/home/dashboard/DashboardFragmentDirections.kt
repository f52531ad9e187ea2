/*
 * Builds the NavDirections objects the dashboard screens pass to a NavController, one factory per
 * navigation action. Actions that carry arguments get private data classes that pack their values
 * into a Bundle. The Bundle keys must match the names the receiving fragment reads, as with
 * "region" and "payment" in TopUpOptionFragment. Actions without arguments use
 * ActionOnlyNavDirections, and graph-wide actions are delegated to NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class DashboardFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal lcoDetails and subuserDetails compare equal.
   */
  private data class ActionNavigationMoreToEditLco(
    val lcoDetails: LcoDetails?,
    val subuserDetails: SubUser?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_navigation_more_to_editLco

    /**
     * A new Bundle is built on each access. The storage method is chosen by checking at runtime
     * whether the model class is Parcelable or Serializable. The casts are nullable, so a null
     * lcoDetails or subuserDetails is stored as a null entry. A class that is neither type throws
     * instead of dropping the argument.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java)) {
        result.putParcelable("lcoDetails", this.lcoDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
        result.putSerializable("lcoDetails", this.lcoDetails as Serializable?)
      } else {
        throw UnsupportedOperationException(LcoDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(SubUser::class.java)) {
        result.putParcelable("subuserDetails", this.subuserDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SubUser::class.java)) {
        result.putSerializable("subuserDetails", this.subuserDetails as Serializable?)
      } else {
        throw UnsupportedOperationException(SubUser::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Both values are non-null Strings, so the Bundle always holds both keys.
   */
  private data class ActionNavigationDashboardToTopUpOptionFragment(
    val region: String, val payment: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_navigation_dashboard_to_topUpOptionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("region", this.region)
      result.putString("payment", this.payment)
      return result
    }
  }

  companion object {
    fun actionNavigationMoreToEditLco(lcoDetails: LcoDetails?, subuserDetails: SubUser?):
        NavDirections = ActionNavigationMoreToEditLco(lcoDetails, subuserDetails)

    /**
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    fun actionNavigationDashboardToTopUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_topUpFragment)

    fun actionNavigationDashboardToTopUpOptionFragment(region: String, payment: String):
        NavDirections = ActionNavigationDashboardToTopUpOptionFragment(region, payment)

    fun actionNavigationDashboardToExpiry(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_expiry)

    fun actionNavigationDashboardToExpired(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_expired)

    /**
     * These two return the actions defined at graph level, so the dashboard can reach them through
     * its own directions class.
     */
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections =
         NavGraphDirections.actionAddPackFragment()
  }
}
