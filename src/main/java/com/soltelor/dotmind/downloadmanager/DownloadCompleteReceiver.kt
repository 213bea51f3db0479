/*
 * Reacts to a broadcast carrying a DownloadManager download id by looking that id up as a timeline
 * model and as a pills audio model with K, then asking DownloadManagerBrodcast for the download's
 * status and local URI. On STATUS_SUCCESSFUL each model found gets the URI, a titled timeline gets
 * a "completed" notification, and the completed local broadcasts go out. Any other status clears
 * the stored path, posts a failure notification and sends the "updated" broadcasts instead.
 */
package com.soltelor.dotmind.downloadmanager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.soltelor.dotmind.activity.HomeActivity
import com.soltelor.dotmind.apps.App
import com.soltelor.dotmind.utility.K

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        downloadComplete(context, intent)
    }

    private fun downloadComplete(context: Context, intent: Intent) {
        // A missing id extra reads as 0.
        val downloadReference: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
        // Both lookups use the same id, and either model, both or neither may come back; each one
        // found is handled on its own below.
        val timelineModel = K.getTimelineModelUsingDownloadRefrenceId(downloadReference)
        val pillsModel = K.getPillsAudioUsingDownloadRefrenceId(downloadReference)

        val downloadStatus: Array<Any> = DownloadManagerBrodcast.getDownloadStatusFromDownloadReferenceId(
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager,
            downloadReference
        )
        if (downloadStatus.isNotEmpty()) {
            // The status element is a boxed Int, so == compares values; every other status, -99
            // included, takes the failure branch below.
            if (downloadStatus[0] == DownloadManager.STATUS_SUCCESSFUL) {
                val downloadLocalUri: Any = downloadStatus[1]
                if (timelineModel != null) {
                    // The model is updated before the notification and broadcast go out.
                    K.updateDownloadEndViewTimelineModel(timelineModel, downloadLocalUri.toString())
                    if (timelineModel.title != null) {
                        // The intent makes a tap on the notification open HomeActivity.
                        DownloadManagerBrodcast.generateNotification(context, timelineModel.title!!,
                            DownloadManager.STATUS_SUCCESSFUL, Intent(
                                App.instance,
                                HomeActivity::class.java
                            ))
                    }
                    if (timelineModel.modelSession != null) {
                        DownloadManagerBrodcast.broadcastTimelineItemCompleted(
                            timelineModel.modelSession!!.id.toLong()
                        )
                    }
                }
                if (pillsModel != null) {
                    K.updateDownloadEndViewPillsAudioModel(pillsModel, downloadLocalUri.toString())
                    if (pillsModel.ips != null) {
                        DownloadManagerBrodcast.broadcastPillsAudioItemCompleted(pillsModel.ips!!.toLong())
                    }
                }

            } else {
                if (timelineModel != null) {
                    // Stores an empty path in place of the local URI.
                    K.updateDownloadEndViewTimelineModel(timelineModel, "")
                    if (timelineModel.title != null)
                    // Passing STATUS_FAILED picks the failure text whatever the real status was.
                    DownloadManagerBrodcast.generateNotification(
                        context, timelineModel.title!!,
                        DownloadManager.STATUS_FAILED, Intent(
                            App.instance,
                            HomeActivity::class.java
                        )
                    )
                    if (timelineModel.modelSession != null){
                        Log.e("~~down", "DownloadComplete")
                        // On failure the "updated" broadcast is sent, whose action ends in
                        // _FAILED, rather than a separate failed broadcast.
                        DownloadManagerBrodcast.broadcastTimelineItemUpdated(
                            timelineModel.modelSession!!.id.toLong()
                        )
                        }
                }
                if (pillsModel != null) {
                    K.updateDownloadEndViewPillsAudioModel(pillsModel, "")
                    if (pillsModel.ips != null) {
                        DownloadManagerBrodcast.broadcastPillsAudioItemUpdated(pillsModel.ips!!.toLong())
                    }
                }
            }
        }
    }

}
