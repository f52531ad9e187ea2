/*
 * Defines the MVP contract for the retrack screen: the presenter asks the repository to retrack a
 * CAN number or load banners, and the repository answers through success and error callbacks that
 * the presenter turns into view calls.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp

import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Retrack
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface RetrackContract {

    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun showBannerProgressDialog()
        fun dismissBannerProgressDialog()
        fun retrackSuccess(retrack: Retrack?)
        fun apiError(apiError: ApiError?)
        fun retrackBanner(banners: List<Banners>?)
    }

    /**
     * Results arrive only through the callbacks; retrack success may receive null, while banner
     * success receives a non-null list.
     */
    interface Repository : BaseRepository<Presenter> {
        fun retrack(canNo: String, success: (Retrack?) -> (Unit), error: (ApiError) -> (Unit))
        fun getRetrackBanner(success: (List<Banners>) -> (Unit), error: (ApiError) -> (Unit))
    }

    interface Presenter : BasePresenter<View> {
        fun retrack(canNo:String)
        fun getRetrackBanner()
    }

}
