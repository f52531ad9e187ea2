/*
 * Declares the three roles of the headend screen. The view shows banners, location names and
 * location details, and it handles progress and API errors. The presenter exposes banner and
 * detail requests. The repository performs each request and answers through a success or an error
 * callback.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend.mvp

import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.HeadendLocations
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * MVP contract of the headend locations screen.
 */
interface HeadendContract {
    interface View : BaseView {
        fun init()
        fun setBannerImage(banners: List<Banners>?)
        fun setHeadendLocationDetails(headendLocations: List<HeadendLocations>?)
        /**
         * Filled with plain location names, unlike the detail list, and the contract's types never
         * let null through here.
         */
        fun setHeadendLocations(locations: List<String>)
        fun apiError(apiError: ApiError)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun getBannerImage(type: String)
        fun getHeadendLocationDetails(location: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getBannerImage(type: String, success: (List<Banners>) -> Unit, error: (ApiError) -> Unit)
        fun getHeadendLocations(success: (List<String>) -> Unit, error: (ApiError) -> Unit)
        fun getHeadendLocationDetails(location: String, success: (List<HeadendLocations>) -> Unit, error: (ApiError) -> Unit)
    }
}
