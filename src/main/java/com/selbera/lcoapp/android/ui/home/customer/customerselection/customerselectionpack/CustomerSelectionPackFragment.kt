/*
 * Shows one page of selectable plans for a customer. The page type passed to getInstance decides
 * the plan type code, which header views are shown and whether plans are fetched with a language.
 * init reads the arguments, sets up the views, requests plans through the presenter via customer
 * and getPacks, and wires a CustomerSelectionAdapter whose selection changes flow out through the
 * listeners the host sets. The presenter calls back into showProgressDialog,
 * dismissProgressDialog, bindAdapter and apiError. isApiLoading, set and cleared by the first two,
 * blocks new requests while one is running.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.adapter.CustomerSelectionAdapter
import com.selbera.lcoapp.android.ui.home.customer.customerselection.mvp.CustomerSelectionPackContract
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class CustomerSelectionPackFragment : BaseFragmentClass<CustomerSelectionPackContract.Presenter>(),
    CustomerSelectionPackContract.View {

    companion object {

        const val ARG_PAGE_TYPE = "PackFragment.ARG_PAGE_TYPE"
        const val ARG_CHOICE_MODE = "PackFragment.ARG_CHOICE_MODE"
        const val ARG_LANGUAGE = "PackFragment.ARG_LANGUAGE"
        const val ARG_REGION="PackFragment.ARG_REGION"
        const val BASE_PACK = "BASE"
        const val BROADCASTER_PACK = "BROADCASTER_BOUQUET"
        const val A_LA_CARTE = "ALACARTE"
        /**
         * Held in the companion, so it is shared by every instance of this fragment: onPause sets
         * it and the next onResume of any instance reads it.
         */
        private var nextPage = false
        const val INDIGITAL_PACK = "INDIGITAL_BOUQUET"
        /**
         * Packs the four values into the arguments bundle that init reads back; choiceMode goes in
         * as an Int, so init's choiceMode!! fails only when the fragment has no arguments at all.
         */
        fun getInstance(
            pageType: String,
            choiceMode: Int,
            language: String,
            region: String
        ): CustomerSelectionPackFragment {
            val fragment = CustomerSelectionPackFragment()
            Bundle().apply {
                putString(ARG_PAGE_TYPE, pageType)
                putInt(ARG_CHOICE_MODE, choiceMode)
                putString(ARG_LANGUAGE, language)
                putString(ARG_REGION, region)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    /**
     * Each of these host callbacks stays null until its setter below runs, and is only invoked
     * after a null check or with ?.
     */
    private var planSelectedListener: ((CustomerSelectionPlanListData?, Boolean) -> Unit)? = null
    private var planSelectedAllListener: ((Boolean, List<CustomerSelectionPlanListData>?) -> Unit)? =
        null
    private var idOfferPlanId: ((String) -> Unit)? = null
    /**
     * True between showProgressDialog and dismissProgressDialog; getPacks and the swipe-refresh
     * handler send no request while it is set.
     */
    private var isApiLoading = false
    /**
     * Compared for exact equality with ApiError.reason to mark the adapter's last page.
     */
    private val NODATAFOUND = "No Plans Available"

    private var pageType: String? = null
    private var choiceMode: Int? = null
    private var packAdapter: CustomerSelectionAdapter? = null
    private var language: String? = null
    private var region:String?=null
    private var planList: List<CustomerSelectionPlanListData>? = null
    private var isBasePackActive = false
    private var isRefresh = false
    /**
     * Base-pack plans kept after filtering in bindAdapter; cleared and refilled on each non-empty
     * base response.
     */
    private val basePlans = ArrayList<CustomerSelectionPlanListData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.customer_selection_pack_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)


    }

    /**
     * After any pause, if the adapter has nothing selected, the shared flag is reset and the
     * selection cleared; with a selection present the flag stays set and the selection is kept.
     */
    override fun onResume() {
        super.onResume()
        if (nextPage) {
            if (packAdapter?.getSelectedItems()?.isEmpty() == true) {
                nextPage = false
                clearSelection()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        nextPage = true
    }

    override fun init() {

        pageType = arguments?.getString(ARG_PAGE_TYPE)
        choiceMode = arguments?.getInt(ARG_CHOICE_MODE)
        language = arguments?.getString(ARG_LANGUAGE)
        region=arguments?.getString(ARG_REGION)
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)
            ?.visibility = View.GONE
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isEnabled = true
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isClickable = true
        requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
        // Plan type code handed to the adapter for each page type
        var planType: Int? = null
        // BASE uses 6 and shows the description and read-more frame, INDIGITAL uses 3, A_LA_CARTE
        // uses 4 and any other type uses 7; only BASE and INDIGITAL keep the select-all box
        // hidden.
        when (pageType) {

            BASE_PACK -> {
                planType = 6

                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textViewData)?.visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.frameLayoutReadMore)?.visibility =
                    View.VISIBLE
            }
            INDIGITAL_PACK -> {
                planType = 3

                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textViewData)?.visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.frameLayoutReadMore)?.visibility =
                    View.GONE
            }
            A_LA_CARTE -> {
                planType = 4

                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewData)?.visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.frameLayoutReadMore)?.visibility =
                    View.GONE
            }
            else -> {
                planType = 7
                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewData)?.visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.frameLayoutReadMore)?.visibility =
                    View.GONE
            }

        }
        // Runs before packAdapter is assigned below, so on the first init its clearSelection call
        // finds no adapter and only the select-all reset, the listener call and the plan request
        // take effect; the plans then reach the adapter through bindAdapter.
        customer()
        planList = ArrayList()
        packAdapter =
            CustomerSelectionAdapter(requireContext(), mutableListOf(), planType, choiceMode!!)
        // Keeps the select-all box in step with the adapter: checked only for Checked.All,
        // unchecked for None or Any; every change then reports true with a copy of the selected
        // items to the host.
        packAdapter?.setOnCheckedChangeListener {
            if (it == Checked.All) {
                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = true
            } else if (it == Checked.None) {
                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
            } else if (it == Checked.Any) {
                requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
            }

            if (planSelectedAllListener != null) {
                planSelectedAllListener!!.invoke(true, packAdapter?.getSelectedItems()?.toMutableList())
            }
        }


        requireView().findViewById<RecyclerView>(R.id.packRecyclerView)?.apply {
            // Disables item animations, then hands textEmptyView to the list as its empty view;
            // apiError later checks that view's visibility.
            itemAnimator = null
            setEmptyView(requireView().findViewById<TextView>(R.id.textEmptyView)!!, true)
            adapter = packAdapter
        }
        // The adapter decides whether select-all is usable; enabled and clickable both follow its
        // flag.
        packAdapter?.selectAllListener {
            requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isEnabled = it
            requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isClickable = it
        }
        packAdapter?.setOnViewClickListener {
            PackDetailActivity.open(requireContext(), null, it)
        }

        // Reads the box state after the click has toggled it; checking selects every row and
        // unchecking deselects them, and only the unchecking path reports to
        // planSelectedAllListener from here.
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.setOnClickListener {
            packAdapter?.isSelectAllEnabled(requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked!!)
            if (requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked == true) {
                packAdapter?.select(true, null)
            } else {
                packAdapter?.select(false, null)
                if (planSelectedAllListener != null) {
                    planSelectedAllListener!!.invoke(
                        false,
                        packAdapter?.getSelectedItems()?.toMutableList()
                    )

                }
            }

        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            ?.setOnRefreshListener {
                context.hideKeyboard(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                )
                // While a request is running no new one is sent; the spinner the pull started is
                // then hidden by that request's dismissProgressDialog.
                if (!isApiLoading)
                    getPacks(language ?: "", pageType ?: "",region?:"")
            }
        // Only a listener set before init reaches the adapter; one set later is stored but is
        // called only from customer.
        if (planSelectedListener != null && packAdapter != null) {
            packAdapter!!.setOnItemSelectionChangeListener(planSelectedListener!!)
        }
        requireView().findViewById<TextView>(R.id.textViewReadMore)?.apply {
            val spannablePlayTitle = SpannableStringBuilder()
            // Arguments are evaluated left to right, so the start is 0, read before the append,
            // and the end is the length after appending: for a nine-character label the underline
            // spans 0 to 9, the whole text.
            spannablePlayTitle.setSpan(
                UnderlineSpan(),
                spannablePlayTitle.length,
                spannablePlayTitle.append(getString(R.string.readMore)).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text =
                SpannedString.valueOf(spannablePlayTitle)

            // Expands the description to 7 lines and swaps this link for read-less; the read-less
            // link below sets it back to 2.
            setOnClickListener {
                requireView().findViewById<TextView>(R.id.textViewReadMore)?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textViewReadLess)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewData)?.apply {
                    maxLines = 7
                }
            }
        }
        requireView().findViewById<TextView>(R.id.textViewReadLess)?.apply {
            val spannablePlayTitle = SpannableStringBuilder()
            spannablePlayTitle.setSpan(
                UnderlineSpan(),
                spannablePlayTitle.length,
                spannablePlayTitle.append(getString(R.string.readLess)).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text =
                SpannedString.valueOf(spannablePlayTitle)

            setOnClickListener {
                requireView().findViewById<TextView>(R.id.textViewReadMore)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewReadLess)?.visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.textViewData)?.apply {
                    maxLines = 2
                }
            }
        }
    }

    /**
     * Only the base pack sends the language; every other type sends an empty language with the
     * same type and region.
     */
    private fun getPacks(language: String, type: String,region: String) {
        if (!isApiLoading)
            if (type == BASE_PACK)
                    presenter().getPlansForCustomerSelection(
                    language,
                        type,
                        region
                )
            else
                presenter().getPlansForCustomerSelection("", type,region)


    }

    fun setOnPlanSelectedChangeListener(listener: (CustomerSelectionPlanListData?, Boolean) -> Unit) {
        planSelectedListener = listener
    }

    fun setOnPlanSelectedAllChangeListener(listener: (Boolean, List<CustomerSelectionPlanListData>?) -> Unit) {
        planSelectedAllListener = listener
    }

    fun setIdOfferPlanId(listener: (String) -> Unit) {
        idOfferPlanId = listener
    }

    /**
     * Turns off the pull-to-refresh spinner first, then leaves the list unchanged for a null or
     * empty response.
     */
    override fun bindAdapter(plan: List<CustomerSelectionPlanListData>?) {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                ?.isRefreshing = false
        if (!plan.isNullOrEmpty()) {

            if (pageType == BASE_PACK) {
                if (basePlans.isNotEmpty()) basePlans.clear()
                // A plan whose name contains the foundation text reports its offerPlanId, or an
                // empty string, to the host; only a plan named exactly that text is left out, so a
                // name with extra words is both reported and listed.
                plan.forEach {

                    if (it.planName?.contains("IN FOUNDATION PACK") == true) idOfferPlanId?.invoke(
                        it.offerPlanId ?: ""
                    )
                    if (it?.planName != "IN FOUNDATION PACK")
                        basePlans?.add(it)

                }

                // If every plan was filtered out, the adapter keeps its previous items.
                if (basePlans.isNotEmpty()) packAdapter?.setItems(basePlans.toList())
            } else {
                packAdapter?.setItems(plan)

            }
        }
    }

    /**
     * Resets the select-all box, clears the adapter's selection, calls planSelectedListener with
     * (null, true) and refetches plans when a page type is known.
     */
    fun customer() {
        this@CustomerSelectionPackFragment.requireView().findViewById<CheckBox>(R.id.checkSelectAll)
            ?.isChecked = false
        isBasePackActive = false
        packAdapter?.clearSelection()
        if (planSelectedListener != null) {
            planSelectedListener!!.invoke(null, true)
        }
        if (!pageType.isNullOrEmpty())
            getPacks(language ?: "", pageType ?: "",region?:"")

    }

    fun setPackListRefresh(refresh: Boolean) {
        this.isRefresh = refresh

    }

    override fun showProgressDialog() {
        // Marks a request in flight and shows the swipe spinner unless a pull has already started
        // it.
        isApiLoading = true
        if (this@CustomerSelectionPackFragment.requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null && !this@CustomerSelectionPackFragment.requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing
        )
            this@CustomerSelectionPackFragment.requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true

    }

    override fun dismissProgressDialog() {
        // Clears the in-flight mark so getPacks and pull-to-refresh can send again, and hides the
        // spinner if it is showing.
        isApiLoading = false
        if (this@CustomerSelectionPackFragment.requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null && this@CustomerSelectionPackFragment.requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing
        )
            this@CustomerSelectionPackFragment.requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    override fun apiError(apiError: ApiError) {
        // When the empty view is hidden the reason goes to a toast, otherwise it replaces the
        // empty-view text; if the view is not found, neither happens.
        if (requireView().findViewById<TextView>(R.id.textEmptyView) != null && requireView().findViewById<TextView>(
                R.id.textEmptyView
            ).visibility == View.GONE
        )
            context.toast(apiError.reason)
        else
            this@CustomerSelectionPackFragment.requireView()
                .findViewById<TextView>(R.id.textEmptyView)?.setText(apiError.reason)

        // MainActivity.flag limits the session dialog to the first 401; while it stays true, later
        // 401s skip the dialog and go on to the no-data check.
        if (apiError.code == 401 && !MainActivity.flag) {
            MainActivity.flag = true
            showSessionDialog()
        } else {
            // Only the exact "No Plans Available" reason marks the adapter's last page.
            if (apiError.reason == NODATAFOUND) {
                packAdapter?.setLastPage()
            }
        }

    }


    /**
     * Also called from onResume when the shared flag is set and nothing is selected.
     */
    fun clearSelection() {
        packAdapter?.clearSelection()
    }
}
