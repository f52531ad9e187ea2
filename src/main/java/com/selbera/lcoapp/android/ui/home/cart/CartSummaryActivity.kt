/*
 * Shows the cart summary screen: it watches the cart list held by the shared CartViewModel, groups
 * it into one section per entered id for CartDisplayAdapter, and works out a price summary with
 * tax. User actions (remove an item, empty the cart, subscribe) go to the presenter, and its
 * callbacks update the view model and call bindCartAdapter again. bindCartAdapter is the one path
 * that refreshes itemsListInCart, the adapter sections and the summary together. While
 * isApiLoading is set by showProgressDialog, every touch is swallowed until dismissProgressDialog
 * clears it.
 */
package com.selbera.lcoapp.android.ui.home.cart

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.selbera.lcoapp.android.ImclLcoApp
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseActivityClass
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.CartPlans
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartSummaryContract
import com.selbera.lcoapp.android.ui.home.observer.CartViewModel
import com.selbera.lcoapp.android.ui.home.product.packdetails.PackDetailActivity
import com.selbera.lcoapp.android.utils.clearCache
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.isNull
import com.melvebex.core.extensions.toast
import kotlinx.android.synthetic.main.activity_summary.*
import org.json.JSONObject
import java.util.Locale

class CartSummaryActivity : BaseActivityClass<CartSummaryContract.Presenter>(), CartSummaryContract.View {

    private var cartViewModel: CartViewModel? = null

