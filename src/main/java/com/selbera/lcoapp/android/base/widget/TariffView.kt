/*
 * Horizontal radio group holding one button per Tariff. addTariffList rebuilds the buttons and
 * stores each Tariff in its button's tag. setCheckChanged finds a button by that tag and checks
 * it, and clicks report the tagged Tariff to the listener.
 */
package com.selbera.lcoapp.android.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Tariff

class TariffView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): RadioGroup(context, attrs), View.OnClickListener {

    private var  tariffSelectedListener: ((Tariff) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun addTariffList(list: List<Tariff>?) {
        // Clears the old buttons first, so each call replaces the list, and a null list leaves the
        // group empty.
        removeAllViews()
        list?.forEach {
            val radioButton = LayoutInflater.from(context).inflate(R.layout.item_radio_group, this, false) as RadioButton
            radioButton.setBackgroundResource(R.drawable.radio_item_checked_selector)
            radioButton.tag = it

            // The label is the period plus a suffix: tariffPeriod 3 with type "M" gives "3M", and
            // any other type gives "3D".
            if (it.tariffPeriodType == "M") {
                radioButton.text = "${it.tariffPeriod}M"
            } else {
                radioButton.text = "${it.tariffPeriod}D"
            }

            radioButton.setOnClickListener(this)
            addView(radioButton)
        }
    }

    fun setOnTariffSelectedListener(listener: (Tariff) -> Unit) {
        this.tariffSelectedListener = listener
    }

    fun setCheckChanged(tariff: Tariff?) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val radiobutton = if (view is RadioButton) view else null
            val tariffObj = radiobutton?.tag as? Tariff
            // Uses Tariff equality, checks the first matching button and stops the loop, and with
            // no match nothing changes.
            if (tariffObj == tariff) {
                radiobutton?.isChecked = true
                break
            }
        }
    }

    override fun onClick(v: View?) {
        val radioButton = if (v is RadioButton) v else null
        if (radioButton != null) {
            // Fires on every click, including a click on the button that is already checked.
            tariffSelectedListener?.invoke(radioButton.tag as Tariff)
        }
    }

}
