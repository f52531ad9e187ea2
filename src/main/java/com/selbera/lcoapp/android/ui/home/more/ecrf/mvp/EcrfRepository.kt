/*
 * Fetches a customer profile by CAN number through LcoCustomerApiHandler and keeps the returned
 * Retrofit call so that cancel can abort it. The CAN number is checked first. An empty one throws
 * CanNumberException and never reaches the network or either callback.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.model.CustomerProfile
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class EcrfRepository @Inject constructor(
    private val lcoCustomerApiHandler: LcoCustomerApiHandler
) : RepositoryImpl<EcrfContract.Presenter>(), EcrfContract.Repository {
    /**
     * Holds only the most recent call, so a second request overwrites it and cancel aborts only
     * the latest one.
     */
    private var lcoCustomerProfileCall: Call<ApiResponse<CustomerProfile>>? = null

    /**
     * Never returns false because an empty CAN throws, so callers must be ready for
     * CanNumberException. A whitespace-only CAN passes the check.
     */
    fun validation(canNo: String): Boolean {
        if (canNo.isEmpty()) {
            throw CanNumberException(R.string.errorMsg_emptyCan)
        }
        return true
    }

    override fun getProfileDetails(
        canNo: String,
        success: (CustomerProfile) -> Unit,
        error: (ApiError) -> Unit
    ) {
        if (validation(canNo)) {
            lcoCustomerProfileCall = lcoCustomerApiHandler.getLCoCustomerProfile(
                canNo,
                success,
                error
            )
        }
    }

    override fun cancel() {
        lcoCustomerProfileCall?.cancel()
    }

}
