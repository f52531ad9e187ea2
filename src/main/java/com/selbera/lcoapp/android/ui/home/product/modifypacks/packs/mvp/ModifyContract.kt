/*
 * Defines the roles for the pack-changing screens: listing, cancelling, disconnecting,
 * reconnecting, scheduling and deactivating a subscriber's packs. A view calls a Presenter
 * request, which returns nothing; results can come back only through the View callbacks.
 * Repository methods mirror most presenter requests with the same leading parameters plus a
 * success callback and an error callback that takes an ApiError. The View also has
 * showProgressDialog and dismissProgressDialog, which can bracket these requests.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp

import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ModifyContract {

    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * The plan list is nullable, so the view must handle a missing list as well as an empty
         * one.
         */
        fun bindAdapter(page: Int, plan: List<Packs>?, pageType: String, subscriberPacks: SubscriberPacks?)
        fun getScheduledChangePack(subscriberPacks: SubscriberPacks?, pageType: String)
        fun onPackCancelledSuccess(cancelPack: CancelPack?)
        fun subscriberActivePacks(subscriberPacks: SubscriberPacks?, pageType: String)
        fun scheduleSuccess(subscribePacks: SubscribePack?)
        fun cancelPacksSuccess(subscriberPacks: SubscriberPacks?, pageType: String)
        /**
         * Receives the same ModifyPack entries that ModifiedPackStatusAdapter shows as rows.
         */
        fun onModifySuccess(modifyList: List<ModifyPack>?)
        fun deactivatePack(success: Success?)
        fun error(apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun getPacks(page: Int, pageType: String, query: String)
        fun getDisconnectPacksList(subscriberId: String)
        fun getReconnectPacksList(subscriberId: String)
        fun getSubscriberActivePacks(pageType: String, subscriberId: String)
        fun getCancelPacksList(subscriberId: String)
        /**
         * The repository version of this call has no pageType parameter, so any pageType passed to
         * the View afterwards has to come from this argument.
         */
        fun getSubscriberActivePacksForChangeValidity(subscriberId: String, pageType: String)
        fun getScheduledChangePack(subscriberId: String, pageType: String)
        fun cancelPacks(subscriberId: String, planList: List<Packs>)
        fun disconnectPacks(subscriberId: String, planList: List<Packs>, disconnectForRefund: Boolean)
        /**
         * Takes a MutableList, while the repository version takes a read-only List, so the list
         * can be passed straight through.
         */
        fun schedulePlans(subscriberNo: String, scheduleType: String, selectedPacksList: MutableList<Packs>)
        fun reconnectPacks(subscriberId: String, planList: List<Packs>)
        fun deactivatePack(planId: String, type: String, subscriberId: String)
        fun getPlansForDisconnectForRefund(subscriberId: String)
    }

    /**
     * Each call reports its result through the success callback or the error callback instead of a
     * return value.
     */
    interface Repository : BaseRepository<Presenter> {
        fun getPacks(page: Int, pageType: String, query: String, success: (List<Packs>) -> Unit, error: (ApiError) -> Unit)
        fun getDisconnectPacksList(subscriberId: String, success: (List<Packs>) -> Unit, error: (ApiError) -> Unit)
        fun getReconnectPacksList(subscriberId: String, success: (List<Packs>) -> Unit, error: (ApiError) -> Unit)
        /**
         * Calls that return SubscriberPacks can pass null to success, which the nullable View
         * parameters accept.
         */
        fun getSubscriberActivePacks(pageType: String, subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (ApiError) -> Unit)
        fun getCancelPacksList(subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (ApiError) -> Unit)
        fun getSubscriberActivePacksForChangeValidity(subscriberId: String, success: (SubscriberPacks?) -> Unit, error: (ApiError) -> Unit)
        fun getScheduledChangePack(subscriberId: String, pageType: String, success: (SubscriberPacks?) -> Unit, error: (ApiError) -> Unit)
        /**
         * Here and in the disconnect, schedule and reconnect calls the success value is non-null,
         * so it fits the View's nullable parameters directly.
         */
        fun cancelPacks(subscriberId: String, planList: List<Packs>, success: (cancelPack: CancelPack) -> Unit, error: (ApiError) -> Unit)
        fun disconnectPacks(subscriberId: String, planList: List<Packs>, disconnectForRefund: Boolean, success: (modifyList: List<ModifyPack>) -> Unit, error: (ApiError) -> Unit)
        fun schedulePlans(subscriberList: String, type: String, selectedPacksList: List<Packs>, success: (subscribePack: SubscribePack) -> Unit, error: (apiError: ApiError) -> Unit)
        fun reconnectPacks(subscriberId: String, planList: List<Packs>, success: (reconnectPacks: List<ModifyPack>) -> Unit, error: (apiError: ApiError) -> Unit)
        fun deactivatePack(planId: String, type: String, subscriberId: String, success: (Success) -> Unit, error: (apiError: ApiError) -> Unit)
        fun getPlansForDisconnectForRefund(subscriberId: String, success: (List<Packs>) -> Unit, error: (apiError: ApiError) -> Unit)
    }
}
