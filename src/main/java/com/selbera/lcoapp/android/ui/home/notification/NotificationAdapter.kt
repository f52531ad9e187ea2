/*
 * Shows notifications as RecyclerView rows and diffs each submitted list with
 * NotificationDiffUtil. Each holder reads its item at its current adapter position and loads the
 * image through Glide with caching turned off. It shows either a relative time or a date, and
 * marks unflagged items with a blue border and a visible indicator. Row taps and delete taps go to
 * two lambdas that the caller registers through the setter methods. A tap does nothing if no
 * lambda has been set.
 */
package com.selbera.lcoapp.android.ui.home.notification

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.utils.DatePattern
import com.melvebex.core.extensions.format

class NotificationAdapter :
    ListAdapter<Notifications, NotificationAdapter.NotificationHolder>(
        NotificationDiffUtil()
    ) {


    /**
     * Gets the tapped item, a screen name that this adapter always passes as an empty string, and
     * the time text as it is shown on the row.
     */
    private var notificationViewClickListener: ((notificationData: Notifications, screenName: String, createdTime: String) -> Unit)? =
        null
    private var notificationDeleteClickListener: ((notificationData: Notifications) -> Unit)? = null

    inner class NotificationHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems() {
            // Uses adapterPosition instead of the position given to onBindViewHolder. When the
            // position is NO_POSITION, for example while the row is being removed, binding is
            // skipped and the row keeps its old views.
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also { position ->

                val notificationData = getItem(position)

                itemView.run {
                    // A null or empty imageUrl loads the bundled logo instead of a remote image.
                    if (notificationData.imageUrl.isNullOrEmpty()) {

                        Glide.with(context)
                            .load(R.drawable.newlogo)
                            .apply(RequestOptions.skipMemoryCacheOf(true))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(findViewById<ImageView>(R.id.imageViewNotification))
                    } else {
                        // Shows the logo while loading, when the load fails, or when the url is
                        // null. With memory and disk cache turned off, every bind fetches the
                        // image again.
                        Glide.with(context)
                            .load(notificationData.imageUrl)
                            .placeholder(R.drawable.newlogo)
                            .error(R.drawable.newlogo)
                            .fallback(R.drawable.newlogo)
                            .apply(RequestOptions.skipMemoryCacheOf(true))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                            .into(findViewById<ImageView>(R.id.imageViewNotification))
                    }

                    // Older notifications show the date instead of the relative time
                    val duration = DatePattern.diffHours(notificationData.created)
                    findViewById<TextView>(R.id.textViewTime)?.apply {
                        // Relative text such as "5 hours ago" is shown as it is. Text such as "3
                        // days ago" is replaced with the created date in day-month-year form. If
                        // created is null, the text becomes null.
                        if (duration.contains("days ago") || duration.contains("months ago") || duration.contains(
                                "years ago"
                            )
                        ) {
                            text = notificationData.created?.format("dd-MM-yyyy")
                        } else {
                            text = duration
                        }
                    }


                    findViewById<TextView>(R.id.textViewMessage)?.apply {
                        // Trims the message and upper-cases its first character. A null message
                        // leaves the text null.
                        text = notificationData.message?.trim()?.toString()?.capitalize()
                    }

                    // A true flag means read, and the fragment counts only unflagged items as
                    // unread. Both branches set visibility and background because holders are
                    // recycled, so leftover state from another item must be overwritten.
                    if (notificationData.flag) {
                        findViewById<ImageView>(R.id.imageViewIdentification)?.apply {
                            visibility = View.GONE

                        }
                        findViewById<FrameLayout>(R.id.foregroundView).setBackgroundColor(Color.WHITE)
                    } else {
                        findViewById<ImageView>(R.id.imageViewIdentification)?.apply {
                            visibility = View.VISIBLE
                        }

                        findViewById<FrameLayout>(R.id.foregroundView).setBackgroundResource(R.drawable.notification_blue_border)
                    }

                    // The listener is set again on every bind, so it captures this item. It reads
                    // the time text when the tap happens, so it passes whatever is displayed: the
                    // relative time or the date.
                    findViewById<FrameLayout>(R.id.foregroundView)?.setOnClickListener {
                        notificationViewClickListener?.invoke(
                            notificationData,
                            "",
                            findViewById<TextView>(R.id.textViewTime)?.text.toString()
                        )
                    }

                    findViewById<ImageButton>(R.id.imageDelete)?.setOnClickListener {
                        notificationDeleteClickListener?.invoke(
                            notificationData
                        )
                    }
                }


            }
        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_adapter, parent, false).run {
                NotificationHolder(this)
            }
    }

    /**
     * Ignores position, because bindItems looks up the holder's own adapter position.
     */
    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        holder.bindItems()
    }

    /**
     * Each call replaces the lambda set before, so only one view listener is active at a time.
     */
    fun onNotificationViewClickListener(listener: (notificationData: Notifications, screenName: String, createdTime: String) -> Unit) {
        notificationViewClickListener = listener
    }

    fun onNotificationDeleteClickListener(listener: (notificationData: Notifications) -> Unit) {
        notificationDeleteClickListener = listener
    }
}
