/*
 * Keeps an optional empty view in step with the adapter, showing it while the adapter has no items
 * and hiding it otherwise. setAdapter moves a data observer from the old adapter to the new one,
 * and every refresh goes through updateEmptyView.
 */
package com.melvebex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * RecyclerView that shows an empty view while its adapter has no items.
 */
class RecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null
    // With hideUntilData the empty view stays hidden until the adapter first reports a change.
    private var hideUntilData = false
    private var dataSeen = false

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() {
            dataSeen = true
            updateEmptyView()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    fun setEmptyView(emptyView: View?, shouldHide: Boolean) {
        this.emptyView = emptyView
        hideUntilData = shouldHide
        updateEmptyView()
    }

    /**
     * With marker left at its default, callers must name the other arguments, as in
     * setEmptyView(emptyView = v, hideEmptyViewInitially = true); the call forwards unchanged to
     * the two-argument form.
     */
    fun setEmptyView(marker: Unit = Unit, emptyView: View?, hideEmptyViewInitially: Boolean) =
        setEmptyView(emptyView, hideEmptyViewInitially)

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is unregistered before super.setAdapter, while this.adapter is still the
        // old adapter, because afterwards it would point at the new one; dataSeen is reset so
        // hideUntilData applies afresh to each adapter.
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        dataSeen = false
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // Example: with hideUntilData true and a new empty adapter, dataSeen is false, so the view
        // stays gone; after the first changed, inserted or removed notice with still zero items it
        // shows. Range-changed and moved notices don't refresh it.
        val empty = (adapter?.itemCount ?: 0) == 0 && !(hideUntilData && !dataSeen)
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
