/*
 * Shows one subscriber's packs so the user can either renew them through the cart or schedule them
 * for auto-renewal, depending on the page type passed in the arguments. The presenter is attached
 * in onViewCreated, and init then wires the adapter, dialogs and buttons. customer(canNo) clears
 * the list and asks the presenter for packs, which come back through subscriberRenewPacks and are
 * ordered by reArrangePack before they reach the adapter. Selection changes flow from adapter
 * listeners into updateCheckoutUi, whose button tag later decides what the checkout click does.
 * Presenter success callbacks clear the cache and reload, while error writes the failure reason
 * into the empty-list text.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.pack

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.AutoRenew
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscribePack
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Succes
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity
import com.selbera.lcoapp.android.ui.home.cart.filterPackList
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.renewpack.AutoRenewPackStatusActivity
import com.selbera.lcoapp.android.ui.home.product.renewpack.adapter.RenewPackAdapter
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.RenewPackFilterDialog
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.ValidityConfirmationDialog
import com.selbera.lcoapp.android.ui.home.product.renewpack.pack.mvp.RenewContract
import com.selbera.lcoapp.android.utils.DatePattern
import com.selbera.lcoapp.android.utils.clearCache
import com.selbera.lcoapp.android.utils.filterButtonColorChange
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView
import java.io.Serializable
import java.util.Locale

/**
 * Acts as the view side of RenewContract: the presenter drives loading and actions, and calls back
 * into the overridden methods here.
 */
class RenewFragment : BaseFragmentClass<RenewContract.Presenter>(), RenewContract.View {
    private var cartViewModel: CartViewModel? = null
    var subscriberNo: String = ""
    /**
     * Read from the arguments in init. packsAdapter is lazy and applies !! to this value, so the
     * adapter must not be touched before init assigns it, and the fragment must be created with a
     * choice mode argument.
     */
    private var choiceMode: Int? = null
    private var pageType: String? = null
    var validityConfirmationDialog: ValidityConfirmationDialog? = null
    /**
     * Set to true in onPause and on add-to-cart. onResume reloads only when this is true, and
     * nothing in this class sets it back to false.
     */
    private var packsRefresh = false
    /**
     * Plan-type and validity filters chosen last time, handed back to the filter dialog when it
     * opens again. An empty string means that filter is off, and the "ALL ..." choices are stored
     * as empty.
     */
    private var filterTypeValue = ""
    private var filterValidityValue = ""
    /**
     * True between showProgressDialog and dismissProgressDialog. While it is set, pull-to-refresh
     * gestures are ignored.
     */
    private var isApiLoading: Boolean = false
    private var renewDataList = mutableListOf<Packs>()

