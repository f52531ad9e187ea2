/*
 * Shows a confirmation screen for plans chosen for one customer, then submits them. `open` packs
 * the plans, customer ID, LCO ID and mobile into an Intent. `init` reads them back, fills the list
 * through ConfirmAdapter and builds a price summary in `summaryCalculation`. The submit button
 * passes everything to the presenter's `checkOutCustomerSelectedPlan`. The presenter then calls
 * back `showProgressDialog` and `dismissProgressDialog`, then `checkoutSuccess` or `apiError`.
 * While a request is pending, the `isApiLoading` flag and the progress bar's visibility block
 * touches and the back key.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseActivityClass
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.adapter.ConfirmAdapter
import com.selbera.lcoapp.android.ui.home.customer.customerselection.confirmationdetail.mvp.ConfirmDetailsContract
import com.melvebex.api.ApiError
import com.melvebex.core.extensions.format
import com.melvebex.core.extensions.toast
import com.melvebex.widget.RecyclerView

import kotlin.math.ceil

class ConfirmDetailActivity : BaseActivityClass<ConfirmDetailsContract.Presenter>(),
    ConfirmDetailsContract.View {

    companion object {
        private const val CUSTOMER_ID = "customerid"
        private const val LCO_ID = "lcoid"
        private const val PLANS = "plans"
        private const val CUSTOMER_MOBILE="customermobile"


        /**
         * Does nothing when `context` is null. The plans are wrapped in an ArrayList so they go
         * through the Serializable `putExtra` overload, which `init` reads back with
         * `getSerializableExtra`.
         */
        fun open(
            context: Context?,
            plans: List<CustomerSelectionPlanListData>,
            customerId: String?,
            lcoId: String,
            customerMobile: String
        ) {
            if (context != null) {
                val intent = Intent(context, ConfirmDetailActivity::class.java)
                intent.putExtra(CUSTOMER_ID, customerId)
                intent.putExtra(PLANS, ArrayList(plans))
                intent.putExtra(LCO_ID, lcoId)
                intent.putExtra(CUSTOMER_MOBILE, customerMobile)
                context.startActivity(intent)

            }
        }
    }

    private var cartAdapter: ConfirmAdapter?=null
    /**
     * True only between `showProgressDialog` and `dismissProgressDialog`; `dispatchTouchEvent`
     * reads it.
     */
    private var isApiLoading: Boolean  = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView( R.layout.activity_confirm)
        presenter().attach(this)
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }

        // Each `as?` cast yields null when the extra is missing.
        val customerId =
            intent.getSerializableExtra(CUSTOMER_ID) as? String
        val customerMobile =
            intent.getSerializableExtra(CUSTOMER_MOBILE) as? String
        val lcoId=intent.getSerializableExtra(LCO_ID) as? String
        val plans =
            intent.getSerializableExtra(PLANS) as? List<CustomerSelectionPlanListData>
        // When the plans extra is missing, no summary is computed and no adapter is created.
        plans?.let { summaryCalculation(it) }

                cartAdapter = plans?.let { ConfirmAdapter(this, it) }

        findViewById<RecyclerView>(R.id.cartRecyclerView)?.adapter = cartAdapter

        findViewById<RecyclerView>(R.id.cartRecyclerView)?.setEmptyView(
            findViewById<TextView>(R.id.textEmpty),
            true
        )

        // A click does nothing if `plans` is null; missing IDs or mobile are sent as empty
        // strings.
        findViewById<Button>(R.id.submit)?.setOnClickListener {
            plans?.run {
                presenter().checkOutCustomerSelectedPlan(customerId ?: "",customerMobile?:"", lcoId ?: "", toMutableList())
            }
        }
    }

    /**
     * Only a status equal to "success", ignoring case, shows the toast and closes the screen. Any
     * other status leaves the screen open with no message.
     */
    override fun checkoutSuccess(status: Success) {
        if (status?.status.equals("success",ignoreCase = true)){
            toast(R.string.success_submit)
            this.finish()
        }
    }

    /**
     * Sums plan prices into the subscription amount and works out the NCF amount from a channel
     * count. It adds 18% of their sum as tax and writes the four figures to the summary view.
     */
    private fun summaryCalculation(offerPlans: List<CustomerSelectionPlanListData>) {
        if (offerPlans.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.summary)?.visibility = View.VISIBLE
            var totalSubAmount = 0.0
            var totalChannelAmount = 0.0
            var radioChannel = 0
            offerPlans.forEach {
                totalSubAmount += it.price
                when {
                    // An ALACARTE plan counts as one channel. A BASE plan sets the channel amount
                    // to its `ncfPrice`, replacing it rather than adding, so the last BASE plan
                    // wins. Every other plan adds its `channelCount`.
                    it.planCategory == "ALACARTE" -> radioChannel++
                    it.planCategory == "BASE" -> totalChannelAmount = it.ncfPrice
                    else -> radioChannel += it.channelCount
                }
            }
            // NCF: base charge of 130 plus 20 for every started block of 25 channels
            if(radioChannel>0){
                // Example: 30 channels gives ceil(30 / 25) = 2 blocks, so 130 + 2 × 20 = 170 is
                // added.
                totalChannelAmount += 130.0  + ceil(radioChannel.toDouble() / 25) * 20
            }else{
                totalChannelAmount += 130.0
            }

            val totalTaxable = totalSubAmount + totalChannelAmount
            // Example: a subscription total of 200 plus an NCF of 170 gives 370. The tax is 66.6
            // and the total is 436.6.
            val tax = totalTaxable * 0.18
            val totalAmount = totalTaxable + tax
            findViewById<TextView>(R.id.textViewSubscriberAmtValue)?.text =
                getString(R.string.rupeeIcon, totalSubAmount.format("0.00"))
            findViewById<TextView>(R.id.textViewNcfAmtValue)?.text =
                getString(R.string.rupeeIcon, totalChannelAmount.format("0.00"))
            findViewById<TextView>(R.id.textViewTotalTaxValue)?.text =
                getString(R.string.rupeeIcon, tax.format("0.00"))
            findViewById<TextView>(R.id.textViewTotalAmtValue)?.text =
                getString(R.string.rupeeIcon, totalAmount.format("0.00"))
        } else {
            // An empty plan list hides the whole summary.
            findViewById<ConstraintLayout>(R.id.summary)?.visibility = View.GONE
        }
    }

    override fun showProgressDialog() {
        isApiLoading = true
        // Hiding the button while the request runs keeps it from being submitted a second time.
        findViewById<Button>(R.id.submit)?.visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        isApiLoading = false
        findViewById<Button>(R.id.submit)?.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress)?.visibility = View.GONE
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false drops every touch, including toolbar navigation, until
        // `dismissProgressDialog` runs.
        if (isApiLoading) return false
        return super.dispatchTouchEvent(ev)
    }

    override fun apiError(apiError: ApiError) {
        // A 401 code opens the session dialog; any other code shows the error's reason as a toast.
        if (apiError.code == 401) {
            showSessionDialog()
        } else {
            toast(apiError.reason)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the progress bar is visible, so the screen stays open during a
        // pending checkout.
        if (findViewById<ProgressBar>(R.id.progress).visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

}
