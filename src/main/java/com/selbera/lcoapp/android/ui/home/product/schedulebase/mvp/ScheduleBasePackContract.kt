/*
 * Declares the three roles of the schedule base pack screen's model-view-presenter split and the
 * callback shapes that join them. A presenter call is forwarded to the repository together with
 * success and error lambdas. The repository reports back through those lambdas, and the presenter
 * turns each outcome into a View call. The repository and presenter method sets mirror each other.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp

import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface ScheduleBasePackContract {
    /**
     * Every method takes its result callbacks as parameters instead of returning a value, so
     * results arrive later, and a success payload may be null.
     */
    interface Repository : BaseRepository<Presenter> {
        fun getPacks(
            page: Int,
            pageType: String,
            query: String,
            success: (List<Packs>?) -> Unit,
            error: (ApiError) -> Unit
        )

        fun schedulePlans(
            subscriberList: String,
            type: String,
            selectedPacksList: List<Packs>,
            scheduleDate: String,
            success: (SubscribePack?) -> Unit,
            error: (ApiError) -> Unit
        )

        fun deactivatePack(
            planId: String,
            type: String,
            subscriberId: String,
            success: (Success?) -> Unit,
            error: (ApiError) -> Unit
        )

        fun getScheduledChangePack(
            subscriberId: String,
            pageType: String,
            success: (SubscriberPacks?) -> Unit,
            error: (ApiError) -> Unit
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getPacks(page: Int, pageType: String, query: String)
        fun schedulePlans(
            subscriberNo: String,
            scheduleType: String,
            selectedPacksList: List<Packs>,
            scheduleDate: String
        )

        fun deactivatePack(planId: String, type: String, subscriberId: String)
        fun getScheduledChangePack(subscriberId: String, pageType: String)
    }

    interface View : BaseView {
        fun scheduleSuccess(subscribePacks: SubscribePack?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * The presenter's getPacks always passes null for subscriberPacks, since that path loads
         * only the pack list.
         */
        fun bindAdapter(page: Int, plan: List<Packs>?, pageType: String, subscriberPacks: SubscriberPacks?)
        /**
         * page and type let the view tell which request failed: the presenter sends the list page
         * for pack loading, "SCHEDULE" for the scheduled-change lookup, and 0 with an empty type
         * for schedule and deactivate.
         */
        fun error(apiError: ApiError, page: Int, type: String)
        fun init()
        fun deactivatePack(success: Success?)
        fun getScheduledChangePack(subscriberPacks: SubscriberPacks?, pageType: String)
    }
}
