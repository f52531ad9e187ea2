package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack.adapter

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
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanListData
import com.selbera.lcoapp.android.utils.toCurrency

/**
 * CustomerSelectionAdapter
 * constructor passed [packList] to adapter
 * passed [context] and [packType] for diff view holder viewing
 * passed [choiceMode] for selection on adapter item
 * @see [TYPE_PACKAGE]
 */

class CustomerSelectionAdapter(
    var context: Context,
    packList: List<CustomerSelectionPlanListData>,
    packType: Int?,
    choiceMode: Int
) :
    CheckableAdapter<CustomerSelectionPlanListData, RecyclerView.ViewHolder>(
        packList.toMutableList(),
        choiceMode
    ) {

    // holds reference to currently getting pack/BroadcastList
    private var packType: Int? = packType

    // callback implementation for selectAll
    private var listener: ((Boolean) -> Unit)? = null

    //callback implementation for viewChannel Click
    private var channelClickListener: ((CustomerSelectionPlanListData) -> Unit)? = null

    /**
     * setHasStableIds must run before the adapter is attached to a RecyclerView, because
     * RecyclerView throws once observers are registered, so it stays in init.
     */
    init {
        // item ids come from offerPlanId, see getItemId
        setHasStableIds(true)
    }

    /**
     * used to bind viewHolder with data
     */
    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        // pack View Holder
        if (holder is PackViewHolder) {
            // Only one of these checks can match, since initViewHolder creates one holder type per
            // adapter.
            holder.bindView()
        }
        // a-la-carte View Holder
        if (holder is AlacarteViewHolder) {
            holder.bindView()
        }
    }

    /**
     * called in onCreateViewHolder to initialize viewHolder with specific View
     *
     * @param parent parent view of viewHolder
     * @param viewType viewType
     */
    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // base, package and broadcast packs use the pack layout, everything else the a-la-carte layout
        return if (packType == TYPE_BASE_PACK || packType == TYPE_PACKAGE || packType == TYPE_BROADCAST) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_base_packs,
                parent,
                false
            )
            PackViewHolder(view)
        } else {
            // viewType is ignored; the layout depends only on packType, so a null or any other
            // packType gets the a-la-carte layout for every row.
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_a_al_carte,
                parent,
                false
            )
            AlacarteViewHolder(view)
        }
    }

    /**
     * implement super method ensure to implement setHasStableIds(true)
     *
     * @return hashCode of the offerPlanId of the item at the position, 0 if missing
     */
    override fun getItemId(position: Int) = getItem(position)?.offerPlanId?.hashCode()?.toLong()
        ?: 0L

    /**
     * implement super method, rebinds the holder; payloads are ignored
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any>) {
        // pack view holder bind
        if (holder is PackViewHolder) {
            holder.bindView()
        }
        // a-la-carte view holder
        else if (holder is AlacarteViewHolder) {
            holder.bindView()
        }
    }


    /**
     * viewHolder for
     * @see [R.layout.item_base_packs]
     *
     * @param view bind with viewHolder
     */
    inner class PackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView() {
            // Read at bind time, since the position a holder was created for changes as it is
            // recycled.
            val position = adapterPosition

            // NO_POSITION shows up while the holder is pending removal or layout; binding then
            // would index the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // getItem can yield null, and then nothing in the row is bound.
            val item = getItem(position) ?: return


                itemView.apply {


                    //pack name
                    findViewById<TextView>(R.id.textViewPackName)?.text = item.planName?.trim()

                    // LCO PRICE
                    findViewById<TextView>(R.id.textViewLCOPriceValue)?.text = context.getString(
                        R.string.rupeeIcon,
                        item.price?.toCurrency()
                    )

                    // NFC price
                    findViewById<TextView>(R.id.textViewNFCPriceValue)?.apply {
                        // The NFC price and its label are always hidden in this layout.
                        itemView.findViewById<TextView>(R.id.textViewNFCPrice)?.visibility = View.GONE
                        visibility = View.GONE
                    }

                    //pack view-all channel count
                    findViewById<TextView>(R.id.textViewViewAllChannel)?.setOnClickListener {
                        // Hands back the item captured at this bind, so a rebind replaces it with
                        // the current one.
                        channelClickListener?.invoke(item)
                    }

                    //Channel Count
                    findViewById<TextView>(R.id.textViewChannelCountValue)?.text =
                        item.channelCount.toString()

                    //pack check state
                    val isChecked = isCheckBoxSelected(item)

                    // The container and the checkbox both take the same isCheckBoxSelected result,
                    // so the two checked states stay in step.
                    findViewById<CheckableConstraintLayout>(R.id.checkLayout)?.isChecked=isChecked

                    // is broadcast pack
                    if (packType == TYPE_BROADCAST) {
                        // Only broadcast packs get the checkbox style. packType is private and set
                        // only at construction, so every recycled holder in this adapter takes the
                        // same branch and nothing needs resetting.
                        findViewById<CheckBox>(R.id.radioButtonSelection).setBackgroundResource(R.drawable.check_box_selector)
                    }

                    findViewById<CheckBox>(R.id.radioButtonSelection).apply {
                        this?.isChecked = isChecked
                    }


                    // item click toggles selection
                    setOnClickListener {
                        // Set again on every bind so the click uses the item and position from the
                        // latest bind.
                        setSelectedItem(
                            item,
                            position
                        )
                    }
                }
            }
    }

    /**
     * viewHolder for
     * @see [R.layout.item_a_al_carte]
     *
     * @param view bind with viewHolder
     */
    inner class AlacarteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView() {
            val position = adapterPosition

            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val item = getItem(position) ?: return


                itemView.apply {


                    //plan name
                    findViewById<TextView>(R.id.textViewChannelName)?.text = item.planName?.trim()


                    //Price
                    val price =  item.price?.toCurrency()

                    findViewById<TextView>(R.id.textViewChannelPrice)?.text = context.getString(R.string.rupeeIcon, price)


                    //NFC PLan Image
                    Glide.with(this)
                        .load(
                            "https://static.example/images/${item.offerPlanId}"
                        )
                        .placeholder(R.drawable.placeholder_channel)
                        .fallback(R.drawable.placeholder_channel)
                        .error(R.drawable.placeholder_channel)
                        .into(findViewById<ImageView>(R.id.imgChannel))

                    //item check state
                    val isChecked = isCheckBoxSelected(item)

                    findViewById<CheckableConstraintLayout>(R.id.checkLayoutChannel)?.isChecked=isChecked

                    // Same rule as the pack row: the container and the checkbox take one checked
                    // value.
                    findViewById<CheckBox>(R.id.checkBoxSelection)?.isChecked = isChecked


                    // on  Click Listener
                    setOnClickListener {
                        setSelectedItem(
                            item,
                            position
                        )
                    }

                }

        }

    }


    /**
     * sets callback listener for selection ite
     *
     * @param listener params return true or false
     */
    fun selectAllListener(listener: (Boolean) -> Unit) {
        // Only stored here; nothing shown in this class invokes it.
        this.listener = listener
    }

     fun setOnViewClickListener(listener: (CustomerSelectionPlanListData) -> Unit) {


                // Replaces any earlier listener; with none set, view-all clicks do nothing.
                this.channelClickListener = listener


    }




    /**
     * These values are compared with packType in initViewHolder and PackViewHolder; any other
     * value falls to the a-la-carte layout.
     */
    companion object {
        //CustomerSelectionPackAdapter
        const val TYPE_PACKAGE = 3

        //CustomerSelectionPackAdapter
        const val TYPE_BROADCAST = 7

        //CustomerSelectionPackAdapter
        const val TYPE_BASE_PACK = 6
    }
}
