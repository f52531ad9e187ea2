/*
 * Checks how SubscriberListPresenter routes a report page to the view. A fake repository logs each
 * request's arguments and then succeeds or fails according to the fail flag. The fake view logs
 * whether results went to the plain list, to the filter list, or to the error path, and the single
 * assertion checks the whole sequence.
 */
package com.selbera.lcoapp.android.ui.home.customer

import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReport
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReportData
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListContract
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListPresenter
import com.melvebex.api.ApiError
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriberListPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * When this is true, the fake repository answers every request with a "No data found" error
     * instead of an empty report.
     */
    private var fail = false

    private val repository = object : SubscriberListContract.Repository {
        override fun getActivationReports(
            page: Int, customerCan: String, stbNumber: String, name: String, mobileNo: String,
            status: String, pageLimit: Int, success: (SubscriberReport) -> Unit, error: (ApiError) -> Unit
        ) {
            // The arguments are joined with slashes, so empty ones show as consecutive slashes.
            // For example, CAN 30010001 with everything else empty and limit 15 logs
            // "30010001/////15".
            calls += "get $page $customerCan/$stbNumber/$name/$mobileNo/$status/$pageLimit"
            if (fail) error(ApiError.error("No data found")) else success(SubscriberReport("1", emptyList<SubscriberReportData>()))
        }
        override fun cancel() {}
    }

    private val view = object : SubscriberListContract.View {
        override fun init() {}
        override fun showProgressDialog() {}
        override fun dismissProgressDialog() {}
        override fun apiError(page: Int, apiError: ApiError) { calls += "error $page ${apiError.reason}" }
        // Only the page is logged, which shows that plain results arrive with the page number that
        // was asked for.
        override fun bindAdapter(page: Int, subscriberPacks: List<SubscriberReportData>?) { calls += "bind $page" }
        override fun bindFilterAdapter(name: String, mobileNo: String, status: String, pageLimit: Int, subscriberPacks: List<SubscriberReportData>?) {
            calls += "filter $name/$mobileNo/$status"
        }
    }

    @Test
    fun pagesGoToTheListAndNameMobileOrStatusFiltersToTheFilterList() {
        val presenter = SubscriberListPresenter(repository).apply { attach(view) }
        // Only a CAN is given, and the expected "bind 2" shows these results go to the plain list.
        presenter.getActivationReports(2, "30010001", "", "", "", "", 15)
        // A status is set, and the expected "filter //ACTIVE" shows the results go to the filter
        // list with the empty name and mobile passed through.
        presenter.getActivationReports(1, "", "", "", "", "ACTIVE", 15)
        fail = true
        // The failing request passes its page number, 3, to the view's error handler along with
        // the reason.
        presenter.getActivationReports(3, "", "", "", "", "", 15)
        assertEquals(listOf(
            "get 2 30010001/////15", "bind 2",
            "get 1 ////ACTIVE/15", "filter //ACTIVE",
            "get 3 /////15", "error 3 No data found"), calls)
    }
}
