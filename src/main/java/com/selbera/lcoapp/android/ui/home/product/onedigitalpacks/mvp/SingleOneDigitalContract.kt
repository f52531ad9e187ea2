/*
 * Defines the view, presenter and repository roles for single one-digital activation. The
 * presenter takes view requests and calls the repository, passing success and error callbacks
 * instead of reading return values. It then turns each callback into a view call.
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp

import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * Contract for single one-digital activation: look up the customer, list the one-digital packs,
 * create the broadband customer when asked, and add the chosen base pack to the cart.
 */
interface SingleOneDigitalContract {

    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * checkout is the flag that was given to addToCart, echoed back. cart may be null when the
         * repository reports success without a cart list.
         */
        fun addToCartSuccess(checkout: Boolean, cart: List<Cart>?)
        /**
         * page and planType are those of the getPacks request that produced the list, which lets
         * the view match the results to that request.
         */
        fun bindAdapter(page: Int, planType: String, list: List<Packs>?)
        /**
         * The presenter passes false after a successful customer lookup and true after a failed
         * one.
         */
        fun setDisableScheduleBasePacks(disableScheduleBasePacks: Boolean)
        fun onSuccessOneDigitalPacks(subscriberDetails: SubscriberPacks?)
        fun activateCustomerSuccess()
        /**
         * page is the page that failed; 0 for calls that are not paged.
         */
        fun error(apiError: ApiError, page: Int, type: String)
        /**
         * Used for the customer lookup and for activation, neither of which carries a page.
         */
        fun apiError(apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun getOneDigitalPacks(subscriberId: String, planType: String)
        fun getPacks(page: Int, planType: String, query: String)
        fun addToCart(planList: MutableList<Packs>, customerId: String, type: String, checkout: Boolean, enteredId: String)
        fun removeSingleCartItem(planId: String, customerId: String, planType: String, type: String)
        fun activateCustomer(
            userId: String, emailId: String, mobileNo: String, aadharNo: String, address: String,
            pinCode: String, cName: String, customerId: String
        )
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * Takes planType before subscriberId, the reverse of the presenter method of the same
         * name.
         */
        fun getOneDigitalPacks(planType: String, subscriberId: String, success: (SubscriberPacks) -> Unit, error: (ApiError) -> Unit)
        fun getPacks(page: Int, planType: String, query: String, success: (List<Packs>) -> Unit, error: (ApiError) -> Unit)
        /**
         * The presenter ignores the returned cart list and only reports failures.
         */
        fun removeSingleCartItem(
            planId: String, customerId: String, planType: String, type: String,
            success: (List<Cart>) -> Unit, error: (ApiError) -> Unit
        )
        /**
         * The presenter passes its MutableList here as a read-only List. A null cart on success is
         * passed through to the view unchanged.
         */
        fun addToCart(
            planList: List<Packs>, customerId: String, type: String, checkout: Boolean, enteredId: String,
            success: (List<Cart>?) -> Unit, error: (ApiError) -> Unit
        )
        /**
         * A ValidationException thrown synchronously from here is caught by the presenter, which
         * hides its progress dialog and rethrows it.
         */
        fun activateCustomer(
            userId: String, emailId: String, mobileNo: String, aadharNo: String, address: String,
            pinCode: String, cName: String, customerId: String, success: () -> Unit, error: (ApiError) -> Unit
        )
    }
}
