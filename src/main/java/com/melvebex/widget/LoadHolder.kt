package com.melvebex.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the loading row that paged adapters show while the next page loads.
 */
class LoadHolder(view: View) : RecyclerView.ViewHolder(view)
