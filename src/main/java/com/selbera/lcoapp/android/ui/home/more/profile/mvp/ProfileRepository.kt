/*
 * Fetches LCO details through the API handler and keeps the returned Retrofit call so that cancel
 * can abort it. It reads the sub-user flag from the preference manager.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.LcoDetails
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ProfileRepository @Inject constructor(
    private val lcoApiHandler: LcoApiHandler,
    private val preferenceManager: PreferenceManager
) : RepositoryImpl<ProfileContract.Presenter>(), ProfileContract.Repository {

    /**
     * Only the latest details call is kept. Calling getLcoDetails again overwrites it, so cancel
     * stops just that one.
     */
    private var lcoDetails: Call<ApiResponse<LcoDetails>>? = null

    override fun getLcoDetails(success: (LcoDetails) -> Unit, error: (ApiError) -> Unit) {
        lcoDetails = lcoApiHandler.getLcoDetails(success, error)
    }

    override fun isSubUser(): Boolean {
        return preferenceManager.isSubUser
    }

    override fun cancel() {
        lcoDetails?.cancel()
    }

}
