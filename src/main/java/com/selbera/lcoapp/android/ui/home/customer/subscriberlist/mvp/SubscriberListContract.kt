/*
 * Sets how the paged subscriber list's parts interact. The presenter and repository take the same
 * page, customerCan, stbNumber, name, mobile, status and page-size arguments, and the repository
 * answers through a SubscriberReport or ApiError callback. The view receives page-keyed results,
 * filter-keyed results or a page-keyed error.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp

import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReport
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReportData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * View, presenter and repository of the paged subscriber list.
 */
interface SubscriberListContract {
    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        /**
         * The page number travels with the error as it does with bindAdapter, so both outcomes
         * identify which request they answer.
         */
        fun apiError(page: Int, apiError: ApiError)
        fun bindAdapter(page: Int, subscriberPacks: List<SubscriberReportData>?)
        /**
         * Filtered results carry the filter values and page size instead of a page number.
         */
        fun bindFilterAdapter(
            name: String,
            mobileNo: String,
            status: String,
            pageLimit: Int,
            subscriberPacks: List<SubscriberReportData>?
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getActivationReports(
            page: Int, customerCan: String, stbNumber: String, name: String, mobileNo: String,
            status: String, pageLimit: Int
        )
    }

    interface Repository : BaseRepository<Presenter> {
        fun getActivationReports(
            page: Int, customerCan: String, stbNumber: String, name: String, mobileNo: String,
            status: String, pageLimit: Int,
            success: (SubscriberReport) -> Unit, error: (ApiError) -> Unit
        )
    }
}
