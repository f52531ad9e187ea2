package com.selbera.lcoapp.android.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvebex.core.extensions.isNotNull
import com.melvebex.widget.PagedRecyclerViewAdapter

/**
 * Adapter that keeps a set of selected items and reports the overall checked state (All, None,
 * Any) to a listener. choiceMode must be MODE_SINGLE or MODE_MULTIPLE, or setSelectedItem does
 * nothing.
 */
abstract class CheckableAdapter<T, VH : RecyclerView.ViewHolder>(
    list: List<T>,
    private val choiceMode: Int,
    private val pageLimit: Int = 5
) : PagedRecyclerViewAdapter<T, VH>(list.toMutableList(), pageLimit = pageLimit) {
    private var itemSelectionChangeListener: ((T, Boolean) -> Unit)? = null
    private var isSelectAllEnabled = false

    private var checkedChangeListener: ((Checked) -> Unit)? = null
    private var selectedItemSet: MutableSet<T> = mutableSetOf()

    abstract fun bindViewHolder(holder: VH?, position: Int, payloads: MutableList<Any>)
    protected abstract override fun initViewHolder(parent: ViewGroup, viewType: Int): VH
    protected abstract override fun bindViewHolder(position: Int, holder: VH)

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // A first payload of PAYLOAD_CHECKED goes to the payload-aware bind so only the check
        // state is refreshed. The super call runs afterwards in every case.
        if (payloads.isNotEmpty() && payloads.first() == PAYLOAD_CHECKED) {
            bindViewHolder(holder, position, payloads)
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Toggles selectedItem: removes it if it is already selected, otherwise adds it. In single
     * mode the previous selection is dropped first. The listener's Boolean is true for a removal
     * and false for an addition.
     */
    fun setSelectedItem(
        selectedItem: T,
        position: Int,
        predicate: ((T) -> Boolean)? = null
    ) {
        if (!(choiceMode == MODE_SINGLE || choiceMode == MODE_MULTIPLE)) {
            return
        }

        if (selectedItemSet.contains(selectedItem)) {
            if (selectedItemSet.remove(selectedItem)) {
                onItemRemoved(position, predicate)
                itemSelectionChangeListener?.invoke(selectedItem, true)
            }
        } else {
            if (choiceMode == MODE_SINGLE) {
                val firstOrNull = selectedItemSet.firstOrNull()
                // When the set is empty this removes null, which returns false, so nothing is
                // reported.
                if (selectedItemSet.remove(firstOrNull)) {

                    // The previous item's position has to be looked up because only the new item's
                    // position was passed. A result of -1 equals NO_POSITION, so that refresh is
                    // skipped.
                    onItemRemoved(indexOf(firstOrNull), predicate)
                    @Suppress("UNCHECKED_CAST")
                    itemSelectionChangeListener?.invoke(firstOrNull as T, true)

                }
            }
            if (selectedItem.isNotNull()) {
                if (selectedItemSet.add(selectedItem)) {
                    onItemAdded(position, predicate)
                    itemSelectionChangeListener?.invoke(selectedItem, false)
                }
            }
        }
    }

    private fun onItemRemoved(adapterPosition: Int, predicate: ((T) -> Boolean)? = null) {
        // For NO_POSITION the row refresh and state check are skipped, but the set has already
        // changed.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Deselecting any item ends select-all mode, so addToSelectedItem stops adding items.
            isSelectAllEnabled = false
            notifyItemChanged(adapterPosition, PAYLOAD_CHECKED)
            validateItemsSelectedState(predicate)
        }
    }

    private fun onItemAdded(adapterPosition: Int, predicate: ((T) -> Boolean)? = null) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(adapterPosition, PAYLOAD_CHECKED)
            validateItemsSelectedState(predicate)
        }
    }

    private fun indexOf(selectedItem: T?): Int {
        if (selectedItem == null) return -1
        return immutableList()?.indexOf(selectedItem) ?: -1
    }

    fun isCheckBoxSelected(item: T): Boolean {
        return selectedItemSet.contains(item)
    }

    fun getTheVisibility(planCode:String):Boolean {
        return if ("live" == "live") { // live
            planCode.startsWith("BSTCP")
        }else{
            planCode.startsWith("BST")
        }
        }

    /**
     * With a predicate, only matching items count toward All. Example: with 3 matching items and a
     * set holding exactly those 3, the state is All. With 0 selected it is None, and otherwise
     * Any. Nothing is reported when the list is null.
     */
    private fun validateItemsSelectedState(predicate: ((T) -> Boolean)?) {
        val immutableList = if (predicate == null) {
            immutableList()
        } else {
            immutableList()?.filter { predicate.invoke(it) }
        }
        if (immutableList != null) {
            val filter = immutableList.filterNotNull()
            // Equal size is required as well as containsAll, so any selected item outside the
            // filtered list prevents All.
            if (filter.isNotEmpty() && filter.size == selectedItemSet.size && selectedItemSet.containsAll(
                    filter
                )
            ) {
                checkedChangeListener?.invoke(Checked.All)
            } else if (selectedItemSet.size == 0) {
                checkedChangeListener?.invoke(Checked.None)
            } else if (selectedItemSet.size > 0) {
                checkedChangeListener?.invoke(Checked.Any)
            }
        }
    }

    fun isSelectAllEnabled(isSelectAll: Boolean) {
        isSelectAllEnabled = isSelectAll
    }

    /**
     * Adds only while select-all mode is on, so items that show up later are selected as well.
     */
    fun addToSelectedItem(t: T?, predicate: ((T) -> Boolean)?) {
        if (isSelectAllEnabled && !selectedItemSet.contains(t)) {
            if (t.isNotNull()) {
                selectedItemSet.add(t!!)
            }
            validateItemsSelectedState(predicate)
        }
    }

    private fun select(isSelectAll: Boolean) {
        val immutableList = immutableList()
        if (immutableList != null) {
            if (isSelectAll) {
                for (t in immutableList) {
                    if (t.isNotNull()) {
                        selectedItemSet.add(t!!)
                    }
                }
            } else {
                selectedItemSet.clear()
            }
            // Refreshes every row with the checked payload instead of fully rebinding them.
            notifyItemRangeChanged(0, immutableList.size, PAYLOAD_CHECKED)
        }
        validateItemsSelectedState(null)
    }

    fun select(isSelectAll: Boolean, predicate: ((T) -> Boolean)?) {
        if (predicate == null) {
            select(isSelectAll)
        } else {
            val immutableList = immutableList()
            if (isSelectAll) {
                if (immutableList != null) {
                    for (t in immutableList) {
                        if (t != null && predicate.invoke(t)) {
                            selectedItemSet.add(t)
                        }
                    }
                }
            } else {
                selectedItemSet.clear()
            }
            // With a predicate, every row is rebound fully and the payload is not used.
            notifyDataSetChanged()
            validateItemsSelectedState(predicate)
        }
    }

    fun setOnCheckedChangeListener(listener: (Checked) -> Unit) {
        checkedChangeListener = listener
    }

    /**
     * Returns the backing set itself, so later selection changes show through it.
     */
    fun getSelectedItems(): Set<T> {
        return selectedItemSet
    }

    fun setOnItemSelectionChangeListener(listener: (T, Boolean) -> Unit) {
        itemSelectionChangeListener = listener
    }

    fun clearSelection() {
        select(false)
    }

    /**
     * Removes the item without refreshing rows or calling either listener.
     */
    fun removeSelectedItems(packs: T?) {
        if (packs == null || selectedItemSet.size == 0) return
        if (selectedItemSet.contains(packs)) {
            selectedItemSet.remove(packs)
        }
    }

    companion object {
        const val MODE_SINGLE = 1
        const val MODE_MULTIPLE = 2
        const val PAYLOAD_CHECKED = -1
    }
}
