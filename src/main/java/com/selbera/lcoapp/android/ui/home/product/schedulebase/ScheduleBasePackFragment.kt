/*
 * Lets an operator look up a subscriber by the number typed in the search box, then either view
 * that subscriber's already-scheduled base packs or pick base packs to schedule. init loads the
 * first page of BASE packs, and fetchPlans stores subscriberId and asks the presenter for
 * scheduled changes. The presenter answers through getScheduledChangePack, bindAdapter and error.
 * Selected packs go through ValidityConfirmationDialog to presenter().schedulePlans, and
 * scheduleSuccess opens a status screen whose OK result reloads the scheduled list. subscriberId
 * is shared state read by refresh, checkout, deactivation and every reload, so those actions
 * depend on a prior search.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Succes
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.product.modifypacks.adapter.ModifyPackAdapter
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.AutoRenewPackStatusActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.ValidityConfirmationDialog
import com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp.ScheduleBasePackContract
import com.selbera.lcoapp.android.utils.clearCache
import com.selbera.lcoapp.android.utils.groupPacks
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNullOrEmpty
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView
import java.io.Serializable

/**
 * Acts as the contract View: the presenter calls back into bindAdapter, getScheduledChangePack,
 * scheduleSuccess, deactivatePack, error and the progress methods, and every one of them reads
 * widgets through requireView().
 */
