/*
 * Sets the MVP contract for the alert screen. The presenter asks the repository for data, the
 * repository answers through success and error callbacks, and the presenter forwards results to
 * the View. The page number travels with both alert-message callbacks, so the View can tell which
 * page each result or failure belongs to.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert.mvp

import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface AlertContract {

    interface View: BaseView {

        fun init()

        fun setBannerImage(banners:List<Banners>?)

        fun setAlertMessages(page: Int, alerts: Alerts)

        /**
         * pageType never reaches the repository. The presenter holds it and hands it back with the
         * result.
         */
        fun setUpdateAlert(success: Success, pageType: String)

        fun showProgressDialog()

        fun dismissProgressDialog()

        /**
         * The page is 0 for banner failures, because the banner request has no page.
         */
        fun apiError (page : Int, apiError: ApiError)

    }

    interface Presenter: BasePresenter<View> {

        fun getBannerImage(bannerType:String)

        fun getAlertMessages(alertType:String,page:Int)

        fun updateAlert( alertId: String, pageType: String)
    }

    interface Repository: BaseRepository<Presenter> {


        fun getBannerImage( bannerType:String,
            success: (List<Banners>?) -> Unit,
            error: (ApiError) -> Unit)

        fun getAlertMessages( alertType:String,
                              page:Int,
            success: (page:Int,Alerts) -> Unit,
            error: (page:Int,ApiError) -> Unit)

        fun updateAlert( alertId: String, success: (Success) -> Unit, error: (ApiError) -> Unit)

    }
}
