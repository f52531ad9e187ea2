/*
 * Declares the pack screen's three layers. The View receives progress, page results, cart data and
 * monsoon tag and plan results. The Presenter takes requests keyed by page, page type, query, tag
 * and customer id, and reads the wallet balance. The Repository mirrors those requests but returns
 * its results through success and error callbacks, not return values.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.packs.mvp

import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface PackContract {
    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * page says which page the list belongs to, and the list may be null.
         */
        fun bindAdapter(page: Int, plan: List<Packs>?)
        /**
         * page is passed so the view can tell which page failed to load.
         */
        fun error(apiError: ApiError, page: Int)
        fun bindCartAdapter(cartList: List<Cart>)
        fun cartError(noData: Boolean)
        fun setMonsoonTag(subscriberPacks: SubscriberPacks?)
        fun setMonsoonPlans(plans: List<Packs>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getPacks(
            page: Int,
            pageType: String,
            query: String?,
            tag: String,
            customerId: String
        )

        fun getWalletBalance(): Double
        fun getMonsoonTag(subscriberId: String)
        fun getMonsoonPlans(subscriberId: String)
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * The error callback carries the failed page and an optional pack list that the presenter
         * can show in place of the error.
         */
        fun getPacks(
            page: Int,
            pageType: String,
            query: String?,
            tag: String,
            customerId: String,
            success: (List<Packs>?) -> Unit,
            error: (ApiError, page: Int, List<Packs>?) -> Unit
        )

        fun getWalletBalance(): Double
        fun getMonsoonTag(subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (apiError: ApiError) -> Unit)
        fun getMonsoonPlans(subscriberId: String, success: (List<Packs>?) -> Unit, error: (apiError: ApiError) -> Unit)
    }
}
