/*
 * Sends OSD messages and fetches banner images through two API handlers. It keeps the last call of
 * each kind so that cancel() can abort both.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.HardwareApiHandler
import com.selbera.lcoapp.android.api.request.handler.StatApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class OsdRepository @Inject constructor(
    private val hardwareApiHandler: HardwareApiHandler,
    private val statApiHandler: StatApiHandler
) : RepositoryImpl<OsdContract.Presenter>(), OsdContract.Repository {

    /**
     * Only the latest request of each kind is held, so a second osdStatus call replaces the first
     * and cancel() reaches only the newer one.
     */
    private var osd: Call<ApiResponse<Success>>? = null
    private var banner: Call<ApiResponse<Banners>>? = null

    /**
     * Never returns false, because an empty CAN number throws CanNumberException; nothing here
     * catches it, so it reaches the caller of osdStatus.
     */
    fun validation(canNo: String): Boolean {
        if (canNo.isEmpty())
            throw CanNumberException(R.string.errorMsg_emptyCan)
        return true
    }

    override fun osdStatus(
            canNo: String,
            msg: String,
            success: (success: Success) -> Unit,
            error: (ApiError) -> Unit
    ) {
        if (validation(canNo)) {
            osd = hardwareApiHandler.osdStatus(
                    canNo,
                    if (msg.equals("Select Your message", true)) "" else msg,
                    success,
                    error
            )
        }
    }

    override fun getOsdBanner(success: (success: List<Banners>) -> Unit, error: (ApiError) -> Unit) {
        // The fixed "BANNER" argument is passed to the stat handler along with the caller's
        // callbacks.
        banner = statApiHandler.getBannerImages("BANNER", success, error)
    }


    override fun cancel() {
        osd?.cancel()
        banner?.cancel()
    }
}
