/*
 * Defines the pack tab's parts. The presenter's getPlansForCustomerSelection takes the same three
 * strings as the repository call, and that call's callbacks return a CustomerSelectionPlanList or
 * an ApiError. The view's bindAdapter takes a nullable list of CustomerSelectionPlanListData.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp

import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanList
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

/**
 * View, presenter and repository of one customer selection pack tab.
 */
interface CustomerSelectionPackContract {
    interface View : BaseView {
        fun init()
        fun bindAdapter(plan: List<CustomerSelectionPlanListData>?)
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun getPlansForCustomerSelection(language: String, planCategory: String, region: String)
    }

    interface Repository : BaseRepository<Presenter> {
        /**
         * Returns nothing; the plan list or the error arrive only through the two callbacks.
         */
        fun getPlansForCustomerSelection(
            language: String,
            planCategory: String,
            region: String,
            success: (CustomerSelectionPlanList) -> Unit,
            error: (ApiError) -> Unit
        )
    }
}