class ScheduleBasePackFragment : BaseFragmentClass<ScheduleBasePackContract.Presenter>(),
    ScheduleBasePackContract.View {

    /**
     * Lazy, so findNavController is only called when the back arrow is first pressed and the
     * fragment is attached by then.
     */
    private val navController: NavController by lazy { findNavController() }
    private var packAdapter: ModifyPackAdapter? = null
    /**
     * Set only by fetchPlans from the search box text; stays null until the first search, which
     * makes refresh and checkout do nothing.
     */
    private var subscriberId: String? = null
    /**
     * Kept in a field so the confirm callback can dismiss the same dialog instance it belongs to.
     */
    private var validityConfirmationDialog: ValidityConfirmationDialog? = null

    companion object {
        /**
         * BASE is the pack type sent with every pack and scheduled-change request; SCHEDULE marks
         * the dialog mode, the status screen "type" extra and the error type that clears the list.
         */
        const val BASE = "BASE"
        const val SCHEDULE = "SCHEDULE"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schedule_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with the presenter so its results are delivered to the View
        // methods below.
        presenter().attach(this)
    }

    override fun init() {
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.schedule_base)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)
            ?.setNavigationOnClickListener {
                navController.popBackStack()
            }
        // The checkout bar stays hidden until updateCheckoutUi sees at least one selected pack.
        requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout)?.visibility = View.GONE
        packAdapter = ModifyPackAdapter(BASE, 4, ArrayList(), 1)
        packAdapter?.setOnItemClickListener { packs ->
            PackDetailActivity.open(
                requireContext(),
                packs
            )
        }
        packAdapter?.setUpLoadMore(requireView().findViewById(R.id.schedulePackRecyclerView))
        // Load-more asks for the requested page using the current filter text, so paging continues
        // the same filtered result set.
        packAdapter?.setOnLoadNextPageListener { _, page ->
            presenter().getPacks(
                page, BASE,
                requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.text.toString()
            )
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.schedulePackRecyclerView)
            ?.layoutManager = layoutManager
        //Disable item animations
        requireView().findViewById<RecyclerView>(R.id.schedulePackRecyclerView)?.itemAnimator = null
        //To handle empty view
        requireView().findViewById<RecyclerView>(R.id.schedulePackRecyclerView)
            ?.setEmptyView(requireView().findViewById<TextView>(R.id.textViewEmpty), true)
        requireView().findViewById<TextView>(R.id.texViewCustomer)?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.schedulePackRecyclerView)
            ?.adapter = packAdapter

        // Loads page 1 of BASE packs with the current filter before any subscriber has been
        // searched.
        presenter().getPacks(
            1,
            BASE,
            requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.text.toString()
        )

        // Starts with this adapter flag on; getScheduledChangePack turns it off only when the
        // searched subscriber has no scheduled packs.
        packAdapter?.setDisableScheduleBasePacks(true)

        clickListeners()
    }

    private fun clickListeners() {

        requireView().findViewById<EditText>(R.id.editTextPlanSearchView)
            ?.setOnClickListener {
                // Tapping the filter field hides the keyboard, drops focus and reloads page 1 with
                // whatever text is in the field.
                context?.hideKeyboard(it)
                requireView().findViewById<EditText>(R.id.editTextPlanSearchView).clearFocus()
                presenter().getPacks(
                    1, BASE,
                    requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.text.toString()
                )
            }

        requireView().findViewById<EditText>(R.id.editTextPlanSearchView)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reacts only when the field becomes empty, e.g. deleting "gold" down to ""
                    // triggers getPacks(1, BASE, ""), restoring the unfiltered list; typed text
                    // alone does not search.
                    if (s.toString().isEmpty()) {
                        requireView().findViewById<EditText>(R.id.editTextPlanSearchView).clearFocus()
                        presenter().getPacks(
                            1,
                            BASE,
                            requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.text.toString()
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)
            .setOnClickListener { fetchPlans(it) }

        // Only IME_ACTION_DONE starts a search; returning true consumes that action, other actions
        // fall through to default handling.
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fetchPlans(v)
                return@setOnEditorActionListener true
            }
            false
        }

        packAdapter?.setOnCheckedChangeListener {
            // None and Any both untick select-all; any other state leaves the box as it is.
            when (it) {
                Checked.None -> {
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
                }
                Checked.Any -> {
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
                }
                else -> {}
            }
            // Recomputes the checkout bar from the adapter's current selection on every change,
            // e.g. 3 selected shows the bar with count "3".
            packAdapter?.getSelectedItems()?.toMutableList()
                ?.let { selectedPacks -> updateCheckoutUi(selectedPacks) }
        }

        //checkout
        requireView().findViewById<Button>(R.id.buttonCheckOut)?.setOnClickListener {
            checkOutAction(packAdapter?.getSelectedItems()?.toList())
        }

        // The button type is ignored; every press requests deactivation with the "NEW" flag,
        // falling back to empty strings for a missing plan id or subscriber.
        packAdapter?.setOnButtonClickListener { type, packs ->
            presenter().deactivatePack(packs.planId ?: "", "NEW", subscriberId ?: "")
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.scheduleSwipeRefreshLayout)
            ?.setOnRefreshListener {
                context.hideKeyboard(
                    requireView().findViewById<SwipeRefreshLayout>(R.id.scheduleSwipeRefreshLayout)
                )
                // Without a searched subscriber there is nothing to reload, so the spinner is just
                // stopped; otherwise the scheduled list is fetched again.
                if (subscriberId.isNullOrEmpty())
                    requireView().findViewById<SwipeRefreshLayout>(R.id.scheduleSwipeRefreshLayout)?.isRefreshing =
                        false
                else
                    presenter().getScheduledChangePack(subscriberId.toString(), BASE)
            }
    }

    private fun checkOutAction(selectedPacksList: List<Packs>?) {
        // Both a searched subscriber and at least one selected pack are required; otherwise the
        // checkout tap does nothing.
        if (!subscriberId.isNullOrEmpty() && !selectedPacksList.isNullOrEmpty()) {
            var bundle = Bundle()
            // The selected packs reach the dialog as the "validityList" argument.
            bundle.putSerializable("validityList", selectedPacksList as Serializable)
            validityConfirmationDialog = ValidityConfirmationDialog(false, SCHEDULE)
            validityConfirmationDialog?.arguments = bundle
            // On confirmation the dialog is dismissed and the chosen date is sent with the same
            // pack list captured at tap time.
            validityConfirmationDialog?.onConfirmListener { date ->
                validityConfirmationDialog?.dismissAllowingStateLoss()
                presenter().schedulePlans(
                    subscriberId ?: "", "NEW",
                    selectedPacksList.toMutableList(), date
                )
            }
            // Shows the dialog only if none with this tag is already attached, so a quick double
            // tap does not stack two dialogs.
            if (null == childFragmentManager.findFragmentByTag("ValidityConfirmation"))
                validityConfirmationDialog?.show(childFragmentManager, "ValidityConfirmation")
        }
    }

    private fun updateCheckoutUi(selectedPacksList: List<Packs>) {
        if (selectedPacksList.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout)?.visibility =
                View.VISIBLE
            requireView().findViewById<Button>(R.id.buttonAddToCart)?.visibility = View.GONE
            requireView().findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.schedule_base)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout)?.visibility =
                View.GONE
        }
        // The count is written in both branches, so clearing the selection resets it to "0".
        requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount)?.text =
            selectedPacksList.size.toString()
    }

    private fun fetchPlans(v: View?) {
        // Cached data is cleared before each new subscriber lookup.
        clearCache(context)
        //To hide the keyboard
        v?.let { context?.hideKeyboard(it) }
        // The search box text becomes the subscriber id even when empty; later actions use this
        // value.
        subscriberId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()

        try {
            //To get the plans if customer number is valid
            presenter().getScheduledChangePack(subscriberId.toString(), BASE)
        } catch (e: ValidationException) {
            // A ValidationException thrown by the presenter call is turned into an ApiError sent
            // to error with page 0 and an empty type, so it shows only a toast.
            dismissProgressDialog()
            error(ApiError.error(reason = getString(e.errorMes)), 0, "")
        }

    }

    override fun bindAdapter(
        page: Int,
        plan: List<Packs>?,
        pageType: String,
        subscriberPacks: SubscriberPacks?
    ) {
        // Any result stops a running pull-to-refresh spinner.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.scheduleSwipeRefreshLayout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.scheduleSwipeRefreshLayout).isRefreshing =
                false
        if (!plan.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.visibility = View.VISIBLE
        }
        // Page 1 replaces the list, later pages append; a null or empty page clears the list only
        // on page 1 and always marks the last page, e.g. an empty page 3 keeps pages 1 and 2 and
        // stops load-more.
        if (page == 1 && !plan.isNullOrEmpty()) {
            packAdapter?.setItems(plan)
        } else if (page > 1 && !plan.isNullOrEmpty()) {
            packAdapter?.addItems(plan)
        } else {
            if (page == 1) packAdapter?.setItems(emptyList())
            packAdapter?.setLastPage()
        }
    }

    override fun error(apiError: ApiError, page: Int, type: String) {
        // MainActivity.flag makes the session dialog appear once for a 401; later 401s fall
        // through to the page-based handling.
        if (apiError.code == 401 && !MainActivity.flag) {
            MainActivity.flag = true
            showSessionDialog()
        } else if (page != 0) {
            // A failed first page empties the list and shows the reason in the empty view; a
            // failed later page only stops paging.
            if (page == 1) {
                packAdapter?.setItems(emptyList())
                requireView().findViewById<TextView>(R.id.textViewEmpty)?.text = apiError.reason
            } else {
                packAdapter?.setLastPage()
            }
        } else {
            // Page 0 errors come from non-paged calls; only the SCHEDULE type also hides the
            // filter field and clears the list before the toast.
            if(type==SCHEDULE)
            {
                requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.visibility = View.GONE
                packAdapter?.setItems(emptyList())
                requireView().findViewById<TextView>(R.id.textViewEmpty)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewEmpty)?.text = apiError.reason
            }
            context?.toast(apiError.reason)
        }
    }

    override fun showProgressDialog() {
        // The pull-to-refresh spinner serves as the progress indicator; the checks avoid resetting
        // a state it already has.
        requireView().findViewById<SwipeRefreshLayout?>(R.id.scheduleSwipeRefreshLayout)
            ?.let { view ->
                if (!view.isRefreshing) {
                    view.isRefreshing = true
                }
            }
    }

    override fun dismissProgressDialog() {
        requireView().findViewById<SwipeRefreshLayout?>(R.id.scheduleSwipeRefreshLayout)
            ?.let { view ->
                if (view.isRefreshing) {
                    view.isRefreshing = false
                }
            }

    }



    override fun getScheduledChangePack(subscriberPacks: SubscriberPacks?, pageType: String) {
        // With no scheduled packs the subscriber may pick new ones, so the full page-1 list is
        // loaded and selection flags are turned off; otherwise the grouped scheduled packs replace
        // the list and the filter field is hidden.
        if(subscriberPacks?.planlistScheduled.isNullOrEmpty())
        {
            presenter().getPacks(
                1, BASE,
                requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.text.toString()
            )
            packAdapter?.setDisableScheduleBasePacks(false)
            packAdapter?.setIsScheduledPackList(false)
            requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.visibility = View.VISIBLE
        }
        else
        {
            packAdapter?.setDisableScheduleBasePacks(true)
            packAdapter?.setIsScheduledPackList(true)
            requireView().findViewById<EditText>(R.id.editTextPlanSearchView)?.visibility = View.GONE
            subscriberPacks?.planlistScheduled?.let {
                packAdapter?.setItems(groupPacks(it))
            }
        }

    }

    override fun scheduleSuccess(subscribePacks: SubscribePack?) {
        clearCache(requireContext())
        // The status screen opens only when the response has a non-empty success list; the
        // selection is cleared either way.
        if(!subscribePacks?.success.isNullOrEmpty())
        {
            val intent =
                Intent(requireContext(), AutoRenewPackStatusActivity::class.java).putParcelableArrayListExtra(
                    "PlanStatusList", subscribePacks?.success as ArrayList<Succes>
                ).putExtra("type", SCHEDULE)
            // Request code 300 is matched in onActivityResult.
            startActivityForResult(intent,300)
        }
        packAdapter?.clearSelection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the status screen reloads the scheduled list, using an empty id
        // if none was searched.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {
            presenter().getScheduledChangePack(subscriberId ?: "", BASE)
        }
    }

    override fun deactivatePack(success: Success?) {
        // After a deactivation the cache is cleared and the scheduled list is reloaded for the
        // same subscriber.
        context.toast(getString(R.string.deactivatedSuccess))
        clearCache(context)
        presenter().getScheduledChangePack(subscriberId ?: "", BASE)
    }
}
