/*
 * Defines the model-view-presenter contract for adding packs. The presenter starts requests and
 * queries, and the repository carries them out and answers through success and error callbacks.
 * The view receives progress, result and error notifications. Calls flow from view to presenter to
 * repository, and results come back through callbacks to the view.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.mvp

import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface AddPackContract {

    interface Presenter : BasePresenter<View> {
        fun getSubscriberActivePacks(pageType: String, subscriberId: String, isSearch: Boolean)
        fun getWalletBalance(): Double
        fun addToCart(selectedPacks: List<Packs>, customerID: String, pageType: String, isCheckout: Boolean, seatId: String?)
        fun isShowOtt(): Boolean
        fun isIpfrLco(): Boolean
    }

    interface Repository : BaseRepository<Presenter> {
        fun getSubscriberActivePacks(pageType: String, subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (ApiError) -> Unit)
        fun getWalletBalance(): Double
        /**
         * The success callback may receive a null cart list, and the error callback receives the
         * failed request's ApiError.
         */
        fun addToCart(planList: List<Packs>, customerId: String, type: String, checkout: Boolean, enteredId: String?, success: (List<Cart>?) -> Unit, error: (ApiError) -> Unit)
        fun isShowOtt(): Boolean
        fun isIpfrLco(): Boolean
    }
    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun onSubscriberPlanListSuccess(subscriberPacks: SubscriberPacks?, search: Boolean)
        fun addToCartSuccess(checkout: Boolean, cart: List<Cart>?)
        /**
         * isCart separates cart failures from pack-list failures; only the latter carry a
         * meaningful page type and search flag.
         */
        fun error(apiError: ApiError, isCart: Boolean, pageType: String, search: Boolean)
    }
}
