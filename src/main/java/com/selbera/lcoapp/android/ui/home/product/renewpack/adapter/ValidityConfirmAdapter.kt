/*
 * Lists packs for confirmation, showing each pack's plan name and a validity text, through
 * PagedRecyclerViewAdapter with a page size of 5. Rows come from getItem of that base class, and
 * the type string given at construction decides how the validity is worded.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.ui.home.product.renewpack.dialog.RenewPackFilterDialog
import com.melvebex.widget.PagedRecyclerViewAdapter

class ValidityConfirmAdapter(
  var context: Context,
  selectedValidityList: List<Packs>,
  val type: String
) :
PagedRecyclerViewAdapter<Packs, ValidityConfirmAdapter.ConfirmValidityViewHolder>(
  selectedValidityList,
  pageSize = 5
) {
  override fun bindViewHolder(position: Int, holder: ConfirmValidityViewHolder) {
    holder.onBindView()
  }

  override fun initViewHolder(parent: ViewGroup, viewType: Int): ConfirmValidityViewHolder {
    val view = LayoutInflater.from(context).inflate(R.layout.item_validity_confirmation, parent, false)
    return ConfirmValidityViewHolder(view)
  }

  inner class ConfirmValidityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun onBindView() {
      val position = adapterPosition
      if (position != RecyclerView.NO_POSITION) {
        // A null item leaves the row's views unchanged.
        getItem(position)?.let {
          // tariffPeriodTypeName holds a string resource id; when it equals R.string.notAvailable
          // the raw tariffPeriodType is shown, otherwise AUTO_RENEW lists show the resolved
          // resource and any other type joins the selected tariff's period and period type with no
          // separator, e.g. 1 and "Month" give "1Month".
          val tariffPeriodType =
            when (it.tariffPeriodTypeName) {
              R.string.notAvailable -> {
                it.tariffPeriodType
              }
              else -> {
                if (type == RenewPackFilterDialog.AUTO_RENEW) {
                  itemView.context.getString(it.tariffPeriodTypeName)
                } else {
                  "${it.selectedTariff?.tariffPeriod}${it.selectedTariff?.tariffPeriodType}"
                }
              }
            }
          itemView.findViewById<TextView>(R.id.textViewValidityValue)?.text = tariffPeriodType
          itemView.findViewById<TextView>(R.id.textViewPlanName)?.text = it.planName
        }
      }
    }
  }
}
