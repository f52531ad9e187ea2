/*
 * Shows the service packs of the customer found by the activity's shared search query. Each
 * non-empty query goes to the presenter, which calls back into the View methods with results,
 * errors and progress. Results are summed with tax over active packs for a total label, then
 * listed with base packs first. The swipe-refresh spinner is the loading indicator, and the
 * presenter is attached in onViewCreated.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerservice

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
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.ui.home.customer.SearchableViewModel
import com.selbera.lcoapp.android.ui.home.customer.customerservice.adapter.CustomerServiceAdapter
import com.selbera.lcoapp.android.ui.home.customer.customerservice.mvp.CustomerServiceContract
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast

class CustomerServiceFragment : BaseFragmentClass<CustomerServiceContract.Presenter>(),
    CustomerServiceContract.View {

    companion object {
        /**
         * A fraction, so amounts are multiplied by it directly rather than divided by 100.
         */
        const val TAX_PERCENT = 0.18
    }

    private var isApiLoading = false
    /**
     * Scoped to the activity, so a query set by another fragment of the same activity reaches this
     * observer.
     */
    private val searchableViewModel: SearchableViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_customer_service, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The list stays hidden until the first non-empty result arrives.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCustomerService)?.visibility =
            View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?.setOnRefreshListener {
                // The spinner stays on only if there is a query to re-run; with no query, search
                // does nothing and nothing would later turn it off.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing =
                    !searchableViewModel.searchLiveData.value.isNullOrEmpty()
                // Re-run the current search instead of registering another observer
                search(searchableViewModel.searchLiveData.value)
            }
        // Observing with the view lifecycle stops delivery after the view is destroyed, and a
        // query already held is delivered on start, which triggers an immediate fetch.
        searchableViewModel.searchLiveData.observe(viewLifecycleOwner, ::search)
    }

    private fun search(query: String?) {
        // Null or empty queries send no request and leave the current results on screen.
        if (!query.isNullOrEmpty()) {
            presenter().getCustomerService(query)
        }
    }

    /**
     * An empty list leaves the previous total and adapter in place; only the spinner is stopped.
     */
    override fun setCustomerServiceDetails(customerService: List<Packs>) {
        if (customerService.isNotEmpty()) {
            var totalAmount = 0.0
            var gstAmount = 0.0
            for (data in customerService) {
                // Only packs with status "A" count toward the total, though every pack is listed.
                if (data.status == "A") {
                    // mrpTariff 100 and ncfPrice 20 give totalAmount 118 and gstAmount 23.6, so
                    // 141.6 is shown; a null tariff counts as 0.
                    totalAmount = (totalAmount + (data.mrpTariff
                        ?: 0.0)) + ((data.mrpTariff ?: 0.0) * TAX_PERCENT)
                    gstAmount =
                        gstAmount + (data.ncfPrice + (data.ncfPrice * TAX_PERCENT))
                }
            }

            requireView().findViewById<TextView>(R.id.textViewServiceAmount)?.text =
                "${context?.getString(R.string.totalServiceAmount)}${
                    context?.getString(
                        R.string.rupeeIcon,
                        toCurrency(totalAmount + gstAmount)
                    )
                }"
            requireView().findViewById<TextView>(R.id.textViewServiceAmount)?.visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCustomerService)?.visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.textEmptyView)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewCustomerService)?.adapter =
                CustomerServiceAdapter(reArrangePack(customerService))
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
    }

    /**
     * Base packs and other packs are each sorted by validity, longest first. The others go in at
     * index 1, so only the first base pack stays ahead of them: base B1, B2 and other O1 give B1,
     * O1, B2.
     */
    private fun reArrangePack(list: List<Packs>): List<Packs> {
        val itemList = mutableListOf<Packs>()
        val basePacks = list.filter { pack -> pack.planType == "BASE" }
            .sortedByDescending { it.validity }

        if (basePacks.isNotEmpty()) {
            itemList.addAll(0, basePacks)
            itemList.addAll(1, list.filter { pack ->
                pack.planType != "BASE"
            }.sortedByDescending { it.validity })
        } else {
            itemList.addAll(0, list.filter { pack ->
                pack.planType != "BASE"
            }.sortedByDescending { it.validity })
        }
        return itemList
    }

    override fun apiError(apiError: ApiError) {
        requireView().findViewById<TextView>(R.id.textViewServiceAmount)?.visibility = View.GONE
        // 401 opens the session dialog. Otherwise, if the empty view is hidden, results are
        // already showing, so a toast keeps them visible; if not, the reason replaces the
        // empty-view text.
        if (apiError.code == 401) {
            showSessionDialog()
        } else if (requireView().findViewById<TextView>(R.id.textEmptyView)?.visibility == View.GONE) {
            context.toast(apiError.reason)
        } else {
            requireView().findViewById<TextView>(R.id.textEmptyView)?.text = apiError.reason
        }
    }

    override fun showProgressDialog() {
        this.isApiLoading = true
        // Setting the spinner only when it differs avoids restarting an animation that is already
        // running.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == false) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        this.isApiLoading = false
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == true) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        // This runs before super, while requireView still returns the view, so the adapter and the
        // refresh listener are cleared first.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCustomerService)?.adapter = null
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener(
            null
        )
        super.onDestroyView()
    }
}
