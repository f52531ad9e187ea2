package com.selbera.lcoapp.android.ui.home.cart.mvp

import com.selbera.lcoapp.android.model.Cart
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView
import org.json.JSONObject

/**
 * Connects the cart summary screen through a view, presenter and repository. The presenter
 * forwards each call to the repository with success and error callbacks, and results come back to
 * the view as cart lists, a checkout result or an ApiError. Wallet balance is the only synchronous
 * value and is returned directly as a Double at both layers.
 */
interface CartSummaryContract {
    interface View : BaseView {
        fun init()
        fun bindCartAdapter(cartList: List<Cart>)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun error(apiError: ApiError)
        fun removeCartSuccess(cartList: List<Cart>)
        fun deleteAllCart()
        /**
         * Receives the list of checkout strings and the optional JSON object produced by
         * subscribePlan.
         */
        fun checkoutSuccess(listCheckout: List<String>, jsonObject: JSONObject?)
    }

    interface Presenter : BasePresenter<View> {
        fun getWalletBalance(): Double
        fun removeSingleCartItem(
            planId: String,
            customerId: String,
            planType: String,
            type: String
        )

        fun deleteAllCart()
        fun subscribePlan()
    }

    interface Repository : BaseRepository<Presenter> {
        fun getWalletBalance(): Double
        /**
         * The success callback gets the cart list left after removal, and the error callback gets
         * the failure.
         */
        fun removeSingleCartItem(
            planId: String,
            customerId: String,
            planType: String,
            type: String,
            success: (List<Cart>) -> Unit,
            error: (ApiError) -> Unit
        )

        /**
         * On success the repository supplies a cart list, and the presenter decides what reaches
         * the view.
         */
        fun deleteAllCart(success: (List<Cart>) -> Unit, error: (ApiError) -> Unit)
        fun subscribePlan(
            success: (List<String>, JSONObject?) -> Unit,
            error: (ApiError) -> Unit
        )
    }
}
