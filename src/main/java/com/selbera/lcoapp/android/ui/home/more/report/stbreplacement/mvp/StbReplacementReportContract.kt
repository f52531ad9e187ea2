/*
 * Sets out the contract for a paged Stb replacement report. The view asks the presenter for a
 * page, the presenter passes the filters to the repository, and the repository answers through a
 * success or an error callback. The page number travels with both outcomes, so the view knows
 * which page a result or a failure belongs to.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp

import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementData
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementReport
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface StbReplacementReportContract {
    interface View: BaseView {
        fun init()
        fun setStbReplacementReport(pageNumber: Int, stbReplacementDataList: List<StbReplacementData>)
        fun apiError(apiError: ApiError, page: Int)
        fun showProgressDialog()
        fun dismissProgressDialog()
    }

    interface Presenter: BasePresenter<View> {
        fun getStbReplacementReport(
            status: String, subscriberId: String, page: Int,
            startDate: String, endDate: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getStbReplacementReport(
            status: String, subscriberId: String, page: Int,
            startDate: String, endDate: String,
            success: (StbReplacementReport) -> Unit, error: (ApiError) -> Unit
        )
    }
}
