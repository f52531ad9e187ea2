/*
 * Shows a paged list of ONEDIGITAL packs and lets the user look up a subscriber by CAN, STB or SMC
 * text, select packs and add them to the cart or go straight to checkout. The presenter fetches
 * packs page by page and hands each page to bindAdapter. The search button goes through fetchPlans
 * to getOneDigitalPacks, whose result lands in onSuccessOneDigitalPacks and is passed to the
 * adapter. A pack that asks for the broadband popup opens SingleOneDigitalDialog; its submit goes
 * through callBBActionCustomer and activateCustomer to activateCustomerSuccess. The cart buttons
 * go through callCartApi to addToCart, and the result comes back in addToCartSuccess, with cart
 * state shared through CartViewModel.
 */
package com.selbera.lcoapp.android.ui.home.product.onedigitalpacks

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
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.Checked
import com.selbera.lcoapp.android.base.exception.ValidationException
import com.selbera.lcoapp.android.base.style.CheckableConstraintLayout
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.selbera.lcoapp.android.ui.home.cart.CartSummaryActivity
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.addpacks.BasePackAlertDialog
import com.selbera.lcoapp.android.ui.home.product.modifypacks.adapter.ModifyPackAdapter
import com.selbera.lcoapp.android.ui.home.product.onedigitalpacks.mvp.SingleOneDigitalContract
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.utils.clearCache
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.hideKeyboard
import com.melvebex.core.extensions.isNullOrEmpty
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView
import java.net.HttpURLConnection
import kotlinx.android.synthetic.main.fragment_single_onedigital_packs.*
import kotlinx.android.synthetic.main.fragment_single_onedigital_packs.view.*

