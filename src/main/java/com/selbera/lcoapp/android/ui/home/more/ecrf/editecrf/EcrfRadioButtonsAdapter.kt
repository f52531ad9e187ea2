/*
 * A RecyclerView adapter that shows one radio button per RadioButtonList entry and delegates
 * selection state to CheckableAdapter, which gets a mutable copy of the list and the value 1. Both
 * bindViewHolder overloads route to ViewHolder.bindItems. That method sets each button's text and
 * checked state and attaches a click handler. On a click, the handler updates the base selection,
 * stores the clicked title in radioText (read back through tag) and passes the same title to the
 * listener registered with setOnCheckedListener.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.CheckableAdapter
import com.selbera.lcoapp.android.model.RadioButtonList

@SuppressLint("ClickableViewAccessibility")
class EcrfRadioButtonsAdapter(private val list: List<RadioButtonList>) :
    CheckableAdapter<RadioButtonList, RecyclerView.ViewHolder>(list.toMutableList(), 1) {

    override fun initViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_radiobutton,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is EcrfRadioButtonsAdapter.ViewHolder -> holder.bindItems()
        }
    }

    override fun bindViewHolder(position: Int, holder: RecyclerView.ViewHolder) {
        when (holder) {
            is EcrfRadioButtonsAdapter.ViewHolder -> holder.bindItems()
        }
    }

    /**
     * Holds the title of the last clicked button. It stays null until the first click and is not
     * cleared afterwards.
     */
    private var radioText : String? = null
    val tag
        get() = radioText

    /**
     * Optional callback. Clicks made before it is registered only update the selection and
     * radioText.
     */
    private var checkedListener: ((String?) -> Unit)? = null

    fun setOnCheckedListener(listener: (text: String?) -> Unit) {
        checkedListener = listener
    }

    /**
     * Counts the constructor list, not the copy handed to the base class, so both must keep the
     * same length.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        fun bindItems() {

            val pos = adapterPosition
            val radioButtonList = getItem(pos)
            // Binding is skipped when the holder has no adapter position, which leaves the view as
            // it was last bound.
            if (pos != RecyclerView.NO_POSITION) {
                itemView.apply {

                    findViewById<RadioButton>(R.id.radio_button)?.text = radioButtonList?.title
                    // The checked state is recomputed from the base class on every bind, so
                    // recycled views show the current selection instead of a stale one.
                    findViewById<RadioButton>(R.id.radio_button).isChecked = isCheckBoxSelected(radioButtonList)
                    // The listener captures pos and radioButtonList at bind time, so a click
                    // reports the item this view was last bound to.
                    findViewById<RadioButton>(R.id.radio_button).setOnClickListener {
                        setSelectedItem(radioButtonList,pos)
                        radioText = radioButtonList?.title
                        checkedListener?.invoke(radioButtonList?.title)

                    }
                }
            }

        }

    }

}