    private var scrollChangeListener: ((userScrolling: Boolean) -> Unit)? = null
    /**
     * Built once on first use with the pageType that init has read by then, and reused for every
     * later opening. setUpFilerDialog replaces its arguments each time.
     */
    private val renewPackFilterDialog by lazy {
        RenewPackFilterDialog(pageType.orEmpty())
    }
    /**
     * Built on first use and keeps the itemType and choiceMode of that moment. In init the first
     * use comes only after itemType has been set from pageType.
     */
    private val packsAdapter by lazy {
        RenewPackAdapter(mutableListOf(), itemType, choiceMode!!)
    }
    /**
     * Becomes TYPE_RENEW or TYPE_AUTO_RENEW in init, and stays 0 for any other page type.
     */
    private var itemType: Int? = 0
    /**
     * The last pack response. Add-to-cart needs its subscriberId, and the filter reset rebuilds
     * the list from its packList.
     */
    private var subscriberDetails: SubscriberPacks? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_renew, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a pause and only when nothing is selected, so packs picked before
        // leaving the screen survive the return.
        if (packsRefresh && packsAdapter.selectedItems.size == 0) {
            customer(subscriberNo)
            packsAdapter.clearSelection()
        }

    }

    override fun onPause() {
        super.onPause()
        packsRefresh = true
    }

    override fun init() {
        // The view model is scoped to the application object, so every screen that obtains it the
        // same way shares one cart state.
        cartViewModel = ViewModelProvider(activity?.application as ImclLcoApp, ViewModelProvider.AndroidViewModelFactory(activity?.application as ImclLcoApp)).get(CartViewModel::class.java)
        pageType = arguments?.getString(ARG_PAGE_TYPE)
        choiceMode = arguments?.getInt(ARG_CHOICE_MODE)

        // The select-all box and the filter button start hidden; subscriberRenewPacks shows them
        // once a non-empty pack list arrives.
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.GONE
        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter)?.visibility = View.GONE
        if (pageType == RENEW_PACK) {
            itemType = TYPE_RENEW
        } else if (pageType == AUTO_RENEW) {
            itemType = TYPE_AUTO_RENEW
        }

        requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter).setOnClickListener {
            setUpFilerDialog()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.let {
            it.setOnRefreshListener {
                hideKeyboard(context, requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
                // While a request runs, the gesture is ignored and dismissProgressDialog stops the
                // spinner.
                if (!isApiLoading) {
                    // Reload only when a CAN number is set and no search text is entered
                    if (subscriberNo.isNotEmpty() && requireView().findViewById<EditText>(R.id.editTextSearch)?.text.toString().isEmpty()) {
                        // Clears any earlier error or empty message before the reload.
                        requireView().findViewById<TextView>(R.id.textEmpty)?.text = ""
                        customer(subscriberNo)
                        return@setOnRefreshListener
                    }
                    // Nothing is loading in this case, so the spinner is stopped here.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
                }
            }
        }
        // Lets the user change the validity of one row. The chosen value is written straight into
        // that Packs object.
        packsAdapter.setOnValidityClickListener { packs, pos ->
            validityConfirmationDialog = ValidityConfirmationDialog(true)
            validityConfirmationDialog?.onConfirmListener { validity ->
                validityConfirmationDialog?.dismissAllowingStateLoss()
                if (validity.isNotEmpty()) {
                    var selected = false
                    // A selected pack is taken out of the selection and put back after the change,
                    // so the selection holds the updated tariff values.
                    if (packsAdapter.isCheckBoxSelected(packs)) {
                        packsAdapter.removeSelectedItems(packs)
                        selected = true
                    }
                    packs.apply {
                        this.tariffPeriodType = validity
                        // Keeps the first space-separated word; for example "30 Days" gives
                        // tariffPeriod "30" and tariffPeriodType "30 Days".
                        this.tariffPeriod = validity.split(" ")[0]
                    }
                    if (selected) {
                        packsAdapter
                                .setSelectedItem(packs, pos) { it?.isEnabled == true }
                    }
                    packsAdapter.notifyItemChanged(pos, -2)

                }
            }
            // Shows the dialog only when no fragment with this tag exists, so repeated taps do not
            // stack copies.
            if (childFragmentManager.findFragmentByTag(ADD_VALIDITY_TAG).isNull())
                validityConfirmationDialog?.show(childFragmentManager, ADD_VALIDITY_TAG)
        }

        // Row buttons on auto-renew items. Activate and validity first ask for a validity,
        // deactivate runs at once, and each success callback reloads the scheduled list. A missing
        // planId is sent as an empty string.
        packsAdapter.setOnButtonClickListener { buttonType, packs ->

            when (buttonType) {
                BUTTON_ACTIVATE -> {
                    validityConfirmationDialog = ValidityConfirmationDialog(true)
                    validityConfirmationDialog?.onConfirmListener { validity ->
                        validityConfirmationDialog?.dismissAllowingStateLoss()
                        presenter().activatePack(packs.planId ?: "", subscriberNo, validity)
                    }
                    if (childFragmentManager.findFragmentByTag(VALIDITY_CONFIRM_TAG).isNull())
                        validityConfirmationDialog?.show(childFragmentManager, VALIDITY_CONFIRM_TAG)

                }
                BUTTON_VALIDITY -> {

                    validityConfirmationDialog = ValidityConfirmationDialog(true)
                    validityConfirmationDialog?.onConfirmListener { validity ->
                        validityConfirmationDialog?.dismissAllowingStateLoss()
                        presenter().validity(packs.planId ?: "", subscriberNo, validity)
                    }
                    if (childFragmentManager.findFragmentByTag(VALIDITY_CONFIRM_TAG).isNull())
                        validityConfirmationDialog?.show(childFragmentManager, VALIDITY_CONFIRM_TAG)
                }
                BUTTON_DEACTIVE -> {
                    presenter().deactivatePack(packs.planId ?: "", subscriberNo)
                }

            }
        }
        // The adapter reports whether all, none or some rows are checked, and the header checkbox
        // mirrors that state.
        packsAdapter.setOnCheckedChangeListener {
            when (it) {
                Checked.All -> {
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = true
                    // When every row is checked, select-all mode is switched on in the adapter to
                    // match the header.
                    packsAdapter.isSelectAllEnabled(requireView().findViewById<CheckBox>(R.id.checkSelectAll).isChecked)
                }
                Checked.None -> {
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
                }
                Checked.Any -> {
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
                }
            }
            // A copy is passed, so later changes to the adapter's selection do not change this
            // list.
            val items = packsAdapter.selectedItems.toMutableList()
            updateCheckoutUi(items)
        }
        packsAdapter.setOnItemSelectedListener {
            val packs = packsAdapter.selectedItems.toMutableList()
            updateCheckoutUi(packs)
        }

        // Load-more is hooked up before the layout manager and adapter are assigned below.
        packsAdapter.setUpLoadMore(requireView().findViewById<RecyclerView>(R.id.renewPackRecyclerView))
        val willLayoutManager = LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        requireView().findViewById<com.melvebex.widget.RecyclerView>(R.id.renewPackRecyclerView)?.layoutManager = willLayoutManager
        // With no item animator, rows refreshed through notifyItemChanged redraw without the
        // default change animation.
        requireView().findViewById<com.melvebex.widget.RecyclerView>(R.id.renewPackRecyclerView)?.itemAnimator = null
        requireView().findViewById<com.melvebex.widget.RecyclerView>(R.id.renewPackRecyclerView).setEmptyView(requireView().findViewById<TextView>(R.id.textEmpty), true)
        requireView().findViewById<RecyclerView>(R.id.renewPackRecyclerView).adapter = packsAdapter
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.setOnClickListener {
            packsAdapter.isSelectAllEnabled(requireView().findViewById<CheckBox>(R.id.checkSelectAll).isChecked)
            if (pageType == RENEW_PACK) {
                // On the renew page only packs whose validity is 15 days away or less get
                // selected; a pack 10 days from expiry is picked, one 20 days away is not.
                packsAdapter.select(requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked
                        ?: false) {
                    DatePattern.calculateDateDiff(it?.validity) <= 15L
                }
            } else {
                // On the auto-renew page only packs with both active and autoRenewed equal to
                // "no", ignoring case, get selected.
                packsAdapter.select(requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked
                        ?: false) {
                    (it?.active.equals("no", true) && it?.autoRenewed.equals("no", true))
                }
            }
        }
        // Passes the selection through filterPackList, drops nulls, and sends checkout=false, so
        // addToCartSuccess stays on this screen.
        requireView().findViewById<Button>(R.id.buttonAddToCart)?.setOnClickListener {
            packsRefresh = true
            val packsList = filterPackList(packsAdapter.selectedItems.toMutableList())
            if (subscriberDetails != null && !packsList.isNullOrEmpty()) {
                presenter().addToCart(packsList.filterNotNull(), subscriberDetails?.subscriberId
                        ?: "", RENEW_PACK, false, subscriberNo)
            }
        }
        // The tag comes from updateCheckoutUi. RENEW_PACK adds to the cart with checkout=true,
        // which opens the cart summary on success; any other tag goes through the auto-renew
        // schedule path.
        requireView().findViewById<Button>(R.id.buttonCheckOut)?.setOnClickListener {
            val list = packsAdapter.selectedItems.toMutableList()
            if (it.tag == RENEW_PACK) {
                if (subscriberDetails != null && list.isNotEmpty()) {
                    presenter().addToCart(list.toList(), subscriberDetails?.subscriberId
                            ?: "", RENEW_PACK, true, subscriberNo)
                }
            } else {
                val bundle = Bundle()
                // The selected packs go to the dialog as a Serializable argument, so the dialog
                // can show their validities.
                bundle.putSerializable(PARAM_VALIDITY_LIST, list as Serializable)
                validityConfirmationDialog = ValidityConfirmationDialog(false).also {
                    it.arguments = bundle
                }
                validityConfirmationDialog?.onConfirmListener {
                    validityConfirmationDialog?.dismissAllowingStateLoss()
                    // Uses the list captured when the button was pressed, not the selection at
                    // confirm time.
                    presenter().autoRenewSchedule(subscriberNo, SCHEDULE_TYPE, list)
                }
                if (childFragmentManager.findFragmentByTag(VALIDITY_CONFIRM_TAG).isNull())
                    validityConfirmationDialog?.show(childFragmentManager, VALIDITY_CONFIRM_TAG)
            }
        }
        // Each text change re-runs the adapter's filter with the full current text. The other two
        // callbacks do nothing.
        requireView().findViewById<EditText>(R.id.editTextSearch)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                packsAdapter.filter.filter(s.toString())
            }
        })

    }

    /**
     * Stores the response, updates the header and fills the adapter. The same list goes to
     * updateList, setItems and renewDataList, each as a fresh reordered copy.
     */
    override fun subscriberRenewPacks(subscriberPacks: SubscriberPacks?) {
        subscriberDetails = subscriberPacks
        requireView().findViewById<TextView>(R.id.texViewCustomerName)?.text = subscriberDetails?.name?.capitalize()

        // When there are no packs, the header controls are hidden and the empty view shows the
        // no-plan message.
        if (subscriberPacks?.packList.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.checkSelectAll).visibility = View.GONE
            requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textEmpty)?.text = getString(R.string.no_plan_found)
        } else {
            requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.checkSelectAll).visibility = View.VISIBLE
            requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter)?.visibility = View.VISIBLE
        }
        // On the renew page select-all is enabled only if at least one pack expires within 15
        // days; a null list gives false.
        if (pageType == RENEW_PACK) requireView().findViewById<CheckBox>(R.id.checkSelectAll).isEnabled = subscriberPacks?.packList?.any { DatePattern.calculateDateDiff(it.validity) <= 15L }
                ?: false

        if (!subscriberPacks?.packList.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.GONE
        }
        // Only the renew page marks combo plans through createList. The auto-renew page uses the
        // list as received.
        val list = if (pageType == RENEW_PACK) createList(subscriberDetails?.packList) else subscriberDetails?.packList

        val newList = mutableListOf<Packs>()
        // Skips null entries that the response may carry despite the element type.
        list?.forEach {
            if (it.isNotNull())
                newList.add(it)
        }


        packsAdapter.updateList(reArrangePack(newList))
        packsAdapter.setItems(reArrangePack(newList))
        renewDataList.addAll(reArrangePack(newList))
    }

    /**
     * Sets isComboPlan on each pack whose planCode passes getTheVisibility, changing the Packs
     * objects in place. Packs without a planCode are kept unchanged, and the order is preserved.
     */
    private fun createList(packList: List<Packs>?): MutableList<Packs> {
        val list = mutableListOf<Packs>()
        packList?.forEach { pack ->
            pack.planCode?.let { pc ->
                if (pc.getTheVisibility())
                    pack.apply {
                        isComboPlan = true
                    }
            }
            list.add(pack)
        }
        return list
    }

    /**
     * Orders base packs first in their incoming order, then PACKAGE, INDIGITAL and BROADCASTER
     * packs sorted by type, then CHANNEL packs sorted by name. Packs of any other type are
     * dropped. For example, [CHANNEL "b", BASE, PACKAGE, CHANNEL "a", OTHER] becomes [BASE,
     * PACKAGE, "a", "b"]. Because the sorts are stable, packs with equal keys keep their incoming
     * order.
     */
    private fun reArrangePack(list: MutableList<Packs>): MutableList<Packs> {
        val listRe = mutableListOf<Packs>()
        val listBasePack = list.filter { it.planType == BASE_PACK }
        val listPackages = list.filter { (it.planType == PACKAGE) || (it.planType == INDIGITAL_PACK || it.planType == BROADCASTER_PACK) }.sortedBy { pack ->
            pack.planType?.trim()?.toString()?.uppercase(Locale.ENGLISH)
        }
        val listChannels = list.filter { it.planType == A_LA_CARTE }.sortedBy { pack ->
            pack.planName?.trim()?.toString()?.uppercase(Locale.ENGLISH)
        }
        listRe.addAll(listBasePack)
        listRe.addAll(listPackages)
        listRe.addAll(listChannels)

        return listRe
    }

    /**
     * Stores a callback for the scroll state.
     */
    fun setOnViewScrollChangeListener(listener: (userScrolling: Boolean) -> Unit) {
        scrollChangeListener = listener
    }

    /**
     * Called after the presenter has added packs to the cart. It updates the shared cart, and with
     * checkout set it opens the cart summary.
     */
    override fun addToCartSuccess(checkout: Boolean, cart: List<Cart>?) {
        requireContext().clearCache()
        // The shared cart items are replaced only when the response carries a list; the count is
        // refreshed either way.
        cart?.let {
            cartViewModel?.setCartItems(it)
        }
        cartViewModel?.refreshCartCount()
        context.toast(R.string.add_to_cart_successful)
        if (checkout)
            startActivity(Intent(context, CartSummaryActivity::class.java))
        // Unchecks select-all and switches off the adapter's select-all mode, so the next screen
        // visit starts with nothing chosen.
        if (requireView().findViewById<CheckBox>(R.id.checkSelectAll).isChecked) {
            requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
            packsAdapter.isSelectAllEnabled(requireView().findViewById<CheckBox>(R.id.checkSelectAll).isChecked)
            packsAdapter.select(false, null)
        }
        packsAdapter.clearSelection()

    }

    /**
     * The failure reason always becomes the empty-view text, and the search field is cleared and
     * hidden.
     */
    override fun error(apiError: ApiError) {
        requireView().findViewById<TextView>(R.id.textEmpty)?.text = apiError.reason
        requireView().findViewById<EditText>(R.id.editTextSearch)?.let {
            requireView().findViewById<EditText>(R.id.editTextSearch)?.text?.clear()
            it.visibility = View.GONE
        }
        // Code INVALID also hides the filter button, before the branches below are checked.
        if (apiError.code == INVALID) {
            requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter)?.visibility = View.GONE
        }
        // Only one branch runs. A 401 opens the session dialog even when the reason text would
        // match a later branch, and the remaining cases are matched by exact reason text or by
        // code 1000.
        if (apiError.code == 401)
            showSessionDialog()
        else if (apiError.reason == "No Plans Available") {
            // Marks the adapter as being at its last page and hides the header controls.
            packsAdapter.setLastPage()
            requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
            requireView().findViewById<CheckBox>(R.id.checkSelectAll).visibility = View.GONE
            requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter)?.visibility = View.GONE

        } else if (apiError.reason == "Without Base Pack you can not schedule plans for auto renew"
                || apiError.reason == "Base pack should be scheduled First to schedule anyother packs."
                || apiError.reason == "Addon renew till should be lessthan or equal to base plan") {
            context.toast(apiError.reason)
        } else if (apiError.code == 1000) {
            context.toast(apiError.reason)
        }

    }

    /**
     * Shows the checkout bar only while something is selected, and sets up its label, count and
     * tag for the current page type.
     */
    private fun updateCheckoutUi(selectedPacksList: MutableList<Packs>) {
        if (selectedPacksList.size != 0) {
            // The filter button stays hidden while any pack is selected.
            requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility = View.VISIBLE
            if (pageType == RENEW_PACK) {
                requireView().findViewById<Button>(R.id.buttonAddToCart).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.buttonCheckOut).text = getString(R.string.check_out)
                requireView().findViewById<Button>(R.id.buttonCheckOut).tag = RENEW_PACK

                // On the renew page, combo plans are left out of the shown count.
                val comboPlanList = selectedPacksList.filter { item -> item.isComboPlan }
                val newComboPackList = selectedPacksList.toMutableList()

                if (comboPlanList.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text = "${selectedPacksList.size}"
                } else {
                    // Each combo pack is removed from the copy once for each selected pack with
                    // its planId. For example, three selected packs with one combo pack show a
                    // count of 2, and a selection of only combo packs hides the bar.
                    selectedPacksList.forEach { itemOne ->
                        comboPlanList.forEach { itemTwo ->
                            if (itemTwo.planId == itemOne.planId) {
                                newComboPackList.remove(itemTwo)
                            }
                        }
                    }
                    if (newComboPackList.size > 0) {
                        val newList = newComboPackList.size
                        requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text = "$newList"
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility = View.GONE
                    }
                }

            } else {
                // On the auto-renew page there is no add-to-cart button, and the checkout button
                // carries the AUTO_RENEW tag that its click handler checks.
                requireView().findViewById<Button>(R.id.buttonAddToCart)?.visibility = View.GONE
                requireView().findViewById<Button>(R.id.buttonCheckOut)?.text = getString(R.string.auto_renew)
                requireView().findViewById<Button>(R.id.buttonCheckOut).tag = AUTO_RENEW
                requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text = "${selectedPacksList.size}"
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility = View.GONE
        }
    }

    //Call to get the visibility of items on the list depending on the plancode
    private fun String.getTheVisibility(): Boolean = if ("live" == "live") startsWith("BSTCP") else startsWith("BST")

    /**
     * Resets the header, selection and adapter lists before requesting, so rows and selections
     * from an earlier subscriber do not carry over.
     */
    fun customer(canNo: String) {
        requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout)?.visibility = View.GONE
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
        packsAdapter.updateList(arrayListOf())
        packsAdapter.setItems(mutableListOf())
        renewDataList.addAll(mutableListOf())
        packsAdapter.clearSelection()
        packsAdapter.isSelectAllEnabled(false)
        // An empty number skips the request and shows the enter-number prompt through error.
        if (canNo.isEmpty()) {
            error(ApiError.error(reason = context?.getString(R.string.enter_can_number)))
        } else {
            // Stored so that refreshes, resumes and success callbacks can reload the same
            // subscriber.
            subscriberNo = canNo
            // Auto-renew pages load the scheduled list; every other page type loads renewal packs
            // using ACTIVATION_TYPE and the page type.
            if (itemType == TYPE_AUTO_RENEW)
                presenter().getScheduledAutoRenewList(subscriberNo)
            else presenter().getSubscriberRenewalPacks(ACTIVATION_TYPE, pageType
                    ?: "", subscriberNo)

        }

    }

    /**
     * Shows the success and failure counts. When there are success entries, it opens the status
     * screen with request code 300, which onActivityResult handles. It then resets the selection
     * and reloads.
     */
    override fun autoRenewScheduleSuccess(subscribePacks: SubscribePack?) {
        requireContext().clearCache()
        context.toast("successcount:${subscribePacks?.successCount} failedcount:${subscribePacks?.failureCount}")
        subscribePacks?.success?.let {
            if (it.isNotEmpty()) {
                // The cast holds only if the response list is an ArrayList at runtime.
                startActivityForResult(Intent(requireContext(), AutoRenewPackStatusActivity::class.java).putParcelableArrayListExtra(
                        "PlanStatusList", it as ArrayList<Succes>)
                        .putExtra("type", RENEW_PACK), 300)
            }
        }
        packsAdapter.clearSelection()
        packsAdapter.isSelectAllEnabled(false)
        customer(subscriberNo)
    }

    /**
     * After a deactivation succeeds, the scheduled auto-renew list is reloaded.
     */
    override fun deactivatePack(success: Success?) {
        requireContext().clearCache()
        context.toast(getString(R.string.deactivatedSuccess))
        presenter().getScheduledAutoRenewList(subscriberNo)
    }

    /**
     * After an activation succeeds, the scheduled auto-renew list is reloaded.
     */
    override fun activatePack(success: Success?) {
        requireContext().clearCache()
        context.toast(getString(R.string.activeSuccess))
        presenter().getScheduledAutoRenewList(subscriberNo)
    }

    /**
     * After a validity change succeeds, the scheduled auto-renew list is reloaded.
     */
    override fun validityPack(success: Success?) {
        requireContext().clearCache()
        context.toast(getString(R.string.success))
        presenter().getScheduledAutoRenewList(subscriberNo)
    }

    /**
     * Opens the shared filter dialog with the previous choices as its arguments and applies the
     * result to the adapter.
     */
    private fun setUpFilerDialog() {
        val bundle = Bundle()
        bundle.putString("planType", filterTypeValue)
        bundle.putString("validity", filterValidityValue)
        renewPackFilterDialog?.arguments = bundle
        renewPackFilterDialog?.onFilterListener { planType, validationType, pageType ->
            requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.VISIBLE

            // The filter button is coloured as active when either the plan type or the validity is
            // set to something other than its "all" or empty value.
            if ((planType == "ALL PLAN TYPE" || planType == "") && (validationType == "ALL VALIDITY TYPE" || validationType == "")) {
                context?.filterButtonColorChange(false, requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter))
            } else {
                context?.filterButtonColorChange(true, requireView().findViewById<FloatingActionButton>(R.id.floatingBtnRenewFilter))
            }

            // "ALL PLAN TYPE", "ALL VALIDITY TYPE" and "RENEW TYPE" are stored as empty strings,
            // so an empty value always means that filter is off.
            filterTypeValue = planType
            if (planType == "ALL PLAN TYPE") {
                filterTypeValue = ""
            }
            filterValidityValue = validationType
            if (validationType == "ALL VALIDITY TYPE") {
                filterValidityValue = ""
            }
            if (validationType == "RENEW TYPE") {
                filterValidityValue = ""
            }

            // When the filtered result is empty, the header controls are hidden and the no-plan
            // message is shown.
            packsAdapter.setFilterNoDataListener {
                requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.checkSelectAll).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textEmpty)?.text = getString(R.string.no_plan_found)
            }
            // Does nothing until a non-empty pack list has been loaded.
            if (!subscriberDetails?.packList.isNullOrEmpty()) {
                if (filterTypeValue.isEmpty() && filterValidityValue.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.texViewCustomerName)?.visibility = View.VISIBLE
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll).visibility = View.VISIBLE
                    // Here pageType is the value the dialog passes back, which shadows the field.
                    // The full list is rebuilt the same way as in subscriberRenewPacks.
                    val list = if (pageType == RENEW_PACK) createList(subscriberDetails?.packList) else subscriberDetails?.packList
                    val newList = mutableListOf<Packs>()
                    list?.forEach {
                        if (it.isNotNull())
                            newList.add(it)
                    }
                    packsAdapter.updateList(reArrangePack(newList))
                    packsAdapter.setItems(reArrangePack(newList))
                    renewDataList.addAll(reArrangePack(newList))
                } else {
                    // With a filter active, select-all is enabled without the 15-day check. The
                    // adapter filters the raw packList, not the reordered one.
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isEnabled = true
                    requireView().findViewById<CheckBox>(R.id.checkSelectAll)?.isClickable = true
                    packsAdapter.getFilter(filterTypeValue, filterValidityValue, subscriberDetails?.packList
                            ?: listOf())
                }
            }
        }
        // Shows the dialog only when no fragment with this tag exists, to avoid duplicate copies.
        if (childFragmentManager.findFragmentByTag(RENEWFILTER).isNull())
            renewPackFilterDialog?.show(childFragmentManager, RENEWFILTER)

    }

    /**
     * Hides the search field, marks a request as running and starts the spinner if it is not
     * already showing.
     */
    override fun showProgressDialog() {
        requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility = View.GONE
        isApiLoading = true
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                        ?.isRefreshing == false) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = true
        }
    }

    /**
     * Clears the loading flag so pull-to-refresh works again, and stops the spinner.
     */
    override fun dismissProgressDialog() {
        isApiLoading = false
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                        ?.isRefreshing == true) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        }
    }

    override fun subscriberAutoRenewPacks(subscriberPack: AutoRenew?) {

    }

    /**
     * Request code 300 belongs to the status screen opened by autoRenewScheduleSuccess; on
     * RESULT_OK the scheduled list is reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == 300) {
                presenter().getScheduledAutoRenewList(subscriberNo)
            }
        }
    }

    /**
     * The plan-type strings are compared with Packs.planType, the button strings with the
     * adapter's button types, and the tags keep each dialog from showing twice.
     */
    companion object {
        const val ACTIVATION_TYPE = "RENEWAL"
        const val TYPE_RENEW = 5
        const val TYPE_AUTO_RENEW = 6
        const val DPO = "DPO"
        const val PROMO = "promo"
        const val SCHEDULE_TYPE = "SCHEDULE"
        const val VALIDITY_CONFIRM_TAG = "ValidityConfirmation"
        const val PARAM_VALIDITY_LIST = "validityList"
        const val AUTO_RENEW = "AUTORENEW"
        const val AUTO_RENEWED = "AUTORENEWED"
        const val RENEW_PACK = "RENEW"
        const val PACKAGE = "PACKAGE"
        const val INDIGITAL_PACK = "INDIGITAL"
        const val BROADCASTER_PACK = "BROADCASTER"
        const val BASE_PACK = "BASE"
        const val A_LA_CARTE = "CHANNEL"
        const val ADD_VALIDITY_TAG = "addvalidity"
        const val BUTTON_ACTIVATE = "ACTIVATE"
        const val BUTTON_VALIDITY = "VALIDITY"
        const val BUTTON_DEACTIVE = "DE-ACTIVATE"
        const val RENEWFILTER = "RenewFilter"
        const val INVALID = 2000
        private const val ARG_CHOICE_MODE = "RenewFragment.ARG_CHOICE_MODE"
        private const val ARG_PAGE_TYPE = "RenewFragment.ARG_PAGE_TYPE"
        /**
         * Creates the fragment with the two arguments that init reads. Without the choice mode,
         * the lazy adapter would fail on first use.
         */
        fun getInstance(pageType: String, choiceMode: Int): RenewFragment = RenewFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString(ARG_PAGE_TYPE, pageType)
                bundle.putInt(ARG_CHOICE_MODE, choiceMode)

            }


        }
    }
}
