/*
 * Defines the ECRF profile screen's three roles. The view shows progress and then either a
 * customer profile or an error. The presenter takes a CAN number. The repository fetches the
 * profile and reports through exactly one of two callbacks.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.mvp

import com.selbera.lcoapp.android.model.CustomerProfile
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface EcrfContract {
    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun profileDetails(customerProfile: CustomerProfile?)
        fun apiError(apiError: ApiError?)
    }

    interface Presenter : BasePresenter<View> {
        fun getProfileDetails(canNo: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getProfileDetails(canNo: String, success: (CustomerProfile) -> Unit, error: (ApiError) -> Unit)
    }
}
