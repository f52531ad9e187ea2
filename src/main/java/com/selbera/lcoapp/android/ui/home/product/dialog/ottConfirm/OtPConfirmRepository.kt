/*
 * Checks input and starts the OTP pack requests through ProductApiHandler, and saves the verified
 * mobile on the customer through LcoCustomerApiHandler. All three requests store their returned
 * Call in one shared field, so cancel stops only the request started last. A failed check throws
 * CanNumberException with a string resource instead of calling the error callback, and no request
 * is made.
 */
package com.selbera.lcoapp.android.ui.home.product.dialog.ottConfirm

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoCustomerApiHandler
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Call

class OtPConfirmRepository @Inject constructor(private var apiHandler: ProductApiHandler, private val lcoCustomerApiHandler: LcoCustomerApiHandler) : RepositoryImpl<OtPConfirmContract.Presenter>(), OtPConfirmContract.Repository {
    companion object {
        const val FR = "FR"
        const val OTT_VERIFIED_MOBILE = "ott_verified_mobile"
    }

    /**
     * Holds whichever of the three calls started last. Starting a new request replaces the
     * reference without cancelling the earlier call.
     */
    private var sendOtpForOtpPack: Call<ApiResponse<Success>>? = null

    //OTT PACK
    private fun validation(otp: String): Boolean {
        if (otp.isEmpty()) {
            throw CanNumberException(R.string.empty_otp)
        }
        return true
    }

    override fun verifyOtpForOtpPack(mobileNo: String?, otp: String?, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        // A null OTP becomes an empty string, so it fails with the empty-OTP message. validation
        // either returns true or throws; it never returns false.
        if (validation(otp ?: "")) {
            sendOtpForOtpPack = apiHandler.verifyOttpForOtpPack(mobileNo, otp, success, error)
        }
    }

    override fun updateOtpVerificationForOtt(customerId: String?, mobileNo: String?, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        val params = JSONObject()
        params.put(OTT_VERIFIED_MOBILE, mobileNo)
        // With a null customerId no request is made and the field is set to null, so neither
        // callback runs.
        sendOtpForOtpPack = customerId?.let {
            lcoCustomerApiHandler.updateCustomerDetails(it, FR, params, success, error)
        }
    }

    private fun mobileNumberValidation(mobileNo: String): Boolean {
        if (mobileNo.isEmpty()) {
            throw CanNumberException(R.string.empty_lcoMobile)
        }
        // Only the length is checked. For example, a 9-character number throws valid_mobile, while
        // any 10 characters pass.
        if (mobileNo.length != 10) {
            throw CanNumberException(R.string.valid_mobile)
        }
        return true
    }

    override fun sendOtpForOtpPack(mobileNo: String?, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        if (mobileNumberValidation(mobileNo ?: "")) {
            sendOtpForOtpPack = apiHandler.sendottpForOtpPack(mobileNo, success, error)
        }
    }


    override fun cancel() {
        sendOtpForOtpPack?.cancel()
    }
}
