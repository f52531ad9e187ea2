/*
 * Tests the empty view of com.melvebex.widget.RecyclerView, which follows the adapter's count
 * through the notifications the adapter sends. The adapter's count is changed by hand and
 * announced with notify calls. The tests show two modes: an empty view that is shown at once, and
 * one that is hidden until the adapter first reports its data.
 */
package com.melvebex.widget

import android.app.Application
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerViewTest {

    /**
     * The fully qualified androidx names keep this adapter apart from the widget RecyclerView of
     * this package. onCreateViewHolder is never reached, because nothing is laid out.
     */
    class Adapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
        var count = 0
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {}
    }

    private val context = RuntimeEnvironment.getApplication()
    private val recyclerView = RecyclerView(context)
    private val emptyView = View(context)
    private val adapter = Adapter()

    @Test
    fun emptyViewFollowsTheAdapter() {
        recyclerView.setEmptyView(emptyView, false)
        // With no adapter at all, and no initial hiding, the empty view shows straight away.
        assertEquals(View.VISIBLE, emptyView.visibility)
        adapter.count = 2
        recyclerView.adapter = adapter
        assertEquals(View.GONE, emptyView.visibility)
        adapter.count = 0
        // Drops the count to 0 and announces it as a removal, so the empty view comes back.
        adapter.notifyItemRangeRemoved(0, 2)
        assertEquals(View.VISIBLE, emptyView.visibility)
    }

    @Test
    fun hiddenInitiallyUntilTheAdapterReportsData() {
        recyclerView.setEmptyView(emptyView = emptyView, hideEmptyViewInitially = true)
        recyclerView.adapter = adapter
        // Hidden at first, even though the attached adapter holds no rows.
        assertEquals(View.GONE, emptyView.visibility)
        adapter.notifyDataSetChanged()
        // The first notification with a count of 0 is what reveals the empty view.
        assertEquals(View.VISIBLE, emptyView.visibility)
        adapter.count = 1
        adapter.notifyItemInserted(0)
        assertEquals(View.GONE, emptyView.visibility)
    }
}
