/*
 * Declares the profile screen's roles. The presenter loads the LCO details through the repository
 * and shows them or an error on the view. It also answers whether the current user is a sub-user.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.mvp

import com.selbera.lcoapp.android.model.LcoDetails
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ProfileContract {

    interface Repository : BaseRepository<Presenter> {
        fun getLcoDetails(success: (LcoDetails) -> Unit, error: (ApiError) -> Unit)
        fun isSubUser(): Boolean
    }

    interface View : BaseView {
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun setLcoDetails(lcoDetails: LcoDetails)
        fun apiError(apiError: ApiError)
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun getLcoDetails()
        fun isSubUser(): Boolean
    }

}
