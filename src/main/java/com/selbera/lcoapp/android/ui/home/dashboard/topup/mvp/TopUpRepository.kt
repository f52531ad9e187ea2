/*
 * Carries the top-up screen's server calls: loading recent payments, starting a payment for the
 * stored lcoId, and confirming a Paytm or Easebuzz result. Each accepted confirmation first
 * fetches the LCO details and writes their credit into the stored user, then reports success, so
 * the caller reads a fresh balance from getUser(). Every started call is kept in a field so that
 * cancel() can abort it.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.topup.mvp

import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.api.request.handler.PaymentHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.EaseBuzz
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.TransactionDetails
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class TopUpRepository @Inject constructor(
    private val paymentHandler: PaymentHandler,
    private val appDatabase: AppDatabase,
    private val lcoApiHandler: LcoApiHandler
) : RepositoryImpl<TopUpContract.Presenter>(), TopUpContract.Repository {

    /**
     * Each field keeps only the latest call of its kind; a repeated request replaces the
     * reference, so cancel() reaches just that one.
     */
    private var recentTransaction: Call<ApiResponse<TransactionDetails>>? = null
    private var payment: Call<ApiResponse<PaymentInit>>? = null
    private var paymentConfirm: Call<ApiResponse<Success>>? = null
    private var lcoDetails: Call<ApiResponse<LcoDetails>>? = null

    override fun getRecentTransaction(success: (List<TransactionDetails>) -> Unit, error: (ApiError) -> Unit) {
        recentTransaction = paymentHandler.getRecentPaymentTransaction(success, error)
    }

    override fun makePayment(amount: Double, success: (PaymentInit) -> Unit, error: (ApiError) -> Unit) {
        // A user without an lcoId sends an empty string instead of failing.
        payment = paymentHandler.makePayment(amount, getUser().lcoId ?: "", success, error)
    }

    override fun confirmPaytmTransaction(
        mId: String, orderId: String, respCode: String, status: String, txnId: String,
        respMsg: String, checksum: String, success: (Success) -> Unit, error: (ApiError) -> Unit
    ) {
        paymentConfirm = paymentHandler.getPaymentConfirmations(mId, orderId, respCode, status, txnId, respMsg, checksum,
            { refreshWallet(it, success) }, error)
    }

    override fun confirmEaseBuzzTransaction(easeBuzzResponse: EaseBuzz, success: (Success) -> Unit, error: (ApiError) -> Unit) {
        paymentConfirm = paymentHandler.getEaseBuzzPaymentConfirmations(easeBuzzResponse, { refreshWallet(it, success) }, error)
    }

    /* a confirmed payment changes the wallet, so the stored amount is refreshed before success is reported */
    private fun refreshWallet(confirmation: Success, success: (Success) -> Unit) {
        // Both outcomes of the details request end in success(confirmation), since a failed
        // refresh only leaves the old amount in place. For example, with 500 stored and a credit
        // of 1500 from the server, the user is saved with 1500 before success runs. If no user is
        // stored or the credit is null, nothing is saved.
        lcoDetails = lcoApiHandler.getLcoDetails({ details ->
            appDatabase.userDao().getUser()?.let { user ->
                details.credit?.let { user.amount = it }
                appDatabase.userDao().saveUserInfo(user)
            }
            success(confirmation)
        }, { success(confirmation) })
    }

    /**
     * Throws when no user is stored, because of the !!.
     */
    override fun getUser(): User = appDatabase.userDao().getUser()!!

    override fun cancel() {
        recentTransaction?.cancel()
        payment?.cancel()
        paymentConfirm?.cancel()
        lcoDetails?.cancel()
    }
}
