/*
 * Issues the retrack and banner network requests through the hardware and stat API handlers. Each
 * returned Retrofit Call is kept so that cancel can abort it. retrack checks the CAN number before
 * any request is made.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Retrack
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class RetrackRepository @Inject constructor(private val hardwareApiHandler: HardwareApiHandler,
                                            private val statApiHandler: StatApiHandler
) : RepositoryImpl<RetrackContract.Presenter>(), RetrackContract.Repository {

    /**
     * Only the most recent call of each kind is held, because a new request overwrites the field,
     * so cancel reaches only that one.
     */
    private var retrack:Call<ApiResponse<Retrack>>? = null
    private var banner:Call<ApiResponse<Banners>>? = null

    /**
     * Never returns false. An empty string throws CanNumberException carrying the empty-field
     * message resource, which propagates out of retrack to its caller instead of going through the
     * error callback. Any non-empty value passes, even one made only of spaces.
     */
    private fun validation(canNo:String):Boolean{

        if (canNo.isEmpty()){
            throw CanNumberException(errorMsg = R.string.errorMsg_empty)
        }
        return true
    }

    override fun retrack(canNo: String, success: (Retrack?) -> Unit, error: (ApiError) -> Unit) {
        if (validation(canNo))
            retrack = hardwareApiHandler.retrackStatus(canNo,success,error)
    }

    override fun getRetrackBanner(success: (List<Banners>) -> Unit, error: (ApiError) -> Unit) {
        banner = statApiHandler.getBannerImages("BANNER", success, error)
    }

    override fun cancel() {
        // A request that was never started leaves its field null and is skipped here.
        retrack?.cancel()
        banner?.cancel()
    }

}
