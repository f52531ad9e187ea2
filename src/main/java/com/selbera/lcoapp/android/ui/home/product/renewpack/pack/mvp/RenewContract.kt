/*
 * Defines the roles for the renew-pack list screen. The view shows or hides a progress dialog and
 * has one result method per request. The presenter exposes those requests with plain arguments.
 * The repository takes the same requests plus success and error callbacks. RenewPresenter forwards
 * each call to the repository and routes the callback value to the matching view method, sending
 * ApiError failures to error. Wallet balance is the one synchronous query and is returned as a
 * Double.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp

import com.selbera.lcoapp.android.model.AutoRenew
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface RenewContract {

    interface View : BaseView {

        fun init()

        fun dismissProgressDialog()

        fun showProgressDialog()

        /**
         * Receives both renewal-pack and scheduled auto-renew results, since the repository
         * delivers both as SubscriberPacks.
         */
        fun subscriberRenewPacks(subscriberPacks: SubscriberPacks?)

        fun subscriberAutoRenewPacks(subscriberPacks: AutoRenew?)

        fun autoRenewScheduleSuccess(subscribePacks: SubscribePack?)

        /**
         * checkout echoes the flag passed to addToCart, so the view can tell a plain add from an
         * add-and-checkout.
         */
        fun addToCartSuccess(checkout: Boolean, cart: List<Cart>?)

        fun deactivatePack(success: Success?)

        fun activatePack(success: Success?)

        fun validityPack(success: Success?)

        fun error(apiError: ApiError)

    }

    interface Presenter : BasePresenter<View> {

        fun getSubscriberRenewalPacks(activationType: String, type: String, subscriberId: String)

        fun getScheduledAutoRenewList(subscriberId: String)

        fun autoRenewSchedule(subscriberNo: String, scheduleType: String, selectedPacksList: List<Packs>)

        /**
         * checkout defaults to false, so callers can omit it for a plain add.
         */
        fun addToCart(planList: List<Packs>, customerId: String, type: String,checkout: Boolean = false, enteredId: String?)

        fun validity(planId: String, subscriberId: String, validity: String)

        fun activatePack(planId: String, subscriberId: String, validity: String)

        fun deactivatePack(planId: String, subscriberId: String)

        fun getWalletBalance() : Double

    }

    interface Repository : BaseRepository<Presenter> {

        /**
         * pageType receives what the presenter calls activationType.
         */
        fun getSubscriberRenewalPacks(
            pageType: String, type: String,
            subscriberId: String,
            success: (SubscriberPacks?) -> Unit,
            error: (ApiError) -> Unit
        )

        fun getScheduledAutoRenewList(
            subscriberId: String,
            success: (SubscriberPacks?) -> Unit,
            error: (ApiError) -> Unit
        )

        fun autoRenewSchedule(subscriberList: String, type: String, selectedPacksList: List<Packs>, success: (SubscribePack?) -> Unit, error: (ApiError) -> Unit)

        fun addToCart(planList: List<Packs>, customerId: String, type: String,checkout: Boolean = false,  enteredId: String?, success: (List<Cart>?) -> Unit, error: (ApiError) -> Unit)

        fun validity(planId: String, subscriberId: String, validity: String, success: (Success?) -> Unit, error: (ApiError) -> Unit)

        fun activatePack(planId: String, subscriberId: String, validity: String, success: (Success?) -> Unit, error: (ApiError) -> Unit)

        fun deactivatePack(planId: String, subscriberId: String, success: (Success?) -> Unit, error: (ApiError) -> Unit)

        /**
         * Returns directly, with no callbacks.
         */
        fun getWalletBalance() : Double

}

}
