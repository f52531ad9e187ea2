/*
 * Passes sub-user list requests straight to the API handler. It keeps the Retrofit call the
 * handler returns, so that cancel can abort the request.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser.mvp

import com.selbera.lcoapp.android.api.request.handler.SubUserApiHandler
import com.selbera.lcoapp.android.model.SubUserData
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ListSubUserRepository @Inject constructor(
    private val subUserApiHandler: SubUserApiHandler
) : RepositoryImpl<ListSubUserContract.Presenter>(), ListSubUserContract.Repository {

    /**
     * Only the most recent call is kept. A new fetch overwrites it, so cancel stops just the
     * latest request and any earlier one keeps running.
     */
    private var subUserList: Call<ApiResponse<SubUserData>>? = null

    override fun fetchAllSubUsers(
        page: Int,
        fromDate: String?,
        toDate: String?,
        subUserId: String,
        status: String?,
        success: (SubUserData?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        subUserList = subUserApiHandler.getSubUsersList(page, fromDate, toDate, subUserId, status, success, error)
    }

    override fun cancel() {
        subUserList?.cancel()
    }

}
