/*
 * Paging adapter built on ListAdapter. It keeps its own copy of the rows, submits that copy for
 * diffing, and shows a loading row as a trailing null entry. setUpLoadMore installs a scroll
 * listener: when scrolling stops at the end of a full page, it appends the loading row and asks
 * the listener for the next page. The caller answers with addItems, which drops the loading row
 * and appends the results, or with setLastPage, which drops it and stops further requests;
 * setItems restarts paging from a fresh list.
 */
package com.melvebex.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvebex.RecyclerViewPositionHelper

abstract class PagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private var pageSlug: Any? = null,
      @LayoutRes private val loadingLayout: Int = R.layout.item_loading,
    private val pageLimit: Int = PAGE_LIMIT,
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {
    companion object {
        /**
         * Only these two view types are returned, so initViewHolder receives DEFAULT_ITEM for
         * every data row.
         */
        private const val DEFAULT_ITEM = -100
        private const val LOAD_ITEM = -101
        private const val PAGE_LIMIT = 15
    }

    /**
     * While a page is loading, the last entry here is the null placeholder for the loading row.
     */
    private var list: MutableList<T>? = mutableListOf()
    private var isLastPage = false
    private var isLoading = false

    private var recyclerView: RecyclerView? = null



    private var loadNextPageListener: ((pageSlug: Any?, page: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mViewHolder: RecyclerView.ViewHolder?
        mViewHolder = when (viewType) {
            LOAD_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(loadingLayout, parent, false)
                LoadHolder(view)
            }
            else -> {
                initViewHolder(parent, viewType)
            }
        }
        return mViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LoadHolder) {
            bindViewHolder(position, holder as VH)
        }
    }

    fun immutableList() = list

    fun setUpLoadMore(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = RecyclerViewPositionHelper.createHelper(recyclerView)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager?.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // State 0 is the idle state, so the check runs once each time scrolling stops.
                if (newState == 0) {
                    // Fires when the last item is on screen and the count is a whole number of
                    // pages: 30 rows with limit 15 qualify, while 23 do not, so a short last page
                    // never triggers a request.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount!!
                        && firstVisibleItemPosition >= 0
                        && totalItemCount % pageLimit == 0) {
                        if (!isLastPage) {
                            // With 30 rows and limit 15, this gives page 3.
                            val page = itemCount / pageLimit + 1
                            if (!isLoading) {
                                // Set before the callback so later scroll stops make no second
                                // request until addItems, setItems or setLastPage clears it.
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

    protected abstract fun initViewHolder(parent: ViewGroup, viewType: Int): VH
    protected abstract fun bindViewHolder(position: Int, viewHolder: VH)


    override fun getItemViewType(position: Int) = when {
        getItem(position) == null && loadingLayout != -1 -> LOAD_ITEM
        else -> DEFAULT_ITEM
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
        submitList(this.list)
    }

    open fun addItems(list: List<T>) {
        if (isLoading) {
            removeLoadingItem()
        }
        isLoading = false
        if (this.list == null) this.list = mutableListOf()
        this.list = this.list?.plus(list)?.toMutableList()
        submitList(this.list)
    }

    private fun addLoadingItem() {
        if (loadingLayout != -1) {
            if (this.list == null) this.list = mutableListOf()
            // Unchecked cast of null to T; it stands in for the loading row, which getItemViewType
            // detects.
            this.list?.add(null as T)
            submitList(this.list)
            recyclerView?.layoutManager?.scrollToPosition(this.list?.size!! - 1)
        }
    }

    private fun removeLoadingItem() {
        if (loadingLayout != -1) {
            this.list?.let {list ->
                if (list.size > 0 && isLoading) {
                    list.removeAt(list.size - 1)
                    // After removal, list.size equals the removed row's old index.
                    notifyItemRemoved(list.size)
                }
            }
        }
    }

    fun setLastPage() {
        removeLoadingItem()
        isLoading = false
        isLastPage = true
    }
}
