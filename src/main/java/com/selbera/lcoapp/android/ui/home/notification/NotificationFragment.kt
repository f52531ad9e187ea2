/*
 * Hosts the notification list. It attaches the presenter once the view exists, and init, which is
 * part of the view contract, gets the notifications as LiveData. init builds the adapter and wires
 * its taps: a tap marks an unread item through the presenter and opens a dialog, and a delete goes
 * to the presenter. It also observes the LiveData to update the list and the unread count. Pulling
 * to refresh runs init again. Only one dialog is kept at a time, and it is dismissed when the view
 * is destroyed.
 */
package com.selbera.lcoapp.android.ui.home.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.base.widget.BaseFragmentClass
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.ui.home.notification.mvp.NotificationContract

class NotificationFragment : BaseFragmentClass<NotificationContract.Presenter>(), NotificationContract.View {

    private var notificationDialog: NotificationDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter().attach(this)
    }

    override fun init(notifications: LiveData<List<Notifications>>) {

        val notificationAdapter = NotificationAdapter().apply {
            onNotificationViewClickListener { notificationData, screenName, createdTime ->

                if (!notificationData.flag) {
                    // Only unflagged, meaning unread, items are saved as read, so tapping a read
                    // item makes no presenter call.
                    presenter().saveNotificationFlag(notificationData)
                }
                // Dismisses the previous dialog before replacing it, so taps in quick succession
                // never stack dialogs.
                notificationDialog?.dismiss()
                notificationDialog =
                    NotificationDialog(requireContext(), notificationData.message, notificationData.imageUrl,"")
                notificationDialog?.show()


            }

            onNotificationDeleteClickListener {
                presenter().deleteNotification(it)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.notificationRecyclerView)?.apply {
            adapter = notificationAdapter
        }


        // Removes every observer tied to viewLifecycleOwner before observing again. init runs
        // again on each refresh, and without this the same LiveData would get one more observer
        // per refresh.
        notifications.removeObservers(viewLifecycleOwner)
        notifications.observe(viewLifecycleOwner) { items ->
            // Number of unread notifications
            val count = items?.filterNot {
                it.flag
            }?.count()
            requireView().findViewById<TextView>(R.id.textViewNoOfNotifications)?.text =
                count?.let {
                    resources.getQuantityString(
                        R.plurals.numberOfItems,
                        it,
                        it
                    )
                }
            notificationAdapter.submitList(items)

        }

        // Turns off the refresh spinner as soon as init runs again, without waiting for new data
        // to arrive.
        requireView().findViewById<SwipeRefreshLayout>(R.id.notificationSwipeRefresh)?.apply {
            if (isRefreshing) {
                isRefreshing = false
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.notificationSwipeRefresh)?.setOnRefreshListener {
            // Each refresh builds a new adapter, sets it on the RecyclerView, and subscribes
            // again.
            init(notifications)
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so that the dialog is not left showing after its
        // fragment's view has been destroyed.
        notificationDialog?.dismiss()
        super.onDestroyView()
    }

}
