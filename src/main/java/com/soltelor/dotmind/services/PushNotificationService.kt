package com.soltelor.dotmind.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soltelor.dotmind.R
import com.soltelor.dotmind.activity.SplashActivity
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.model.ModelPushNotification
import com.soltelor.dotmind.storage.SharedPreferenceUtil
import com.soltelor.dotmind.utility.K

/**
 * Firebase Cloud Messaging: keeps the device token that requests send as fcm_token, and turns a
 * push into the popup of the screen in front, or into a notification that opens the app with it.
 */
class PushNotificationService : FirebaseMessagingService() {

    /**
     * Kept under K.DeviceToken. Sign-out writes this key back after clearing, so the token
     * outlives the account.
     */
    override fun onNewToken(token: String) {
        SharedPreferenceUtil.putValue(K.DeviceToken, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val pushNotification = ModelPushNotification()
        // A missing or non-numeric type becomes 0.
        pushNotification.notificationTypeId = data[K.NotificationTypeId]?.toIntOrNull() ?: 0
        // Data values come first. The notification block only fills a title or body the data
        // lacks.
        pushNotification.notificationTitle = data[K.NotificationTitle] ?: remoteMessage.notification?.title
        pushNotification.notificationBody = data[K.NotificationBody] ?: remoteMessage.notification?.body
        pushNotification.notificationUrl = data[K.NotificationUrl]
        pushNotification.notificationPriority = data[K.NotificationPriority]

        if (!App.inBackground) {
            // Every GeneralActivity in front shows it in its popup.
            sendBroadcast(Intent(K.BROADCAST_PUSH_NOTIFICATION).setPackage(packageName)
                .putExtra(K.IsNotificationForground, true)
                .putExtra(K.ModelPushNotification, pushNotification))
        } else {
            // The launcher hands the extras on to Home, which opens what the type names.
            val intent = Intent(this, SplashActivity::class.java)
                .putExtra(K.IsNotification, true)
                .putExtra(K.ModelPushNotification, pushNotification)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A fresh id per push, so one push neither replaces another nor takes over its tap.
            val notificationId = System.currentTimeMillis().toInt()
            // Android 12 and later refuse a PendingIntent without a mutability flag, so
            // FLAG_IMMUTABLE is needed.
            generateNotification(pushNotification, notificationId, PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
    }

    private fun generateNotification(pushNotification: ModelPushNotification, notificationId: Int, contentIntent: PendingIntent) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android 8.0 on. Creating one whose id already exists keeps the
        // importance the user chose, so repeating this on every push changes no user setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("com.soltelor.dotmind", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // Must match the channel id created above, or on Android 8.0 and later the notification is
        // not shown.
        val notification: Notification = NotificationCompat.Builder(this, "com.soltelor.dotmind")
            .setContentTitle(pushNotification.notificationTitle)
            .setContentText(pushNotification.notificationBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(pushNotification.notificationBody))
            .setSmallIcon(R.drawable.ic_notification_white)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        notificationManager.notify(notificationId, notification)
    }
}
