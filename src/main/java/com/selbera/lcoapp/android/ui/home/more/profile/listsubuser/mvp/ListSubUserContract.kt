/*
 * Declares the three roles of the sub-user list screen. The presenter asks the repository for one
 * page of sub-users, optionally filtered by dates and status. The view then receives either the
 * list or the error, each tagged with the page number that was requested.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp

import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SubUserData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ListSubUserContract {

    interface Repository : BaseRepository<Presenter> {
        /**
         * The argument order differs from the presenter's: the two dates come before subUserId
         * here.
         */
        fun fetchAllSubUsers(
            page: Int,
            fromDate: String?,
            toDate: String?,
            subUserId: String,
            status: String?,
            success: (SubUserData?) -> Unit,
            error: (ApiError) -> Unit
        )
    }

    interface View : BaseView {
        fun setAllSubUserDetails(pageNumber: Int, subUserDataList: List<SubUser>)
        fun apiError(page: Int, apiError: ApiError)
        fun dismissProgressDialog()
        fun showProgressDialog()
        fun init()
    }

    interface Presenter : BasePresenter<View> {
        fun fetchAllSubUsers(page: Int, subUserId: String, startDate: String?, endDate: String?, status: String?)
    }

}
