/*
 * Binds a list of Packs to RecyclerView rows in one of three layouts, chosen once from
 * viewItemType, and keeps each row's checked state through the CheckableAdapter base. A full bind
 * fills in the pack's text, tariff choices and prices. A payload bind only syncs the row's
 * CheckableConstraintLayout and CheckBox with isCheckBoxSelected. In the two tariff layouts, each
 * full bind works out whether the pack is enabled from pageType, subscriberPacks, the schedule
 * status and two flags, and stores that result on the pack; selection calls then use predicates
 * that read it. Clicks are passed on through the listener lambdas set by the setters.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CheckableAdapter
import com.selbera.lcoapp.android.base.style.CheckableConstraintLayout
import com.selbera.lcoapp.android.base.widget.TariffView
import com.selbera.lcoapp.android.model.BroabandDetails
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.utils.toCurrency
import com.melvebex.core.extensions.format

/**
 * packList is copied into a new mutable list with toMutableList before it goes to the base
 * adapter, so later changes to the caller's list don't reach the rows; choiceMode is passed
 * through unchanged.
 */
class ModifyPackAdapter(
    private val pageType: String?,
    private var viewItemType: Int,
    packList: List<Packs>,
    choiceMode: Int,
) : CheckableAdapter<Packs, RecyclerView.ViewHolder>(packList.toMutableList(), choiceMode) {

    private var profileEditListener: ((BroabandDetails) -> Unit)? = null
    private var packSelectedListener: ((Set<Packs>) -> Unit)? = null
    private var channelClickListener: ((Packs) -> Unit)? = null
    /**
     * Receives pageType, or an empty string when pageType is null, together with the pack whose
     * deactivate button was pressed.
     */
    private var buttonClickListener: ((String, Packs) -> Unit)? = null
    /**
     * When true, every row in the two tariff layouts is bound disabled, whatever its schedule
     * status or pageType.
     */
    private var isDisableSChedulePacks = false
    private var bbDetailsListener: ((SubscriberPacks) -> Unit)? = null
    /**
     * Read by isEnableSelection on the change-base-pack page, and passed to bbDetailsListener when
     * a one-digital row is clicked.
     */
    private var subscriberPacks: SubscriberPacks? = null
    private var broabandDetails : BroabandDetails? = null
    /**
     * When true, every tariff row takes the scheduled branch, so it shows the deactivate button
     * and is disabled.
     */
    private var isFromScheduledPackList = false

    /**
     * The layout comes from viewItemType, fixed for the adapter, and the viewType argument is
     * ignored, so all rows share one holder type: 3 gives ModifyHolder, 5 gives
     * SingleOneDigitalBasePackModel, and any other value gives ChangeBasePackAndValidityHolder.
     */
    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewItemType) {
            3 -> ModifyHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_modify_packs, parent, false))
            5 -> SingleOneDigitalBasePackModel(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_single_onedigital_activation_packs, parent, false))
            else -> ChangeBasePackAndValidityHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_base_packs, parent, false))
        }
    }

    /**
     * Rebinds every row, because this flag feeds each tariff row's enabled state and the
     * visibility of its buttons.
     */
    fun setIsScheduledPackList(isScheduledPage: Boolean) {
        isFromScheduledPackList = isScheduledPage
        notifyDataSetChanged()
    }

    /**
     * Full bind: sends the row to its holder's onBindView, which reads the item from
     * adapterPosition rather than from the position argument.
     */
    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        if (holder is ModifyHolder) {
            holder.onBindView()
        } else if (holder is ChangeBasePackAndValidityHolder) {
            holder.onBindView()
        } else if (holder is SingleOneDigitalBasePackModel) {
            holder.onBindView()
        }
    }

    fun setOnButtonClickListener(listener: (String, Packs) -> Unit) {
        buttonClickListener = listener
    }

    /**
     * Partial bind for payload updates: it only refreshes the checked look, leaving text, prices
     * and visibility as they were last bound.
     */
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (holder is ChangeBasePackAndValidityHolder) {
            holder.bindCheckedView()
        } else if (holder is ModifyHolder) {
            holder.bindCheckedView()
        } else if (holder is SingleOneDigitalBasePackModel) {
            holder.bindCheckedView()
        }
    }

    /**
     * For CHANGE_BASE_PACK, a pack can be selected unless the subscriber already has a pack with
     * the same planId and contractStatus "A". For example, an active subscriber plan 10 blocks
     * item plan 10. A null subscriberPacks or packList makes find yield null, so the result is
     * true. CHANGE_VALIDITY_PACK always gives true, and any other pageType gives false.
     */
    private fun isEnableSelection(item: Packs): Boolean {
        return if (pageType == "CHANGE_BASE_PACK") {
            subscriberPacks?.packList?.find {
                item.planId == it.planId && it.contractStatus == "A"
            } == null
        } else pageType == "CHANGE_VALIDITY_PACK"
    }

    fun setOnItemSelectedListener(listener: (Set<Packs>) -> Unit) {
        packSelectedListener = listener
    }

    fun setOnItemClickListener(channelClickListener: (Packs) -> Unit) {
        this.channelClickListener = channelClickListener
    }

    fun setOnBBDetails(onBBDetails: (SubscriberPacks) -> Unit) {
        bbDetailsListener = onBBDetails
    }

    /**
     * Only stores the flag and doesn't notify, so rows already on screen keep their enabled state
     * until they are bound again.
     */
    fun setDisableScheduleBasePacks(status: Boolean) {
        isDisableSChedulePacks = status
    }

    /**
     * Rebinds everything, because the subscriber's active plans decide which rows can be selected
     * on the change-base-pack page.
     */
    fun setSubscriber(subscriberPacks: SubscriberPacks?) {
        this.subscriberPacks = subscriberPacks
        notifyDataSetChanged()
    }

    /**
     * Row for the modify layout: plain pack details plus a checkbox, with no tariff picker and no
     * enabled check.
     */
    private inner class ModifyHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBindView() {
            // The position is read once here and reused by the click listener set below.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return

            getItem(position)?.let { item ->

                itemView.findViewById<TextView>(R.id.textViewPackNameValue)?.let {
                    it.text = item.planName
                }
                itemView.findViewById<TextView>(R.id.textViewPlanCodeValue)?.let {
                    it.text = item.planCode
                }

                itemView.findViewById<TextView>(R.id.textViewValidityValue)?.let {
                    // The validity is formatted as day-month-year, for example 05-03-2024; a null
                    // validity sets null text.
                    it.text = item.validity?.format("dd-MM-yyyy")
                }

                itemView.findViewById<TextView>(R.id.textViewContractValue)?.let {
                    it.text = item.contractNo.toString()
                }

                itemView.findViewById<TextView>(R.id.textViewStatusValue)?.let {
                    it.setText(item.statusName)
                }

                // The layout and the checkbox are both set from the same value, so they show the
                // same state.
                val checked = isCheckBoxSelected(item)
                itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayoutModify).isChecked =
                    checked
                itemView.findViewById<CheckBox>(R.id.checkButtonSelection).isChecked = checked

                itemView.setOnClickListener {
                    // Passes null where the tariff holders pass a predicate on isEnabled.
                    setSelectedItem(item, position, null)
                }
            }
        }

        /**
         * Payload path: it only re-reads the selection for the current adapterPosition and returns
         * early if the holder has been detached from a position.
         */
        fun bindCheckedView() {

            if (adapterPosition == RecyclerView.NO_POSITION) return
            getItem(adapterPosition)?.let { item ->
                val checked = isCheckBoxSelected(item)
                itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayoutModify).isChecked =
                    checked
                itemView.findViewById<CheckBox>(R.id.checkButtonSelection).isChecked = checked
            }
        }
    }

    /**
     * Row for the one-digital layout, item_single_onedigital_activation_packs. It works like
     * ChangeBasePackAndValidityHolder but also shows a broadband price and reports subscriberPacks
     * on click.
     */
    inner class SingleOneDigitalBasePackModel(view: View) : RecyclerView.ViewHolder(view) {
        fun onBindView() {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return

            getItem(position)?.let { item ->
                with(itemView) {
                    findViewById<TextView>(R.id.textViewPackname)?.text = item.planName
                    findViewById<TextView>(R.id.textViewLcoPlanCode)?.text = item.planCode
                    // The TariffView gets the pack's tariffs and shows the stored selection.
                    // Choosing a tariff writes it back to the item and notifies this position with
                    // the payload -1, which RecyclerView delivers to the payload bind above.
                    findViewById<TariffView>(R.id.textviewPackDuration)?.apply {
                        addTariffList(item.tariffList)
                        setCheckChanged(item.selectedTariff)
                        setOnTariffSelectedListener {item.selectedTariff = it
                            notifyItemChanged(position, -1)
                        }
                    }

                    findViewById<TextView>(R.id.textViewBBPriceValue)?.text = item.bbPrice.toString()

                    // Shows an empty string when no tariff is selected, so the previous row's text
                    // can't remain.
                    findViewById<TextView>(R.id.textviewTariffPeriodValue).text =
                        item.selectedTariff?.renewTill ?: ""
                    findViewById<TextView>(R.id.textViewLcoPriceValue)?.text =
                        itemView.context.getString(
                            R.string.rupeeIcon,
                            item.selectedTariff?.lcoPrice.toCurrency()
                        )
                    findViewById<TextView>(R.id.textViewNfcPriceValue)?.text =
                        itemView.context.getString(
                            R.string.rupeeIcon,
                            item.selectedTariff?.ncfPrice.toCurrency()
                        )
                    // Replaces the raw bbPrice text set just above with the selected tariff's
                    // broadband price, formatted with the rupee string resource.
                    findViewById<TextView>(R.id.textViewBBPriceValue)?.text =
                        itemView.context.getString(R.string.rupeeIcon,item.selectedTariff?.bbPrice.toCurrency())

                    // Channel-type plans, matched without regard to case, hide the channel count
                    // and the view-all link; other plans show both and take the count from the
                    // selected tariff.
                    if (item.planType.equals("Channel", true)) {
                        findViewById<TextView>(R.id.textView_ChannelCountValue)?.visibility =
                            View.GONE
                        findViewById<TextView>(R.id.textView_ViewAllChannel)?.visibility = View.GONE
                        findViewById<TextView>(R.id.textView_ChannelCount)?.visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.textView_ChannelCountValue)?.visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.textView_ViewAllChannel)?.visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.textView_ChannelCount)?.visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.textView_ChannelCountValue)?.text =
                            item.selectedTariff?.numChannels
                    }

                    findViewById<TextView>(R.id.textView_ViewAllChannel)?.setOnClickListener {
                        channelClickListener?.invoke(item)
                    }

                    // This is true for any page other than CHANGE_BASE_PACK; on that page it is
                    // false when the subscriber already holds this plan as active.
                    val selectable = pageType != "CHANGE_BASE_PACK" || isEnableSelection(item)
                    if (pageType == "CHANGE_VALIDITY_PACK") {
                        findViewById<CheckBox>(R.id.radioButtonSelection).setBackgroundResource(R.drawable.check_box_selector)
                    }

                    // The first branch is taken only when scheduleStatus isn't "Yes" in any case
                    // and the list isn't the scheduled one. That branch shows the tariff picker
                    // and hides the deactivate button and the tariff period. For example,
                    // scheduleStatus "YES" takes the else branch and gives false.
                    val statusEnabledFlag =
                        if (!item.scheduleStatus.equals("Yes", true) && !isFromScheduledPackList) {

                            findViewById<Button>(R.id.btnDeactivate)?.visibility = View.GONE
                            findViewById<Group>(R.id.tariffPeriodGroup).visibility = View.GONE
                            findViewById<TariffView>(R.id.textviewPackDuration)?.visibility =
                                View.VISIBLE
                            true
                        } else {
                            findViewById<Button>(R.id.btnDeactivate)?.visibility = View.VISIBLE
                            findViewById<Group>(R.id.tariffPeriodGroup)?.visibility = View.VISIBLE
                            findViewById<TariffView>(R.id.textviewPackDuration)?.visibility =
                                View.GONE
                            false
                        }

                    // Scheduled packs are never selectable, and none are when scheduling is disabled
                    val flag = !isDisableSChedulePacks && statusEnabledFlag && selectable
                    // The flag is stored on the pack, and not only on the view, because the
                    // selection predicates below read it from the item.
                    item.isEnabled = flag
                    itemView.isEnabled = flag

                    // An enabled row is offered to addToSelectedItem on each bind, with a
                    // predicate on the isEnabled value just stored, so isEnabled must be set
                    // before this call.
                    if (flag) {
                        addToSelectedItem(item) { it?.isEnabled == true }
                    }

                    // This is read after addToSelectedItem, so the checkbox shows any selection
                    // that call made.
                    val checked = isCheckBoxSelected(item)
                    findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked = checked
                    findViewById<CheckBox>(R.id.radioButtonSelection).isChecked = checked

                    findViewById<Button>(R.id.btnDeactivate)?.setOnClickListener {
                        buttonClickListener?.invoke(pageType ?: "", item)
                    }


                    // The subscriber is passed to bbDetailsListener on every click, even on a
                    // disabled row; only setSelectedItem is guarded by the isEnabled predicate.
                    setOnClickListener {
                        subscriberPacks?.let {
                            bbDetailsListener?.invoke(it)
                        }
                        setSelectedItem(item, position) { it?.isEnabled == true }
                    }
                }
            }
        }

        fun bindCheckedView() {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            getItem(adapterPosition)?.let { item ->
                val checked = isCheckBoxSelected(item)
                itemView.findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked =
                    checked
                itemView.findViewById<CheckBox>(R.id.radioButtonSelection).isChecked = checked
            }
        }
    }

    /**
     * Row for the base-pack layout, used for change-base-pack and change-validity pages. It has a
     * tariff picker, LCO and NCF prices, and a deactivate button for scheduled packs.
     */
    inner class ChangeBasePackAndValidityHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBindView() {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            getItem(position)?.let { item ->
                with(itemView) {

                    findViewById<TextView>(R.id.textViewPackName)?.text = item.planName
                    findViewById<TextView>(R.id.textViewLCOPlanCode)?.text = item.planCode
                    // The same TariffView is looked up three times: it gets the tariff list, then
                    // the stored selection, then a listener that saves the choice to the item and
                    // notifies this position with the payload -1.
                    findViewById<TariffView>(R.id.textViewPackDuration)?.addTariffList(item.tariffList)
                    findViewById<TariffView>(R.id.textViewPackDuration)?.setCheckChanged(item.selectedTariff)
                    findViewById<TariffView>(R.id.textViewPackDuration)?.setOnTariffSelectedListener {
                        item.selectedTariff = it
                        notifyItemChanged(position, -1)
                    }
                    // Empty when the pack has no selectedTariff.
                    findViewById<TextView>(R.id.textViewTariffPeriodValue).text =
                        item.selectedTariff?.renewTill ?: ""
                    findViewById<TextView>(R.id.textViewLCOPriceValue)?.text =
                        itemView.context.getString(
                            R.string.rupeeIcon,
                            item.selectedTariff?.lcoPrice.toCurrency()
                        )
                    findViewById<TextView>(R.id.textViewNFCPriceValue)?.text =
                        itemView.context.getString(
                            R.string.rupeeIcon,
                            item.selectedTariff?.ncfPrice.toCurrency()
                        )

                    // Channel-type plans, matched without regard to case, hide the channel count
                    // and the view-all link; all other plan types show them, with the count from
                    // the selected tariff.
                    if (item.planType.equals("Channel", true)) {
                        findViewById<TextView>(R.id.textViewChannelCountValue)?.visibility =
                            View.GONE
                        findViewById<TextView>(R.id.textViewViewAllChannel)?.visibility = View.GONE
                        findViewById<TextView>(R.id.textViewChannelCount)?.visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.textViewChannelCountValue)?.visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.textViewViewAllChannel)?.visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.textViewChannelCount)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.textViewChannelCountValue)?.text =
                            item.selectedTariff?.numChannels
                    }

                    findViewById<TextView>(R.id.textViewViewAllChannel)?.setOnClickListener {
                        channelClickListener?.invoke(item)
                    }


                    // Unlike ModifyHolder, this checks ownership against the subscriber, so on
                    // CHANGE_BASE_PACK a plan the subscriber already holds as active can't be
                    // picked.
                    val selectable = pageType != "CHANGE_BASE_PACK" || isEnableSelection(item)
                    if (pageType == "CHANGE_VALIDITY_PACK") {
                        // On the validity page the radio-style control is given the checkbox
                        // drawable.
                        findViewById<CheckBox>(R.id.radioButtonSelection).setBackgroundResource(R.drawable.check_box_selector)
                    }

                    // Scheduled packs, or every pack when the list is the scheduled one, show the
                    // deactivate button and the tariff period group instead of the tariff picker.
                    val statusEnabledFlag =
                        if (!item.scheduleStatus.equals("Yes", true) && !isFromScheduledPackList) {

                            findViewById<Button>(R.id.btnDeactivate)?.visibility = View.GONE
                            findViewById<Group>(R.id.tariffPeriodGroup).visibility = View.GONE
                            findViewById<TariffView>(R.id.textViewPackDuration)?.visibility =
                                View.VISIBLE
                            true
                        } else {
                            findViewById<Button>(R.id.btnDeactivate)?.visibility = View.VISIBLE
                            findViewById<Group>(R.id.tariffPeriodGroup)?.visibility = View.VISIBLE
                            findViewById<TariffView>(R.id.textViewPackDuration)?.visibility =
                                View.GONE
                            false
                        }

                    // Scheduled packs are never selectable, and none are when scheduling is disabled
                    val enabledFlag = !isDisableSChedulePacks && statusEnabledFlag && selectable
                    // Stored on the item for the predicates given to addToSelectedItem and
                    // setSelectedItem, and on itemView for the enabled state of the row's view.
                    item.isEnabled = enabledFlag
                    itemView.isEnabled = enabledFlag

                    // Runs after isEnabled is stored, since the predicate reads that field.
                    if (enabledFlag) {
                        addToSelectedItem(item) { it?.isEnabled == true }
                    }
                    val checked = isCheckBoxSelected(item)
                    findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked = checked
                    findViewById<CheckBox>(R.id.radioButtonSelection).isChecked = checked

                    findViewById<Button>(R.id.btnDeactivate)?.setOnClickListener {
                        buttonClickListener?.invoke(pageType ?: "", item)
                    }
                    // Selection passes through the isEnabled predicate, so whether a click on a
                    // disabled row changes the selection depends on how the base treats a false
                    // result.
                    setOnClickListener {
                        setSelectedItem(item, position) { it?.isEnabled == true }
                    }
                }
            }
        }

        /**
         * Payload path for this layout: it only updates checkLayout and radioButtonSelection,
         * leaving prices and visibility as bound.
         */
        fun bindCheckedView() {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            getItem(adapterPosition)?.let { item ->
                with(itemView) {
                    val checked = isCheckBoxSelected(item)
                    findViewById<CheckableConstraintLayout>(R.id.checkLayout).isChecked = checked
                    findViewById<CheckBox>(R.id.radioButtonSelection).isChecked = checked
                }
            }
        }
    }
}
