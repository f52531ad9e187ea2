/*
 * Tests paging in PagedRecyclerViewAdapter. The list holds 15 rows of 100 px in a 500 px tall
 * RecyclerView, so five rows show at a time. settleAt scrolls to a first row and lets the scroll
 * stop, and the listener records each page request. The tests check three things: a single request
 * once the threshold is crossed, the loading row the adapter appends, and the end of paging after
 * the last page.
 */
package com.melvebex.widget

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagedRecyclerViewAdapterTest {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rows are fixed at 100 px, so laying out inside the 500 px view binds exactly five rows.
     */
    class Adapter(list: List<String>) : PagedRecyclerViewAdapter<String, Holder>(list, visibleThreshold = 5) {
        override fun initViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) })

        override fun bindViewHolder(position: Int, viewHolder: Holder) {}
    }

    /**
     * Each page request as (slug, page), in the order asked.
     */
    private val requests = mutableListOf<Pair<Any?, Int>>()
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
    private val adapter = Adapter((1..15).map { "$it" }).apply {
        setPageSlug("slug")
        setOnLoadNextPageListener { slug, page -> requests += slug to page }
        // Load-more is set up before the adapter and layout manager are attached; the init block
        // below runs after these property initializers.
        setUpLoadMore(recyclerView)
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        layOut()
    }

    private fun layOut() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 100, 500)
    }

    /** Scrolls so that [first] is the first row shown, then lets scrolling come to rest. */
    private fun settleAt(first: Int) {
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(first, 0)
        layOut()
        // scrollToPositionWithOffset alone starts no scroll, so a fling followed by stopScroll
        // gives scroll listeners a scroll that starts and then stops.
        recyclerView.fling(0, 10_000)
        recyclerView.stopScroll()
    }

    /**
     * A row is the loading row when its view type differs from that of row 0, which is always data
     * here.
     */
    private fun isLoadingRow(position: Int) = adapter.getItemViewType(position) != adapter.getItemViewType(0)

    @Test
    fun asksNextPageOnceAtThresholdAndReplacesLoadingRow() {
        // First row 4 shows rows 4–8, which is not yet near enough to the end of the 15 rows.
        settleAt(4)
        assertTrue(requests.isEmpty())

        settleAt(5)
        // First row 5 shows rows 5–9 and asks once for page 2 with the slug set above.
        assertEquals(listOf<Pair<Any?, Int>>("slug" to 2), requests)
        // 16 is the 15 data rows plus the loading row appended at position 15.
        assertEquals(16, adapter.itemCount)
        layOut()
        assertTrue(recyclerView.findViewHolderForAdapterPosition(15) is LoadHolder)

        settleAt(6)
        // While that page is loading, scrolling further asks nothing more.
        assertEquals(1, requests.size)

        adapter.addItems((16..30).map { "$it" })
        // The 15 new items replace the loading row: 15 + 15 = 30, and the last row is data.
        assertEquals(30, adapter.itemCount)
        assertFalse(isLoadingRow(29))
    }

    @Test
    fun lastPageRemovesLoadingRowAndStopsPaging() {
        settleAt(5)
        adapter.setLastPage()
        // setLastPage drops the loading row, leaving the 15 data rows.
        assertEquals(15, adapter.itemCount)
        assertFalse(isLoadingRow(14))

        settleAt(10)
        // After the last page, scrolling to the end asks nothing more; the one request is the one
        // from settleAt(5).
        assertEquals(1, requests.size)
    }
}
