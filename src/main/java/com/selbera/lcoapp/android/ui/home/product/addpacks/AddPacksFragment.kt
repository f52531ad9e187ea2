/*
 * Lets the user look up a subscriber by the number typed in the search field, browse four pages of
 * packs, collect the chosen packs and send them to the cart. A search or a tab change asks the
 * presenter for the subscriber's active packs. The answer arrives in onSubscriberPlanListSuccess
 * or error and is passed to every PackFragment through the pager adapter. The pages report ticks
 * back through listeners that fill one shared selection set, which drives the checkout bar. The
 * add and checkout buttons run a base-pack check before presenter().addToCart, whose success
 * clears the selection on all pages and updates the app-wide CartViewModel.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.addpacks.mvp.AddPackContract
import com.selbera.lcoapp.android.ui.home.product.addpacks.packs.PackFragment
import com.selbera.lcoapp.android.utils.avoidMultipleClick
import com.selbera.lcoapp.android.utils.deleteIf
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast

/**
 * MVP view for the add-packs screen. Presenter calls arrive through the AddPackContract.View
 * overrides below, and most of them reach widgets through requireView(), which throws when the
 * fragment has no view.
 */
class AddPacksFragment : BaseFragmentClass<AddPackContract.Presenter>(), AddPackContract.View {

    private var addPacksViewPagerAdapter: AddPacksViewPagerAdapter? = null
    /**
     * Index of the selected tab (0 to 3, per the *_TAB_POS constants). It picks the pageType in
     * isBaseActive and decides whether a BASE lookup error is toasted.
     */
    var tabPosition = 0

    /**
     * Id from the last successful lookup, or empty. fetchPlans empties it before each new search,
     * so the add and checkout buttons do nothing until a lookup succeeds again.
     */
    var subscriberId: String = ""
    /**
     * Raw search-field text at the last search. While it is non-empty, tab switches and resumes
     * repeat the lookup. It is trimmed when passed to the pages but sent untrimmed to the
     * presenter.
     */
    var canNo: String = ""

    /**
     * True between showProgressDialog and dismissProgressDialog. While it is set, isBaseActive
     * drops new lookups instead of queueing them.
     */
    private var isApiLoading = false
    /**
     * Last select-all state reported by the BROADCASTER or CHANNEL page; the BASE and INDIGITAL
     * listeners never update it. addToCartSuccess reads it to decide whether to clear select-all
     * on the pages.
     */
    var isSelectAll = false
    /**
     * Every pack ticked on any page, kept in the order added. Because it is a set, adding a pack
     * equal to one already held leaves it unchanged. It is the single source for the checkout
     * count and for the list sent to addToCart.
     */
    private val selectedPacksListAll: HashSet<Packs> = LinkedHashSet()
    /**
     * Resolved on first use, which is after the fragment is attached to its navigation host.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * Kept so that a second alert replaces the first instead of stacking on it, and so that
     * onDestroy can dismiss it.
     */
    private var basePackAlertDialog: BasePackAlertDialog? = null
    private var cartViewModel: CartViewModel? = null

    /**
     * Set to true on the first successful lookup and never reset in this class. It is passed to
     * the pages together with each result.
     */
    var customerSuccess = false

