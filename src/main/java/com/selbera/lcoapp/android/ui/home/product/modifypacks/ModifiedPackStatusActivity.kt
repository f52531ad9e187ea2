/*
 * Shows the ModifyPack results passed in the intent under EXT_PLAN_STATUS as a RecyclerView list.
 * The back arrow finishes without setting a result. The renew-more text finishes with RESULT_OK,
 * so the calling screen can tell the two exits apart.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks

import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.ui.home.product.modifypacks.adapter.ModifiedPackStatusAdapter

class ModifiedPackStatusActivity : AppCompatActivity() {

    companion object {
        const val EXT_PLAN_STATUS = "PlanStatusList"
        const val STATUS=300
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modified_pack_status)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationIcon(R.drawable.ic_back_button)
        findViewById<Toolbar>(R.id.toolBar)?.setNavigationOnClickListener { finish() }

        findViewById<TextView>(R.id.textViewRenewMore)?.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // If the extra is missing, the adapter stays null and the list shows nothing instead of
        // failing.
        val productList = intent?.getParcelableArrayListExtra<ModifyPack>(EXT_PLAN_STATUS)
        val adapter = productList?.let {
            ModifiedPackStatusAdapter(it)
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }
}
