/*
 * Shows a subscriber's packs for one change action (cancel, disconnect, disconnect for refund,
 * reconnect, change validity or change base pack), lets the user select some and sends the chosen
 * action through the presenter. The page type read from the arguments picks the request, the
 * checkout label and the presenter call. customer() stores the subscriber id and calls
 * pageWiseApiCall(1), and the presenter answers through bindAdapter, subscriberActivePacks,
 * getScheduledChangePack, cancelPacksSuccess or error. Selection callbacks from the adapter drive
 * updateCheckoutUi, and checkout goes through a confirmation dialog to the presenter. Each success
 * callback clears the cache and reloads page 1; init must run first, or every adapter call here is
 * skipped.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.packs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Succes
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.cart.ConfirmationDialog
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.modifypacks.ModifiedPackStatusActivity
import com.selbera.lcoapp.android.ui.home.product.modifypacks.adapter.ModifyPackAdapter
import com.selbera.lcoapp.android.ui.home.product.modifypacks.packs.mvp.ModifyContract
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.AutoRenewPackStatusActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.ValidityConfirmationDialog
import com.selbera.lcoapp.android.utils.clearCache
import com.selbera.lcoapp.android.utils.groupPacks
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.isNullOrEmpty
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView
import java.io.Serializable
import java.util.ArrayList

/**
 * Must be built through getInstance, because init reads the page type, choice mode and view type
 * from the arguments bundle.
 */
