/*
 * Shows downloadable bill reports chosen by year and month. The presenter is attached in
 * onViewCreated, and init asks it for a map from year to that year's months. setBillsYearAndMonth
 * fills the year spinner from the map's keys. Picking a year fills the month spinner with that
 * year's months. Picking a month runs validation, which asks the presenter for the report keyed
 * "year/month". The result goes to setBillReports, whose list rows enqueue a download when
 * clicked. selectedYear and selectedMonth are shared across these steps, and an empty string means
 * nothing is picked.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.SpinnerListener
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.selbera.lcoapp.android.ui.home.more.report.bills.mvp.BillsReportContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

class BillReportFragment :BaseFragmentClass<BillsReportContract.Presenter>(), BillsReportContract.View {
    /**
     * Lazy, so the NavController is looked up on first use, which is when the back arrow is
     * clicked.
     */
    private val navController by lazy { findNavController() }
    /**
     * Holds the picked year, or "" when the placeholder title is selected. Both selections are
     * also passed to each row of the report list for display.
     */
    private var selectedYear: String = ""
    private var selectedMonth: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_billreport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the host activity, so it is reached through activity and skipped
        // if the fragment is detached.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.billReportLabel)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        val progress = view?.findViewById<ProgressBar>(R.id.progressBar)
        // A GONE progress bar means no load is running, so the empty-text view prompts for a month
        // and year. Otherwise only the list is hidden until data arrives.
        if (progress?.visibility == View.GONE) {
            val textView = view?.findViewById<TextView>(R.id.textViewNoReport)
            if (textView != null) {
                view?.findViewById<TextView>(R.id.textViewNoReport)?.text =
                    requireContext().getString(R.string.selectMonthAndYearAlertMsg)
                textView.visibility = View.VISIBLE
            }
        } else {
            view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.visibility = View.INVISIBLE
        }
        presenter().getBillsYearAndMonth()
    }

     private fun downloadDocument(billsReport: BillsReport) {
        // The prepaid field is the URL that gets downloaded.
        val uri: Uri = Uri.parse(billsReport.prepaid)
        val request = DownloadManager.Request(uri)

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle(getString(R.string.download))
        // The file goes under the app-specific external files directory, at "downloads/" plus the
        // last path segment of the download URI.
        request.setDestinationInExternalFilesDir(context, null, "downloads" + "/" + documentFileName(uri))

        // If the DownloadManager service is unavailable, nothing is enqueued, but the toast still
        // shows.
        val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
        downloadManager?.enqueue(request)
        context.toast(R.string.downloadMsg)
    }

    /**
     * Keeps only the text after the last slash of the last path segment, so a segment holding a
     * slash cannot add folders. For example, "…/files/report.pdf" gives "report.pdf". A null,
     * empty, "." or ".." segment falls back to "bill", so the file stays inside "downloads/".
     */
    private fun documentFileName(uri: Uri): String {
        val name = uri.lastPathSegment?.substringAfterLast('/').orEmpty()
        return if (name.isEmpty() || name == "." || name == "..") "bill" else name
    }

    /**
     * Index 0 is the "select year" title. The years follow in the map's iteration order, and a
     * null map leaves only the title.
     */
    override fun setBillsYearAndMonth(billList: Map<String, MutableList<String>>?) {
        val listYear = ArrayList<String>()
        val yearTitle = requireContext().getString(R.string.selectYear)
        listYear.add(0, yearTitle)
        if (billList != null) {
            for (keys in billList) {
                listYear.add(keys.key)
            }
        }
        view?.findViewById<AppCompatSpinner>(R.id.spinnerYear)?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, listYear)
        view?.findViewById<AppCompatSpinner>(R.id.spinnerYear)?.onItemSelectedListener =
            SpinnerListener<String> { item ->
                selectedYear = if (item != requireContext().getString(R.string.selectYear)) {
                    view?.findViewById<CardView>(R.id.cardViewSpinnerMonth)?.visibility =
                        View.VISIBLE
                    item
                } else {
                    ""
                }
                if (selectedYear != requireContext().getString(R.string.selectYear) && selectedYear != null) {
                    // The month list is rebuilt with its own title first. The month adapter is
                    // replaced only when the stored year matches a map key, so the title keeps the
                    // previous month list.
                    val listMonth = ArrayList<String>()
                    val monthTitle = requireContext().getString(R.string.selectMonth)
                    listMonth.add(0, monthTitle)
                    billList?.forEach { (year, months) ->
                        if (selectedYear == year) {
                            months.forEach { month ->
                                listMonth.add(month)
                            }
                            view?.findViewById<AppCompatSpinner>(R.id.spinnerMonth)?.adapter =
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_dropdown_item,
                                    listMonth
                                )
                        }
                    }
                }
            }
        // Every month selection, including the title, which clears selectedMonth, goes through
        // validation.
        view?.findViewById<AppCompatSpinner>(R.id.spinnerMonth)?.onItemSelectedListener =
            SpinnerListener<String> { item ->
                selectedMonth =
                    if (item != requireContext().getString(R.string.selectMonth)) {
                        item
                    } else {
                        ""
                    }
                validation()
            }

    }

    /**
     * Hides the prompt and shows the list. A null report list yields a null adapter, which leaves
     * the list without items.
     */
    override fun setBillReports(billsReport: List<BillsReport>?) {
        view?.findViewById<TextView>(R.id.textViewNoReport)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.visibility = View.VISIBLE
        val billsReportAdapter = billsReport?.let { BillsReportAdapter(it, selectedYear, selectedMonth) }
        view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.apply {
            // The no-report text view is registered as the list's empty view.
            setEmptyView(view?.findViewById<TextView>(R.id.textViewNoReport)!!, shouldHide = false)
            adapter = billsReportAdapter
        }
        // The row click handler is set after the adapter is attached. Rows read the handler when
        // clicked, not when bound.
        billsReportAdapter?.setOnClickListener {
            downloadDocument(it)
        }
    }

    /**
     * Checks the year first, then the month. A missing one hides the list and shows a toast. With
     * both set, the request key is the year, a slash, then the month.
     */
    private fun validation() {
        if (selectedYear.isEmpty()) {
            view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.visibility = View.INVISIBLE
            context.toast(R.string.selectYear)
        } else {
            if (selectedMonth.isEmpty()) {
                view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.visibility =
                    View.INVISIBLE
                context.toast(R.string.selectMonth)
            } else {
                presenter().getBillReport("$selectedYear/$selectedMonth")
            }
        }
    }

    /**
     * The list is hidden while loading. dismissProgressDialog hides only the bar and leaves the
     * list to setBillReports or apiError.
     */
    override fun showProgressDialog() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.visibility = View.INVISIBLE
    }

    override fun dismissProgressDialog() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * Code 401 opens the session dialog. A reason exactly equal to the shown text is displayed in
     * the empty-text view in place of the list. Any other error is shown as a toast.
     */
    override fun apiError(apiError: ApiError) {
        if (apiError.code == 401) {
            showSessionDialog()
        } else if (apiError?.reason == "No bill exists for this month") {
            view?.findViewById<RecyclerView>(R.id.billsRecyclerView)?.visibility = View.INVISIBLE
            view?.findViewById<TextView>(R.id.textViewNoReport)?.let {
                view?.findViewById<TextView>(R.id.textViewNoReport)?.text = apiError?.reason
                it.visibility =View.VISIBLE
            }
        } else {
            context.toast(apiError?.reason)
        }
    }
}
