/*
 * Shows the results of a renew, schedule or modify action on plans. The intent's type extra
 * chooses the footer label, and its parcelable PlanStatus list fills the recycler view. Both the
 * toolbar back arrow and the footer label close the screen with RESULT_OK, so the caller receives
 * the same result from either exit.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.PlanStatus
import com.selbera.lcoapp.android.ui.home.product.renewpack.adapter.AutoRenewPackStatusAdapter

class AutoRenewPackStatusActivity : AppCompatActivity() {
    companion object {
         const val STATUS: Int = 300
        const val EXT_PLAN_STATUS = "PlanStatusList"
        const val TYPE: String = "type"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modified_pack_status)
        // Any other type, including a missing extra, falls through to the modify label.
        if (intent?.getStringExtra(TYPE) == "RENEW")
            findViewById<TextView>(R.id.textViewRenewMore)?.text = getString(R.string.renewMorePackages)
        else if (intent?.getStringExtra(TYPE) == "SCHEDULE")
            findViewById<TextView>(R.id.textViewRenewMore)?.text = getString(R.string.schedule_more)
        else
            findViewById<TextView>(R.id.textViewRenewMore)?.text = getString(R.string.modify_more)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener {
            // The result is set before finish so that the calling screen receives it.
            setResult(Activity.RESULT_OK)
            finish()
        }
        findViewById<TextView>(R.id.textViewRenewMore)?.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // If the list extra is absent, the adapter is null and the recycler view stays empty.
        val adapter = intent?.getParcelableArrayListExtra<PlanStatus>(EXT_PLAN_STATUS)?.let {
            AutoRenewPackStatusAdapter(
                it
            )
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }
}
