/*
 * Carries out the headend screen's network requests by delegating to the Stat and Lco API handlers
 * and remembering the Call each one returns. The handlers deliver results through the presenter's
 * success and error lambdas. This class only keeps the handles, so that cancel() can stop them
 * when the presenter detaches.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.HeadendLocations
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class HeadendRepository @Inject constructor(
    private val statApiHandler: StatApiHandler,
    private val lcoApiHandler: LcoApiHandler
) : RepositoryImpl<HeadendContract.Presenter>(), HeadendContract.Repository {

    /**
     * One slot per request kind: a second request of the same kind overwrites its slot, so
     * cancel() only reaches the latest call of each kind.
     */
    private var banner: Call<ApiResponse<Banners>>? = null
    private var locations: Call<ApiResponse<String>>? = null
    private var locationDetails: Call<ApiResponse<HeadendLocations>>? = null

    override fun getBannerImage(type: String, success: (List<Banners>) -> Unit, error: (ApiError) -> Unit) {
        banner = statApiHandler.getBannerImages(type, success, error)
    }

    override fun getHeadendLocations(success: (List<String>) -> Unit, error: (ApiError) -> Unit) {
        locations = lcoApiHandler.getHeadendLocations(success, error)
    }

    override fun getHeadendLocationDetails(
        location: String,
        success: (List<HeadendLocations>) -> Unit,
        error: (ApiError) -> Unit
    ) {
        locationDetails = lcoApiHandler.getHeadendLocationDetails(location, success, error)
    }

    override fun cancel() {
        banner?.cancel()
        locations?.cancel()
        locationDetails?.cancel()
    }
}
