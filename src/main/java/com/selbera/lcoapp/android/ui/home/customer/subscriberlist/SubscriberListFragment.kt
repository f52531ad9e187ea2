/*
 * Shows a paged, filterable list of subscriber report entries and opens a subscriber's customer
 * corner screen when a row's detail is tapped. init wires the toolbar, the filter button, the
 * adapter's load-more and swipe refresh, then asks the presenter for page 1 with empty filters and
 * a page size of 15. The presenter answers through the progress callbacks, bindAdapter,
 * bindFilterAdapter and apiError. The filter fields keep the last applied filter so that load-more
 * and refresh resend it, and isRefresh decides whether the next result replaces or extends the
 * list.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReportData
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.adapter.SubscriberListAdapter
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.dialog.SubscriberListDialog
import com.selbera.lcoapp.android.ui.home.customer.subscriberlist.mvp.SubscriberListContract
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.fragment_subscriber_list.*
import javax.inject.Inject

class SubscriberListFragment : BaseFragmentClass<SubscriberListContract.Presenter>() , SubscriberListContract.View{

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Built in init; most methods reach it through safe calls, but bindAdapter uses !! and throws
     * if it is still null.
     */
    private var subscriberListAdapter: SubscriberListAdapter? = null
    /**
     * Handed to the adapter as its starting list.
     */
    private var subscriberPacks = ArrayList<SubscriberReportData>()
    /**
     * Lazy so requireContext runs only on the first filter tap, while the fragment is attached.
     */
    private val subscriberListDialog by lazy { SubscriberListDialog(requireContext()) }
    /**
     * These fields hold the last applied filter; load-more and swipe refresh read them, so they
     * must be set before a filtered request goes out.
     */
    private var status = ""
    private var name = ""
    private var customerCan = ""
    private var stbNumber = ""
    private var mobileNo = ""
    private var kycStatus = ""
    /**
     * Set by swipe refresh and cleared in bindAdapter; while true, the next result replaces the
     * rows instead of being appended.
     */
    private var isRefresh = false
    private var isApiLoading = false
    private val navController by lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscriber_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The toolbar belongs to the host activity and is looked up again on each call; every call
        // is skipped if it is not found.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.subscriberlist)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        context?.run {
            // Starts with the filter button in its inactive colour; the filter dialog switches it
            // to active unless the filter was reset.
            filterButtonColorChange(this,false,floatingBtnActivationReport)
        }
        floatingBtnActivationReport?.setOnClickListener {
            setUpFilerDialog()
        }
        subscriberListAdapter = SubscriberListAdapter(subscriberPacks, preferenceManager.isSubUser)
        // A row's detail opens the customer corner with "_id" built from the CAN, e.g. customerCan
        // 1024 gives "CAN1024".
        subscriberListAdapter?.setDetailClickListener { sub->
            val bundle = bundleOf(
                "_id" to "CAN${sub.customerCan}"
            )
            navController.navigate(R.id.action_customer_customerCorner, bundle)
        }

        // A non-null slug lets the cast in the load-more listener below succeed, so its run block
        // executes.
        subscriberListAdapter?.pageSlug = createPageSlug("","","",15)
        subscriberListAdapter?.setUpLoadMore(recyclerViewActivationReport)
        subscriberListAdapter?.setOnLoadNextPageListener { pageSlug, page ->
            (pageSlug as Map<*, *>?)?.run {
                // Uses the page number supplied by the adapter plus the stored filter fields; the
                // slug's contents are not read.
                presenter().getActivationReports(page, customerCan, stbNumber, name, mobileNo, status, 15)
            }
        }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerViewActivationReport?.layoutManager = linearLayoutManager
        recyclerViewActivationReport?.itemAnimator = null
        recyclerViewActivationReport?.adapter = subscriberListAdapter
        presenter().getActivationReports(1, "", "","","","",15)
        swipeRefresh?.setOnRefreshListener {
            // Set before the request so that page 1 replaces the rows already shown rather than
            // being appended to them.
            isRefresh = true
            presenter().getActivationReports(1,customerCan,stbNumber,name,mobileNo,status,15)
        }

    }

    override fun showProgressDialog() {
        isApiLoading = true
        // The filter button stays hidden while a request is running.
        floatingBtnActivationReport?.visibility = View.GONE
        // Also shows the spinner for loads that did not start from a swipe, such as the first page
        // and load-more.
        if(swipeRefresh?.isRefreshing == false){
            swipeRefresh?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        floatingBtnActivationReport?.visibility = View.VISIBLE

        if (swipeRefresh?.isRefreshing == true) {
            swipeRefresh?.isRefreshing  = false
        }
    }

    override fun apiError(page: Int, apiError: ApiError) {
        when {
            // A 401 opens the session dialog for any page. Otherwise, page 0 gives a toast, page 1
            // shows the reason in the empty-list text, and any later page ends load-more.
            apiError.code == 401 -> showSessionDialog()
            page == 0 ->
                context?.toast(apiError.reason)
            page == 1 -> {
                textViewNoReport?.visibility = View.VISIBLE
                textViewNoReport?.text = apiError.reason
            }
            else -> subscriberListAdapter?.setLastPage()
        }
    }

    private fun setUpFilerDialog(){
        // Dismissed before the listener is replaced and the dialog is shown again, so the single
        // lazy instance is never shown twice.
        subscriberListDialog.dismiss()
        subscriberListDialog.setOnFilterClickListener { CAN, STB, name, mobileNum, status, kycStatus, isReset ->
                customerCan = CAN
                stbNumber = STB
                this.name = name
                mobileNo = mobileNum
                this.status = status
                this.kycStatus = kycStatus
                textViewNoReport?.visibility = View.GONE
                // isReset only picks the button colour; the values passed by the dialog are stored
                // either way.
                if (isReset){
                    context?.run {
                        filterButtonColorChange(this,false,floatingBtnActivationReport)
                    }
                } else {
                    context?.run {
                        filterButtonColorChange(this,true,floatingBtnActivationReport)
                    }
                }
                // The slug is rebuilt from text views in this fragment's layout and reads "null"
                // if a view is missing.
                subscriberListAdapter?.pageSlug = createPageSlug(view?.findViewById<TextView>(R.id.textViewUsername)?.text.toString(), view?.findViewById<TextView>(R.id.textViewMobileNum)?.text.toString(), "",15)
                getReports(CAN, STB, name, mobileNum, kycStatus, 15, 1)
        }
        subscriberListDialog.show()
    }

    private fun getReports(
        CAN: String,
        STB: String,
        name: String,
        mobileNum: String,
        status: String,
        pageSize: Int,
        page: Int
    ) {
        // Clearing first means the appended result of the new page 1 starts from an empty list,
        // since isRefresh is false here.
        subscriberListAdapter?.items = emptyList()
        customerCan = CAN
        stbNumber = STB
        this.name = name
        mobileNo = mobileNum
        this.status = status
        presenter().getActivationReports(page, CAN, STB, name, mobileNum, status, 15)

    }

    private fun createPageSlug(
        name: String,
        mobileNumber: String,
        status: String,
        pageLimit: Int
    ): Map<out Any, Any> {
        return mapOf(
            NAME to name,
            MOBILE_NO to mobileNumber,
            STATUS to status,
            pageLimit to pageLimit
        )
    }

    override fun bindAdapter(page: Int, subscriberPacks: List<SubscriberReportData>?) {
        // Refresh results replace the list and other results are appended; both branches throw if
        // the adapter or the list is null.
        if(isRefresh){
            subscriberListAdapter!!.items = subscriberPacks!!
            isRefresh = false
        } else {
            subscriberListAdapter!!.addItems(subscriberPacks!!)
        }
    }

    override fun bindFilterAdapter(
        name: String,
        mobileNo: String,
        status: String,
        pageLimit: Int,
        subscriberPacks: List<SubscriberReportData>?
    ) {
        // Rows are added and load-more stops only for a non-null list whose size is not 15, e.g. 7
        // rows; a full page of 15 is not added here.
        if (subscriberPacks != null && subscriberPacks.size != 15) {
            subscriberListAdapter?.run {
                addItems(subscriberPacks)
                setLastPage()
            }
        }
    }

    companion object {

        /**
         * Keys of the page slug map.
         */
        private const val NAME = "name"
        private const val MOBILE_NO = "mobileNo"
        private const val STATUS = "status"
        private const val PAGE_LIMIT = "pageLimit"

    }

}
