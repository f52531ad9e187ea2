/*
 * Shows packs as checkable rows in a RecyclerView, using one of two row layouts picked by
 * packType: a pack card with tariff choices, LCO and NCF prices and a channel count, or a compact
 * à la carte channel row with an image. Selection state lives in the CheckableAdapter base. Each
 * row's enabled flag is worked out at bind time from the subscriber packs given to setSubscriber,
 * and enabled rows are added to the selection and reported through the select-all listener.
 * Picking a tariff triggers a payload rebind that refreshes only the prices and the tariff check,
 * and other partial rebinds refresh only the check state.
 */
package com.selbera.lcoapp.android.ui.home.product.addpacks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CheckableAdapter
import com.selbera.lcoapp.android.base.style.CheckableConstraintLayout
import com.selbera.lcoapp.android.base.widget.TariffView
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.utils.toCurrency

class PacksAdapter(
    context: Context,
    packList: List<Packs>,
    private var packType: Int?,
    choiceMode: Int,
) : CheckableAdapter<Packs, RecyclerView.ViewHolder>(packList.toMutableList(), choiceMode) {

    init {
        // Ids come from getItemId, so they follow the hashed planId rather than the row position.
        setHasStableIds(true)
    }

    /**
     * Stays false until setSubscriber turns it on; while it is false every row binds as disabled
     * and is never auto-selected.
     */
    private var enableSelection = false
    var context: Context = context
    private var subscriberPacks: SubscriberPacks? = null
    private var channelClickListener: ((Packs) -> Unit)? = null
    /**
     * Called with true each time a bind enables a row and adds it to the selection.
     */
    private var listener: ((Boolean) -> Unit)? = null
    private var enabledList: MutableList<Boolean>? = null

    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        when (holder) {
            is PackViewHolder -> {
                holder.bindView()
            }

            is AlacarteViewHolder -> {
                holder.bindView()
            }

        }
    }

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null packType, TYPE_A_LA_CARTE or any other value falls through to the à la carte
        // layout.
        return if ((packType == TYPE_BASE_PACK) || (packType == TYPE_PACKAGE)
            || (packType == TYPE_BROADCAST) || (packType == TYPE_OTT)
        ) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_base_packs, parent, false)
            PackViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_a_al_carte, parent, false)
            AlacarteViewHolder(view)
        }
    }

    override fun getItemId(position: Int): Long {
        // Kotlin's null-safe hashCode gives 0 when the item or its planId is null, and packs with
        // equal planIds get equal ids.
        return getItem(position)?.planId.hashCode().toLong()
    }

    inner class PackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView() {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder's item is being removed or the data
            // is waiting for layout, so binding is skipped then.
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let { packs ->
                    itemView.apply {
                        findViewById<TextView>(R.id.textViewPackName).text =
                            packs.planName?.trim()?.capitalize()
                        findViewById<TextView>(R.id.textViewLCOPlanCode)?.text = packs.planCode
                        findViewById<TariffView>(R.id.textViewPackDuration)?.addTariffList(packs.tariffList)
                        findViewById<TariffView>(R.id.textViewPackDuration)?.apply {
                            setCheckChanged(packs.selectedTariff)
                            // The listener is set again on every bind, so it always updates the
                            // pack now shown in this holder.
                            setOnTariffSelectedListener { tariff ->
                                packs.selectedTariff = tariff
                                // Uses the position from this bind, and the payload sends the
                                // rebind to bindTariffChange, so only the prices and the tariff
                                // check are redrawn instead of the whole row.
                                notifyItemChanged(position, PAYLOAD_TARIFF)
                            }
                        }
                        findViewById<TextView>(R.id.textViewLCOPriceValue).text =
                            context.getString(
                                R.string.rupeeIcon,
                                toCurrency(packs.selectedTariff?.lcoPrice)
                            )
                        findViewById<TextView>(R.id.textViewNFCPriceValue).text =
                            context.getString(
                                R.string.rupeeIcon,
                                toCurrency(packs.selectedTariff?.ncfPrice)
                            )
                        findViewById<TextView>(R.id.textViewChannelCountValue).text =
                            packs.numChannels
                        findViewById<TextView>(R.id.textViewViewAllChannel).setOnClickListener {
                            channelClickListener?.invoke(packs)
                        }
                        // Runs after the text fields are filled because it decides the enabled
                        // state, the auto-selection and the check state for this pack.
                        bindBaseViews(itemView, packs)
                    }
                }
            }
        }

        private fun bindBaseViews(view: View, packs: Packs) {
            val disable: Boolean
            // A daily pack ("D") or any plan code containing "OTT" in any case takes the first
            // branch below.
            val isDaily = packs.tariffPeriodType == "D"
            val planCode = packs.planCode
            val isOTT = planCode?.contains("OTT", true) == true
            if (isDaily || isOTT) {
                // Daily and OTT packs stay selectable when not yet subscribed or expired
                val isSelectedNew =
                    subscriberPacks?.packList?.none { it.planCode == packs.planCode } == true
                // For example, with enableSelection true, a subscriber entry with the same
                // planCode and contractStatus "E" makes this true, so the row stays enabled.
                val isSelectedExpired =
                    subscriberPacks?.packList?.any { it.planCode == packs.planCode && it.contractStatus == "E" } == true

                disable = enableSelection && (isSelectedNew || isSelectedExpired)

            } else {
                // none returns true on an empty list, so an empty packList enables every row,
                // while a null subscriberPacks or packList leaves the result false.
                disable = enableSelection && subscriberPacks?.packList?.none {
                    it.planCode == packs.planCode
                } == true
            }

            enabledList?.add(disable)
            // The selection predicates below read this model flag, so it must be set before
            // addToSelectedItem and before any click.
            packs.isEnabled = disable
            view.isEnabled = disable
            if (disable) {
                // Each enabled row is added to the selection as soon as it is bound.
                addToSelectedItem(packs) { item -> item?.isEnabled == true }
                listener?.invoke(true)
            }
            val isChecked = isCheckBoxSelected(packs)
            view.findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked =
                isChecked

            // Base packs keep the layout's own button background, and only these three types
            // switch to check_box_selector.
            if ((packType == TYPE_BROADCAST) || (packType == TYPE_PACKAGE)
                || (packType == TYPE_OTT)
            ) {
                view.findViewById<CheckBox>(R.id.radioButtonSelection)
                    .setBackgroundResource(R.drawable.check_box_selector)
            }
            view.findViewById<CheckBox>(R.id.radioButtonSelection).isChecked =
                isChecked
            view.setOnClickListener {
                // position here is the holder's own position property, read when the click
                // happens, not the local value from bindView.
                setSelectedItem(selectedItem = packs, position = position) { t ->
                    t?.isEnabled == true
                }
            }
        }

        /**
         * Used for partial rebinds without a payload: it refreshes the prices and the check state
         * but leaves the tariff list and the listeners alone.
         */
        fun bindCheckedView() {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let { packs ->
                    itemView.apply {
                        findViewById<TextView>(R.id.textViewLCOPriceValue).text =
                            context.getString(
                                R.string.rupeeIcon,
                                toCurrency(packs.selectedTariff?.lcoPrice)
                            )
                        findViewById<TextView>(R.id.textViewNFCPriceValue).text =
                            context.getString(
                                R.string.rupeeIcon,
                                toCurrency(packs.selectedTariff?.ncfPrice)
                            )
                        val isChecked = isCheckBoxSelected(packs)
                        findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked =
                            isChecked
                        findViewById<CheckBox>(R.id.radioButtonSelection).isChecked =
                            isChecked
                    }
                }
            }
        }

        /**
         * Handles the PAYLOAD_TARIFF rebind after a tariff pick, redrawing the prices of the new
         * selectedTariff and its check mark.
         */
        fun bindTariffChange() {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let { packs ->
                    itemView.apply {
                        findViewById<TextView>(R.id.textViewLCOPriceValue).text =
                            context.getString(
                                R.string.rupeeIcon,
                                toCurrency(packs.selectedTariff?.lcoPrice)
                            )
                        findViewById<TextView>(R.id.textViewNFCPriceValue).text =
                            context.getString(
                                R.string.rupeeIcon,
                                toCurrency(packs.selectedTariff?.ncfPrice)
                            )
                        findViewById<TariffView>(R.id.textViewPackDuration)
                            .setCheckChanged(packs.selectedTariff)
                    }
                }
            }
        }
    }

    inner class AlacarteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView() {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let { packs ->
                    itemView.apply {
                        val channelName =
                            packs.planName?.trim()?.toUpperCase() ?: context.getString(
                                R.string.notAvailable
                            )
                        findViewById<TextView>(R.id.textViewChannelName).text = channelName
                        val channelPrice = StringBuilder()
                        // Builds "<lcoPrice>/<period name>", which the rupeeIcon format then
                        // wraps.
                        channelPrice.append(toCurrency(packs.lcoPrice)).append("/")
                            .append(context.getString(packs.tariffPeriodTypeName))
                        findViewById<TextView>(R.id.textViewChannelPrice).text =
                            context.getString(R.string.rupeeIcon, channelPrice.toString())
                        // The same placeholder is shown while loading, for a null url and on a
                        // load error.
                        Glide.with(this).load(packs.url).placeholder(R.drawable.placeholder_channel)
                            .fallback(R.drawable.placeholder_channel).error(R.drawable.placeholder_channel)
                            .into(findViewById<ImageView>(R.id.imgChannel))

                        bindAlacarteViews(itemView, packs)
                    }
                }
            }
        }

        fun bindAlacarteViews(view: View, packs: Packs) {
            // Enabled only when selection is on and no subscriber entry has the same planId. The
            // match here is on planId, whereas pack rows match on planCode, and a null packList
            // makes none return null, so the row stays disabled.
            val disable: Boolean = if (!enableSelection || subscriberPacks?.packList?.none {
                    it.planId == packs.planId
                } != true) {
                false
            } else {
                true
            }
            enabledList?.add(disable)
            packs.isEnabled = disable
            view.isEnabled = disable
            if (disable) {
                addToSelectedItem(packs) { it?.isEnabled == true }
                listener?.invoke(true)
            }
            val isChecked = isCheckBoxSelected(packs)
            view.findViewById<CheckableConstraintLayout>(R.id.checkLayoutChannel).isChecked =
                isChecked
            view.findViewById<CheckBox>(R.id.checkBoxSelection).isChecked = isChecked
            view.setOnClickListener {
                setSelectedItem(selectedItem = packs, position = position) {
                    it?.isEnabled == true
                }
            }
        }

        fun bindCheckedView() {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                getItem(position)?.let { packs ->
                    itemView.apply {
                        val isChecked = isCheckBoxSelected(packs)
                        findViewById<CheckableConstraintLayout>(R.id.checkLayoutChannel).isChecked =
                            isChecked
                        findViewById<CheckBox>(R.id.checkBoxSelection).isChecked = isChecked
                    }
                }
            }
        }

    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A non-empty payload list only acts on PAYLOAD_TARIFF for pack rows, and every other
        // payload is ignored.
        if (payloads.isNotEmpty()) {
            if (payloads.first() == PAYLOAD_TARIFF && holder is PackViewHolder) {
                holder.bindTariffChange()
            }
        } else {
            // With no payload, only the check state and the prices are refreshed, not the whole
            // row.
            if (holder is PackViewHolder) {
                holder.bindCheckedView()
            } else if (holder is AlacarteViewHolder) {
                holder.bindCheckedView()
            }
        }
    }

    /**
     * Saves the subscriber's packs, decides whether rows can be selected, then rebinds every row
     * so the enabled flags are worked out again.
     */
    fun setSubscriber(subscriberPacks: SubscriberPacks?, alreadyAdded: Boolean = false) {
        this.subscriberPacks = subscriberPacks
        val isPromoActive = subscriberPacks?.packList?.any {
            // For example, a BASE entry with planCode "promo10" matches because startsWith ignores
            // case.
            it.planCode.isNullOrEmpty().not() && it.planType == "BASE" && it.planCode?.startsWith("PROMO",true) == true
        }
        // An active promo base forces false. Otherwise this is true if any BASE entry has status
        // "A" or "E", and null when there is no subscriber or pack list.
        val isActive = if (isPromoActive == true) false else subscriberPacks?.packList?.any {
            (it.contractStatus == "A" || it.contractStatus == "E") && it.planType == "BASE"
        }
        when (packType) {
            TYPE_BASE_PACK -> {
                this.enableSelection = if (alreadyAdded) {
                    false
                } else {
                    // For example, a subscriber whose only BASE entry is "GOLD" with status "A"
                    // gives isActive true, so selection stays off. A null packList gives isActive
                    // null, which also fails the == false check.
                    subscriberPacks != null && isActive == false
                }
            }

            else -> {
                // Non-base types allow selection whenever a subscriber is set, whatever its packs.
                this.enableSelection = subscriberPacks != null
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Called with the row's pack when its view-all-channels text is tapped.
     */
    fun setOnViewClickListener(listener: (Packs?) -> Unit) {
        channelClickListener = listener
    }

    /**
     * Receives true from bindBaseViews and bindAlacarteViews each time a row is enabled and
     * auto-selected.
     */
    fun selectAllListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    companion object {
        /**
         * initViewHolder compares packType against these codes to pick the row layout.
         */
        const val TYPE_BASE_PACK = 6
        const val TYPE_PACKAGE = 3
        const val TYPE_BROADCAST = 7
        const val TYPE_OTT = 8
        const val TYPE_A_LA_CARTE = 4

        /**
         * Passed to notifyItemChanged after a tariff pick and matched in the payload
         * bindViewHolder.
         */
        private const val PAYLOAD_TARIFF = -2
    }
}
