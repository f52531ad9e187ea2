/*
 * Shows the outcome of a batch of plan checkouts. It reads a JSON string array from the launching
 * intent under EXT_PLAN_STATUS and parses each element as a Checkout to count successes, failures
 * and pending entries, which fill three text views. The same element list goes to
 * CartStatusAdapter for the per-row list. All work runs once from onCreate, after setContentView,
 * because init looks up views that only exist once the layout is set.
 */
package com.selbera.lcoapp.android.ui.home.cart

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Checkout
import com.selbera.lcoapp.android.ui.home.cart.mvp.CartStatusAdapter

class StatusActivity : AppCompatActivity() {

    /**
     * These counters are only filled by the loop in init and are never reset, so they reflect a
     * single parse per activity instance.
     */
    private var successCount = 0
    private var failureCount = 0
    private var pendingCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_job_status)
        init()
    }

    private fun init() {

        // Toolbar configuration
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.textViewSubscribeMore)?.setOnClickListener { finish() }
        findViewById<Toolbar>(R.id.toolBar)?.title = getString(R.string.activation_status)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }

        // Get cart status data from intent extras
        val cartStatusData = intent?.getStringExtra(EXT_PLAN_STATUS)
        // The extra is a JSON array whose elements are themselves JSON strings, one Checkout each.
        // It becomes a mutable list so that the trailing entry can be dropped before counting.
        val status =
            Gson().fromJson<List<String>>(
                cartStatusData ?: "",
                object : TypeToken<List<String?>?>() {}.type
            ).toMutableList()

        // The last entry is not a checkout result
        status.removeAt(status.size - 1)
        // The adapter later shows this trimmed list, so the counts and the rows cover the same
        // entries.
        for (result in status) {
            val checkout = Gson().fromJson<Checkout>(result, Checkout::class.java)
            // The checks run in order, so an entry with both success and errorCode counts as a
            // success. An entry with neither, for example with no result, counts as pending.
            when {
                checkout?.result?.success != null -> {
                    successCount++
                }
                checkout?.result?.errorCode != null -> {
                    failureCount++
                }
                else -> {
                    pendingCount++
                }
            }
        }
        findViewById<TextView>(R.id.tv_success)?.text = getString(R.string.success_count, successCount.toString())
        findViewById<TextView>(R.id.tv_failed)?.text = getString(R.string.failure_count, failureCount.toString())
        findViewById<TextView>(R.id.tv_pending)?.text = getString(R.string.pending_count, pendingCount.toString())

        val adapter = CartStatusAdapter(this, status)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }

    companion object {
        /**
         * The key under which the caller must put the status JSON array.
         */
        const val EXT_PLAN_STATUS = "StatusList"
    }
}
