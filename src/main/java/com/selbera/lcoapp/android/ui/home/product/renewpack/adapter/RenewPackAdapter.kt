/*
 * Binds a list of Packs rows for renewal screens and narrows them by category, expiry and text.
 * The adapter keeps two lists: packData, which the text search runs over, and filteredPackData,
 * which drives getItemCount and every bind. getFilter(value, selectedFilter, originalList)
 * rebuilds both lists from a list the caller passes in, while getFilter() only narrows
 * filteredPackData from packData. packType picks the row behaviour: 5 gates selection on expiry
 * and an info icon, and 6 shows auto-renew buttons that report through buttonClickListener.
 * Selection state lives in CheckableAdapter: rows call setSelectedItem and read
 * isCheckBoxSelected, and listeners left null simply drop their events.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CheckableAdapter
import com.selbera.lcoapp.android.base.style.CheckableConstraintLayout
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.ui.home.product.dialog.ComboPackRenewalDialog
import com.selbera.lcoapp.android.utils.DatePattern
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.isNotNull
import java.util.Locale

/**
 * packType is nullable; null or any value other than 5 or 6 skips both type-specific blocks in
 * bindView, so such rows get only the common fields and stay enabled.
 */
class RenewPackAdapter(packList: List<Packs>, private var packType: Int?, choiceMode: Int) :
    CheckableAdapter<Packs, RenewPackAdapter.RenewPackViewHolder>(packList, choiceMode),
    Filterable {

    /**
     * Source list for the text search in getFilter(); updateList and getFilter(value, ...) replace
     * it.
     */
    private var packData: List<Packs>
    /**
     * List that getItemCount and both bind methods index by adapter position.
     */
    private var filteredPackData: List<Packs>
    /**
     * Shared by all holders, not kept per row: bindView sets it to true, then the packType block
     * may lower it, so after a bind it holds the last bound row's value and is only meaningful
     * inside that same bindView call.
     */
    private var enableSelection = false

    init {
        this.packData = packList
        this.filteredPackData = packList
        // Stable ids come from getItemId, which hashes planId, so RecyclerView can match rows
        // across notifyDataSetChanged.
        setHasStableIds(true)
    }

    private var packSelectedListener: ((MutableSet<Packs>) -> Unit)? = null
    private var validityClickListener: ((Packs, Int) -> Unit)? = null

    // Callback for button click events
    private var buttonClickListener: ((String, Packs) -> Unit)? = null

    /**
     * Every row uses item_renew_pack; viewType is ignored.
     */
    override fun initViewHolder(parent: ViewGroup, viewType: Int): RenewPackViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_renew_pack, parent, false)
        return RenewPackViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    inner class RenewPackViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView() {
            // adapterPosition indexes filteredPackData; NO_POSITION, for a removed holder or a
            // pending layout, skips binding.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val data = filteredPackData[position]
                if (data.isNotNull()) {
                    enableSelection = true
                    itemView.findViewById<TextView>(R.id.textViewPackNameValue)?.text = data.planName ?: itemView.context.getString(R.string.notAvailable)
                    itemView.findViewById<TextView>(R.id.textViewLCOPriceValue)?.text = itemView.context.getString(R.string.rupeeIcon,data.lcoPrice.toCurrency())
                    itemView.findViewById<TextView>(R.id.textViewNFCPriceValue)?.text = itemView.context.getString(R.string.rupeeIcon,data.ncfPrice.toCurrency())
                    itemView.findViewById<TextView>(R.id.textViewPlanCodeValue)?.text = data.planCode ?: itemView.context.getString(R.string.notAvailable)
                    // Type "D" shows the raw count with a Days suffix, so tariffPeriod 30 gives
                    // "30Days"; any other type shows the string resource whose id is
                    // tariffPeriodName.
                    val tariffPeriod = if (data.tariffPeriodType == "D") "${data.tariffPeriod}Days" else itemView.context.getString(data.tariffPeriodName)
                    itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.text = tariffPeriod
                    // The date diff picks the label: 3 gives days_left with "3", 0 gives today,
                    // and a negative value such as -2 gives expired.
                    val validity = DatePattern.calculateDateDiff(data.validity)
                    if (validity >= 1) {
                        itemView.findViewById<TextView>(R.id.textViewValidityValue)?.text = itemView.context.getString(R.string.days_left, validity.toString())
                    } else if (validity.toInt() == 0) {
                        itemView.findViewById<TextView>(R.id.textViewValidityValue)?.text = itemView.context.getString(R.string.today)
                    } else {
                        itemView.findViewById<TextView>(R.id.textViewValidityValue)?.text = itemView.context.getString(R.string.expired)
                    }

                    when (packType) {
                        5 -> {
                            val imageInfo = itemView.findViewById<ImageView>(R.id.imageInfo)
                            // getTheVisibility(planCode) is evaluated here and again below; a null
                            // planCode counts as false and hides the icon.
                            imageInfo.visibility = if (data.planCode?.let { getTheVisibility(it) } == true) View.VISIBLE else View.GONE

                            if (data.planCode?.let { getTheVisibility(it) } == true) {
                                enableSelection = false
                                if (imageInfo.visibility == View.VISIBLE) {
                                    itemView.findViewById<ImageView>(R.id.imageInfo)
                                        .setOnClickListener {
                                            displayMessagePopUpToTheUser(itemView.context)
                                        }
                                }
                            } else {
                                // Without the info icon a row is selectable only when its diff is
                                // at most 15, which includes expired rows: 10 and -4 enable it,
                                // while 20 disables it.
                                enableSelection = DatePattern.calculateDateDiff(data.validity) <= 15
                            }
                            // The layout and the checkbox get the same enabled state so they
                            // cannot disagree.
                            itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.isEnabled = enableSelection
                            itemView.findViewById<CheckBox>(R.id.checkButtonSelection)?.isEnabled = enableSelection
                        }
                        // Rows for auto-renew state; the action buttons depend on active and
                        // autoRenewed, each compared with YES ignoring case.
                        6 -> {
                            itemView.findViewById<TextView>(R.id.textViewAutoRenewValidity)?.visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.textViewAutoRenewValidityValue)?.visibility = View.VISIBLE
                            if(data.renewTill.isNotNull()) itemView.findViewById<TextView>(R.id.textViewAutoRenewValidityValue)?.text = data.renewTill.toString()
                            // Inactive but auto-renewed: only Activate is offered, and the row
                            // cannot be checked.
                            if (!data.active.equals(YES,true) && data.autoRenewed.equals(YES,true)) {
                                // Hide "Deactivate" and "Add Validity" buttons
                                itemView.findViewById<Button>(R.id.btnDeactivate)?.visibility = View.GONE
                                itemView.findViewById<Button>(R.id.btnAddValidity)?.visibility = View.GONE

                                // Show "Activate" button
                                itemView.findViewById<Button>(R.id.btnActivate)?.visibility = View.VISIBLE

                                itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.isEnabled = false
                                itemView.findViewById<CheckBox>(R.id.checkButtonSelection)?.isEnabled = false
                                enableSelection = false
                            } else if (data.active.equals(YES,true) && data.autoRenewed.equals(YES,true)) {
                                // Show "Deactivate" and "Add Validity" buttons
                                itemView.findViewById<Button>(R.id.btnDeactivate)?.visibility = View.VISIBLE
                                itemView.findViewById<Button>(R.id.btnAddValidity)?.visibility = View.VISIBLE

                                // Hide "Activate" button
                                itemView.findViewById<Button>(R.id.btnActivate)?.visibility = View.GONE

                                itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.isEnabled = false
                                itemView.findViewById<CheckBox>(R.id.checkButtonSelection)?.isEnabled = false
                                enableSelection = false
                            } else if (!data.active.equals(YES,true) && !data.autoRenewed.equals(YES,true)) {
                                itemView.findViewById<Button>(R.id.btnDeactivate)?.visibility = View.GONE
                                itemView.findViewById<Button>(R.id.btnAddValidity)?.visibility = View.GONE

                                itemView.findViewById<Button>(R.id.btnActivate)?.visibility = View.GONE

                                itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.isEnabled = true
                                itemView.findViewById<CheckBox>(R.id.checkButtonSelection)?.isEnabled = true
                                enableSelection = true
                                itemView.findViewById<TextView>(R.id.textViewAutoRenewValidity)?.visibility = View.GONE
                                itemView.findViewById<TextView>(R.id.textViewAutoRenewValidityValue)?.visibility = View.GONE
                            }
                            // Listeners are attached even to hidden buttons; the action string
                            // tells the caller which button fired, and data is the row captured at
                            // this bind.
                            itemView.findViewById<Button>(R.id.btnActivate)?.setOnClickListener {
                                buttonClickListener?.invoke("ACTIVATE", data)
                            }
                            itemView.findViewById<Button>(R.id.btnAddValidity)?.setOnClickListener {
                                buttonClickListener?.invoke("VALIDITY",data)
                            }
                            itemView.findViewById<Button>(R.id.btnDeactivate)?.setOnClickListener {
                                buttonClickListener?.invoke("DE-ACTIVATE", data)
                            }
                            itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.setBackgroundResource(R.drawable.edittext_background)
                            itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.setPadding(10,10,10,10)
                            // The tariff period cell becomes a tap target only for selectable
                            // rows; the listener passes the position captured at bind time.
                            if(enableSelection) {
                                itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.isClickable = true
                                itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.setOnClickListener {
                                    validityClickListener?.invoke(data, position)
                                }
                            } else {
                                itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.setOnClickListener(null)
                                itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue)?.isClickable = false
                            }
                        }
                    }
                    // A disabled itemView does not deliver touch clicks, so the row click listener
                    // below does not fire for rows the type blocks disabled.
                    itemView.isEnabled = enableSelection
                    // Combo plans never show as checked, even when the selection set holds them.
                    val selected = isCheckBoxSelected(data) && !data.isComboPlan
                    itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.isChecked = selected
                    itemView.findViewById<CheckBox>(R.id.checkButtonSelection)?.isChecked = selected

                    // Passes the row and its bind-time position to CheckableAdapter's
                    // setSelectedItem.
                    itemView.setOnClickListener {
                        setSelectedItem(data, position)
                    }
                }
            }
        }

        /**
         * Creates and shows a new combo-pack renewal dialog on each tap; no reference to it is
         * kept.
         */
        private fun displayMessagePopUpToTheUser(context: Context) {
            ComboPackRenewalDialog(context).show()
        }

        /**
         * Partial rebind for the PAYLOAD_VALIDITY payload: it refreshes the tariff text and check
         * state without redoing the rest of bindView.
         */
        fun bindValidationChange() {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val data = filteredPackData[position]
                if (data.isNotNull()) {
                    if (packType == 6) {
                        // tariffPeriodTypeName is a string resource id; when it equals
                        // notAvailable, the raw tariffPeriodType code is shown instead.
                        val tariffType = if (data.tariffPeriodTypeName != R.string.notAvailable) {
                            itemView.context.getString(data.tariffPeriodTypeName)
                        } else {
                            data.tariffPeriodType
                        }
                        itemView.findViewById<TextView>(R.id.textViewTariffPeriodValue).text = tariffType
                    }
                    // Check state copies the enabled state from the row's last full bind, so every
                    // enabled row shows as checked and every disabled one as unchecked.
                    itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked = itemView.isEnabled
                    itemView.findViewById<CheckBox>(R.id.checkButtonSelection).isChecked = itemView.isEnabled
                }
            }
        }
    }

    override fun bindViewHolder(position: Int, holder: RenewPackViewHolder) {
        holder.bindView()
    }

    /**
     * Only the first payload is looked at: PAYLOAD_VALIDITY triggers the partial bind and anything
     * else a full bind, while an empty payload list binds nothing here.
     */
    override fun bindViewHolder(holder: RenewPackViewHolder?, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads.first() == PAYLOAD_VALIDITY) {
                holder?.bindValidationChange()
            } else {
                holder?.bindView()
            }
        }
    }

    /**
     * Packs with equal planIds share an id, and a missing item or planId yields 0. Ids come from
     * CheckableAdapter's getItem, not from filteredPackData, which bindView reads.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.planId?.hashCode()?.toLong() ?: 0L

    /**
     * Replaces both lists with a copy of list. It sends no change notification and does not call
     * setItems, so the base adapter's items stay as they were.
     */
    fun updateList(list: List<Packs>) {
        packData = list.toMutableList()
        filteredPackData = packData
    }

    override fun getItemCount(): Int = filteredPackData.size

    fun setOnItemSelectedListener(listener: (MutableSet<Packs>) -> Unit) {
        packSelectedListener = listener
    }

    var counter = 0

    /**
     * Rebuilds the list from originalList. value picks the group: BROADCASTER keeps PACKAGE plans
     * whose category is not NORMAL, "DPO" keeps NORMAL PACKAGE plans, BASE keeps BASE plans, and
     * any other non-empty value keeps CHANNEL plans. selectedFilter then narrows the group:
     * EXPIRING keeps diffs 0..15, EXPIRED keeps diffs below 1 other than 0, and AUTORENEWED keeps
     * packs whose autoRenewed equals NO. All string matches ignore case.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun getFilter(value: String?, selectedFilter: String?, originalList: List<Packs>) {
        val filterList: MutableList<Packs> = ArrayList()
        // With neither value nor selectedFilter the result is empty, so the no-data listener fires
        // and the adapter shows nothing.
        if ((value.isNullOrEmpty() && selectedFilter.isNullOrEmpty())) {
            // No filter chosen: the list stays empty
        } else if (value.isNullOrEmpty()) {
            // Status-only filtering across all plan types; a selectedFilter outside the three
            // known ones leaves the list empty.
            if (selectedFilter == EXPIRING) {
                filterList.clear()
                for (pack in originalList) {
                    val validity = DatePattern.calculateDateDiff(pack.validity)
                    if (validity in 0..15) {
                        filterList.add(pack)
                    }
                }
            } else if (selectedFilter == EXPIRED) {
                filterList.clear()
                for (pack in originalList) {
                    val validity = DatePattern.calculateDateDiff(pack.validity)
                    // Diffs of 1 or more, and exactly 0, are skipped, so only negative diffs count
                    // as expired: -1 is added, but 0 (today) is not.
                    if (validity >= 1 || validity.toInt() == 0) {

                    } else {
                        filterList.add(pack)
                    }
                }
            } else if (selectedFilter == "AUTORENEWED") {
                filterList.clear()
                for (pack in originalList) {
                    if (pack.autoRenewed.equals("NO",true)) {
                        filterList.add(pack)
                    }
                }
            }
        } else {
            when (value) {
                BROADCASTER -> {
                    // With no status chosen, the whole group is kept.
                    if (selectedFilter.isNullOrEmpty()) {
                        filterList.clear()
                        for (pack in originalList) {
                            if (pack.planType.equals("PACKAGE",true) && !pack.planCategory.equals("NORMAL",true)){
                                filterList.add(pack)
                            }
                        }
                    } else {
                        when (selectedFilter) {
                            EXPIRED -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("PACKAGE",true) && !pack.planCategory.equals("NORMAL",true) && validity < 1 && validity.toInt() != 0) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            EXPIRING -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("PACKAGE",true) && !pack.planCategory.equals("NORMAL",true) && validity in 0..15) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            "AUTORENEWED" -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    if (pack.planType.equals("PACKAGE",true) && !pack.planCategory.equals("NORMAL",true) && pack.autoRenewed.equals("NO",true)) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                        }
                    }
                }

                "DPO" -> {
                    if (selectedFilter.isNullOrEmpty()) {
                        filterList.clear()
                        for (pack in originalList) {
                            if (pack.planType.equals("PACKAGE",true) && pack.planCategory.equals("NORMAL",true)){
                                filterList.add(pack)
                            }
                        }
                    } else {
                        when (selectedFilter) {
                            EXPIRED -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("PACKAGE",true) && pack.planCategory.equals("NORMAL",true) && (validity < 1 && validity.toInt() != 0)) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            EXPIRING -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("PACKAGE",true) && pack.planCategory.equals("NORMAL",true) && validity in 0..15) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            "AUTORENEWED" -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    if (pack.planType.equals("PACKAGE",true) && pack.planCategory.equals("NORMAL",true) && pack.autoRenewed.equals("NO",true)) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                        }
                    }
                }
                BASE -> {
                    if (selectedFilter.isNullOrEmpty()) {
                        filterList.clear()
                        for (pack in originalList) {
                            if (pack.planType.equals("BASE",true)){
                                filterList.add(pack)
                            }
                        }
                    } else {
                        when (selectedFilter) {
                            EXPIRED -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("BASE",true) && validity < 1 && validity.toInt() != 0) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            EXPIRING -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("BASE",true) && validity in 0..15) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            "AUTORENEWED" -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    if (pack.planType.equals("BASE",true) && pack.autoRenewed.equals("NO",true)) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Any other non-empty value selects CHANNEL plans.
                    if (selectedFilter.isNullOrEmpty()) {
                        filterList.clear()
                        for (pack in originalList) {
                            if (pack.planType.equals("CHANNEL",true)){
                                filterList.add(pack)
                            }
                        }
                    } else {
                        when (selectedFilter) {
                            EXPIRED -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("CHANNEL",true) && validity < 1 && validity.toInt() != 0) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            EXPIRING -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    val validity = DatePattern.calculateDateDiff(pack.validity)
                                    if (pack.planType.equals("CHANNEL",true) && validity in 0..15) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                            "AUTORENEWED" -> {
                                filterList.clear()
                                for (pack in originalList) {
                                    if (pack.planType.equals("CHANNEL",true) && pack.autoRenewed.equals("NO",true)) {
                                        filterList.add(pack)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The no-data callback fires before the lists are swapped and the adapter is notified.
        if (filterList.isEmpty()) filterNoDataListener?.invoke()
        // packData becomes the filtered result, so a later text search through getFilter() looks
        // only within this result, not within originalList.
        packData = filterList
        filteredPackData = packData
        // setItems hands CheckableAdapter a copy, so its list matches filteredPackData.
        setItems(filterList.toList())
        notifyDataSetChanged()
    }

    private var filterNoDataListener: (() -> Unit)? = null

    fun setFilterNoDataListener(listener: () -> Unit) {
        this.filterNoDataListener = listener
    }

    /**
     * Receives "ACTIVATE", "VALIDITY" or "DE-ACTIVATE", with the row's pack, from the packType 6
     * buttons.
     */
    fun setOnButtonClickListener(listener: (String,Packs) -> Unit) {
        buttonClickListener = listener
    }

    /**
     * Receives the pack and its bind-time position when the tariff period of a selectable packType
     * 6 row is tapped.
     */
    fun setOnValidityClickListener(listener: (Packs, Int) -> Unit) {
        validityClickListener = listener
    }

    companion object {
        const val BASE = "BASE"
        const val BROADCASTER = "BROADCASTER"
        const val DAYS = "Days"
        const val EXPIRED = "EXPIRED"
        const val EXPIRING = "EXPIRING"
        const val INGITITAL = "INDIGITAL"
        const val YES = "YES"
        /**
         * Payload marker that bindViewHolder compares against to request bindValidationChange.
         */
        const val PAYLOAD_VALIDITY = -2
    }

    /**
     * Text search over packData. Plan name, plan code and the query are lowercased with
     * Locale.ENGLISH.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter worker thread and reads packData. An empty query returns packData
             * unchanged; otherwise a pack matches when its name or its code contains the query, so
             * "sp" matches code "SP01".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString().lowercase(Locale.ENGLISH)
                val filteredList: List<Packs> = if (charString.isEmpty()) {
                    packData
                } else {
                    val filtered = ArrayList<Packs>()
                    for (pack in packData) {
                        val planName = pack.planName?.lowercase(Locale.ENGLISH)?.contains(charString) == true
                        val planCode = pack.planCode?.lowercase(Locale.ENGLISH)?.contains(charString) == true
                        if (planName || planCode) {
                            filtered.add(pack)
                        }
                    }
                    filtered
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Runs on the main thread and changes only filteredPackData, so packData and
                // CheckableAdapter's items stay as getFilter(value, ...) or updateList last set
                // them.
                filteredPackData = filterResults.values as MutableList<Packs>
                notifyDataSetChanged()
            }
        }
    }
}
