/*
 * Declares how the customer selection screen's view, presenter and repository talk to each other.
 * The repository answers through success and error callbacks that carry a language map, an
 * AppConfig, a CustomerProfile or an ApiError. The presenter turns these into view calls such as
 * setLanguages, onAppConfigSuccess, navigateToCustomerPack and apiError.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp

import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * View, presenter and repository of the customer selection entry screen (CAN, mobile, language).
 */
interface CustomerSelectionContract {
    interface View : BaseView {
        fun init()
        fun navigateToCustomerPack()
        fun setLanguages(language: Map<String, String>?)
        fun onAppConfigSuccess(appConfig: AppConfig?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Throws ValidationException before any request when an input is not acceptable.
         */
        fun getCustomerProfile(customerId: String, customerMobileNumber: String, selectedLanguage: String)
        /**
         * getUser returns the stored user directly through the repository and takes no callback,
         * unlike the network requests.
         */
        fun getUser(): User?
    }

    interface Repository : BaseRepository<Presenter> {
        fun getLanguages(success: (Map<String, String>) -> Unit, error: (ApiError) -> Unit)
        fun getAppConfig(success: (AppConfig) -> Unit, error: (ApiError) -> Unit)
        /**
         * Only customerId reaches the repository. The mobile number and language are checked by
         * the presenter and go no further.
         */
        fun getCustomerProfile(customerId: String, success: (CustomerProfile) -> Unit, error: (ApiError) -> Unit)
        fun getUser(): User?
    }
}