class SingleOneDigitalPacksFragment : BaseFragmentClass<SingleOneDigitalContract.Presenter>(), SingleOneDigitalContract.View
{
    // Created in init. Before that, the safe calls here do nothing, while callCartApi and
    // onSuccessOneDigitalPacks use !! and would throw.
    var packAdapter: ModifyPackAdapter? = null
    private var cartViewModel: CartViewModel? = null
    // A linked set keeps the selection order and drops packs that are equal. addOrRemoveFromCart
    // replaces it as a whole and a successful add to cart clears it. Its size feeds the count
    // label in invalidateCheckoutView.
    private val selectedPacksListAll = linkedSetOf<Packs>()
    var singleOneDigitalDialog: SingleOneDigitalDialog? = null
    private var subscriberDetails: SubscriberPacks? = null
    // Set in fetchPlans to the raw search text, prefix included. While it is null, callCartApi
    // neither removes nor adds any cart items.
    private var subscriberId: String? = null
    // Starts as an empty list and is only ever cleared in the shown code, so the null check in the
    // broadband details handler always takes its first branch.
    private var subscriberPacks: MutableList<SubscriberPacks>? = mutableListOf()
    private var basePackAlertDialog: BasePackAlertDialog? = null
    var isBasePackActive = false
    // Becomes false after the first successful customer activation, so the broadband dialog is not
    // shown again while this fragment instance lives.
    private var displaySubscriberPopUp: Boolean = true
    // Lazy, so the NavController is only looked up on first use, which is the toolbar back click.
    private val navController: NavController by lazy { findNavController() }
    // Holds every page received so far. bindAdapter clears it when page 1 arrives or the filter
    // text is not empty, and appends to it otherwise.
    var subscriberPacksList = mutableListOf<Packs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_single_onedigital_packs, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        presenter().attach(this)
    }

    override fun init() {
        // The application instance is the store owner, so every caller that uses that owner gets
        // the same CartViewModel. The cast throws if the activity is detached or its application
        // is not ImclLcoApp.
        cartViewModel = ViewModelProvider(activity?.application as ImclLcoApp, ViewModelProvider.AndroidViewModelFactory(activity?.application as ImclLcoApp)).get(CartViewModel::class.java)
        // Pull to refresh is turned off, but the layout's spinner still serves as the progress
        // indicator in showProgressDialog and dismissProgressDialog.
        requireView().singleSwipeRefreshLayout.isEnabled = false
        requireView().edit_TextSearchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        activity?.findViewById<Toolbar>(R.id.toolBar)?.title = context?.getString(R.string.single_oneDigital)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        activity?.findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { navController.popBackStack() }
        constrainCheckout?.visibility = View.GONE
        // Starts with an empty list. Items arrive only through bindAdapter.
        packAdapter = ModifyPackAdapter(BASE, 5, mutableListOf(), 1)
        packAdapter?.setOnItemClickListener{
            PackDetailActivity.open(requireContext(),it)
        }
        // Scrolling to the end asks for the next page with the current filter text. error marks
        // the last page when such a request fails.
        packAdapter?.setUpLoadMore(requireView().singlePackRecyclerView as RecyclerView)
        var count = 1
        packAdapter?.setOnLoadNextPageListener { _, pageId ->
            presenter().getPacks(pageId, ONEDIGITAL,editTextPlanSearchView?.text.toString())
            count++
        }

        // If the pack wants the broadband popup and the popup has not been suppressed yet, the
        // dialog opens and its submit goes to callBBActionCustomer. Otherwise the adapter's
        // current selection is copied into selectedPacksListAll and the checkout bar is updated.
        packAdapter?.setOnBBDetails {

            if (subscriberPacks != null)
            {

                val isBroadbandpopup = it.displayBroadbandpopup
                if (isBroadbandpopup && displaySubscriberPopUp) {
                    singleOneDigitalDialog = SingleOneDigitalDialog(requireContext(), it)
                    singleOneDigitalDialog?.btnSubmitClickListener = { subscriber -> callBBActionCustomer(subscriber) }
                    singleOneDigitalDialog?.show()
                } else {

                    addOrRemoveFromCart(false, packAdapter?.selectedItems?.toMutableList(), BASE)
                }
            }
            else
            {
                packAdapter?.clearSelection()
            }

        }
        // Item animations are turned off, so the frequent setItems and notifyDataSetChanged calls
        // redraw without animating.
        requireView().singlePackRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        singlePackRecyclerView?.itemAnimator = null
        requireView().singlePackRecyclerView?.setEmptyView(requireView().textViewEmpty, true)
        requireView().texViewCustomer?.visibility = View.VISIBLE
        requireView().singlePackRecyclerView?.adapter = packAdapter
        // First page request, using whatever is in the filter field at this point.
        presenter().getPacks(1, ONEDIGITAL, editTextPlanSearchView?.text.toString())
        packAdapter?.setDisableScheduleBasePacks(true)
        requireView().singlePackRecyclerView?.adapter = packAdapter
        clickListeners()
    }

    // Request code 200 matches the cart summary launched from addToCartSuccess. Only a RESULT_OK
    // return refreshes the cart count.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
        {
            when (requestCode)
            {
                200 ->
                {
                    cartViewModel?.refreshCartCount()
                }
            }
        }
    }

    // Resets the selection state in every case. A null cart is treated as the packs already being
    // in the cart. The cart summary opens only when checkout was requested and a cart came back.
    override fun addToCartSuccess(checkout: Boolean, cart: List<Cart>?)
    {
        packAdapter?.setDisableScheduleBasePacks(true)
        requireView().constrainCheckout.visibility = View.GONE
        selectedPacksListAll.clear()
        packAdapter?.notifyDataSetChanged()
        cart?.let { cartViewModel?.setCartItems(it)  }
        cartViewModel?.refreshCartCount()
        if (cart != null)
        {
            context.toast(R.string.add_to_cart_successful)
            packAdapter?.clearSelection()
            if (checkout) startActivityForResult(Intent(context, CartSummaryActivity::class.java), 200)
        }
        else
        {
            context.toast("Packs already in cart")
        }
    }

     // Works out the customer value from the search text. Text containing CAN, in any case, has
     // every CAN removed, so "CAN12345" becomes "12345". Text containing STB or SMC uses the
     // subscriber's subscriberId instead, and any other text gives "". activateCustomer is called
     // only when userId is present; the other fields are asserted non-null. Only
     // ValidationException is caught, and it is shown as a long toast.
     fun callBBActionCustomer(it: SubscriberPacks?) {

        try {
            val cant = requireView().findViewById<EditText>(R.id.edit_TextSearchView).text.toString()
            val  cus = if (cant.contains("CAN", true)) {
                cant.replace("CAN", "", true)
            } else if (cant.contains(
                    "STB",
                    true
                ) || cant.contains("SMC", true)
            ) {
                it?.subscriberId.toString()
            } else {
                ""
            }
            it?.subscriberId


            val userId = it?.userId
            val emailId = it?.emailId
            val mobileNo = it?.mobileNo
            val aadharNo = it?.aadharNo
            val address = it?.address
            val pinCode = it?.pinCode
            val cName = it?.cName
            if (userId != null) {
                presenter().activateCustomer(
                    userId, emailId!!, mobileNo!!, aadharNo!!, address!!, pinCode!!, cName!!, cus
                )
            }

        }
        catch (e: ValidationException) {
            Toast.makeText(requireContext(),e.errorMes, Toast.LENGTH_LONG).show()
        }


    }

    // Page 1, or any non-empty filter text, replaces the accumulated list; other pages append. For
    // example, page 2 with an empty filter appends, but page 2 with filter "abc" replaces. When
    // the list is null, the adapter is not updated even if the backing list was just cleared.
    override fun bindAdapter(page: Int, planType: String, list: List<Packs>?) {
        if (page == 1 || editTextPlanSearchView.text.toString().isNotEmpty()){
            subscriberPacksList.clear()
        }
        if (list != null) {
            subscriberPacksList.addAll(list)
        }
        if(requireView().singleSwipeRefreshLayout.isRefreshing)
            requireView().singleSwipeRefreshLayout.isRefreshing = false
        if(planType.isNotEmpty())
        {
            editTextPlanSearchView?.visibility = View.VISIBLE
            requireView().texViewCustomer?.visibility = View.VISIBLE
        }
        if(list != null)
        packAdapter?.setItems(subscriberPacksList)

    }

    // Lets the presenter switch the adapter's scheduled base pack handling on or off, followed by
    // a full redraw.
    override fun setDisableScheduleBasePacks(disableScheduleBasePacks: Boolean)
    {
        packAdapter?.setDisableScheduleBasePacks(disableScheduleBasePacks)
        packAdapter?.notifyDataSetChanged()
    }

    private fun clickListeners()
    {
        // Every edit to the filter field reloads from page 1, which makes bindAdapter replace the
        // list.
        requireView().editTextPlanSearchView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s:Editable) {
                presenter().getPacks(1, ONEDIGITAL,editTextPlanSearchView?.text.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // An empty search only shows a prompt. The check is case-insensitive, so "stb001" passes.
        // Text without CAN, STB or SMC clears the subscriber packs and disables scheduled base
        // packs.
        requireView().imageViewSearchButton.setOnClickListener {
            val cant = requireView().edit_TextSearchView.text.toString()
            if (cant.isEmpty())
                Toast.makeText(context, getString(R.string.enter_can_number), Toast.LENGTH_LONG).show()
            else
            {
                if (cant.contains("CAN", true) || cant.contains("STB",true) || cant.contains("smc",true) ||  cant.contains("SMC",true)) {
                    fetchPlans(it)
                }
                else
                {
                    subscriberPacks?.clear()
                    packAdapter?.setDisableScheduleBasePacks(true)
                    packAdapter?.notifyDataSetChanged()
                    Toast.makeText(context, "Missing CAN/STB/SMC", Toast.LENGTH_LONG).show()}
              }
            }

        // DONE is consumed by returning true; any other action returns false and is left to the
        // default handling.
        requireView().edit_TextSearchView?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                true
            }
            else
            {
                false
            }
        }

        // Shared by both buttons. Each click sets it before calling callCartApi.
        var isCheckout = false
        requireView().buttonAddToCart?.setOnClickListener {
            isCheckout = false
            callCartApi(isCheckout)
        }

        requireView().buttonCheckOut?.setOnClickListener {
            isCheckout = true
            callCartApi(isCheckout)
        }

        // Both None and Any untick select-all, and other states leave it as it is. The checkout
        // bar is then rebuilt from the adapter's current selection.
        packAdapter?.setOnCheckedChangeListener { message ->

            when(message)
            {
                Checked.None ->
                {
                    requireView().checkSelectAll?.isChecked = false
                }
                Checked.Any ->
                {
                    requireView().checkSelectAll?.isChecked = false
                }
                else -> {}
            }
            val selectPackList = packAdapter?.selectedItems?.toMutableList()
            if (selectPackList != null)
            {
                updateCheckoutUi(selectPackList )
            }
        }
    }
    // An empty selection only shows a toast. Otherwise, if a subscriber was searched, a remove
    // request is sent for each BASE item in the cached cart, and then the selection is added as
    // "NEW" along with the search text.
    private fun callCartApi(isCheckOut: Boolean){
        val packsList = packAdapter?.selectedItems?.toMutableList()


        if(packsList!!.isEmpty())
        {
            context.toast(R.string.cartEmptyMsg)
        }
        else
        {
            val cartdata = cartViewModel?.getCartItems()?.value
            if (subscriberId != null) cartdata?.let {
                for(i in it){
                    if(i.planType.equals("BASE")){

                        presenter().removeSingleCartItem(i.planId, i.customerId?:"", i.planType?:"",i.type?:"")
                    }
                }
            }
            if (subscriberId != null) presenter().addToCart(packAdapter?.selectedItems?.toMutableList()!!, subscriberId!!,"NEW", isCheckOut,edit_TextSearchView?.text.toString())

        }
    }
    private fun checkBasePackAlert(customer: String, isCheckOut: Boolean, selectedPackList: List<Packs>?)
    {
        if (isBasePackActive.not() && selectedPackList.isNullOrEmpty() && cartViewModel?.getCartItems()?.value?.any { it.customerId == customer && it.packDetails?.planType == BASE } != true)
        {
            basePackAlertDialog?.dismiss()
            basePackAlertDialog = BasePackAlertDialog(requireContext())
            basePackAlertDialog?.show()
        }
        else
        {
            callCartApi(isCheckOut)
        }
    }

    // A null list keeps the previous selection. The checkout bar is refreshed either way.
    private fun addOrRemoveFromCart(checked: Boolean, selectedPackList: List<Packs>?, planType: String)
    {
        if (selectedPackList != null)
        {
            selectedPacksListAll.clear()
            selectedPacksListAll.addAll(selectedPackList)
        }
        invalidateCheckoutView()
    }

    // Shows the bar with the count when the set has items. Otherwise it hides the bar and blanks
    // the count, unlike updateCheckoutUi, which shows "0".
    private fun invalidateCheckoutView() {
        if (selectedPacksListAll.isNotEmpty()) {
            if (requireView().constrainCheckout.visibility == View.GONE) {
                requireView().constrainCheckout.visibility = View.VISIBLE
            }
            requireView().textViewSelectedPlanCount.text = selectedPacksListAll.size.toString()
        }
        else if (selectedPacksListAll.isEmpty()) {
            if (requireView().constrainCheckout.visibility == View.VISIBLE) {
                requireView().constrainCheckout.visibility = View.GONE
            }
            requireView().textViewSelectedPlanCount.text = ""
        }
    }

    // Clears the cache and hides the keyboard before sending the request. A ValidationException is
    // reported through error with page 0 and an empty type, which only shows a toast.
    private fun fetchPlans( v: View?)
    {
        clearCache(context)
        if (v != null)
            context?.hideKeyboard(v)
        subscriberId = edit_TextSearchView?.text.toString()
        try {
            presenter().getOneDigitalPacks(subscriberId ?: "", BASE)

        } catch (ve: ValidationException) {
            dismissProgressDialog()
            error(ApiError.error(this.getString(ve.errorMes)), 0, "")
        }
    }

    // The subscriber is passed to the adapter whether or not an ACTIVE BASE pack exists. Only when
    // one exists does the user get a warning and scheduled base packs get disabled.
    override fun onSuccessOneDigitalPacks(subscriberDetails: SubscriberPacks?)
    {
        val activeBasePack = subscriberDetails?.packList?.filter { it.planType == BASE && it.status == "ACTIVE" }
        if (activeBasePack.isNullOrEmpty())
        {
            packAdapter!!.setSubscriber(subscriberDetails)
        }
        else
        {
            Toast.makeText(context,"Customer Already has an Active Base Pack",Toast.LENGTH_LONG).show()
            packAdapter!!.setSubscriber(subscriberDetails)
            packAdapter?.setDisableScheduleBasePacks(true)
        }
        this.subscriberDetails = subscriberDetails
        requireView().texViewCustomer?.text = this.subscriberDetails?.name?.capitalize()
        requireView().texViewCustomer?.visibility = View.VISIBLE
    }

    // The count label is set even when the selection is empty, so it reads "0".
    private fun updateCheckoutUi(selectPackList: List<Packs>)
    {
        if (selectPackList.isNotEmpty())
        {
            requireView().constrainCheckout?.visibility = View.VISIBLE
                requireView().buttonAddToCart?.visibility = View.VISIBLE
                requireView().buttonCheckOut?.text = getString(R.string.checkout)

        }
        else
        {
            requireView().constrainCheckout?.visibility = View.GONE
        }
        requireView().textViewSelectedPlanCount?.text = selectPackList.size.toString()
    }

    // The first 401 sets the shared MainActivity.flag and shows the session dialog. Any later 401
    // falls through to the page handling below. Page 0 shows a toast, and for SCHEDULE it also
    // hides the filter and shows the reason as the empty state. Page 1 clears the list and shows
    // the reason. Any other page marks the last page, which stops load-more.
    override fun error(apiError: ApiError, page: Int, type: String)
    {
        if (apiError.code == HttpURLConnection.HTTP_UNAUTHORIZED && !MainActivity.flag)
        {
            MainActivity.flag = true
            showSessionDialog()
        }
        else
        {
            when (page)
            {
                0 ->
                {
                    if (type == SCHEDULE)
                    {
                        requireView().editTextPlanSearchView?.visibility = View.GONE
                        packAdapter?.setItems(listOf())
                        requireView().textViewEmpty?.visibility = View.VISIBLE
                        requireView().textViewEmpty?.text = apiError.reason
                    }
                    context?.toast(apiError.reason)
                }

                1 ->
                {
                    packAdapter?.setItems(listOf())
                    requireView().textViewEmpty?.text = apiError.reason
                    requireView().textViewEmpty?.visibility = View.VISIBLE
                }

                else -> { packAdapter?.setLastPage() }
            }
        }
    }

    // Uses the swipe layout's spinner as the progress indicator and only changes it when its state
    // differs.
    override fun showProgressDialog() {
        if (requireView().singleSwipeRefreshLayout != null) {
            if (!view!!.singleSwipeRefreshLayout.isRefreshing)
                requireView().singleSwipeRefreshLayout?.isRefreshing = true
        }
    }

    override fun dismissProgressDialog() {
        if (requireView().singleSwipeRefreshLayout != null) {
            if (view!!.singleSwipeRefreshLayout.isRefreshing)
                requireView().singleSwipeRefreshLayout?.isRefreshing = false
        }
    }

    // Closes the dialog, copies the adapter's selection into the checkout bar and stops the
    // broadband popup from showing again.
    override fun activateCustomerSuccess() {
        singleOneDigitalDialog?.dismiss()
        requireView().constrainCheckout.visibility = View.VISIBLE

        val selectedPacks = packAdapter?.selectedItems?.toMutableList()
        addOrRemoveFromCart(false, selectedPacks, BASE)


        displaySubscriberPopUp = false

    }

    // Unlike error, every 401 shows the session dialog. When the reason matches the invalid CAN
    // message, the selection checkbox, the check layout and the submit button found in this view
    // are disabled or hidden.
    override fun apiError(apiError: ApiError) {

        if (apiError.code == HttpURLConnection.HTTP_UNAUTHORIZED)
            showSessionDialog()
        else {
            if (apiError.reason == getString(R.string.invalid_can)) {
                requireView().findViewById<CheckBox>(R.id.radioButtonSelection)?.isEnabled = false
                requireView().findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.visibility =
                    View.GONE
                requireView().findViewById<Button>(R.id.btnSubmit)?.visibility = View.GONE
            }
            apiError.reason?.let {
                context?.toast(
                    it
                )
            }
        }

    }


    // Plan type strings sent to the presenter and compared against planType on packs and cart
    // items.
    companion object {
        const val SCHEDULE = "SCHEDULE"
        const val BASE = "BASE"
        const val ONEDIGITAL = "ONEDIGITAL"
    }
}
