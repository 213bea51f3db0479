/*
 * Groups the helpers shared by the download code: a query that turns a download id into its status
 * and local URI, four local broadcasts telling in-app listeners that a timeline session or pills
 * audio download changed, and a notification builder. DownloadCompleteReceiver uses the query, the
 * notification and all four broadcasts after a download ends, while SessionDownloadManager sends
 * the timeline "updated" broadcast when it queues a download. Broadcasts go through
 * LocalBroadcastManager on App.instance, so they reach only receivers registered in this process.
 */
package com.soltelor.dotmind.downloadmanager

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.soltelor.dotmind.R
import com.soltelor.dotmind.apps.App

object DownloadManagerBrodcast {

    /*Get Download Status from Download ID*/
    fun getDownloadStatusFromDownloadReferenceId(
        mDownloadManager: DownloadManager,
        downloadId: Long
    ): Array<Any> {
        // Always returns [status, localUri]; -99 with an empty string means no row was found or
        // the query threw. The cursor is closed on every way out.
        var cursor: Cursor? = null
        try {
            val downloadQuery: DownloadManager.Query = DownloadManager.Query()
            downloadQuery.setFilterById(downloadId)
            cursor = mDownloadManager.query(downloadQuery)

            val col_status : Int = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val downloadStatus = cursor.getInt(col_status)
                    // If the local URI column is null, assigning it to a non-null String throws,
                    // and the catch below turns that into the -99 result even for a row that
                    // exists.
                    val downloadDestinationUri: String = cursor.getString(
                        cursor.getColumnIndex(
                            DownloadManager.COLUMN_LOCAL_URI
                        )
                    )
                    return arrayOf(downloadStatus, downloadDestinationUri)
                }
                return arrayOf(-99, "")

            } else {
                return arrayOf(-99, "")
            }
        } catch (e: Exception) {
            return arrayOf(-99, "")
        } finally {
            cursor?.close()
        }
    }

    /*Broadcast For Timeline Session Status : UPDATED*/
    fun broadcastTimelineItemUpdated(sessionId: Long) {
        // The action ends in _FAILED, yet SessionDownloadManager sends it when a download is
        // queued and DownloadCompleteReceiver when one ends without success, so listeners of this
        // action get both events.
        val intent = Intent("BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_FAILED").putExtra("SessionId", sessionId)
        // While App.instance is null the intent is dropped without error; the same holds for the
        // three broadcasts below.
        App.instance?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
        }
    }

    /*Broadcast For Timeline Session Status : COMPLETED*/
    fun broadcastTimelineItemCompleted(sessionId: Long) {
        // Listeners read the session id as a Long from the SessionId extra.
        val intent = Intent("BROADCAST_DOWNLOAD_STATUS_TIMELINE_SESSION_COMPLETED").putExtra("SessionId", sessionId)
        App.instance?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
        }
    }

    /*Broadcast For Pills Audio Status : UPDATED*/
    fun broadcastPillsAudioItemUpdated(ipsId: Long) {
        // Sent by DownloadCompleteReceiver when a pills audio download ends without success; the
        // id travels as a Long in the IpsId extra.
        val intent = Intent("BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_FAILED").putExtra("IpsId", ipsId)
        App.instance?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
        }
    }

    /*Broadcast For Pills Audio Status : COMPLETED*/
    fun broadcastPillsAudioItemCompleted(ipsId: Long) {
        val intent = Intent("BROADCAST_DOWNLOAD_STATUS_PILLS_SESSION_COMPLETED").putExtra("IpsId", ipsId)
        App.instance?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
        }
    }


    /*Show Notification*/
    internal fun generateNotification(
        context: Context,
        title: String,
        downloadStatus: Int,
        notificationIntent: Intent
    ) {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notificationText: String
        // Only STATUS_FAILED selects the failure text; any other value, successful or not, gets
        // the completed text.
        notificationText = if (downloadStatus == DownloadManager.STATUS_FAILED)
            context.getString(R.string.DownloadFailedMessage)
        else
            context.getString(R.string.DownloadCompletedMessage)
        // Channels exist only from Android O; the channel id here has to match the one given to
        // the builder below so the notification lands on this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel: NotificationChannel =
                NotificationChannel("com.soltelor.dotmind", title, importance)
            notificationChannel.setDescription(notificationText)
            notificationChannel.enableVibration(true)
            // The channel is created on every call with the current title as its name and the
            // chosen text as its description.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "com.soltelor.dotmind")
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target activity forward and
        // hands it the intent instead of stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there; FLAG_ONE_SHOT lets it be used once.
        val intent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            )
        else
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT
            )
        // The priority set here applies below Android O; on O and later the channel's importance
        // decides how the notification is shown.
        builder.setContentTitle(title)
            .setSmallIcon(getNotificationIcon())
            .setContentText(notificationText)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.getResources(),
                    R.mipmap.ic_launcher
                )
            )
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setContentIntent(intent)

        val notification: Notification = builder.build()
        // A fixed id of 0 makes each new notification replace the previous one, so only the latest
        // download result stays visible.
        notificationManager.notify(0 /* ID of notification */, notification)
    }



    fun getNotificationIcon(): Int {
        return R.drawable.ic_notification_white
    }
}
