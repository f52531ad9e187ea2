/*
 * A spinner adapter that shows each BoxTypes item's idBoxTypeClass in the layoutRes layout. It
 * reads from its own `list` instead of ArrayAdapter's storage, so getCount, getItem and both view
 * methods all go through that list.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.BoxTypes

class SpinnerPayForBoxTypeAdapter(
    context: Context,
    private val layoutRes: Int,
    var list: List<BoxTypes>
) : ArrayAdapter<BoxTypes>(context, layoutRes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    /**
     * The super constructor is given no items, so the count must come from `list`, or the spinner
     * would show nothing.
     */
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): BoxTypes? {
        // A position outside the list throws, because List indexing is not bounds-checked here.
        return list[position]
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the spinner asks again for its count and
     * views.
     */
    fun setAdapterItems(list: List<BoxTypes>) {
        this.list = list
        notifyDataSetChanged()
    }

    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Every call inflates a new view and ignores convertView. The layout must contain a
        // TextView with the id textView.
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        view.findViewById<TextView>(R.id.textView).apply {
            val item = getItem(position)
            text = item?.idBoxTypeClass
        }
        return view
    }
}
