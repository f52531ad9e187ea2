/*
 * Paging adapter on a plain RecyclerView.Adapter: it owns a mutable list and reports changes
 * through notify calls instead of diffing. A trailing null entry marks the loading row.
 * setUpLoadMore's scroll listener adds that row and requests the next page when scrolling stops
 * near the end of a full page, and visibleThreshold lets the request start that many rows early.
 * addItems or setLastPage removes the row, and setItems replaces the data and resumes paging.
 */
package com.melvebex.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.melvebex.RecyclerViewPositionHelper

/**
 * pageLimit defaults to pageSize, so either parameter sets the page length. The initial list is
 * copied into a mutable list, and a null list starts with no rows and a zero count.
 */
abstract class PagedRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
    list: List<T>?,
    @set:JvmName("assignPageSlug") var pageSlug: Any? = null,
      @LayoutRes private val loadingLayout: Int = R.layout.item_loading,
    private val visibleThreshold: Int = 0,
    pageSize: Int = PAGE_LIMIT,
    private val pageLimit: Int = pageSize
) : RecyclerView.Adapter<VH>() {
    companion object {
        private const val DEFAULT_ITEM = -100
        private const val LOAD_ITEM = -101
        private const val PAGE_LIMIT = 15
    }

    private var list: MutableList<T>? = list?.toMutableList()
    private var isLastPage = false
    private var isLoading = false

    private var recyclerView: RecyclerView? = null



    private var loadNextPageListener: ((pageSlug: Any?, page: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val mViewHolder: VH?
        mViewHolder = when (viewType) {
            LOAD_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(loadingLayout, parent, false)
                LoadHolder(view) as VH
            }
            else -> {
                initViewHolder(parent, viewType)
            }
        }
        return mViewHolder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder !is LoadHolder) {
            bindViewHolder(position, holder as VH)
        }
    }

    fun immutableList() = list

    /**
     * Reads return an empty list when there is no backing list. Writes go through setItems, with
     * the Java setter renamed so it does not clash with the setItems function.
     */
    var items: List<T>
        get() = list.orEmpty()
        @JvmName("assignItems") set(value) = setItems(value)

    fun setUpLoadMore(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = RecyclerViewPositionHelper.createHelper(recyclerView)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager?.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                if (newState == 0) {
                    // visibleThreshold widens the trigger: with 5 children, first visible 20,
                    // threshold 5 and 30 rows, 30 >= 30 and 30 is a multiple of 15, so page 3 is
                    // requested.
                    if (visibleItemCount + firstVisibleItemPosition + visibleThreshold >= totalItemCount!!
                        && firstVisibleItemPosition >= 0
                        && totalItemCount % pageLimit == 0) {
                        if (!isLastPage) {
                            val page = itemCount / pageLimit + 1
                            if (!isLoading) {
                                // Set first so repeated scroll stops request nothing more until
                                // the load is answered.
                                isLoading = true
                                addLoadingItem()
                                loadNextPageListener?.invoke(pageSlug, page)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun getItemCount() = list?.size ?: 0

    protected abstract fun initViewHolder(parent: ViewGroup, viewType: Int): VH
    protected abstract fun bindViewHolder(position: Int, viewHolder: VH)


    override fun getItemViewType(position: Int) = when {
        list?.get(position) == null && loadingLayout != -1 -> LOAD_ITEM
        else -> DEFAULT_ITEM
    }

    /**
     * Returns null for positions that isDataNotValid rejects, including the slot just past the
     * end.
     */
    protected fun getItem(position: Int): T = if (isDataNotValid(position)) {
        null as T
    } else {
        list?.get(position) as T
    }

    /**
     * True when the list is null or empty, the position is -1, or it equals the size; with 3 rows,
     * position 3 is invalid while 0 to 2 are not.
     */
    private fun isDataNotValid(position: Int): Boolean {
        return list?.let {list ->
            if (list.isNotEmpty() && position != -1) {
                position == list.size
            } else true
        } ?: true
    }

    fun setPageSlug(pageSlug: Any?) {
        this.pageSlug = pageSlug
    }

    fun setOnLoadNextPageListener(listener: (pageSlug: Any?, page: Int) -> Unit) {
        loadNextPageListener = listener
    }

    open fun setItems(list: List<T>) {
        if (isLoading) {
            removeLoadingItem()
        }
        isLoading = false
        isLastPage = false
        this.list = list.toMutableList()
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    open fun addItems(list: List<T>) {
        if (isLoading) {
            removeLoadingItem()
        }
        isLoading = false
        if (this.list == null) this.list = mutableListOf()
        this.list?.addAll(list)
        notifyDataSetChanged()
    }

    private fun addLoadingItem() {
        if (loadingLayout != -1) {
            if (this.list == null) this.list = mutableListOf()
            // Null placeholder, cast without checking, that getItemViewType maps to LOAD_ITEM.
            this.list?.add(null as T)
            notifyItemInserted(this.list?.size!! - 1)
            // Scrolls to the new loading row so it is visible.
            recyclerView?.layoutManager?.scrollToPosition(this.list?.size!! - 1)
        }
    }

    private fun removeLoadingItem() {
        if (loadingLayout != -1) {
            this.list?.let {list ->
                if (list.size > 0 && isLoading) {
                    list.removeAt(list.size - 1)
                    // After removal, list.size is the removed row's former index.
                    notifyItemRemoved(list.size)
                }
            }
        }
    }

    fun setLastPage() {
        // Drops any loading row and blocks further requests until setItems is called.
        removeLoadingItem()
        isLoading = false
        isLastPage = true
    }
}
