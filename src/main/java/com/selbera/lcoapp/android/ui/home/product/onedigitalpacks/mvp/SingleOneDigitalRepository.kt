/*
 * Validates input, then forwards one-digit pack, cart and customer-activation requests to the
 * product and cart API handlers, passing the caller's success and error callbacks through.
 * Validation failures are thrown as exceptions before any request is sent. Each returned Retrofit
 * Call is kept in a field; only the pack-list call is cancelled by cancel().
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.api.request.handler.CartApiHandler
import com.selbera.lcoapp.android.api.request.handler.ProductApiHandler
import com.selbera.lcoapp.android.base.exception.CanNumberException
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.CustomerActivation
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.utils.groupPacks
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class SingleOneDigitalRepository @Inject constructor(
    var appDatabase: AppDatabase,
    private val productApiHandler: ProductApiHandler,
    private val cartApiHandler: CartApiHandler,
    private val apiHandler: ProductApiHandler
) : RepositoryImpl<SingleOneDigitalContract.Presenter>(), SingleOneDigitalContract.Repository {
    /**
     * Latest in-flight requests, replaced on each new call of the matching method; only this one
     * is cancelled in cancel().
     */
    private var packsApiCall: Call<ApiResponse<Packs>>? = null
    private var activateCustomer: Call<ApiResponse<CustomerActivation>>? = null
    private var addToCartCall: Call<ApiResponse<Cart>>? = null
    private var subscribeApiCall: Call<ApiResponse<SubscriberPacks>>? = null
    private var removeFromCart: Call<ApiResponse<Cart>>? = null

    companion object {
        /**
         * Sent as the first argument of getSingleActivationPlans.
         */
        const val NEW = "NEW"
    }

    override fun getOneDigitalPacks(
        planType: String, subscriberId: String, success: (SubscriberPacks) -> kotlin.Unit,
        error: (ApiError) -> kotlin.Unit
    ) {
        // validation either returns true or throws, so the request is sent only for an accepted id
        // and the exception reaches the caller synchronously.
        if (validation(subscriberId)) {
            subscribeApiCall = apiHandler.getSingleActivationPlans(
                NEW, planType, subscriberId, success,
                error
            )
        }
    }


    override fun getPacks(page: Int, planType: String, query: String, success: (List<Packs>) -> kotlin.Unit, error: (ApiError) -> kotlin.Unit) {
        packsApiCall = apiHandler.getSingleOneDigitalPlan(
            planType,
            page, query, {
                // Raw packs are regrouped by groupPacks before reaching the caller.
                success(groupPacks(it))

            }, {
                error(it)
            }
        )
    }

    override fun removeSingleCartItem(
        planId: String, customerId: String, planType: String, type: String, success: (List<Cart>) -> kotlin.Unit, error: (ApiError) -> kotlin.Unit
    ) {
        removeFromCart = cartApiHandler.removeCartDetail(
            planId, customerId, planType, type, {
                success(it)
            }, error
        )
    }

    override fun addToCart(
        planList: List<Packs>, customerId: String, type: String, checkout: Boolean, enteredId: String, success: (List<Cart>?) -> kotlin.Unit, error: (ApiError) -> kotlin.Unit
    ) {
        addToCartCall = cartApiHandler.addToCart(type, customerId, planList, true, enteredId, {
            success(it)
        }, {
            // An error whose reason exactly matches this text is reported as a success with null,
            // so callers of addToCart must accept a null list.
            if (it.reason == "Failed to Add Data") {
                success(null)
            } else {
                error(it)
            }
        })
    }

    override fun activateCustomer(
        userId: String, emailId: String, mobileNo: String, aadharNo: String, address: String,
        pinCode: String, cName: String, customerId: String, success: () -> kotlin.Unit, error: (ApiError) -> kotlin.Unit
    ) {
        // Throws ValidationException on the first failed rule, so createCustomer runs only when
        // every check passes.
        if (validationBB(
                userId,
                emailId, mobileNo, aadharNo, address, pinCode, cName, customerId
            )
        ) {
            activateCustomer = productApiHandler.createCustomer(
                userId,
                emailId, mobileNo, aadharNo, address, pinCode, cName, customerId, success,
                error
            )
        }
    }

    private fun validationBB(
        userId: String, emailId: String, mobileNo: String, aadharNo: String, address: String,
        pinCode: String, cName: String, customerId: String
    ): Boolean {
        // Checks run in order and stop at the first match. For example, userId "u1", pinCode
        // "56001" (5 characters) throws pincode_valid before mobileNo is looked at. emailId,
        // aadharNo, address, cName and customerId are not checked here.
        when {
            userId.isEmpty() ->
                throw ValidationException(R.string.exist_user_id)
            pinCode.isEmpty() ->
                throw ValidationException(R.string.errorMsg_emptyPostalCode)
            pinCode.length != 6 ->
                throw ValidationException(R.string.pincode_valid)
            mobileNo.isEmpty() ->
                throw ValidationException(R.string.errorMsg_emptyMobile)
            mobileNo.length != 10 ->
                throw ValidationException(R.string.errorMsg_validMobile)
        }
        return true
    }

    private fun validation(subscriberId: String): Boolean {
        when {
            // An id needs at least 11 characters. A 10-character id throws in_valid_id, and an
            // 11-character id passes.
            subscriberId.isEmpty() ->
                throw CanNumberException(R.string.enter_can_number)
            subscriberId.length <= 10 ->
                throw CanNumberException(R.string.in_valid_id)
        }
        return true
    }


    /**
     * Only the pack-list request is cancelled. Add-to-cart, remove, subscribe and activation calls
     * keep running and still invoke their callbacks.
     */
    override fun cancel() {
        packsApiCall?.cancel()
    }


}