    /**
     * Whether the looked-up subscriber already holds a usable BASE pack. It is cleared before
     * every lookup and on lookup errors, set in onSubscriberPlanListSuccess, and read by
     * checkBasePackAlert.
     */
    var isBasePackActive: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? =
        inflater.inflate(R.layout.fragment_addpack, container, false)


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links this view to the presenter once the view exists, because presenter callbacks such
        // as showProgressDialog reach widgets through requireView().
        presenter().attach(this)
    }

    override fun init() {
        // Uses the application as the ViewModelStoreOwner, so every screen that asks with the same
        // owner shares one CartViewModel and sees the same cart items and count.
        cartViewModel = ViewModelProvider(
            activity?.application as ImclLcoApp, ViewModelProvider.AndroidViewModelFactory(
                activity?.application as ImclLcoApp
            )
        ).get(CartViewModel::class.java)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title =
            context?.getString(R.string.title_add_packs)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        // The back arrow pops this destination from the navigation back stack.
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            navController.popBackStack()
        }
        updateWalletBalance()

        // Tabs take their titles from the adapter's getPageTitle. TabLayout repopulates its tabs
        // when the adapter is attached to the pager a few lines below.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            ?.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        addPacksViewPagerAdapter =
            AddPacksViewPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager)
            ?.adapter = addPacksViewPagerAdapter

        // With four pages and a limit of three, every page is within range of whichever page is
        // current, so all four PackFragments stay alive while switching tabs.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.offscreenPageLimit =
            OFFSET_LIMIT

        requireView().findViewById<TabLayout>(R.id.tabLayout)
            ?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A tab switch repeats the lookup for the new page type. It passes search
                    // false, so the pager adapter does not hide the checkout bar and the current
                    // selection stays visible.
                    tabPosition = tab.position

                    if (canNo.isNotEmpty())
                        isBaseActive(tabPosition, false)

                    if (tabPosition == 4) {
                        displayOttPack()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            })
        // A click starts a new lookup; fetchPlans uses the view only to hide the keyboard.
        requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn)
            ?.avoidMultipleClick(2000) { if (it != null) fetchPlans(it) }

        // The keyboard's done action also starts a lookup. Returning true consumes that action,
        // and returning false for other actions leaves their default handling in place.
        requireView().findViewById<EditText>(R.id.editTextSearchView)?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fetchPlans(v)
                true
            } else
                false
        }

        // Add to cart and checkout share one path. The flag only decides whether
        // CartSummaryActivity opens after a successful add.
        requireView().findViewById<Button>(R.id.buttonAddToCart)?.setOnClickListener { checkBasePackActive(false) }
        requireView().findViewById<Button>(R.id.buttonCheckOut)?.setOnClickListener { checkBasePackActive(true) }
    }

    private fun displayOttPack() {
        val viewPagerAdapter = (requireView().findViewById(R.id.viewPager) as ViewPager).adapter as AddPacksViewPagerAdapter
        val pack = viewPagerAdapter.getFragmentAt(4)
        pack.isOttPackPaused = false
        pack.onPopUpDisplayingCallbackClickListener = { isVisible ->
            (requireView().findViewById<ImageButton>(R.id.imageViewSearchBtn))?.isEnabled =
                isVisible
                addPacksViewPagerAdapter?.customer(
                    canNumber = canNo.trim(),
                    subscriberPacks = null,
                    isCustomerSuccess = customerSuccess,
                    tabPosition = tabPosition,
                    isSearch = tabPosition != 4, isShowOtt = false
                )
        }
    }

    /**
     * Does nothing unless a lookup has set subscriberId and at least one pack is selected. When
     * presenter().isIpfrLco() is true, the alert check runs only if ottPack is non-empty;
     * otherwise the cart call goes out directly. In every other case the request always goes
     * through checkBasePackAlert.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun checkBasePackActive(isCheckout: Boolean) {

        if (subscriberId.isNotEmpty() && selectedPacksListAll.isNotEmpty()) {

            val basePack = selectedPacksListAll.filter { it.planType == "BASE" }
            // Holds selected packs whose planCode is present and does not contain "OTT". A pack
            // with a null planCode compares null with false and is left out.
            val ottPack = selectedPacksListAll.filter {
                it.planCode?.contains("OTT") == false

            }

            // Strip the "CAN" prefix from the subscriber id
            val customerId = if (subscriberId.startsWith("CAN", true))
                // Drops the first three characters when the id starts with CAN in any case, e.g.
                // "CAN12345" or "can12345" gives "12345". The stripped id is only compared with
                // cart items; callCartApi still sends the full subscriberId.
                subscriberId.substring(CAN_PREFIX_LENGTH, subscriberId.length)
            else
                subscriberId
            if (presenter().isIpfrLco()) {
                if (ottPack.isNotEmpty()) {
                    checkBasePackAlert(customerId, isCheckout, basePack)
                } else {
                    callCartApi(isCheckout)
                }
            } else {
                checkBasePackAlert(customerId, isCheckout, basePack)
            }
        }
    }

    /**
     * Sends the whole selection in insertion order. seatId is the current search-field text, not
     * the stored canNo, so editing the field after a lookup changes what is sent.
     */
    private fun callCartApi(isCheckout: Boolean) {
        if (selectedPacksListAll.isEmpty()) {
            context.toast(R.string.cartEmptyMsg)
        } else
            presenter().addToCart(
                selectedPacks = selectedPacksListAll.toList(),
                customerID = subscriberId,
                pageType = TYPE_NEW,
                isCheckout = isCheckout,
                seatId = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()
            )
    }

    /**
     * Lets the request through when the subscriber already has an active BASE pack or a BASE pack
     * is in the selection. Otherwise it searches the shared cart for a BASE item under the same
     * stripped customer id, and shows BasePackAlertDialog instead of calling the cart API only if
     * none is found. A cart with no value yet counts as having no BASE item.
     */
    private fun checkBasePackAlert(
                                   customerId: String,
                                   isCheckout: Boolean,
                                   basePack: List<Packs>?
    ) {
        if (!isBasePackActive && basePack.isNullOrEmpty()) {
            val cartItems = cartViewModel?.getCartItems()?.value
            //First need to make sure if still any one has active customer id and base pack
            val hasActiveBasePack = cartItems?.any {
                it.customerId == customerId && it.packDetails?.planType == "BASE"
            } ?: false

            if (!hasActiveBasePack) {
                // If no active BASE pack is found, show the dialog
                 basePackAlertDialog?.dismiss()
                // The previous dialog has just been dismissed, so replacing the reference leaves
                // only one alert on screen.
                basePackAlertDialog =BasePackAlertDialog(requireContext())
                basePackAlertDialog?.show()
            } else {
                // If an active BASE pack exists, proceed with calling the cart API
                callCartApi(isCheckout)
            }
        } else {
            callCartApi(isCheckout)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun fetchPlans(v: android.view.View) {
        // Captures the new number and empties subscriberId, so the add and checkout buttons stay
        // inert until this lookup succeeds. Passing search true lets the pager adapter hide the
        // checkout bar.
        context.hideKeyboard(v)
        canNo = requireView().findViewById<EditText>(R.id.editTextSearchView)?.text.toString()
        subscriberId = ""
        isBaseActive(tabPosition, true)
    }

//Call Base and CHannel API
    private fun isBaseActive(position: Int, search: Boolean) {
        //pageType should be same as fragment pageType
        val pageType = when (position) {
            // Positions 0 to 3 follow the pager order; any other position falls through to "OTT".
            BASE_PACK_TAB_POS -> "BASE"
            INDIGITAL_PACK_TAB_POS -> "INDIGITAL"
            BROADCASTER_PACK_TAB_POS -> "BROADCASTER"
            A_LA_CARTE_TAB_POS -> "CHANNEL"
            else -> "OTT"
        }
        // While a lookup is in flight this call is a no-op, so tab switches made during loading do
        // not fetch data for the newly selected tab.
        if (!isApiLoading) {
            try {
                // Cleared before the request, so a stale true from the previous subscriber cannot
                // let a later checkout skip the base-pack check.
                isBasePackActive = false
                presenter().getSubscriberActivePacks(pageType, canNo, search)
            } catch (e: ValidationException) {
                dismissProgressDialog()
                error(
                    ApiError.error(reason = getString(e.errorMes)),
                    false, pageType = "", search = search
                )
            }
        }
    }

    /**
     * Handles one pack toggled on a page. A true second argument removes the pack, false adds it,
     * and a null pack empties the whole selection; the checkout bar is refreshed in every case.
     */
    internal fun addOrRemoveFromCart(
        packs: Packs?,
        isRemove: Boolean
    ) {
        if (packs != null) {
            if (isRemove) {
                selectedPacksListAll.remove(packs)
            } else {
                selectedPacksListAll.add(packs)
            }
        } else {
            selectedPacksListAll.clear()
        }
        invalidateCheckoutView()
    }

    /**
     * Handles a page's select-all toggle. Turning it on adds the page's whole list. Turning it off
     * ignores packsList and removes every selected pack that matches that page's predicate,
     * whichever page it was ticked on. "BASE" has no predicate, so clearing select-all there
     * removes nothing. A null list changes nothing but still refreshes the bar.
     */
    internal fun addOrRemoveFromCart(
        isSelectAll: Boolean,
        packsList: List<Packs>?,
        pageType: String
    ) {
        if (packsList != null) {
            if (isSelectAll) {
                selectedPacksListAll.addAll(packsList)
            } else {
                // For example, clearing on the BROADCASTER page removes selected PACKAGE packs
                // whose planCategory is not NORMAL, including those with no category. NORMAL
                // PACKAGE packs are left to the INDIGITAL predicate.
                when (pageType) {
                    "INDIGITAL" -> deleteIf(selectedPacksListAll, basePackDeletePredicate())
                    "BROADCASTER" -> deleteIf(selectedPacksListAll, broadCastPackDeletePredicate())
                    "CHANNEL" -> deleteIf(selectedPacksListAll, alaCartePackDeletePredicate(pageType))
                    "OTT" -> deleteIf(selectedPacksListAll, ottPackDeletePredicate())
                }

            }

        }
        invalidateCheckoutView()

    }

    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    private fun invalidateCheckoutView() {

        // The bar appears with the pack count once one pack is selected (three ticks show "3"),
        // and it hides with a blank count when the set empties.
        if (selectedPacksListAll.isNotEmpty()) {
            if (requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility == View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility =
                    View.VISIBLE
            requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text =
                selectedPacksListAll.size.toString()
        } else if (selectedPacksListAll.isEmpty()) {
            if (requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility == View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility =
                    View.GONE
            requireView().findViewById<TextView>(R.id.textViewSelectedPlanCount).text = ""
        }
    }

    /**
     * The steps run in this order: the pages are told to refresh, the bar and selection are
     * cleared, the cart view model takes the returned items when present and recounts, and a
     * checkout opens CartSummaryActivity under request code 200, which onActivityResult matches.
     * Select-all is cleared on the pages only when the last report had it on; per-pack ticks are
     * always cleared.
     */
    override fun addToCartSuccess(checkout: Boolean, cart: List<Cart>?) {
        addPacksViewPagerAdapter?.setPackListRefresh(true)
        requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout).visibility = View.GONE
        selectedPacksListAll.clear()
        addPacksViewPagerAdapter?.notifyDataSetChanged()
        cart?.let {
            cartViewModel?.setCartItems(it)
        }
        cartViewModel?.refreshCartCount()
        context.toast(R.string.add_to_cart_successful)
        if (checkout) startActivityForResult(
            Intent(
                context,
                CartSummaryActivity::class.java
            ), 200
        )
        if (isSelectAll) {
            addPacksViewPagerAdapter?.isSelectAllClear()
        }
        addPacksViewPagerAdapter?.clearSelection()
    }

    override fun onSubscriberPlanListSuccess(subscriberPacks: SubscriberPacks?, search: Boolean) {
        // A missing id becomes empty, which keeps the add and checkout buttons inert.
        subscriberId = subscriberPacks?.subscriberId ?: ""
        // True if any BASE pack has a planCode starting with PROMO in any case, or if any BASE
        // pack has contractStatus A or E. For example, a BASE pack "promo10" with status D counts,
        // but a BASE pack "B10" with status D alone does not.
        isBasePackActive = (subscriberPacks?.packList?.any { it.planType == "BASE" && it.planCode?.startsWith(
                PROMO, true
            ) == true } == true) || (subscriberPacks?.packList?.any {
                (it.contractStatus == "A" || it.contractStatus == "E") && it.planType == "BASE"
            } == true)
        customerSuccess = true
        // Every page receives the same result and the current tab, whichever page type was
        // requested.
        addPacksViewPagerAdapter?.customer(
            canNumber = canNo.trim(),
            subscriberPacks = subscriberPacks,
            isCustomerSuccess = customerSuccess,
            tabPosition = tabPosition, isSearch = search
        )
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun error(
        apiError: ApiError,
        isCart: Boolean,
        pageType: String,
        search: Boolean
    ) {

        // Shows the editTextSearch field on every error path, including session expiry.
        requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility =
            View.VISIBLE

        // MainActivity.flag is shared static state. Only a 401 that arrives while it is false
        // shows the session dialog; later 401s are handled as ordinary errors while it stays true.
        if (apiError.code == 401 && !MainActivity.flag) {
            MainActivity.flag = true
            showSessionDialog()
        } else {
            apiErrorIfNotSessionExpired(apiError, isCart, search, pageType)
        }

    }

    /**
     * Lookup errors reset the base-pack state and push an empty result, with OTT display off, to
     * every page before toasting. Cart errors only toast and leave the pages and the selection
     * untouched.
     */
    private fun apiErrorIfNotSessionExpired(
        apiError: ApiError,
        isCart: Boolean,
        search: Boolean,
        pageType: String
    ) {
        if (!isCart) {
            isBasePackActive = false
            addPacksViewPagerAdapter?.customer(
                canNumber = canNo.trim(), subscriberPacks = null,
                isCustomerSuccess = false,
                tabPosition = tabPosition, isSearch = search, isShowOtt = false
            )
            // A BASE lookup error is toasted only if tab 0 is still selected, so leaving that tab
            // before the answer arrives silences it. Errors for other page types are always
            // toasted.
            if (pageType == "BASE") {
                if (tabPosition == 0) context?.let { it.toast(apiError.reason) }
            } else {
                context?.let { it.toast(apiError.reason) }
            }

        } else
            context?.let { it.toast(apiError.reason) }

    }

    override fun showProgressDialog() {
        // Also blocks isBaseActive. FLAG_NOT_TOUCHABLE makes the activity's window ignore all
        // touches, so every show must be followed by dismissProgressDialog or the screen stays
        // unresponsive.
        isApiLoading = true
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun dismissProgressDialog() {
        // Reverses both effects of showProgressDialog, reopening lookups and touch input.
        isApiLoading = false
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the request code used when checkout opens CartSummaryActivity. The cart is
        // recounted only when that screen returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            cartViewModel?.refreshCartCount()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun updateWalletBalance() {
        requireView().findViewById<TextView>(R.id.textViewWallet)?.let {


            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(requireView().context.getString(R.string.walletBalance)).append(" ")

            val rechargeValue = presenter().getWalletBalance().toCurrency().toDouble()

            // Low balances are shown in red
            if (rechargeValue >= MIN_WALLET_BALANCE) {
                val foregroundSpan = ForegroundColorSpan(
                    (resources.getColor(
                        R.color.walletColor
                    ))
                )
                // sb and s are both taken after the label and the space, so both spans start at
                // the amount and the label stays plain.
                val sb = stringBuilder.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val s = stringBuilder.length
                stringBuilder.append(
                    requireView().context.getString(
                        R.string.rupeeIcon,
                        rechargeValue.toCurrency()
                    )
                )
                stringBuilder.setSpan(boldSpan, s, stringBuilder.length, 17)
                stringBuilder.setSpan(foregroundSpan, sb, stringBuilder.length, 17)
            } else {
                // Builds the same bold and colour spans over the amount as the branch above; only
                // the colour differs.
                val foregroundSpan = ForegroundColorSpan(Color.RED)

                val sb = stringBuilder.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val s = stringBuilder.length
                stringBuilder.append(
                    requireView().context.getString(
                        R.string.rupeeIcon,
                        rechargeValue.toCurrency()
                    )
                )
                stringBuilder.setSpan(boldSpan, s, stringBuilder.length, 17)
                stringBuilder.setSpan(foregroundSpan, sb, stringBuilder.length, 17)
            }
            // Wrapping the text as an immutable SpannedString means later changes to the builder
            // cannot alter what is shown.
            it.text = SpannedString(stringBuilder)
        }

    }

    override fun onResume() {
        // Refreshes the balance on every resume. If a number was already searched, it also repeats
        // the lookup with search true, which hides the checkout bar; a lookup already in flight is
        // skipped.
        updateWalletBalance()
        if (canNo.isNotEmpty())
            isBaseActive(tabPosition, true)
        super.onResume()
    }

    override fun onDestroy() {
        // Dismisses an open alert so its window does not outlive the fragment.
        basePackAlertDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Holds the four PackFragments in a fixed order that matches the *_TAB_POS constants and
     * titleArr, built once at construction. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the
     * visible page to the resumed state. The methods beyond the pager overrides pass one call to
     * every page.
     */
    inner class AddPacksViewPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val list: MutableList<PackFragment> = ArrayList()

        init {
            createFragmentList()
        }

        /**
         * Returns the stored instance, so a position always maps to the same PackFragment object.
         */
        override fun getItem(position: Int): Fragment =
            list[position]

        override fun getCount() = list.size

        fun getFragmentAt(position: Int): PackFragment = list[position]

        /**
         * Pages 0 and 1 come from createFragmentListForBaseAndNxt, then BROADCASTER becomes page 2
         * and CHANNEL page 3. Changing this order requires changing the tab constants and titleArr
         * as well.
         */
        private fun createFragmentList() {

            createFragmentListForBaseAndNxt()

            // Broadcaster Plan
            list.add(
                PackFragment.getInstance(
                    "BROADCASTER",
                    2
                ).apply {
                    // Single toggles from every page go into the same shared selection.
                    onPlanSelectedChangeListener = { packs, isCheck ->
                        addOrRemoveFromCart(packs, isCheck)

                    }
                    // BROADCASTER and CHANNEL also store select-all in the fragment's isSelectAll
                    // field, which addToCartSuccess reads later.
                    onPlanSelectedAllChangeListener = { isSelectAll, packsList ->
                        this@AddPacksFragment.isSelectAll = isSelectAll
                        addOrRemoveFromCart(
                            isSelectAll,
                            packsList,
                            pageType = "BROADCASTER"
                        )
                    }
                }
            )
            // Ala cart Pack

            list.add(
                PackFragment.getInstance(
                    "CHANNEL",
                    2
                ).apply {
                    onPlanSelectedChangeListener = { packs, isCheck ->

                        addOrRemoveFromCart(packs, isCheck)

                    }
                    onPlanSelectedAllChangeListener = { isSelectAll, packsList ->
                        this@AddPacksFragment.isSelectAll = isSelectAll
                        addOrRemoveFromCart(
                            isSelectAll,
                            packsList,
                            pageType = "CHANNEL"
                        )
                    }
                }
            )

        }

        /**
         * Looks up titleArr by position, so titleArr must have at least as many entries as the
         * page list.
         */
        override fun getPageTitle(position: Int): CharSequence =
            getString(titleArr[position])

        /**
         * Adds BASE at position 0 and INDIGITAL at position 1. Their select-all listeners leave
         * the fragment's isSelectAll unchanged.
         */
        private fun createFragmentListForBaseAndNxt() {
            //Base Pack
            list.add(
                PackFragment.getInstance("BASE", 1)
                    .apply {
                        onPlanSelectedChangeListener = { packs, isCheck ->
                            addOrRemoveFromCart(packs, isCheck)

                        }
                        onPlanSelectedAllChangeListener = { isSelectAll, packsList ->
                            addOrRemoveFromCart(
                                isSelectAll,
                                packsList,
                                pageType = "BASE"
                            )
                        }
                    }
            )

            // NXT Tier Pack
            list.add(
                PackFragment.getInstance(
                    "INDIGITAL",
                    2
                ).apply {
                    onPlanSelectedChangeListener = { packs, isCheck ->
                        addOrRemoveFromCart(packs, isCheck)

                    }
                    onPlanSelectedAllChangeListener = { isSelectAll, packsList ->
                        addOrRemoveFromCart(
                            isSelectAll,
                            packsList,
                            pageType = "INDIGITAL"
                        )
                    }
                }
            )

        }


        /**
         * Hides the checkout bar only for searches and shows the search field when a pack list
         * came back. It then passes the same result to every page with isResumed false. isShowOtt
         * defaults to true, so only callers that pass false turn it off.
         */
        fun customer(
            canNumber: String,
            subscriberPacks: SubscriberPacks?,
            isCustomerSuccess: Boolean,
            tabPosition: Int,
            isSearch: Boolean,
            isShowOtt: Boolean = true,
        ) {

            if (isSearch)
                requireView().findViewById<ConstraintLayout>(R.id.constrainCheckout)
                    ?.visibility = View.GONE

            if (subscriberPacks?.packList.isNotNull()) {
                requireView().findViewById<EditText>(R.id.editTextSearch)?.visibility =
                    View.VISIBLE
            }

            list.forEach {
                it.customer(
                    customerNumber = canNumber,
                    subscriberPacks = subscriberPacks,
                    isCustomerSuccess = isCustomerSuccess,
                    isResumed = false,
                    tabPosition = tabPosition,
                    isSearch = isSearch,
                    isShowOtt = isShowOtt
                )
            }

        }

        /**
         * Clears select-all on every page, not only on the page that set it.
         */
        fun isSelectAllClear() {
            list.forEach {
                it.isSelectAllClear()
            }
        }

        fun clearSelection() {
            list.forEach {
                it.clearSelection()

            }
        }

        /**
         * Passes the flag to every page; addToCartSuccess sets it before clearing the selection.
         */
        fun setPackListRefresh(isRefresh: Boolean) {
            list.forEach {
                it.setPackListRefresh(isRefresh)
            }
        }


    }

    /**
     * The tab constants here must match the adapter's page order. alaCartePackDeletePredicate
     * matches on planType equal to the page type, so on the CHANNEL page it also removes the
     * CHANNEL packs that ottPackDeletePredicate matches.
     */
    companion object {
        // Predicates selecting the packs removed from the selection when "select all" is cleared
        private fun alaCartePackDeletePredicate(pageType: String): (packs: Packs?) -> Boolean = {
            it != null && it.planType == pageType

        }

        /**
         * Matches CHANNEL packs whose planCode contains OTT; a null planCode never matches.
         */
        private fun ottPackDeletePredicate(): (packs: Packs?) -> Boolean = {
            it != null && it.planType == "CHANNEL" && it.planCode?.contains("OTT") == true
        }

        /**
         * Matches PACKAGE packs whose planCategory equals NORMAL, ignoring case; a null category
         * never matches. Together with broadCastPackDeletePredicate, each PACKAGE pack is matched
         * by exactly one of the two.
         */
        private fun basePackDeletePredicate(): (packs: Packs?) -> Boolean =
            { it != null && it.planType == "PACKAGE" && it.planCategory?.equals(TYPE_NORMAL, true) == true
            }

        /**
         * The complement within PACKAGE packs: a category other than NORMAL, or a null category.
         */
        private fun broadCastPackDeletePredicate(): (packs: Packs?) -> Boolean {
            return {
                it != null && it.planType == "PACKAGE" && it.planCategory?.equals(
                    TYPE_NORMAL,
                    true
                ) != true
            }
        }

        const val TYPE_NEW = "NEW"
        const val BASE_PACK_TAB_POS = 0
        const val INDIGITAL_PACK_TAB_POS = 1
        const val BROADCASTER_PACK_TAB_POS = 2
        const val A_LA_CARTE_TAB_POS = 3
        const val OFFSET_LIMIT = 3
        /**
         * Length of the CAN prefix stripped in checkBasePackActive.
         */
        const val CAN_PREFIX_LENGTH = 3
        const val TYPE_NORMAL = "NORMAL"
        const val PROMO = "PROMO"

        /**
         * Balances at or above this value are drawn in walletColor; lower balances are drawn in
         * red.
         */
        const val MIN_WALLET_BALANCE = 1000
        const val MAX_PACK_COUNT = 15

    }

    /**
     * Indexed by pager position in getPageTitle, so its order must match the adapter's page list.
     */
    private val titleArr = arrayOf(
        R.string.base_pack,
        R.string.dpo_pack,
        R.string.broadcaster_pack,
        R.string.alacarte
    )

    private val withoutOtttitleArr = arrayOf(
        R.string.base_pack,
        R.string.dpo_pack,
        R.string.broadcaster_pack,
        R.string.alacarte
    )

}
