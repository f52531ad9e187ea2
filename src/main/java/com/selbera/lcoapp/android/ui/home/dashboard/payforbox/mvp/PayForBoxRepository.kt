/*
 * Carries out the screen's requests through PaymentHandler and reads the current user from the
 * local database. Each network method stores the Call it gets back in its own field, so cancel can
 * stop the calls still in progress. Null lists from the handler are turned into empty lists before
 * they reach the presenter. Other results and errors are passed through unchanged.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox.mvp

import com.selbera.lcoapp.android.api.request.handler.PaymentHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.model.PayForBoxData
import com.selbera.lcoapp.android.model.PayForBoxModule
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class PayForBoxRepository @Inject constructor(private val paymentHandler: PaymentHandler,
                                              private val appDatabase: AppDatabase) : RepositoryImpl<PayForBoxContract.Presenter>(), PayForBoxContract
.Repository {

    // Each field holds the most recent call of its kind, so a new request replaces the reference
    // to any earlier one.
    private var payForBoxReportApiCall: Call<ApiResponse<PayForBoxModule>>? = null
    private var boxTypeApiCall: Call<ApiResponse<BoxTypes>>? = null
    private var payBoxPaymentApiCall: Call<ApiResponse<PaymentInit>>? = null
    private var paymentConfirm: Call<ApiResponse<Success>>? = null

    // The !! throws a NullPointerException if no user row is stored, so this must only be called
    // after a user has been saved.
    override fun getUser(): User = appDatabase.userDao().getUser()!!

    override fun getPayForBoxReport(model: String, fromDate: String, toDate: String, page: Int, status: String, boxType: String, success: (List<PayForBoxData>) -> Unit, error: (ApiError) -> Unit) {
        // orEmpty makes a null report list arrive as an empty list, which the presenter then binds
        // like any other page.
        payForBoxReportApiCall = paymentHandler.getPayForBoxReport(model, fromDate, toDate, page, status, boxType, { success(it.orEmpty()) }, error)

    }

    override fun getBoxType(success: (List<BoxTypes>) -> Unit, error: (ApiError) -> Unit) {
        boxTypeApiCall = paymentHandler.getBoxType({ success(it.orEmpty()) }, error)

    }

    override fun getPayForBoxPayment(amount: String, boxType: String, model: String, quantity: String, comment: String, success: (PaymentInit?) -> Unit, error: (ApiError) -> Unit) {
        // Adds the fixed value "STB" between quantity and comment, so callers cannot choose that
        // argument.
        payBoxPaymentApiCall = paymentHandler.getPayForBoxPayment(amount,boxType, model,quantity,"STB",comment, success, error)

    }

    override fun confirmPaytmTransaction(mId: String, orderId: String, respCode: String, status: String, txnId: String, respMsg: String, checksum:
    String, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        paymentConfirm = paymentHandler.getPaymentConfirmations(mId, orderId, respCode, status, txnId, respMsg, checksum, success, error)

    }

    // Cancels the report, box type and payment calls. A field that is still null because its
    // request never started is skipped by the safe call.
    override fun cancel() {
        payForBoxReportApiCall?.cancel()
        boxTypeApiCall?.cancel()
        payBoxPaymentApiCall?.cancel()
    }
}
