/*
 * Shows a paged, filterable list of activation reports with a search by subscriber number and a
 * view of each customer's hardware details. Each query (search text, entity type, status, type,
 * from and end date) goes to the presenter through getActivationReports. The same values are
 * stored on the adapter as a page slug map, so that load-more can repeat the query for later
 * pages. The presenter reports back through setActivationReport, setCustomerHardwareDetails,
 * apiError and the progress callbacks. The filter fields are shared by every path that starts a
 * new query: search, refresh, clearing the field and the filter dialog.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.activationreport.ActivationReportData
import com.selbera.lcoapp.android.ui.home.more.report.activation.adapter.ActivationReportAdapter
import com.selbera.lcoapp.android.ui.home.more.report.activation.dialog.ActivationReportFilterDialog
import com.selbera.lcoapp.android.ui.home.more.report.activation.dialog.ActivationViewHardWareDetailDialog
import com.selbera.lcoapp.android.ui.home.more.report.activation.mvp.ActivationReportContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.selbera.lcoapp.android.utils.getCurrentDate
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.fragment_activation_report.view.*
import javax.inject.Inject

/**
 * Fragment used for showing all activation report.
 */
class ActivationReportFragment : BaseFragmentClass<ActivationReportContract.Presenter>(),
    ActivationReportContract.View {

    @Inject
    lateinit var preferenceManager: PreferenceManager
    /**
     * Lazy, so findNavController is only called once the back arrow is pressed, when the fragment
     * is attached.
     */
    private val navController: NavController by lazy { findNavController() }
    private var activationReportAdapter: ActivationReportAdapter? = null
    /**
     * True between showProgressDialog and dismissProgressDialog; set only by those two callbacks.
     */
    private var isApiLoading = false
    /**
     * Kept so the open dialog can be dismissed before it is replaced and again in onDestroy.
     */
    var activationViewHardWareDetailDialog: ActivationViewHardWareDetailDialog? = null
    /**
     * Lazy, so requireContext is called only on first use. The one instance is reused and gets a
     * fresh listener each time it is opened.
     */
    private val activationReportFilterDialog: ActivationReportFilterDialog by lazy {
        ActivationReportFilterDialog(requireContext())
    }

    companion object {
        private val CAN_MIN_LENGTH = 8
        /**
         * Keys of the page slug map. createPageSlug writes them and the load-more listener reads
         * them, so both sides must use these same constants.
         */
        private const val ACTIVATION_REPORT_CAN_NUMBER = "canNumber"
        private const val ACTIVATION_REPORT_ENTITY = "entityType"
        private const val ACTIVATION_REPORT_STATUS = "status"
        private const val ACTIVATION_REPORT_TYPE = "type"
        private const val ACTIVATION_REPORT_FROM_DATE = "fromDate"
        private const val ACTIVATION_REPORT_TO_DATE = "endDate"
    }

    // Default values
    private var entityType: String = ""
    private var status: String = ""
    private var type: String = ""
    private var fromDate: String = ""
    private var endDate: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_activation_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached after the view exists, because the view callbacks below reach widgets through
        // requireView().
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.activationReportLabel)

        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }

        // Starts the filter button in the same colour state used when the dialog reports isFilter
        // as true.
        context?.filterButtonColorChange(false, requireView().floatingBtnActivationReport)
        requireView().floatingBtnActivationReport?.setOnClickListener {
            setUpFilerDialog()
        }

        // Both ends of the range are today, so the first load covers only the current date.
        fromDate = getCurrentDate()
        endDate = getCurrentDate()

        // Requests page 1 before the adapter exists; setActivationReport uses safe calls, so a
        // result delivered before the adapter below is assigned would not be shown.
        getActivationReports(
            requireView().editTextSearchView?.text.toString(),
            entityType,
            status,
            type,
            fromDate,
            endDate,
            1
        )

        activationReportAdapter = ActivationReportAdapter(arrayListOf(), preferenceManager.isSubUser)
        // The slug must match the query just sent, or load-more would fetch later pages of a
        // different query.
        activationReportAdapter?.setPageSlug(
            createPageSlug(
                requireView().editTextSearchView?.text.toString(),
                entityType,
                status,
                type,
                fromDate,
                endDate
            )
        )
        activationReportAdapter?.setUpLoadMore(requireView().recyclerViewActivationReport)
        // Load-more reads back the stored query; a missing key becomes "", and currentPage comes
        // from the adapter.
        activationReportAdapter?.setOnLoadNextPageListener { slug, currentPage ->
            slug?.let {
                // The slug arrives untyped, and createPageSlug is the only source in this class
                // that stores one, so the cast relies on that.
                @Suppress("UNCHECKED_CAST")
                (it as Map<String, String?>).also { pageSlug ->
                    getActivationReports(
                        pageSlug[ACTIVATION_REPORT_CAN_NUMBER] ?: "",
                        pageSlug[ACTIVATION_REPORT_ENTITY] ?: "",
                        pageSlug[ACTIVATION_REPORT_STATUS] ?: "",
                        pageSlug[ACTIVATION_REPORT_TYPE] ?: "",
                        pageSlug[ACTIVATION_REPORT_FROM_DATE] ?: "",
                        pageSlug[ACTIVATION_REPORT_TO_DATE] ?: "",
                        currentPage
                    )
                }
            }
        }
        // textViewNoReport is set as this list's empty view before the adapter is attached.
        requireView().recyclerViewActivationReport?.let {
            requireView().textViewNoReport.also { newView ->
                it.setEmptyView(newView, false)
            }
            it.adapter = activationReportAdapter
        }
        activationReportAdapter?.setDetailClickListener {
            // A row with a null customerId still triggers the request, with "" as the id.
            presenter().getCustomerHardwareDetails(it.customerId ?: "")
        }
        requireView().imageViewSearchBtn?.setOnClickListener {
            context.hideKeyboard(it)
            // Search input only reloads the list if validation accepts it; otherwise a toast is
            // shown.
            validation(requireView().editTextSearchView?.text.toString(), it)
        }
        // A refresh restarts at page 1 with the current text and filters, and updates the page
        // slug to match.
        requireView().swipeRefresh?.setOnRefreshListener {
            activationReportAdapter?.setPageSlug(
                createPageSlug(
                    requireView().editTextSearchView?.text.toString(),
                    entityType,
                    status,
                    type,
                    fromDate,
                    endDate
                )
            )
            getActivationReports(
                requireView().editTextSearchView?.text.toString(),
                entityType,
                status,
                type,
                fromDate,
                endDate,
                1
            )
        }
        requireView().editTextSearchView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Reloads only when the field is cleared and the adapter holds no rows. For
                // example, a search that returned nothing, then erasing the text, refetches page 1
                // with an empty number and the current filters.
                if (editable.toString() == "") {
                    if (activationReportAdapter?.immutableList()?.size == 0) {
                        activationReportAdapter?.setPageSlug(
                            createPageSlug(
                                requireView().editTextSearchView?.text.toString(),
                                entityType,
                                status,
                                type,
                                fromDate,
                                endDate
                            )
                        )
                        getActivationReports(
                            requireView().editTextSearchView?.text.toString(),
                            entityType,
                            status,
                            type,
                            fromDate,
                            endDate,
                            1
                        )
                    }
                }
            }
            // Unused callbacks required by TextWatcher.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { }
        })
    }

    override fun setActivationReport(pageNumber: Int, activationReportDataList: List<ActivationReportData>) {

        // Page 1 always replaces the rows; an empty result on any page also marks the last page.
        // On later pages, rows already in the adapter are kept.
        if (pageNumber == 1) {
            activationReportAdapter?.setItems(activationReportDataList)
            if (activationReportDataList.isEmpty()) {
                activationReportAdapter?.setLastPage()
            }

        } else if (pageNumber > 1 && activationReportDataList.isNotEmpty()) {
            activationReportAdapter?.addItems(activationReportDataList)
        } else {
            activationReportAdapter?.setLastPage()
        }
    }

    override fun setCustomerHardwareDetails(customerHardwareDetails: CustomerHardwareDetails) {

        // Dismissing the previous dialog first keeps at most one hardware dialog open.
        activationViewHardWareDetailDialog?.dismiss()
        activationViewHardWareDetailDialog = ActivationViewHardWareDetailDialog(requireContext(), customerHardwareDetails).also {
            it.show()
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        // The filter button stays hidden while a request runs and returns in
        // dismissProgressDialog.
        requireView().floatingBtnActivationReport?.visibility = View.GONE
        requireView().swipeRefresh?.let {
            // The spinner is only switched on if it is not already showing, for example when a
            // pull-to-refresh started it.
            if (!it.isRefreshing) {
                requireView().swipeRefresh?.isRefreshing = true
            }
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        requireView().floatingBtnActivationReport?.visibility = View.VISIBLE
        requireView().swipeRefresh?.let {
            // Only turned off if still showing, so the call is harmless when no spinner is
            // visible.
            if (it.isRefreshing) {
                requireView().swipeRefresh?.isRefreshing = false
            }
        }
    }

    /**
     * A dialog use for filtering activation report data based on filter option.
     */
    private fun setUpFilerDialog() {
        // Dismisses any open instance before re-registering the listener and showing it again.
        activationReportFilterDialog.dismiss()
        // The first callback value is ignored. The parameters shadow the fields, so this. is
        // needed to store them, while the request below uses the parameters directly.
        activationReportFilterDialog.filterReportListener { _, entity, status, type, fromDate, endDate, isFilter ->
            this.entityType = entity
            this.status = status
            this.type = type
            this.fromDate = fromDate
            this.endDate = endDate
            if (isFilter) {
                // isFilter true gives the same false colour state as at start, and false gives the
                // other state.
                context?.filterButtonColorChange(false, requireView().floatingBtnActivationReport)
            } else {
                context?.filterButtonColorChange(true, requireView().floatingBtnActivationReport)
            }
            activationReportAdapter?.setPageSlug(
                createPageSlug(
                    requireView().editTextSearchView?.text.toString(),
                    entityType,
                    status,
                    type,
                    fromDate,
                    endDate
                )
            )
            getActivationReports(requireView().editTextSearchView?.text.toString(), entity, status, type, fromDate, endDate, 1)
        }
        activationReportFilterDialog.show()
    }

    /**
     * Request to the server for the getting all activation report list.
     */
    private fun getActivationReports(
        canNumber: String,
        entityType: String,
        status: String,
        type: String,
        fromDate: String,
        endDate: String,
        mPage: Int,
    ) {
        presenter().getActivationReports(
            canNumber, entityType, status, type, fromDate, endDate, mPage
        )
    }

    /**
     * Create a single page slug map object.
     */
    private fun createPageSlug(
        canNumber: String,
        entityType: String,
        status: String,
        type: String,
        fromDate: String,
        endDate: String,
    ): Map<String, String> {

        // Always holds all six keys; unset values are "", not absent.
        return mapOf(
            Pair(ACTIVATION_REPORT_CAN_NUMBER, canNumber),
            Pair(ACTIVATION_REPORT_ENTITY, entityType),
            Pair(ACTIVATION_REPORT_STATUS, status),
            Pair(ACTIVATION_REPORT_TYPE, type),
            Pair(ACTIVATION_REPORT_FROM_DATE, fromDate),
            Pair(ACTIVATION_REPORT_TO_DATE, endDate)
        )
    }


    override fun apiError(apiError: ApiError, page: Int) {
        when {
            // A 401 opens the session dialog whatever the page, so it is checked first.
            apiError.code == 401 -> {
                showSessionDialog()
            }
            // Page 0 only shows the reason as a toast and leaves the list as it is.
            page == 0 -> {
                context?.toast(apiError.reason)
            }
            page == 1 -> {
                // A failed first page clears the rows and shows the reason in the empty view.
                activationReportAdapter?.setItems(arrayListOf())
                requireView().textViewNoReport?.visibility = View.VISIBLE
                // Keeps only the text before the first period. For example, "Too many rows. Please
                // download the data as archive" shows "Too many rows".
                if (apiError.reason.contains("Please download the data as archive")) {
                    requireView().textViewNoReport?.text = apiError.reason.split(".")[0]
                } else {
                    requireView().textViewNoReport?.text = apiError.reason
                }

            }
            else -> {
                // A failure on page 2 or later stops further load-more instead of showing an
                // error.
                activationReportAdapter?.setLastPage()
            }
        }
    }

    override fun onDestroyView() {
        // The filter dialog is closed while the view still exists; onDestroy dismisses it again
        // along with the hardware dialog.
        activationReportFilterDialog.dismiss()
        super.onDestroyView()

    }

    /**
     * Validate Subscriber Id  of activation report.
     */
    private fun validation(subscriberId: String, view: View) {
        context.hideKeyboard(view)
        when {
            // The checks run in order. "smc123" (6 characters) fails on length, "ABC12345" fails
            // on prefix, and "Stb0000001" passes because the prefix check ignores case.
            subscriberId.isEmpty() -> {
                context.toast(R.string.enter_customer_id)
            }
            // Input shorter than CAN_MIN_LENGTH (8) characters, such as
            // "CAN1234" (7), is rejected before the prefix is checked.
            subscriberId.length < CAN_MIN_LENGTH -> {
                context.toast(R.string.validCanNumber)
            }
            subscriberId.startsWith("can", ignoreCase = true) || subscriberId.startsWith(
                "stb",
                ignoreCase = true
            ) || subscriberId.startsWith("smc", ignoreCase = true)
            -> {
                // The accepted number becomes the new slug and a page 1 request, keeping the
                // current filters.
                activationReportAdapter?.setPageSlug(
                    createPageSlug(
                        subscriberId,
                        entityType,
                        status,
                        type,
                        fromDate,
                        endDate
                    )
                )
                getActivationReports(
                    subscriberId,
                    entityType,
                    status,
                    type,
                    fromDate,
                    endDate,
                    1
                )
            }
            else -> {
                context.toast(R.string.validPrefix)
            }
        }
    }

    override fun onDestroy() {
        activationViewHardWareDetailDialog?.dismiss()
        activationReportFilterDialog.dismiss()
        // The view is already gone once onDestroyView has run.
        view?.recyclerViewActivationReport?.adapter = null
        // Removes the refresh listener if the view is still attached at this point.
        view?.swipeRefresh?.setOnRefreshListener(null)
        super.onDestroy()
    }
}
