/*
 * Sends each request to one of two API handlers: banners go to statApiHandler, and alert messages
 * and seen-updates go to lcoApiHandler. Each handler returns a Call, and the repository keeps one
 * per request kind so that cancel() can abort them. A newer request of the same kind replaces the
 * stored Call, so only the latest one of each kind can be cancelled.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class AlertRepository @Inject constructor(
    private val statApiHandler: StatApiHandler,
    private val lcoApiHandler: LcoApiHandler
) : RepositoryImpl<AlertContract.Presenter>(), AlertContract.Repository {

    private var banner: Call<ApiResponse<Banners>>? = null
    private var alerts: Call<ApiResponse<Alerts>>? = null
    private var updateAlert: Call<ApiResponse<Success>>? = null

    override fun getBannerImage(
        bannerType: String,
        success: (List<Banners>?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // The callbacks are passed straight through, since banners need no extra context.
        banner = statApiHandler.getBannerImages(bannerType,success,error)
    }

    override fun getAlertMessages(
        alertType: String,
        page: Int,
        success: (page: Int,Alerts) -> Unit,
        error: (page: Int,ApiError) -> Unit
    ) {

        // The handler takes page before alertType. The wrapping closures attach the requested page
        // to each result. For example, a request for page 3 reports success(3, alerts) or error(3,
        // apiError).
        alerts = lcoApiHandler.alertMessages(page, alertType, success = {
              success(page,it)
        }, error = {
            error(page,it)
        })
    }

    override fun updateAlert(
        alertId: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ) {

        updateAlert = lcoApiHandler.updateAlertMessageSeen(alertId,success,error)
    }

    /**
     * The safe calls skip any request kind that was never started.
     */
    override fun cancel() {
        banner?.cancel()
        alerts?.cancel()
        updateAlert?.cancel()
    }

}
