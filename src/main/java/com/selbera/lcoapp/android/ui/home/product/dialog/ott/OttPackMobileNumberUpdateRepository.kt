/*
 * Checks a mobile number and, if it passes, starts the OTP request through the product API
 * handler. It keeps the returned call so that cancel() can stop it. Invalid input is reported by
 * throwing an exception, not through the error callback.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ott

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.utils.checkValidMobile
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class OttPackMobileNumberUpdateRepository @Inject constructor(
    private val apiHandler: ProductApiHandler
) :
    RepositoryImpl<OttPackMobileNumberUpdateContract.Presenter>(),
    OttPackMobileNumberUpdateContract.Repository {

    /**
     * Holds only the latest call, because each new request replaces the reference, so cancel()
     * reaches only that one.
     */
    private var sendOtpForOtpPack: Call<ApiResponse<Success>>? = null

    /**
     * Never returns false: it returns true or throws. For example, "98765" has length 5 and throws
     * with valid_mobile, and an empty number throws with empty_lcoMobile.
     */
    private fun validation(mobileNo: String): Boolean {
        return when {
            mobileNo.isEmpty() -> throw CanNumberException(R.string.empty_lcoMobile)
            mobileNo.length != 10 -> throw CanNumberException(R.string.valid_mobile)
            else -> true
        }
    }

    override fun sendOtpForOtpPack(
        mobileNo: String?,
        success: (Success?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        // A null number becomes an empty string and so throws the empty-number message. If
        // checkValidMobile returns false, nothing is sent and neither callback runs.
        if (validation(mobileNo ?: "") && checkValidMobile(mobileNo ?: "")) {
            sendOtpForOtpPack = apiHandler.sendottpForOtpPack(mobileNo, success, error)
        }
    }

    override fun cancel() {
        sendOtpForOtpPack?.cancel()
    }
}