    /**
     * Holds the filtered list from the last bindCartAdapter call, and removePackFromCart uses it
     * to find the other items of the same customer.
     */
    private var itemsListInCart: List<Cart> = emptyList()
    private lateinit var cartAdapter: CartDisplayAdapter
    private var isApiLoading = false
    /**
     * Reset to false before each removal request and set true on the first success, so a base-pack
     * removal that sends several requests shows the toast only once.
     */
    private var isItemRemoveToastDisplayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_summary)
        presenter().attach(this)

    }

    override fun init() {
        val applicationContext = application as ImclLcoApp
        // The application is used as the ViewModelStoreOwner, so this CartViewModel instance
        // outlives the activity and is shared by anything else using the same owner.
        cartViewModel = ViewModelProvider(applicationContext, ViewModelProvider.AndroidViewModelFactory(application)).get(CartViewModel::class.java)
        toolBar?.setNavigationOnClickListener {
            finish()
        }
        textViewWallet?.apply {
            val walletData = SpannableStringBuilder()
            walletData.append(getString(R.string.walletBalance))
            walletData.append(" ")
            val walletAmount = presenter().getWalletBalance().toCurrency().toDouble()
            // A balance of 1000 or more is shown bold in walletColor, and anything less is shown
            // bold in red, so 999.5 is red.
            if (walletAmount >= 1000) {
                val greenColor: Int = this@CartSummaryActivity.resources.getColor(R.color.walletColor)
                val foregroundSpan = ForegroundColorSpan(greenColor)
                // The spans start after the label and the space, so only the appended amount is
                // styled.
                val startColorSpan: Int = walletData.length
                val bold = StyleSpan(Typeface.BOLD)
                val startBoldSpan = walletData.length
                walletData.append(getString(R.string.rupeeIcon, walletAmount.toCurrency()))
                walletData.setSpan(bold, startBoldSpan, walletData.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                walletData.setSpan(foregroundSpan, startColorSpan, walletData.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                val redColor: Int = Integer.valueOf(Color.RED)
                val foregroundSpan = ForegroundColorSpan(redColor)
                val startColorSpan: Int = walletData.length
                val bold = StyleSpan(Typeface.BOLD)
                val startBoldSpan = walletData.length
                walletData.append(getString(R.string.rupeeIcon, walletAmount.toCurrency()))
                walletData.setSpan(bold, startBoldSpan, walletData.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                walletData.setSpan(foregroundSpan, startColorSpan, walletData.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString(walletData)
        }
        // Starts empty and is filled by bindCartAdapter when the LiveData emits.
        cartAdapter = CartDisplayAdapter(this, ArrayList())

        cartAdapter.setOnViewClickListener {
            PackDetailActivity.open(this, null, null, it)
        }

        cartAdapter.removeCartItemApiCallListener { removingPack, customerId ->
            Log.d("TAG", "init:size of the cart list=== ${cartAdapter.cartList.size}")
            removePackFromCart(removingPack, customerId)
        }

        cartRecyclerView?.adapter = cartAdapter
        cartRecyclerView?.setEmptyView(textEmptyView, true)
        cartViewModel?.getCartItems()?.let {
            // Observing is tied to this activity's lifecycle, and each emission rebinds the whole
            // list.
            it.observe(this, Observer<List<Cart>> { cartList ->
                bindCartAdapter(cartList)
            })
        }
        textViewEmptyCart?.apply {
            setOnClickListener {
                presenter().deleteAllCart()
            }
        }

        btnSubscribe?.apply {
            setOnClickListener {
                btnSubscribe?.visibility = View.GONE
                progressBar?.visibility = View.VISIBLE
                presenter().subscribePlan()
            }
        }
        swipeRefresh?.setOnRefreshListener {
            // A pull to refresh only rebinds the view model's current value and sends no request.
            cartViewModel?.getCartItems()?.value?.let {
                bindCartAdapter(it)
            }
            swipeRefresh?.isRefreshing = false
        }
    }

    private fun removePackFromCart(removingPack: Cart, customerId: String) {
        // Removing a base pack when its customer has more than one cart item asks a different
        // question and then removes every item of that customer, so a BASE plus two CHANNEL items
        // send three removeSingleCartItem calls.
        if (removingPack.packDetails?.planType == BASE_PACK && itemsListInCart.filter {
                        removingPack.customerId == it.customerId
                    }.size > 1) {
            // displays a different dialog
            val confirmationDialog = ConfirmationDialog(this, CART_PAGE, "${getString(R.string.are_you_sure_removeBasePackFromCart)}")
            confirmationDialog.show()
            confirmationDialog.itemClickListener {
                // call the api to remove the item
                if (itemsListInCart.any { removingPack.customerId == it.customerId }) {
                    isItemRemoveToastDisplayed = false
                    for (cart in itemsListInCart) {
                        if (removingPack.customerId == cart.customerId) {
                            // Null customer id, plan type or type are sent as empty strings.
                            presenter().removeSingleCartItem(cart.planId, cart.customerId
                                    ?: "", cart.planType ?: "", cart.type ?: "")
                        }
                    }

                }
            }
        } else {
            val confirmationDialog = ConfirmationDialog(this, CART_PAGE, "${getString(R.string.are_you_sure_cart)}")
            confirmationDialog.show()
            confirmationDialog.itemClickListener {
                // call the api to remove the item
                isItemRemoveToastDisplayed = false
                presenter().removeSingleCartItem(removingPack.planId, removingPack.customerId
                        ?: "", removingPack.planType ?: "", removingPack.type ?: "")

            }
        }
    }

    override fun bindCartAdapter(cartList: List<Cart>) {
        if (cartList.isNotEmpty()) {
            itemsListInCart = filterList(cartList)
            val documentIds: ArrayList<CartPlans> = ArrayList()
            val mapOfItemsList: HashMap<String, List<Cart>> = HashMap()
            // group the plans by entered id, ignoring case
            for (cart in itemsListInCart) {
                // Group keys ignore case: the first spelling seen is kept, so "ab12" followed by
                // "AB12" gives one group keyed "ab12". Each member re-filters the whole group, so
                // the last write holds the same list.
                val groupKey = mapOfItemsList.keys.firstOrNull { it.equals(cart.enteredid ?: "", true) }
                        ?: (cart.enteredid ?: "")
                mapOfItemsList[groupKey] = itemsListInCart.filter {
                    it.enteredid.equals(cart.enteredid, true)
                }
            }
            // HashMap iteration order decides the section order, so sections are not sorted.
            mapOfItemsList.forEach { (documentId, planList) ->
                documentIds.add(CartPlans(documentId, reArrangePack(planList)))
            }
            cartAdapter.setItem(documentIds)
            // Passed the unfiltered list, because summaryCalculation runs filterList itself.
            summaryCalculation(cartList)
        } else {
            cartAdapter.setItem(emptyList())
            summaryCalculation(emptyList())
            cartRecyclerView?.setEmptyView(textEmptyView, true)
        }
    }

    /**
     * Orders a group as BASE first, then PACKAGE, INDIGITAL and BROADCASTER sorted by type name
     * (BROADCASTER, INDIGITAL, PACKAGE), then CHANNEL sorted by plan name. Items with any other or
     * null planType are left out. sortedBy is stable and puts null keys first.
     */
    private fun reArrangePack(planList: List<Cart>): List<Cart> {
        val dummyCartList: ArrayList<Cart> = ArrayList()
        val basePlans: List<Cart> = planList.filter {
            it.planType == BASE_PACK
        }
        val packagePlans: List<Cart> = planList.filter {
            it.planType == "PACKAGE" || it.planType == "INDIGITAL" || it.planType == "BROADCASTER"
        }.sortedBy {
            it.planType?.trim()?.toUpperCase(Locale.ENGLISH)
        }
        val channelPlans: List<Cart> = planList.filter {
            it.planType == "CHANNEL"
        }.sortedBy {
            it.packDetails?.planName?.trim()?.toUpperCase(Locale.ENGLISH)
        }

        dummyCartList.addAll(basePlans)
        dummyCartList.addAll(packagePlans)
        dummyCartList.addAll(channelPlans)
        return dummyCartList
    }

    private fun summaryCalculation(cartList: List<Cart>) {
        if (cartList.isNotEmpty()) {
            constrainSummary.visibility = View.VISIBLE

            val filteredList = filterList(cartList)
            // The empty-cart action is hidden when exactly one filtered item remains.
            if (filteredList.size == 1) {
                textViewEmptyCart.visibility = View.GONE
            } else {
                textViewEmptyCart.visibility = View.VISIBLE
            }
            var totalSubscriberAmount = 0.0
            var ncfAmount = 0.0
            var bbAmount = 0.0
            for (item in filteredList) {
                ncfAmount += item.packDetails?.ncfPrice ?: 0.0
                totalSubscriberAmount += item.packDetails?.lcoPrice ?: 0.0
                bbAmount += item.packDetails?.bbPrice ?: 0.0
            }
            // For example, lcoPrice 100, ncfPrice 20 and bbPrice 0 give a base of 120, tax of
            // 21.60 at 18 percent, and a total of 141.60.
            val baseAmount = totalSubscriberAmount + ncfAmount + bbAmount
            val totalTax = baseAmount * 0.18
            val totalAmount = baseAmount + totalTax
            // The BB label and value rows appear only when the summed bbPrice is non-zero.
            if (bbAmount == 0.0 || isNull(bbAmount)) {
                textViewBBamountValue.visibility = View.GONE
                textViewBBprice.visibility = View.GONE
            } else {
                textViewBBamountValue.visibility = View.VISIBLE
                textViewBBprice.visibility = View.VISIBLE
            }
            textViewSubscriberAmtValue.text = getString(R.string.rupeeIcon, totalSubscriberAmount.format("0.00"))
            textViewNcfAmtValue.text = getString(R.string.rupeeIcon, ncfAmount.format("0.00"))
            textViewBBamountValue.text = getString(R.string.rupeeIcon, bbAmount.format("0.00"))
            textViewTotalTaxValue.text = getString(R.string.rupeeIcon, totalTax.format("0.00"))
            textViewTotalAmtValue.text = getString(R.string.rupeeIcon, totalAmount.format("0.00"))
        } else {
            constrainSummary.visibility = View.GONE
            textViewEmptyCart.visibility = View.GONE

        }

    }

    /**
     * Each success refreshes the cart count and rebinds. A returned list of exactly one item
     * clears the view model and shows the empty view instead of binding that item.
     */
    override fun removeCartSuccess(cartList: List<Cart>) {
        clearCache(this)
        if (!isItemRemoveToastDisplayed) {
            toast(R.string.pack_removed_from_cart)
        }
        isItemRemoveToastDisplayed = true
        cartViewModel?.refreshCartCount()
        cartAdapter.notifyDataSetChanged()
        if (cartList.size == 1) {
            cartViewModel?.setCartItems(emptyList())
            bindCartAdapter(emptyList())
            cartRecyclerView?.setEmptyView(textEmptyView, true)
        } else {
            cartViewModel?.setCartItems(cartList)
            cartViewModel?.refreshCartCount()
            bindCartAdapter(cartList)
        }
    }

    /**
     * Clears the view model and binds an empty list directly, without waiting for the observer to
     * emit.
     */
    override fun deleteAllCart() {
        clearCache(this)
        toast(R.string.deleted_successful)
        cartViewModel?.deleteAllCartItems()
        cartViewModel?.refreshCartCount()
        cartRecyclerView?.setEmptyView(textEmptyView, true)
        updateCartAdapter()
        bindCartAdapter(emptyList())

    }

    private fun updateCartAdapter() {

    }

    /**
     * The swipe indicator is shown only when it is not already spinning and the subscribe
     * progressBar is hidden. Checkout therefore shows progressBar, while other requests show the
     * swipe indicator.
     */
    override fun showProgressDialog() {
        isApiLoading = true
        if (swipeRefresh?.isRefreshing == false) {
            if (progressBar?.visibility == View.GONE) {
                swipeRefresh?.isRefreshing = true
            }
        }
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        if (swipeRefresh?.isRefreshing == true) {
            swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Returning false while a request runs drops every touch, including the toolbar back button,
     * until dismissProgressDialog clears the flag.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isApiLoading) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The local cart is cleared and RESULT_OK returned whatever the outcome. A non-empty status
     * list is sent to StatusActivity as JSON under "StatusList". Otherwise the response object is
     * toasted, and a null object shows "null".
     */
    override fun checkoutSuccess(listCheckout: List<String>, jsonObject: JSONObject?) {
        clearCache(this)
        cartViewModel?.deleteAllCartItems()
        cartViewModel?.refreshCartCount()
        progressBar?.visibility = View.GONE
        btnSubscribe?.visibility = View.VISIBLE
        if (listCheckout.isNotEmpty()) {
            val gson = Gson()
            val intent = Intent(this, StatusActivity::class.java)
            intent.putExtra("StatusList", gson.toJson(listCheckout))
            startActivity(intent)
        } else {
            Toast.makeText(this, jsonObject.toString(), Toast.LENGTH_LONG).show()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The subscribe button is restored in every case. A 401 opens the session dialog, and the
     * exact reason "No Data Found" empties the cart and shows that reason in the empty view. Any
     * other error is toasted.
     */
    override fun error(apiError: ApiError) {
        progressBar?.visibility = View.GONE
        btnSubscribe?.visibility = View.VISIBLE
        if (apiError.code == 401) {
            showSessionDialog()
        } else if (apiError.reason == "No Data Found") {
            bindCartAdapter(emptyList())
            textEmptyView?.text = apiError.reason
        } else {
            toast(apiError.reason)
        }
    }

    /**
     * CART_PAGE is passed to ConfirmationDialog, and BASE_PACK is compared against Cart.planType.
     */
    companion object {
        var CART_PAGE = "CART"
        const val BUTTON_CLICK = 200
        const val BASE_PACK = "BASE"
        const val SMC = "SMC"
        const val STB = "STB"
        const val CAN = "CAN"
        const val can = "can"
    }

    /**
     * Back is ignored while progressBar is visible, which is while a subscribe request is running.
     */
    override fun onBackPressed() {
        if (progressBar.visibility != View.VISIBLE) {
            super.onBackPressed()

        }
    }
}
