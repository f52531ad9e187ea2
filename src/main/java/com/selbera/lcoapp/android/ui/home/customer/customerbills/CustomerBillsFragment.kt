/*
 * Shows a customer's bills for the query held in the activity-scoped SearchableViewModel. A new
 * query, or a swipe refresh that rereads the stored one, goes to the presenter's getCustomerBills.
 * The presenter reports back through setCustomerBillDetails, apiError and the progress callbacks.
 * Loading is shown with the swipe-refresh spinner rather than a dialog, and the bill list stays
 * hidden until a non-empty result arrives.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerbills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.CustomerBills
import com.selbera.lcoapp.android.ui.home.customer.SearchableViewModel
import com.selbera.lcoapp.android.ui.home.customer.customerbills.adapter.CustomerBillsAdapter
import com.selbera.lcoapp.android.ui.home.customer.customerbills.mvp.CustomerBillsContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast

class CustomerBillsFragment : BaseFragmentClass<CustomerBillsContract.Presenter>(),
    CustomerBillsContract.View {

    private var isApiLoading = false

    private val searchableViewModel: SearchableViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_customer_bills, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {

        requireView().findViewById<RecyclerView?>(R.id.recyclerViewCustomerBills)?.visibility =
            View.GONE

        // An observer bound to the view lifecycle also receives the value already stored, so
        // returning to this screen reruns the last query. Null values, posted by clear, are
        // skipped.
        searchableViewModel.searchLiveData.observe(viewLifecycleOwner) { query ->
            query?.let { search(it) }
        }

        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)
            ?.setOnRefreshListener {
                val query = searchableViewModel.searchLiveData.value
                // The spinner is kept only when there is a query to search. For a null or empty
                // query the refresh ends at once, since search would send nothing to the
                // presenter.
                requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.setRefreshing(
                    !query.isNullOrEmpty()
                );

                // Reading the current query again re-runs the search
                query?.let { search(it) }
            };
    }

    private fun search(query: String) {
        if (query.isNotEmpty()) presenter().getCustomerBills(query)
    }

    override fun setCustomerBillDetails(customerBills: List<CustomerBills>) {

        // An empty result changes no visibility. The list and the empty view keep whatever state
        // they had, and only the spinner below is stopped.
        if (customerBills.isNotEmpty()) {

            requireView().findViewById<RecyclerView?>(R.id.recyclerViewCustomerBills)?.visibility =
                View.VISIBLE
            requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility = View.GONE
            requireView().findViewById<RecyclerView?>(R.id.recyclerViewCustomerBills)?.adapter =
                CustomerBillsAdapter(customerBills)
        }

        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.setRefreshing(
            false
        )

    }

    override fun apiError(apiError: ApiError) {
        // Code 401 goes to the session dialog. Other errors are shown as a toast while results are
        // visible, or written into the empty view when that view is showing.
        if (apiError.code == 401) {
            showSessionDialog()
        } else {

            if (requireView().findViewById<TextView?>(R.id.textEmptyView)?.visibility == View.GONE)
                context.toast(apiError.reason)
            else
                requireView().findViewById<TextView?>(R.id.textEmptyView)?.text = apiError.reason

        }
    }

    override fun showProgressDialog() {

        isApiLoading = true

        // Setting isRefreshing from code does not call the refresh listener, so showing the
        // spinner here cannot start another search.
        if (requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing == false
        ) requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing =
            true

    }

    override fun dismissProgressDialog() {

        isApiLoading = false

        if (requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing == true
        ) requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.isRefreshing = false

    }

    override fun onDestroyView() {
        // The adapter and the refresh listener are cleared while the view still exists, before
        // super.onDestroyView tears it down.
        requireView().findViewById<RecyclerView?>(R.id.recyclerViewCustomerBills)?.adapter = null
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)?.setOnRefreshListener(
            null
        )
        super.onDestroyView()
    }

}