class ModifyFragment(

) : BaseFragmentClass<ModifyContract.Presenter>(), ModifyContract.View {

    private var scrollChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Matched exactly against ApiError.reason in error(): this reason marks the end of paging
     * instead of being shown.
     */
    private val NO_DATA_FOUND = "No Plans Available"
    /**
     * With MISSING_PREFIX, selects the error() branch that clears the list and customer name
     * instead of showing a toast.
     */
    private val INVALID_CANNO = "Invalid Customer No"
    private val MISSING_PREFIX = "missing prefix"
    private var modifyPackAdapter: ModifyPackAdapter? = null
    /**
     * One of the companion page-type constants; null only if the arguments lack it, in which case
     * no request, label or action branch matches.
     */
    private var pageType: String? = null
    /**
     * Forced non-null in init; Bundle.getInt yields 0 when only the key is missing, so only a
     * missing bundle fails.
     */
    private var choiceMode: Int? = null
    private var subscriberDetails: SubscriberPacks? = null
    /**
     * Empty means no subscriber has been entered; pull-to-refresh then only stops the spinner
     * instead of requesting.
     */
    private var subscriberId: String = ""
    /**
     * Change-type codes sent to deactivatePack and schedulePlans; the base code is chosen only
     * when pageType is CHANGE_BASE_PACK, the validity code otherwise.
     */
    private val CHANGE_TYPE_BASE_PARAM = "PKCHANGE"
    private val CHANGE_TYPE_VALIDITY_PARAM = "TPCHANGE"
    private var cartViewModel: CartViewModel? = null
    /**
     * TYPE_BASE_VALIDITY sends checkout to the validity dialog and schedulePlans; TYPE_MODIFY uses
     * the generic confirmation dialog.
     */
    private var viewItemType: Int = TYPE_MODIFY
    private var validityConfirmationDialog: ValidityConfirmationDialog? = null
    /**
     * Set by showProgressDialog and cleared by dismissProgressDialog; while true, a swipe refresh
     * issues no new request.
     */
    private var isApiLoading: Boolean = false
    /**
     * First page of BASE packs, held by bindAdapter until subscriberActivePacks supplies the
     * subscriber, then passed to the adapter.
     */
    private var basePacks: List<Packs>? = null

    /**
     * Passed as the "type" extra to the status screen and as the mode of the validity dialog.
     */
    val MODIFY = "MODIFY"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_modify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // Uses the application as the ViewModel store owner, so the CartViewModel instance
        // outlives this fragment.
        cartViewModel = ViewModelProvider(activity?.application as ImclLcoApp, ViewModelProvider.AndroidViewModelFactory(activity?.application as ImclLcoApp)).get(CartViewModel::class.java)
        view?.findViewById<Button?>(R.id.buttonAddToCart)?.visibility = GONE
        pageType = arguments?.getString(ARG_PAGE_TYPE)
        choiceMode = arguments?.getInt(ARG_CHOICE_MODE)
        // getInt returns 0 for a missing key, so the TYPE_MODIFY fallback applies only when there
        // is no arguments bundle.
        viewItemType = arguments?.getInt(ARG_VIEW_TYPE) ?: TYPE_MODIFY
        visibilityOnLoad()
        view?.findViewById<ConstraintLayout>(R.id.checkoutLayout)?.visibility = GONE
        modifyPackAdapter = ModifyPackAdapter(pageType, viewItemType, ArrayList<Packs>(), choiceMode!!).apply {
            // Keeps the header checkbox in step with the adapter: only Checked.All ticks it, while
            // None and Any (a partial selection) untick it.
            setOnCheckedChangeListener {
                when (it) {
                    Checked.All -> {
                        view?.findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = true
                    }
                    Checked.None -> {
                        view?.findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
                    }
                    Checked.Any -> {
                        view?.findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
                    }
                }
                // Recounts the selection after each change so the checkout bar and counter follow
                // the checkboxes.
                modifyPackAdapter?.getSelectedItems()?.toMutableList()?.let { selectedPacks ->
                    updateCheckoutUi(selectedPacks)
                }
            }
        }
        view?.findViewById<RecyclerView?>(R.id.packRecyclerView)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView?>(R.id.packRecyclerView)?.itemAnimator = null
        // The empty view appears when the list is empty; error() checks its visibility to decide
        // between writing there and toasting.
        view?.findViewById<RecyclerView?>(R.id.packRecyclerView)?.setEmptyView(view!!.findViewById<TextView>(R.id.textEmptyView), true)

        modifyPackAdapter?.setOnItemSelectedListener { selectedPacks ->
            updateCheckoutUi(selectedPacks.toMutableList())
        }
        // Infinite scroll: the adapter reports the next page number, and only CHANGE_BASE_PACK
        // passes it on; other page types repeat their single list request.
        modifyPackAdapter?.setUpLoadMore(view!!.findViewById<RecyclerView>(R.id.packRecyclerView))
        modifyPackAdapter?.setOnLoadNextPageListener { _, currentPageNo ->
            pageWiseApiCall(currentPageNo)
        }

        modifyPackAdapter?.setOnItemClickListener {
            PackDetailActivity.open(requireContext(), it)
        }

        view?.findViewById<RecyclerView?>(R.id.packRecyclerView)?.adapter = modifyPackAdapter

        // The adapter's select-all flag follows the header box before items are selected or
        // cleared.
        view?.findViewById<CheckBox>(R.id.checkSelectAll)?.setOnClickListener {
            modifyPackAdapter?.isSelectAllEnabled(view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isChecked!!)
            if (view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isChecked!!) {
                if (pageType != CHANGE_BASE_PACK && pageType != CHANGE_VALIDITY_PACK) {
                    modifyPackAdapter?.select(true, null)
                } else {
                    // Change pages select only items whose isEnabled is true; a null item counts
                    // as disabled.
                    modifyPackAdapter?.select(true, { it?.isEnabled ?: false })
                }
            } else {
                modifyPackAdapter?.select(false, null)
            }
        }

        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            // Hides the keyboard first; if a request is already running the spinner keeps turning
            // and nothing new is sent.
            context.hideKeyboard(view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
            if (!isApiLoading) {
                if (subscriberId.isEmpty()) {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
                } else {
                    pageWiseApiCall(1)
                }
            }
        }

        view?.findViewById<Button>(R.id.buttonAddToCart)?.setOnClickListener {
            if (modifyPackAdapter?.getSelectedItems()?.toMutableList()?.isNotEmpty() == true) {
                when (pageType) {
                    CHANGE_BASE_PACK -> {

                    }
                    CHANGE_VALIDITY_PACK -> {

                    }
                }
            }
        }

        // Passes a snapshot of the selection; checkOutAction returns at once when it is null or
        // empty.
        view?.findViewById<Button>(R.id.buttonCheckOut)?.setOnClickListener {
            checkOutAction(modifyPackAdapter?.getSelectedItems()?.toList())
        }

        // Per-item deactivate button; a null planId is sent as an empty string, and the lambda's
        // pageType shadows the field.
        modifyPackAdapter?.setOnButtonClickListener { pageType, it ->
            presenter().deactivatePack(it.planId ?: "", if (pageType == CHANGE_BASE_PACK) CHANGE_TYPE_BASE_PARAM else CHANGE_TYPE_VALIDITY_PARAM, subscriberId)
        }

    }

    /**
     * Page 1 clears the list and cache before requesting, so a reload never shows stale rows; for
     * example, page 3 of CHANGE_BASE_PACK calls getPacks(3, BASE, "").
     */
    private fun pageWiseApiCall(pageNumber: Int) {
        if (pageNumber == 1) {
            modifyPackAdapter?.setItems(kotlin.collections.emptyList())
            clearCache(context)
        }
        when (pageType) {
            CANCEL -> {
                presenter().getCancelPacksList(subscriberId)
            }

            DISCONNECT -> {
                presenter().getDisconnectPacksList(subscriberId)
            }

            DISCONNECT_FOR_REFUND -> {
                presenter().getPlansForDisconnectForRefund(subscriberId)
            }

            RECONNECT -> {
                presenter().getReconnectPacksList(subscriberId)
            }

            CHANGE_VALIDITY_PACK -> {
                presenter().getSubscriberActivePacksForChangeValidity(subscriberId, VALIDITY)
            }

            CHANGE_BASE_PACK -> {
                // Page 1 first asks for scheduled changes; getScheduledChangePack falls back to
                // getPacks(1, BASE, "") when there are none.
                if (pageNumber == 1) {
                    presenter().getScheduledChangePack(subscriberId, BASE)
                } else {
                    presenter().getPacks(pageNumber, BASE, "")
                }
            }
        }
    }

    /**
     * Opens the status screen only when the success list has entries; its request code 300 makes
     * onActivityResult reload page 1 on RESULT_OK.
     */
    override fun scheduleSuccess(subscribePacks: SubscribePack?) {
        clearCache(requireContext())
        val success = subscribePacks?.success?.isNotEmpty() ?: false
        if (success) {
            startActivityForResult(Intent(requireContext(), AutoRenewPackStatusActivity::class.java)
                    .putParcelableArrayListExtra("PlanStatusList", subscribePacks?.success as ArrayList<Succes>)
                    .putExtra("type", MODIFY), 300
            )
        }
        // Clears select-all on both the header box and the adapter, then drops any remaining
        // selection so the next choice starts empty.
        if (view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isChecked!!) {
            view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isChecked = false
            modifyPackAdapter?.isSelectAllEnabled(view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isChecked!!)
            modifyPackAdapter?.select(false, null)
        }
        modifyPackAdapter?.clearSelection()
    }

    /**
     * Two confirmation paths. TYPE_BASE_VALIDITY uses the validity dialog and schedulePlans. Every
     * other view type uses the shared ConfirmationDialog, whose confirm calls the presenter action
     * for the page type.
     */
    private fun checkOutAction(selectedPacksList: List<Packs>?) {
        if (selectedPacksList == null || selectedPacksList.isEmpty()) return
        if (viewItemType == TYPE_BASE_VALIDITY) {
            if (viewItemType == TYPE_MODIFY || subscriberId.isEmpty() || selectedPacksList.isEmpty()) return
            // The selected list goes to the dialog as a Serializable argument under
            // "validityList".
            validityConfirmationDialog = ValidityConfirmationDialog(false, MODIFY).apply {
                val bundle = Bundle()
                bundle.putSerializable("validityList", selectedPacksList as Serializable)
                arguments = bundle
            }
            validityConfirmationDialog?.onConfirmListener {
                validityConfirmationDialog?.dismissAllowingStateLoss()
                presenter().schedulePlans(subscriberId, if (pageType == CHANGE_BASE_PACK) CHANGE_TYPE_BASE_PARAM else CHANGE_TYPE_VALIDITY_PARAM, selectedPacksList.toMutableList())
            }
            // The tag lookup stops a second copy of the dialog from being shown on repeated taps.
            if (childFragmentManager.findFragmentByTag("ValidityConfirmation").isNull()) {
                validityConfirmationDialog?.show(childFragmentManager, "ValidityConfirmation")
            }
            return
        }
        // The lazily built dialog is reused: it is dismissed, given a fresh listener bound to this
        // selection, then shown again.
        confirmDialog?.dismiss()
        confirmDialog?.itemClickListener {
            // Checkout stays disabled until a success or error callback enables it again; page
            // types not listed in the when make no call.
            view?.findViewById<Button?>(R.id.buttonCheckOut)?.isEnabled=false
            when (pageType) {
                CANCEL -> {
                    presenter().cancelPacks(subscriberId, selectedPacksList)
                }
                DISCONNECT -> {
                    presenter().disconnectPacks(subscriberId, selectedPacksList, false)
                }
                DISCONNECT_FOR_REFUND -> {
                    presenter().disconnectPacks(subscriberId, selectedPacksList, true)
                }
                RECONNECT -> {
                    presenter().reconnectPacks(subscriberId, selectedPacksList)
                }
            }
        }
        confirmDialog?.show()
    }

    /**
     * After a deactivation, reloads page 1, which also clears the list.
     */
    override fun deactivatePack(success: Success?) {
        context.toast(getString(R.string.deactivatedSuccess))
        clearCache(context)
        pageWiseApiCall(1)
    }

    /**
     * Both view types label the checkout button with the raw page type until updateCheckoutUi sets
     * a string resource; the customer name starts visible only for TYPE_MODIFY.
     */
    private fun visibilityOnLoad() {
        view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.visibility = GONE
        when (viewItemType) {
            TYPE_MODIFY -> {
                view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = VISIBLE
                view?.findViewById<Button>(R.id.buttonCheckOut)?.text = pageType
            }
            TYPE_BASE_VALIDITY -> {
                view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = GONE
                view?.findViewById<Button>(R.id.buttonCheckOut)?.text = pageType
            }
        }
    }

    /**
     * Checks run in order. A 401 shows the session dialog once, because MainActivity.flag is
     * shared. NO_DATA_FOUND stops paging. Other reasons except the invalid-number ones go to the
     * empty view or a toast. The invalid-number reasons clear the list and name.
     */
    override fun error(apiError: ApiError) {
        view?.findViewById<Button?>(R.id.buttonCheckOut)?.isEnabled = true
        when {
            // Once the flag is set, a later 401 falls through and is handled by its reason like
            // any other error.
            apiError.code == 401 && !MainActivity.flag -> {
                MainActivity.flag = true
                showSessionDialog()
            }
            apiError.reason == NO_DATA_FOUND -> {
                modifyPackAdapter?.setLastPage()
            }
            apiError.reason != INVALID_CANNO && !apiError.reason.contains(MISSING_PREFIX) -> {
                val emptyView = view?.findViewById<TextView?>(R.id.textEmptyView)
                if (emptyView?.visibility == VISIBLE) {
                    emptyView?.text = apiError.reason
                } else {
                    context?.let { it.toast(apiError.reason) }
                }
            }
            else -> {
                modifyPackAdapter?.setItems(arrayListOf())
                view?.findViewById<TextView?>(R.id.texViewCustomerName)?.text = ""
                view?.findViewById<TextView?>(R.id.textEmptyView)?.text = apiError.reason
            }
        }
    }

    /**
     * Called with each entered subscriber number; resets selection, header and checkout bar before
     * loading.
     */
    fun customer(subscriberId: String) {
        view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.visibility = GONE
        view?.findViewById<ConstraintLayout>(R.id.checkoutLayout)?.visibility = GONE
        modifyPackAdapter?.clearSelection()
        modifyPackAdapter?.isSelectAllEnabled(false)
        view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = GONE
        // DISCONNECT_FOR_REFUND and CHANGE_VALIDITY_PACK keep their rows here, but
        // pageWiseApiCall(1) clears them for any non-empty id.
        if (pageType == CANCEL || pageType == DISCONNECT || pageType == RECONNECT || pageType == CHANGE_BASE_PACK) {
            modifyPackAdapter?.setItems(ArrayList<Packs>())
        }
        modifyPackAdapter?.setSubscriber(null)
        if (subscriberId.isEmpty()) {
            this.subscriberId = ""
            modifyPackAdapter?.setItems(emptyList())
            // An empty number is reported through error() as if the server had sent it, so the
            // same display rules apply.
            error(ApiError.error(reason = context?.getString(R.string.enter_can_number)))
        } else {
            this.subscriberId = subscriberId
            pageWiseApiCall(1)
        }
    }

    /**
     * The checkout bar shows while anything is selected, with a label per page type; the counter
     * is always updated, for example 2 selected packs show "2".
     */
    private fun updateCheckoutUi(selectedPacksList: MutableList<Packs>) {
        if (selectedPacksList.size != 0) {
            view?.findViewById<ConstraintLayout>(R.id.checkoutLayout)?.visibility = VISIBLE
            when (pageType) {
                DISCONNECT_FOR_REFUND -> {
                    view?.findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.disconnectForRefund)

                }
                RECONNECT -> {
                    view?.findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.reconnect)
                }
                DISCONNECT -> {
                    view?.findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.disconnect)
                }
                CANCEL -> {
                    view?.findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.cancel_product)
                }
                CHANGE_VALIDITY_PACK -> {
                    view?.findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.change_validity_pack)
                }
                CHANGE_BASE_PACK -> {
                    view?.findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.change_base_pack)
                }
                else -> {
                }
            }
        } else {
            view?.findViewById<ConstraintLayout>(R.id.checkoutLayout)?.visibility = GONE
        }
        view?.findViewById<TextView>(R.id.textViewSelectedPlanCount)?.text = selectedPacksList.size.toString()

    }

    /**
     * The pageType parameter is the list kind the presenter answers for (such as BASE or VALIDITY)
     * and shadows the field. A null plan is ignored entirely.
     */
    override fun bindAdapter(page: Int, plan: List<Packs>?, pageType: String, subscriberPacks: SubscriberPacks?) {
        if (plan != null) {
            modifyPackAdapter?.setIsScheduledPackList(false)
            when (pageType) {
                DISCONNECT_FOR_REFUND, VALIDITY, RECONNECT, DISCONNECT, CANCEL -> {
                    if (!plan.isNullOrEmpty()) {
                        view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.visibility = VISIBLE
                        view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = VISIBLE
                    } else {
                        view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.visibility = GONE
                        view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = GONE
                    }
                    // The name comes from the first pack when present; otherwise VALIDITY takes it
                    // from subscriberPacks and stores them, and other kinds reuse the stored
                    // details.
                    view?.findViewById<TextView>(R.id.texViewCustomerName)?.text = if (!plan.isNullOrEmpty() && plan[0]?.name != null) {
                        plan[0].name?.capitalize()
                    } else if (pageType == VALIDITY) {
                        this.subscriberDetails = subscriberPacks
                        subscriberPacks?.name
                    } else {
                        subscriberDetails?.name
                    }
                }
                BASE -> {
                    view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = VISIBLE
                    if (page == 1) {
                        // Page 1 of BASE also requests the subscriber's active packs; their reply
                        // shows the held basePacks.
                        presenter().getSubscriberActivePacks(pageType, subscriberId)
                    }
                }
            }

            // The first page of base packs is held back until the subscriber's active packs arrive
            if (pageType == BASE && page == 1) {
                basePacks = plan
            } else if (page == 1 && plan.isNotEmpty()) {
                modifyPackAdapter?.setItems(plan)
            } else if (page > 1 && !plan.isNullOrEmpty()) {
                modifyPackAdapter?.addItems(plan)
            } else {
                modifyPackAdapter?.setLastPage()
            }
        }
    }

    /**
     * Shows the held basePacks only when the list kind is BASE, the details are non-null and page
     * 1 has arrived; updateAdapter then applies the subscriber.
     */
    override fun subscriberActivePacks(subscriberPacks: SubscriberPacks?, pageType: String) {
        subscriberDetails = subscriberPacks
        if (view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility == GONE) view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = VISIBLE
        view?.findViewById<TextView>(R.id.texViewCustomerName)?.text = subscriberPacks?.name?.capitalize()
        if (pageType == BASE && subscriberDetails.isNotNull() && basePacks != null) {
            modifyPackAdapter?.setItems(basePacks!!)
        }
        updateAdapter(subscriberDetails)
    }

    /**
     * Unlike subscriberActivePacks, shows the header checkbox and name at once and clears any
     * selection after the list is replaced.
     */
    override fun cancelPacksSuccess(subscriberPacks: SubscriberPacks?, pageType: String) {
        subscriberDetails = subscriberPacks
        view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.visibility = VISIBLE
        view?.findViewById<TextView>(R.id.texViewCustomerName)?.visibility = VISIBLE
        updateAdapter(subscriberPacks)
        modifyPackAdapter?.clearSelection()
    }

    /**
     * A null subscriber changes nothing. CHANGE_BASE_PACK only gives the adapter the subscriber
     * and keeps the base pack rows; other page types replace the rows with the subscriber's
     * packList.
     */
    private fun updateAdapter(subscriberPacks: SubscriberPacks?) {
        if (subscriberPacks != null) {
            view?.findViewById<TextView>(R.id.texViewCustomerName)?.text = subscriberPacks.name?.capitalize()
            if (pageType == CHANGE_BASE_PACK) {
                modifyPackAdapter?.setSubscriber(subscriberPacks)
            } else {
                modifyPackAdapter?.setItems(subscriberPacks.packList)
            }
            view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isEnabled = true
            view?.findViewById<CheckBox?>(R.id.checkSelectAll)?.isClickable = true
        }
    }

    /**
     * A null list, or one where no entry has an errorCode, counts as full success: a toast and a
     * page 1 reload. For example, three results with one errorCode of "E1" open the status screen
     * instead.
     */
    override fun onModifySuccess(modifyList: List<ModifyPack>?) {
        clearCache(requireContext())
        // No pack reported an error: refresh; any pack reported an error: show the status screen
        if (modifyList?.any { !it.errorCode.isNullOrEmpty() } != true) {
            view?.findViewById<Button?>(R.id.buttonCheckOut)?.isEnabled = true
            context.toast(getString(R.string.success))
            pageWiseApiCall(1)
        } else if (modifyList != null && modifyList.isNotEmpty()) {
            view?.findViewById<Button?>(R.id.buttonCheckOut)?.isEnabled = true
            startActivityForResult(Intent(requireContext(), ModifiedPackStatusActivity::class.java)
                    .putParcelableArrayListExtra("PlanStatusList", modifyList as ArrayList<ModifyPack>), 300)
        }
        // Selection is cleared on both paths so the checkout bar does not keep the submitted
        // packs.
        modifyPackAdapter?.select(false, null)
        modifyPackAdapter?.clearSelection()
    }

    /**
     * Success is judged only by a non-null lcoId. The cancel list is then requested again
     * directly, without the page 1 clearing in pageWiseApiCall.
     */
    override fun onPackCancelledSuccess(cancelPack: CancelPack?) {
        clearCache(requireContext())
        if (cancelPack?.lcoId.isNotNull()) {
            context.toast(getString(R.string.cancelledSuccess))
            view?.findViewById<Button?>(R.id.buttonCheckOut)?.isEnabled = true
            presenter().getCancelPacksList(subscriberId)
            modifyPackAdapter?.select(false, null)
        }
    }

    /**
     * The swipe spinner doubles as the progress indicator, and isApiLoading mirrors it for the
     * refresh guard.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) != null && view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == false) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) != null && view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing == true) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        }
    }

    /**
     * An empty or missing scheduled list falls back to normal base packs; otherwise grouped
     * scheduled packs are shown and flagged, until bindAdapter resets the flag when a plan list
     * arrives.
     */
    override fun getScheduledChangePack(subscriberPacks: SubscriberPacks?, pageType: String) {
        when (pageType) {
            BASE -> {
                if (subscriberPacks?.planlistScheduled.isNullOrEmpty()) {
                    presenter().getPacks(1, BASE, "")
                } else {
                    modifyPackAdapter?.setIsScheduledPackList(true)
                    subscriberPacks?.planlistScheduled?.let { planlistScheduled ->
                        modifyPackAdapter?.setItems(groupPacks(planlistScheduled))
                    }
                }
            }
        }
    }

    /**
     * Built once, on first access, with the page type at that moment; if there is no context then,
     * lazy keeps null and no confirmation dialog is ever shown.
     */
    private val confirmDialog: ConfirmationDialog? by lazy {
        context?.let { ConfirmationDialog(it, pageType ?: "", "") }

    }

    companion object {
        private const val ARG_PAGE_TYPE = "PackFragment.ARG_PAGE_TYPE"
        private const val ARG_CHOICE_MODE = "PackFragment.ARG_CHOICE_MODE"
        private const val ARG_VIEW_TYPE = "PackFragment.ARG_VIEW_TYPE"
        /**
         * View-type values read from ARG_VIEW_TYPE and compared against viewItemType.
         */
        const val TYPE_MODIFY = 3
        const val TYPE_BASE_VALIDITY = 4
        const val Type_SINGLE_ONE_DIGITAL_ACTIVATION = 5
        /**
         * Page types passed to getInstance; they select the request, the label and the presenter
         * action.
         */
        const val DISCONNECT = "DISCONNECT"
        const val RECONNECT = "RECONNECT"
        const val DISCONNECT_FOR_REFUND = "DISCONNECT_FOR_REFUND"
        const val CANCEL = "CANCEL"
        const val CHANGE_VALIDITY_PACK = "CHANGE_VALIDITY_PACK"
        const val CHANGE_BASE_PACK = "CHANGE_BASE_PACK"
        /**
         * List kinds exchanged with the presenter, as opposed to the page types above.
         */
        const val BASE = "BASE"
        const val VALIDITY = "VALIDITY"

        /**
         * Puts the page type, choice mode and view type into the arguments bundle, which init
         * reads back.
         */
        fun getInstance(pageType: String, choiceMode: Int, viewItemType: Int): ModifyFragment {
            val modifyFragment = ModifyFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PAGE_TYPE, pageType)
            bundle.putInt(ARG_CHOICE_MODE, choiceMode)
            bundle.putInt(ARG_VIEW_TYPE, viewItemType)
            modifyFragment.arguments = bundle
            return modifyFragment
        }
    }

    override fun onDestroyView() {
        // Dismisses the confirmation dialog so its window does not outlive the fragment's view.
        confirmDialog?.dismiss()
        super.onDestroyView()
    }

    fun setOnViewScrollChangeListener(listener: ((state: Boolean) -> Unit)) {
        this.scrollChangeListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 300 is used by both status screens; only a RESULT_OK return reloads page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            pageWiseApiCall(1)
        }
    }
}
