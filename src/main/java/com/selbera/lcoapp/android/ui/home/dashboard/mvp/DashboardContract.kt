/*
 * Defines the dashboard's view, presenter and repository roles as nested interfaces. The presenter
 * asks the repository for data and forwards each result or ApiError to the view. Most repository
 * methods report asynchronously through a success callback and an error callback. The user,
 * sub-user flag, OTT flag, last-login date and app config getters return their values directly.
 * Many view methods accept null, because the presenter passes null or a possibly-null value when a
 * step has no data.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.mvp

import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.DashBoardExpiryDetails
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SummaryDetails
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView
import java.util.Date

interface DashboardContract {

  interface View : BaseView {
    fun bannersImages(banners: List<Banners>?)
    fun summaryDetailsError(error: ApiError?)
    fun init(user: User?, isSubUser: Boolean)
    fun showExpiryDetails(dashBoardExpiryDetails: DashBoardExpiryDetails)
    fun setRevenueDetails(credit: Credit?)
    fun showCreditGraph(creditGraph: Credit?)
    fun setLastLogin(lcoDetails: LcoDetails?, date: Date?)
    fun dashboardBanner(appconfig: AppConfig?, showOtt: Boolean)
    /**
     * In DashboardPresenter the second argument is the Credit handed to getSummaryDetailGraphs,
     * which is the credit graph response or null.
     */
    fun showSummaryDetailGraphs(summaryDetails: SummaryDetails?, revenueDetails: Credit?)
    fun error(error: ApiError?)
    /**
     * In DashboardPresenter, only getExpiryDetails and getBannerImages show the dialog. Later
     * steps of the loading chain dismiss it.
     */
    fun showProgressDialog()
    fun dismissProgressDialog()
  }

  interface Presenter : BasePresenter<View> {
    fun getBannerImages()
    fun getExpiryDetails()
    fun getRevenueDetails()
    fun getCreditGraph()
    /**
     * The credit graph is passed through so that the summary callback can show both values
     * together.
     */
    fun getSummaryDetailGraphs(creditGraph: Credit?)
    /**
     * The flag decides whether a successful result may show the dashboard banner.
     */
    fun getLastLogin(isShowBanner: Boolean)
    fun getSubuserDetails()
  }

  interface Repository : BaseRepository<Presenter> {
    fun getBannerImages(
      success: (List<Banners>) -> Unit,
      error: (ApiError) -> Unit
    )
    fun isSubUser(): Boolean
    fun isShowOtt(): Boolean
    /**
     * This date is used instead of the fetched lastLogin when isSubUser is true.
     */
    fun subUserLastLogin(): Date?
    fun getUser(): User?
    fun getExpiryDetails(success: (DashBoardExpiryDetails) -> Unit, error: (ApiError) -> Unit)
    fun getRevenueDetails(success: (Credit) -> Unit, error: (ApiError) -> Unit)
    fun getCreditGraph(success: (Credit) -> Unit, error: (ApiError) -> Unit)
    /**
     * Unlike the other success callbacks, this one may receive null.
     */
    fun getSummaryDetailGraph(success: (SummaryDetails?) -> Unit, error: (ApiError) -> Unit)
    fun getLastLogin(success: (LcoDetails) -> Unit, error: (ApiError) -> Unit)
    fun getSubuserDetails(success: (SubUser) -> Unit, error: (ApiError) -> Unit)
    fun fetchAppConfig(): AppConfig?
  }

}
