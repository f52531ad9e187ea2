/*
 * Drives the dashboard screen by calling repository methods and pushing their results to the
 * attached view. Callbacks that arrive while no view is attached do nothing. Loading runs as a
 * chain: getExpiryDetails opens the progress dialog, then revenue, credit graph and summary graphs
 * follow. Each step starts the next one from both its success and its error callback, so one
 * failure does not stop the later steps. Attaching initialises the view and requests the last
 * login. Detaching calls repository.cancel() first.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.mvp

import com.selbera.lcoapp.android.model.Credit
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class DashboardPresenter @Inject constructor(private val repository: DashboardContract.Repository) : PresenterImpl<DashboardContract.View>(),
  DashboardContract.Presenter {
  /**
   * Limits the successful-login banner to once per presenter instance, even if getLastLogin(true)
   * runs again.
   */
  private var isBannerDisplayed = false

  override fun attach(view: DashboardContract.View) {
    super.attach(view)
    this.view()?.apply {
      init(repository.getUser(), repository.isSubUser())
      // A sub-user also triggers getSubuserDetails, in addition to the user and flag passed to
      // init.
      if (repository.isSubUser()) {
        getSubuserDetails()
      }
      getLastLogin(true)
    }

  }

  override fun getBannerImages() {
    view()?.apply {
      showProgressDialog()
    }
    repository.getBannerImages(
      { bannerimage ->
        view()?.apply {
          dismissProgressDialog()
          bannersImages(bannerimage)
        }

      }, { error ->
        view()?.apply {
          dismissProgressDialog()
          error(error)
        }
      })

  }

  override fun getExpiryDetails() {
    view()?.apply {
      showProgressDialog()
    }
    repository.getExpiryDetails(
      { response ->
        view()?.apply {
          showExpiryDetails(response)
          // On success the dialog stays open; it is dismissed when the summary step finishes.
          getRevenueDetails()
        }
      }, { error ->
        view()?.apply {
          dismissProgressDialog()
          // A failed expiry request still continues on to revenue.
          getRevenueDetails()
          error(error)
        }
      })
  }

  override fun getRevenueDetails() {

    repository.getRevenueDetails(
      { response ->
        view()?.apply {
          setRevenueDetails(response)
          getCreditGraph()
        }
      }, { error ->
        view()?.apply {
          // The chain continues to the credit graph even after a revenue error.
          getCreditGraph()
          dismissProgressDialog()
          error(error)
        }
      })
  }

  override fun getCreditGraph() {
    repository.getCreditGraph(
      { response ->
        view()?.apply {
          showCreditGraph(response)
          getSummaryDetailGraphs(response)
        }
      }, { error ->
        view()?.apply {
          dismissProgressDialog()
          // Passes null, so the summary is shown without credit data.
          getSummaryDetailGraphs(null)
          error(error)
        }
      })
  }

  override fun getSummaryDetailGraphs(creditGraph: Credit?) {
    repository.getSummaryDetailGraph(
      { response ->
        view()?.apply {
          // The response may be null. creditGraph is the value captured when getCreditGraph called
          // this method.
          showSummaryDetailGraphs(response, creditGraph)
          dismissProgressDialog()
        }
      }, { error ->
        view()?.apply {
          dismissProgressDialog()
          summaryDetailsError(error)
        }
      })
  }

  override fun getLastLogin(isShowBanner: Boolean) {
    repository.getLastLogin(
      { response ->
        view()?.apply {
          // Sub-users take their date from the repository, not from the fetched LcoDetails.
          val date = if (repository.isSubUser()) repository.subUserLastLogin()
          else response.lastLogin
          setLastLogin(response, date)
          // For example, attach calls getLastLogin(true), the first success shows the banner and
          // sets the flag, and any later success skips the banner.
          if (isShowBanner && !isBannerDisplayed) {
            isBannerDisplayed = true
            dashboardBanner(repository.fetchAppConfig(), repository.isShowOtt())
          }
        }
      }, { error ->
        view()?.apply {
          // The error path shows the banner without checking isShowBanner or setting
          // isBannerDisplayed.
          dashboardBanner(repository.fetchAppConfig(), repository.isShowOtt())
        }
      })
  }

  override fun getSubuserDetails() {
    repository.getSubuserDetails(
      { response ->
        view()?.apply {
        }
      }, { error ->
        view()?.apply {
        }
      })
  }

  override fun detach() {
    // Repository requests are cancelled before the base class detaches the view.
    repository.cancel()
    super.detach()
  }

}
