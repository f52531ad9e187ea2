/*
 * Receives Firebase data messages, saves each one as a Notifications record in the app database,
 * and then posts a system notification. onCreate injects appDatabase before anything else runs.
 * onMessageReceived copies four payload keys into the record and passes them to showNotification.
 * showNotification blocks in getBitmap while the optional image downloads, then takes its tap
 * action from createPendingIntent, which depends on the stored user's login state.
 */
package com.selbera.lcoapp.android.ui.home.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.db.AppDatabase
import com.selbera.lcoapp.android.model.Notifications
import com.selbera.lcoapp.android.ui.home.MainActivity
import com.melvebex.core.extensions.isNotNull
import com.melvebex.core.isOreoOrHigher
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject

class NotificationHandlerService : FirebaseMessagingService() {
    /**
     * Set by AndroidInjection in onCreate, so every message callback finds it ready.
     */
    @Inject
    lateinit var appDatabase: AppDatabase
    private val CHANNEL_ID = "ImclLcoApp"
    override fun onCreate() {
        // Injection runs before super.onCreate so the field is set before the service can deliver
        // a message.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Only the data map is read, so a message with an empty data map is neither saved nor
        // shown.
        if (remoteMessage.data.isNotEmpty()) {
            val notifications = Notifications()
            val data = remoteMessage.data

            // When isNotNull rejects a key, that field falls back to an empty string, so the
            // record and the notification never receive null text.
            val title = if (data["title"].isNotNull()) data["title"].toString() else ""
            val action = if (data["action"].isNotNull()) data["action"].toString() else ""
            val message = if (data["message"].isNotNull()) data["message"].toString() else ""
            val imageUrl = if (data["image_url"].isNotNull()) data["image_url"].toString() else ""

            notifications.title = title
            notifications.message = message
            notifications.action = action
            notifications.imageUrl = imageUrl
            notifications.created = Calendar.getInstance().time

            // The save comes before the notification is built, so the record stays stored even if
            // showing it later fails.
            appDatabase.notificationDao().save(notifications)

            showNotification(title, message, imageUrl)

        }
    }

    private fun showNotification(title: String, message: String, imageUrl: String) {
        val channelId = CHANNEL_ID
        val name = getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This call blocks until the image arrives or fails; null means the notification is posted
        // as text only.
        val bitmap = getBitmap(imageUrl)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notifcation_bell)
            .setContentTitle(title)
            .setContentText(message)

        // The image becomes both the collapsed large icon and the expanded big picture.
        if (bitmap != null){
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        notificationBuilder.setAutoCancel(true)
            .setChannelId(channelId)
            .setContentIntent(createPendingIntent())

        // From Android 8 the sound and importance belong to the channel, which is created or
        // refreshed on every message; older versions take the sound on the notification itself.
        if (isOreoOrHigher()) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.setSound(defaultSoundUri, null)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(channelId)
        } else {
            notificationBuilder.setSound(defaultSoundUri)
        }

        // The current millisecond count, cut to an Int, serves as the id, so later notifications
        // do not replace earlier ones unless two arrive in the same millisecond.
        val notificationId: Int = System.currentTimeMillis().toInt()
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    // Tapping the notification only opens the app when a user is logged in.
    private fun createPendingIntent(): PendingIntent? {
        val user = appDatabase.userDao().getUser()
        val context = this
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("flag", true)
        if (user.isNotNull() && user?.isLoggedIn.isNotNull()) {
            if (user?.isLoggedIn!!) {
                // The time-based request code keeps each PendingIntent distinct, and FLAG_ONE_SHOT
                // lets it fire only once.
                return PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        }
        return null
    }

    private fun getBitmap(imageUrl : String): Bitmap? {
        return try {
            // With an empty URL the method returns null before Glide is called.
            if (imageUrl.isEmpty()) return null
            val futureTarget =
                Glide.with(this).asBitmap().load(imageUrl).submit()
            try {
                // get() blocks until Glide loads the bitmap. The copy is needed because clearing
                // the target in finally hands the loaded bitmap back to Glide, while the copy
                // stays valid for the notification.
                val loaded = futureTarget.get()
                loaded.copy(loaded.config ?: Bitmap.Config.ARGB_8888, false)
            } finally {
                Glide.with(this).clear(futureTarget)
            }
        }
        catch (e: Exception){
            Log.d("SessionExpiredDialog", "Failed to load $imageUrl. Exception -> ${e.localizedMessage}")
            null
        }
    }
}
