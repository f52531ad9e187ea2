/*
 * Spinner adapter that reads items from its own list property instead of ArrayAdapter's internal
 * storage. It inflates layoutRes and fills its R.id.textView for both the closed view and the
 * dropdown views.
 */
package com.selbera.lcoapp.android.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.selbera.ssclcoapp.android.R

class CustomSpinnerAdapter(
    context: Context,
    private val layoutRes: Int,
    var list: List<String>
) : ArrayAdapter<String>(context, layoutRes) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent)
    }

    override fun getItem(position: Int): String {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * getCount and getItem read only this list, so replacing it and notifying is how the spinner
     * shows new items.
     */
    fun setAdapterItems(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    private fun createView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused, so each call inflates a new view; the layout must contain a
        // TextView with id textView.
        val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
        val textView = view.findViewById<TextView>(R.id.textView)
        textView.text = getItem(position).toString()
        return view
    }


}
