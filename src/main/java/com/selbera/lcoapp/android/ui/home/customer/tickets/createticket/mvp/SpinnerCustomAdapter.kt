/*
 * Spinner adapter that keeps its own Category list and draws both the closed spinner and its
 * dropdown rows with the same layout, showing each category's description.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket.mvp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Category

/**
 * No items are passed to ArrayAdapter, so getCount and getItem are overridden to read list.
 */
class SpinnerCustomAdapter(contextParam: Context, @LayoutRes private val layoutRes: Int, var list: List<Category>) : ArrayAdapter<Category>(contextParam, layoutRes) {


  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return createView(position, convertView, parent)
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return createView(position, convertView, parent)
  }
  override fun getCount(): Int {
    return list.size
  }

  /**
   * Indexes list directly, so an out-of-range position throws instead of returning null.
   */
  override fun getItem(position: Int): Category? {
    return list[position]
  }

  fun setAdapterItems(list: List<Category>) {
    this.list = list
    notifyDataSetChanged()
  }

  private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
    // A fresh row is inflated on every call, and layoutRes must contain a TextView with id
    // textView.
    val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
    val label = view.findViewById<TextView>(R.id.textView)
    label.text = getItem(position)?.description
    return view
  }

}
