/*
 * Binds expiry report records to checkable rows and lets only one day window hold a selection
 * across sibling lists. CheckableAdapter keeps the items and the selection. Each bind fills the
 * row's text fields and dates and sets its click handler. A click selects the row only if the
 * shared DayTypeListener holds no Day yet or holds this adapter's dayType. It then stores that Day
 * and passes the current selection to the registered listener.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CheckableAdapter
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReportData
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.Day
import com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired.DayTypeListener
import com.melvebex.core.extensions.format
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The list is copied into a mutable list for the base class. dayType is this list's window, and a
 * null dayTypeListener lets every click select.
 */
class ExpiredReportAdapter(list: List<ExpiryAndExpiredReportData>, choiceMode: Int, private val dayType: Day, private val dayTypeListener: DayTypeListener?) : CheckableAdapter<ExpiryAndExpiredReportData, RecyclerView.ViewHolder>(list.toMutableList(), choiceMode, 15) {

    /**
     * Receives the whole selected set after each accepted click.
     */
    private var selectedItemListener: ((selectedItems: Set<ExpiryAndExpiredReportData>) -> Unit)? = null

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_expiredreport, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder)
            holder.bindItems()
    }

    /**
     * Payload binds redraw the whole row, the same as a full bind.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any>) {
        if (holder is ViewHolder) {
            holder.bindItems()
        }
    }

    fun setSelectedReportsListener(listener: ((selectedItems: Set<ExpiryAndExpiredReportData>) -> Unit)) {
        selectedItemListener = listener
    }

    /**
     * View holder class to initialize recycler view item layout
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindItems() {
            // adapterPosition is -1 while the holder has no bound item, and then nothing is drawn.
            val position = adapterPosition
            if (position != -1) {
                val data = getItem(position)
                itemView.apply {

                    // A missing text field falls back to the notAvailable string resource.
                    findViewById<TextView>(R.id.textViewCanNumber)?.text = data?.can ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewCustomerName)?.text = data?.customerName ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewHeadEnd)?.text = data?.headEnd ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewPlanName)?.text = data?.planName ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewStbNumber)?.text = data?.stb ?: context.getString(R.string.notAvailable)
                    findViewById<TextView>(R.id.textViewLcoPrice)?.text = data?.tariffPeriod ?: context.getString(R.string.notAvailable)

                    // Parsing with a ParsePosition makes text that does not match dd-MM-yyyy give
                    // null instead of throwing.
                    val startDate: Date? = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(data?.startDate ?: context.getString(R.string.notAvailable), ParsePosition(0))
                    val endDate: Date? = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(data?.expiryDate ?: context.getString(R.string.notAvailable), ParsePosition(0))

                    // A parsed date is shown again as dd-MM-yyyy; a date that failed to parse
                    // leaves the field empty.
                    findViewById<TextView>(R.id.textViewStartDate)?.text = if (startDate != null) format(startDate, "dd-MM-yyyy") else null
                    findViewById<TextView>(R.id.textViewEndDate)?.text = if (endDate != null) format(endDate, "dd-MM-yyyy") else null

                    // The checkbox is set from isCheckBoxSelected on every bind, so a recycled row
                    // does not keep the previous item's tick.
                    findViewById<CheckBox>(R.id.checkboxExpiredReport)?.isChecked = isCheckBoxSelected(data)
                    setOnClickListener {
                        // Items can only be selected while no day type is chosen yet or the chosen one matches this list
                        if ((dayType == (dayTypeListener?.getDayType()?: dayType))) {
                            // Example: with no Day stored, a click in a Today list compares Today
                            // with Today, passes and stores Today. A later click in a Last7Days
                            // list compares Last7Days with Today and selects nothing.
                            dayTypeListener?.changeDayType(dayType)
                            // Uses the position captured when the row was bound.
                            setSelectedItem(data, position)
                            selectedItemListener?.let { it(selectedItems) }
                        }
                        // The selection background is set on every click, even when the day check
                        // skipped the selection.
                        val cardBackgroundDrawable = resources.getDrawable(R.drawable.recycler_item_selection)
                        findViewById<ConstraintLayout>(R.id.cardViewExpiredReport)?.background = cardBackgroundDrawable
                    }
                }
            }
        }
    }
}
