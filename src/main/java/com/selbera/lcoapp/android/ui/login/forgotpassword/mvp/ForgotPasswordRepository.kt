/*
 * Checks the entered code and starts the forgot-password call, keeping the returned Call so that
 * cancel() can abort it later.
 */
package com.selbera.lcoapp.android.ui.login.forgotpassword.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class ForgotPasswordRepository @Inject constructor(
    private val lcoApiHandler: LcoApiHandler
) : RepositoryImpl<ForgotPasswordContract.Presenter>(), ForgotPasswordContract.Repository {

    private var forgotPasswordCall: Call<ApiResponse<Success>>? = null


    // Throws when the code is empty, otherwise returns true
    private fun validation(frCode: String): Boolean {
        // Only a zero-length code is rejected; a code of "  " passes and is sent as is. Throwing
        // instead of returning false lets the exception travel back up through the presenter to
        // the caller.
        if (frCode.isEmpty()) {
            throw CanNumberException(R.string.errorMsg_emptyFrcode)
        }
        return true
    }

    override fun forgotPassword(
        frCode: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit
    ) {
        if (validation(frCode)) {
            // Each request replaces the stored reference, so cancel() reaches only the most recent
            // call.
            forgotPasswordCall = lcoApiHandler.forgotPassword(frCode, success, error)

        }
    }

    override fun cancel() {
        // If no request has been started, forgotPasswordCall is null and this does nothing.
        forgotPasswordCall?.cancel()
    }
}
