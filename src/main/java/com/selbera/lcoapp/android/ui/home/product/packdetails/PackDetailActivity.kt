/*
 * Screen that shows one plan's name, price and channel count, with the list of its channels below.
 * open stores up to three optional Serializable extras. init reads them back, fills the header
 * from the first one present, and asks the presenter for the channels by plan code, both at start
 * and on each swipe refresh. The view callbacks receive the loading state, the resulting list and
 * any failure. The presenter is attached in onCreate and detached in onDestroy before the base
 * class tears down.
 */
package com.selbera.lcoapp.android.ui.home.product.packdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Cart
import com.selbera.lcoapp.android.model.ChannelDetail
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.selbera.lcoapp.android.ui.home.product.packdetails.mvp.PackDetailContract
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BaseActivity
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.extensions.toast

class PackDetailActivity : BaseActivity<PackDetailContract.Presenter>(), PackDetailContract.View {

    companion object {
        private const val EXTRA_PLAN = "EXTRA_PLAN"
        private const val EXTRA_CUSTOMER_PLAN = "EXTRA_CUSTOMER_PLAN"
        private const val EXTRA_CART = "EXTRA_CART"
        const val CHANNEL = "CHANNEL"
        /**
         * Error code that error treats, like the reason text "No Data Found", as an empty channel
         * list.
         */
        private const val NO_DATA = 1000
        /**
         * All three extras are written even when null. init then picks the first non-null one, in
         * the order pack, customer plan, cart.
         */
        fun open(context: Context, packs: Packs? = null,customerSelectionPack: CustomerSelectionPlanListData? = null,cart: Cart?= null) {
            val intent = Intent(context, PackDetailActivity::class.java)
            intent.putExtra(EXTRA_PLAN, packs)
            intent.putExtra(EXTRA_CUSTOMER_PLAN, customerSelectionPack)
            intent.putExtra(EXTRA_CART, cart)
            context.startActivity(intent)
        }
    }

    private var packAdapter: PackAdapter? = null
    /**
     * True between showProgress and dismissProgress.
     */
    private var isApiLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_pack_detail)
        presenter().attach(this)
    }

    override fun onDestroy() {
        presenter().detach()
        super.onDestroy()
    }

    override fun init() {
        setSupportActionBar(findViewById(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar)?.title = getString(R.string.plans)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            finish()
        }
        // The as? casts turn a missing or differently typed extra into null instead of throwing.
        val packs = intent.getSerializableExtra(EXTRA_PLAN) as? Packs
        val customerPlan = intent.getSerializableExtra(EXTRA_CUSTOMER_PLAN) as? CustomerSelectionPlanListData
        val cart = intent.getSerializableExtra(EXTRA_CART) as? Cart
        when {
            packs != null ->{
                findViewById<TextView>(R.id.textPlanName)?.text = packs.planName?.trim()
                findViewById<TextView>(R.id.textViewRupee)?.text = getString(R.string.rupeeIcon, packs.lcoPrice.toString())
                findViewById<TextView>(R.id.textViewChannelLabel)?.text = getString(R.string.channels_count, packs.numChannels.toString())
            }
            customerPlan.isNotNull() ->{
                findViewById<TextView>(R.id.textPlanName)?.text = customerPlan?.planName?.trim()
                findViewById<TextView>(R.id.textViewRupee)?.text = getString(R.string.rupeeIcon, customerPlan?.price.toString())
                findViewById<TextView>(R.id.textViewChannelLabel)?.text = getString(R.string.channels_count, customerPlan?.channelCount.toString())
            }
            else -> {
                findViewById<TextView>(R.id.textPlanName)?.text = cart?.packDetails?.planName?.trim()
                findViewById<TextView>(R.id.textViewRupee)?.text = getString(R.string.rupeeIcon, cart?.packDetails?.lcoPrice.toString())
                findViewById<TextView>(R.id.textViewChannelLabel)?.text = getString(R.string.channels_count, cart?.packDetails?.numchannels.toString())
            }
        }
        // Starts empty so the RecyclerView has an adapter before the channels arrive.
        packAdapter = PackAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = packAdapter

        // Plan code is taken from the pack, then the customer plan, then the cart
        presenter().getChannelList(packs?.planCode ?: (customerPlan?.offerPlanId ?: cart?.packDetails?.planCode ?: ""))
        // Refresh repeats the lookup with the plan code resolved from the same extras read in
        // init.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            presenter().getChannelList(packs?.planCode ?: (customerPlan?.offerPlanId ?: cart?.packDetails?.planCode ?: ""))
        }
    }

    /**
     * Installs a fresh adapter built from the result, and a null list gives an empty one.
     */
    override fun bindAdapter(list: List<ChannelDetail>?) {
        findViewById<RecyclerView>(R.id.recyclerView).adapter = PackAdapter(list ?: listOf())
    }

    override fun showProgress() {
        isApiLoading = true
        val swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Only turns the indicator on when it is not already showing, so a refresh started by a
        // swipe is left as it is.
        if (swipeRefresh != null && swipeRefresh.isRefreshing.not()) {
            swipeRefresh.isRefreshing = true
        }
    }

    override fun dismissProgress() {
        isApiLoading = false
        val swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Only turns the indicator off if it is showing, so the call does nothing when no refresh
        // is visible.
        if (swipeRefresh != null && swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }
    }

    override fun error(error: ApiError) {
        // An empty result is recognised either by its reason text or by code 1000 and shown inline
        // on the no-channel label. Any other error is shown in a toast.
        if (error.reason == "No Data Found" || error.code == NO_DATA) {
            findViewById<TextView>(R.id.textViewNoChannel)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewNoChannel)?.text = error.reason
        }else{
            toast(error.reason)
        }
    }
}
