/*
 * Shows activation report entries as rows of a paged list, with one row layout per entry.
 * initViewHolder inflates the row, and bindViewHolder hands off to the holder. The holder looks up
 * its entry by its current adapter position and fills each text view, falling back to the
 * not-available string when a value is null. The underlined details link passes the row's entry to
 * the callback stored by setDetailClickListener.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.activationreport.ActivationReportData
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter
import kotlinx.android.synthetic.main.item_activationreport.view.*

class ActivationReportAdapter(
    activationReportDataList: List<ActivationReportData>,
    private val isSubUser: Boolean
) : PagedRecyclerViewAdapter<ActivationReportData, ActivationReportAdapter.ViewHolder>(activationReportDataList.toMutableList()) {
    // Read at click time, so a listener set after rows are bound still applies; while null, detail
    // clicks do nothing.
    private var detailClickListener: ((data: ActivationReportData) -> Unit)? = null
    // Compared with entityType to decide whether the name column shows frCode or userName.
    private val LCO = "LCO"

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_activationreport, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            // Uses adapterPosition rather than the position given to bindViewHolder, and stops
            // when the holder has no current position.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val data = getItem(position)
            with(itemView) {
                // Main users see the franchise code for LCO entries instead of the user name
                if (!isSubUser && data?.entityType == LCO) {
                    textViewUserName?.text = data.frCode ?: context.getString(R.string.notAvailable)
                } else {
                    textViewUserName?.text = data?.userName ?: context.getString(R.string.notAvailable)
                }
                textViewSubscriberId?.text =
                    data?.subscriberId ?: context.getString(R.string.notAvailable)
                // Price gets no not-available fallback; the result of toCurrency is always wrapped
                // in the rupeeIcon string.
                textViewPrice?.text = context.getString(R.string.rupeeIcon, toCurrency(data?.actlcoPrice))
                textViewPlanName?.text = data?.planName ?: context.getString(R.string.notAvailable)
                textViewPlanType?.text = data?.planType ?: context.getString(R.string.notAvailable)
                textViewPlanValidity?.text = data?.validity?.format("dd-MM-yyyy") ?: context.getString(R.string.notAvailable)
                textViewActivationCreated?.text = data?.created?.format("dd-MM-yyyy") ?: context.getString(R.string.notAvailable)
                textViewActivationStatus?.text = data?.status ?: context.getString(R.string.notAvailable)
                textViewActivationType?.text = data?.activationType ?: context.getString(R.string.notAvailable)
                textViewActivationEntityType?.text =
                    data?.entityType ?: context.getString(R.string.notAvailable)
                // ORing the flag keeps any existing paint flags, and repeated binds leave it set
                // only once.
                textViewActivationDetails?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
                // Reassigned on every bind so that a recycled row reports its newly bound entry,
                // not the previous one.
                textViewActivationDetails?.setOnClickListener {
                    if (data != null) {
                        detailClickListener?.invoke(data)
                    }
                }
            }
        }
    }


    fun setDetailClickListener(listener: (data: ActivationReportData) -> Unit) {
        detailClickListener = listener
    }

}
