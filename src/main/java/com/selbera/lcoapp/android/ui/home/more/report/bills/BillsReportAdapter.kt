/*
 * Binds one row per bill report, showing the fragment's selected year and month, the document name
 * and a download button. Clicks are passed to a single listener set by the fragment.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.billsreport.BillsReport

class BillsReportAdapter(
    private val billsList: List<BillsReport>,
    val selectedYear: String?,
    val selectedMonth: String?
) : RecyclerView.Adapter<BillsReportAdapter.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called, and until then button clicks do nothing.
     */
    private var clickListener: ((BillsReport) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bills_report, parent, false)
        return ViewHolder(view)
    }

    fun setOnClickListener(listener: (BillsReport) -> Unit) {
        this.clickListener = listener
    }

    override fun getItemCount(): Int {
        return billsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems() {
            // The holder is skipped when it has no adapter position.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val bills = billsList[position]
                itemView.findViewById<TextView>(R.id.textViewBillYear)?.text = selectedYear
                itemView.findViewById<TextView>(R.id.textViewBillMonth)?.text = selectedMonth
                itemView.findViewById<TextView>(R.id.textViewDocument)?.text = bills.prepaidName
                itemView.findViewById<Button>(R.id.buttonDownload)?.text = bills.name
                itemView.findViewById<Button>(R.id.buttonDownload)?.setOnClickListener {
                    // The listener is read at click time, so one set after binding still receives
                    // the click.
                    clickListener?.invoke(bills)
                }
            }
        }
    }
}
