package com.selbera.lcoapp.android.ui.home.cart.mvp

import com.selbera.lcoapp.android.api.request.handler.CartApiHandler
import com.selbera.lcoapp.android.api.request.handler.LcoApiHandler
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

class CartSummaryRepository @Inject constructor(var appDatabase: AppDatabase,
                                                private var cartApiHandler: CartApiHandler,
                                                private val lcoApiHandler: LcoApiHandler
) : RepositoryImpl<CartSummaryContract.Presenter>(),
        CartSummaryContract.Repository {

    /**
     * Each field keeps only the latest call of its kind, so cancel() can reach it. An earlier call
     * replaced by a repeat request is no longer cancelled.
     */
    private var removeFromCart: Call<ApiResponse<Cart>>? = null
    private var deleteFromCart: Call<ApiResponse<Cart>>? = null
    private var bulkCheckoutCall: Call<ApiResponse<Success>>? = null
    private var checkoutCart: Call<ResponseBody>? = null
    private var lcoDetails: Call<ApiResponse<LcoDetails>>? = null

    override fun deleteAllCart(success: (wishMap: List<Cart>) -> Unit, error: (ApiError) -> Unit) {
        deleteFromCart = cartApiHandler.deleteCartDetail(success, error)
    }

    /**
     * Falls back to 0.0 when no user is stored.
     */
    override fun getWalletBalance(): Double =
            appDatabase.userDao().getUser()?.amount ?: 0.0

    override fun removeSingleCartItem(planId: String,
                                      customerId: String,
                                      planType: String,
                                      type: String,
                                      success: (List<Cart>) -> Unit,
                                      error: (ApiError) -> Unit) {
        removeFromCart = cartApiHandler.removeCartDetail(planId, customerId, planType, type, {
            success(it)
        }, error)
    }

    override fun subscribePlan(success: (List<String>, JSONObject?) -> Unit, error: (ApiError) -> Unit) {

        // After checkout, refresh the stored user's wallet amount from the latest LCO credit
        checkoutCart = cartApiHandler.checkoutCart({ message, successResponse ->
            lcoDetails = lcoApiHandler.getLcoDetails({
                val user = appDatabase.userDao().getUser()
                // A null credit leaves the stored amount unchanged, but the user is still saved
                // again. With no stored user, nothing is saved and success still runs.
                it.credit?.let { credit -> user?.amount = credit }
                user?.let { user ->
                    appDatabase.userDao().saveUserInfo(user)
                }
                // Success is reported only after the LCO details call returns. If that call fails,
                // only error runs, even though checkout itself went through.
                success(message, successResponse)
            }, error)
        }, error)

    }

    override fun cancel() {
        removeFromCart?.cancel()
        deleteFromCart?.cancel()
        bulkCheckoutCall?.cancel()
        checkoutCart?.cancel()
        lcoDetails?.cancel()
    }

}
