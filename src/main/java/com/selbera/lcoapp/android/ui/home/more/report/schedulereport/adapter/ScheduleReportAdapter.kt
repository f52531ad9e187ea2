/*
 * Shows schedule report rows in a paged RecyclerView list. The adapter copies the given list into
 * the paged base adapter and inflates one item layout per row, and each holder reads its own row
 * back through getItem when bound. Six text fields fall back to the notAvailable string when the
 * row or the field is null, and the two dates are shown as day-month-year.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReportData
import com.melvebex.core.extensions.format
import com.melvebex.widget.PagedRecyclerViewAdapter

class ScheduleReportAdapter(scheduleReportData: List<ScheduleReportData>) :
    PagedRecyclerViewAdapter<ScheduleReportData, ScheduleReportAdapter.ViewHolder>(scheduleReportData.toMutableList()) {

    override fun initViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_report, parent, false)
        )
    }

    override fun bindViewHolder(position: Int, holder: ViewHolder) {
        // The position argument is not passed on; the holder finds its row from its own
        // adapterPosition.
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            adapterPosition.let {
                // NO_POSITION means the holder has no current adapter position; nothing is bound
                // then, so the views keep whatever text they showed before.
                if (it != RecyclerView.NO_POSITION) {
                    // The row is typed nullable, so every field below reads it through a safe
                    // call.
                    val scheduleReportData: ScheduleReportData? = getItem(it)

                    itemView.findViewById<TextView>(R.id.textViewCustomerId)?.apply {
                        text = scheduleReportData?.custmerCan ?: itemView.context.getString(R.string.notAvailable)
                    }

                    itemView.findViewById<TextView>(R.id.textViewPlanName)?.apply {
                        text = scheduleReportData?.planName ?: itemView.context.getString(R.string.notAvailable)
                    }

                    itemView.findViewById<TextView>(R.id.textViewPlanType)?.apply {
                        text = scheduleReportData?.planType ?: itemView.context.getString(R.string.notAvailable)
                    }

                    itemView.findViewById<TextView>(R.id.textViewInitiated)?.apply {
                        // A null initDate skips format and shows notAvailable instead of a blank
                        // date.
                        text = scheduleReportData?.initDate?.format("dd-MM-yyyy") ?: itemView.context.getString(R.string.notAvailable)
                    }

                    itemView.findViewById<TextView>(R.id.textViewStatus)?.apply {
                        text = scheduleReportData?.status ?: itemView.context.getString(R.string.notAvailable)
                    }

                    itemView.findViewById<TextView>(R.id.textViewCreated)?.apply {
                        text = scheduleReportData?.created?.format("dd-MM-yyyy") ?: itemView.context.getString(R.string.notAvailable)
                    }
                }
            }
        }
    }
}
