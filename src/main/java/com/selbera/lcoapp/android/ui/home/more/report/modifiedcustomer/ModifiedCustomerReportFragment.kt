/*
 * Shows a paged report of modified customers that a presenter loads, in a list with load-more
 * paging, a search box, swipe-to-refresh and a filter dialog. The current filter (search code,
 * status, from and end dates) is kept in fragment fields and also copied into a "page slug" map on
 * the adapter. When the adapter asks for the next page, the listener rebuilds the request from
 * that map, not from the fields. Search, refresh, clearing the box and the filter dialog each
 * replace the slug and request page 1. The presenter answers through setModifiedCustomerReport or
 * apiError, with the progress callbacks around each request.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerData
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.adapter.ModifiedCustomerReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.dialog.ModifiedCustomerReportFilterDialog
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.dialog.ModifiedStatusDialog
import com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp.ModifiedCustomerContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView
import java.util.Calendar

class ModifiedCustomerReportFragment : BaseFragmentClass<ModifiedCustomerContract.Presenter>(),
    ModifiedCustomerContract.View {

    /**
     * Built once on first use and then reused for every filter click. It calls requireContext, so
     * it must first be touched while the fragment is attached.
     */
    private val modifiedCustomerReportFilterDialog by lazy {
        ModifiedCustomerReportFilterDialog(requireContext())
    }
    /**
     * A new status dialog is made for each row click. The reference is kept so the previous dialog
     * and the last one can be dismissed.
     */
    private var modifiedStatusDialog: ModifiedStatusDialog? = null

    private val navController by lazy { findNavController() }
    private var modifiedCustomerReportAdapter: ModifiedCustomerReportAdapter? = null

    /**
     * Stays empty until the filter dialog supplies a status.
     */
    private var status = ""
    /**
     * Both dates default to the day the fragment is created, formatted day-month-year.
     */
    private var fromDate =
        Calendar.getInstance().time.format("dd-MM-yyyy")
    private var endDate =
        Calendar.getInstance().time.format("dd-MM-yyyy")
    /**
     * Records the page number last delivered by the presenter. Next-page requests use the page the
     * adapter passes, not this field.
     */
    var page = 1
    /**
     * Set true between showProgressDialog and dismissProgressDialog.
     */
    private var isApiLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the activation report layout, so every view ID below comes from that layout.
        return inflater.inflate(R.layout.fragment_activation_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching registers this fragment as the view the presenter calls back with results and
        // errors.
        presenter().attach(this)
    }

    override fun init() {

        // The toolbar belongs to the host activity, so its title and back arrow are set each time
        // init runs.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.modifiedCustomerReport)

        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        requireView().findViewById<EditText>(R.id.editTextSearchView)?.hint =
            requireContext().getString(R.string.searchByFrCode)

        // The filter button starts in the same colour state that the filter dialog's flag=true
        // case sets.
        context?.let {
            filterButtonColorChange(
                it,
                false,
                requireView().findViewById(R.id.floatingBtnActivationReport)
            )
        }
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)
            .setOnClickListener {
                setUpFilerDialog()
            }

        // The first load uses an empty search code, an empty status and today's dates.
        getReports("", status, fromDate, endDate, 1)


        modifiedCustomerReportAdapter = ModifiedCustomerReportAdapter(ArrayList())
        // The slug must describe the same filters as the request just sent, or later pages would
        // be fetched with different criteria.
        modifiedCustomerReportAdapter?.setPageSlug(createPageSlug("", status, fromDate, endDate))

        modifiedCustomerReportAdapter?.setUpLoadMore(requireView().findViewById(R.id.recyclerViewActivationReport))
        // The slug comes back untyped and is cast to a map. A missing key falls back to an empty
        // string, and a null slug sends no request.
        modifiedCustomerReportAdapter?.setOnLoadNextPageListener { slug, page ->
            (slug as Map<*, *>?)?.let {
                getReports(
                    (it["frcode"] as String?) ?: "",
                    (it["status"] as String?) ?: "",
                    (it["fromDate"] as String?) ?: "",
                    (it["endDate"] as String?) ?: "",
                    page
                )
            }
        }
        // textViewNoReport serves as the list's empty view.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)
            ?.setEmptyView(
                requireView().findViewById(R.id.textViewNoReport),
                false
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)?.adapter =
            modifiedCustomerReportAdapter

        // A search needs a non-empty code. An empty box only shows a toast and sends no request.
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)?.setOnClickListener {
            hideKeyboard(
                context,
                requireView().findViewById(R.id.imageViewSearchBtn)
            )
            val query =
                requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()
            if (query.isEmpty()) {
                toast(context, R.string.errorMsg_emptyFrcode)
            } else {
                // The slug is replaced before the request so that the pages loaded after this
                // search keep the query.
                modifiedCustomerReportAdapter?.setPageSlug(
                    createPageSlug(
                        query,
                        status,
                        fromDate,
                        endDate
                    )
                )
                getReports(query, status, fromDate, endDate, 1)
            }
        }

        // A refresh reuses whatever text is in the box, even an empty one, plus the current
        // filters, and restarts from page 1.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            ?.setOnRefreshListener {
                modifiedCustomerReportAdapter?.setPageSlug(
                    createPageSlug(
                        requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(),
                        status,
                        fromDate,
                        endDate
                    )
                )
                getReports(
                    requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(),
                    status,
                    fromDate,
                    endDate,
                    1
                )
            }

        requireView().findViewById<EditText>(R.id.editTextSearchView)
            ?.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(p0: Editable?) {
                    // A reload happens only when the box becomes empty and the list has no items,
                    // for example after a search that matched nothing. Clearing the box while
                    // results are shown sends no request. The text read below is empty in this
                    // branch.
                    if (p0.toString() == "" && modifiedCustomerReportAdapter?.immutableList()?.size == 0) {
                        modifiedCustomerReportAdapter?.setPageSlug(createPageSlug("", status, fromDate, endDate))
                        getReports(
                            requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(),
                            status,
                            fromDate,
                            endDate,
                            1
                        )
                    }

                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

            })

        // The earlier dialog is dismissed before a new one is made, so only one status dialog is
        // open at a time.
        modifiedCustomerReportAdapter?.setClickLister {
            modifiedStatusDialog?.dismiss()
            modifiedStatusDialog = ModifiedStatusDialog(requireContext(), it)
            modifiedStatusDialog?.show()
        }

    }

    override fun setModifiedCustomerReport(
        pageNumber: Int,
        modifiedCustomerReport: List<ModifiedCustomerData>
    ) {
        // Only page 1 replaces the list and later pages append. An empty page of any number marks
        // the last page, and an empty page 1 also clears the items already shown.
        this.page = pageNumber
        // For example, page 1 with 20 rows replaces the list, page 2 with 20 rows appends them,
        // and page 3 with no rows keeps the 40 shown and stops further loading.
        if (pageNumber == 1 && modifiedCustomerReport.isNotEmpty()) {
            modifiedCustomerReportAdapter?.setItems(modifiedCustomerReport)
        } else if (pageNumber > 1 && modifiedCustomerReport.isNotEmpty()) {
            modifiedCustomerReportAdapter?.addItems(modifiedCustomerReport)
        } else {
            if (pageNumber == 1) modifiedCustomerReportAdapter?.setItems(modifiedCustomerReport)
            modifiedCustomerReportAdapter?.setLastPage()
        }
    }

    /**
     * Hides the filter button while loading. The spinner is turned on only if a user swipe has not
     * already started it.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)?.visibility =
            View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            if (!isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing =
                    true
        }
    }

    /**
     * Restores the filter button and stops the spinner if it is running.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnActivationReport)?.visibility =
            View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            if (isRefreshing)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing =
                    false
        }
    }

    private fun setUpFilerDialog() {
        // Dismissing first and registering the listener again on each click keeps a single dialog
        // open, with one current callback.
        modifiedCustomerReportFilterDialog.dismiss()
        // The lambda parameters shadow the fields, so the fields are assigned explicitly and the
        // unqualified names below refer to the dialog's values.
        modifiedCustomerReportFilterDialog.filterReportListener { status, fromDate, endDate, flag ->
            this@ModifiedCustomerReportFragment.status = status
            this@ModifiedCustomerReportFragment.fromDate = fromDate
            this@ModifiedCustomerReportFragment.endDate = endDate
            // flag=true gives the button the same colour state as in init, and flag=false gives
            // the other state.
            if (flag)
                context?.let {
                    filterButtonColorChange(
                        it,
                        false,
                        requireView().findViewById(R.id.floatingBtnActivationReport)
                    )
                }
            else
                context?.let {
                    filterButtonColorChange(
                        it,
                        true,
                        requireView().findViewById(R.id.floatingBtnActivationReport)
                    )
                }
            modifiedCustomerReportAdapter?.setPageSlug(
                createPageSlug(
                    requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(),
                    status,
                    fromDate,
                    endDate

                )
            )

            getReports(
                requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString(),
                status,
                fromDate,
                endDate,
                1
            )

        }
        modifiedCustomerReportFilterDialog.show()
    }

    //get report
    private fun getReports(query: String, status: String, fromDate: String, endDate: String, page: Int) {
        // Every load goes through the presenter, which later calls setModifiedCustomerReport or
        // apiError with the same page number.
        presenter().getModifiedCustomerReports(query, status, fromDate, endDate, page)

    }

    private fun createPageSlug(query: String,status: String, fromDate: String, endDate: String): Map<String, String> {
        // These keys must match the ones read by the load-next listener in init, or next-page
        // requests would fall back to empty values.
        return mapOf("frcode" to query,"status" to status, "fromDate" to fromDate, "endDate" to endDate)
    }

    override fun apiError(apiError: ApiError, page: Int) {
        when {
            // A 401 shows the session dialog whatever the page.
            apiError.code == 401 -> {
                showSessionDialog()
            }
            // Page 0 only shows a toast and leaves the list unchanged.
            page == 0 -> {
                context?.let {
                    toast(
                        it,
                        apiError.reason
                    )
                }
            }
            // A failed first page clears the list and shows the server's reason in the
            // empty-report text.
            page == 1 -> {
                modifiedCustomerReportAdapter?.setItems(ArrayList())
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewNoReport)?.text =
                    apiError.reason
            }
            else -> {
                // A failure on a later page keeps the rows already loaded and stops further
                // paging.
                modifiedCustomerReportAdapter?.setLastPage()
            }
        }

    }

    override fun onDestroyView() {
        // Both dialogs are closed here so neither stays on screen after the view is gone.
        modifiedCustomerReportFilterDialog.dismiss()
        modifiedStatusDialog?.dismiss()

        // The view still exists before super.onDestroyView, so requireView works here. Clearing
        // the listener and adapter drops the view's references to this fragment's objects.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
            setOnRefreshListener(null)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewActivationReport)?.adapter = null
        super.onDestroyView()
    }


    /**
     * These hold the same strings as the slug keys built in createPageSlug.
     */
    companion object {
        private const val STATUS = "status"
        private const val FROM_DATE = "fromDate"
        private const val TO_DATE = "endDate"
        private const val FR_CODE = "frcode"
    }
}
