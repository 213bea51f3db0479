/*
 * Builds and queues DownloadManager requests for timeline session audio and pills audio, saving
 * each file under an Audio folder of the app's storage. The constructor picks the storage root and
 * creates Audio and Video folders under the external files dir when one exists. Each start method
 * looks up its model with K, builds a request only when the fields it needs are present, enqueues
 * it and hands the returned download id to K with the model; that id is what
 * DownloadCompleteReceiver later receives and looks up. The timeline methods send a timeline
 * "updated" broadcast on every call, and the pills method sends it only after queuing.
 */
package com.soltelor.dotmind.downloadmanager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.soltelor.dotmind.R
import com.soltelor.dotmind.utility.K
import java.io.File

class SessionDownloadManager(context: Context) {

    var context: Context = context
    internal var mDownloadManager: DownloadManager
    /**
     * Root of every destination path built below; set once in init.
     */
    internal var filesDir: File? = null
    /**
     * Stays null, like the Video folder below, when the external files dir is unavailable.
     */
    internal var cacheDirAudioFile: File? = null
    internal var cacheDirVideoFile: File? = null

    init {
        mDownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // External app storage when it is mounted, otherwise internal app storage.
        filesDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            this.context.getExternalFilesDir(null)
        } else {
            this.context.filesDir
        }
        // The Audio folder made here is the parent of the destination paths below only while
        // filesDir is this same external dir.
        if (this.context.getExternalFilesDir(null) != null) {
            cacheDirAudioFile = File(this.context.getExternalFilesDir(null)?.absolutePath
                , "Audio")
            cacheDirVideoFile = File(this.context.getExternalFilesDir(null)?.absolutePath
                , "Video")
        }
        if (cacheDirAudioFile != null && !cacheDirAudioFile?.exists()!!) {
            cacheDirAudioFile?.mkdirs()
        }

        if (cacheDirVideoFile != null && !cacheDirVideoFile?.exists()!!) {
            cacheDirVideoFile?.mkdirs()
        }
    }

    fun startTimelineSessionDownloading(sessionId: Long) {
        val timelineModel = K.getTimelineModel(sessionId.toInt())
        var myDownloadReference: Long
        var createRequest: DownloadManager.Request? = null

        if (timelineModel != null && timelineModel.modelSession?.audio != null) {
            val sessionTitle: String? = timelineModel.modelSession?.title
            // This local shadows the parameter inside the block, so the broadcast at the end still
            // sends the parameter.
            val sessionId: Long? = timelineModel.modelSession?.id?.toLong()
            // A missing audio url, title or session id leaves createRequest null.
            if (sessionTitle != null && sessionId != null) {
                createRequest = createDownloadRequestModel(
                    this.context,
                    timelineModel.modelSession?.audio!!,
                    sessionTitle,
                    sessionId
                )
            }
        }
        // When no request could be built, nothing is queued and the model is left as it is.
        myDownloadReference = createRequest?.let { mDownloadManager.enqueue(it) } ?: -1

        if (timelineModel != null && createRequest != null) {
            // The download id is handed to K with the model; DownloadCompleteReceiver later
            // receives this same id when the download ends.
            K.updateDownloadStartViewTimelineModel(timelineModel, myDownloadReference)
        }
        // Sent even when nothing was queued, so listeners hear about every call.
        DownloadManagerBrodcast.broadcastTimelineItemUpdated(sessionId)
    }

    /**
     * Same as startTimelineSessionDownloading, but returns the download reference to the caller,
     * or -1 when no request could be built.
     */
    fun startTimelineSessionDownloadingFromPlayScreen(sessionId: Long): Long {
        val timelineModel = K.getTimelineModel(sessionId.toInt())
        var myDownloadReference: Long
        var createRequest: DownloadManager.Request? = null

        if (timelineModel != null && timelineModel.modelSession?.audio != null) {
            val sessionTitle: String? = timelineModel.modelSession?.title
            val modelSessionId: Long? = timelineModel.modelSession?.id?.toLong()
            if (sessionTitle != null && modelSessionId != null) {
                createRequest = createDownloadRequestModel(
                    this.context,
                    timelineModel.modelSession?.audio!!,
                    sessionTitle,
                    modelSessionId
                )
            }
        }
        myDownloadReference = createRequest?.let { mDownloadManager.enqueue(it) } ?: -1

        if (timelineModel != null && createRequest != null) {
            K.updateDownloadStartViewTimelineModel(timelineModel, myDownloadReference)
        }
        DownloadManagerBrodcast.broadcastTimelineItemUpdated(sessionId)

        return myDownloadReference
    }


    /**
     * Downloads the first audio of the first session for the given ips id; returns -1 if that
     * audio, its url or ips, or the session title is missing.
     */
    fun startPillsSessionDownloadingFromPlayScreen(ipsId: Long): Long {
        val pillsModel = K.getPillsCategoryUsingAudioId(ipsId)
        var myDownloadReference: Long
        var createRequest: DownloadManager.Request? = null
        // Null or empty session and audio lists fall through to the -1 at the end.
        if(pillsModel != null && pillsModel.sessions != null
            && pillsModel.sessions?.size!! > 0
            && pillsModel.sessions?.get(0)?.audios != null
            && pillsModel.sessions?.get(0)?.audios!!.size > 0)
            {
                    val pillsSession = pillsModel.sessions?.get(0)
                    val pillsAudio = pillsSession?.audios?.get(0)
                    if (pillsSession != null && pillsAudio != null) {
                        if (pillsAudio.url != null
                            && pillsSession.title != null
                            && pillsAudio.ips != null) {
                            createRequest = createPillsSessionDownloadRequestModel(
                                this.context,
                                pillsAudio.url!!,
                                pillsSession.title!!,
                                pillsAudio.ips!!.toLong()
                            )
                        }
                        // If url, title or ips was null, the elvis returns -1 here before anything
                        // is queued or recorded.
                        myDownloadReference = mDownloadManager.enqueue(createRequest ?: return -1)
                        // The id is stored on the audio model, not on the pills category returned
                        // by the lookup.
                        K.updateDownloadStartViewPillsAudioModel(pillsAudio, myDownloadReference)
                        DownloadManagerBrodcast.broadcastTimelineItemUpdated(ipsId)
                        return myDownloadReference
                    }
            }
        return -1
    }

    /**
     * Builds a request that may run over Wi-Fi or mobile data, roaming included, shows a system
     * notification while it runs, and saves to filesDir/Audio/<fileId>.mp4; for example fileId 42
     * is saved to filesDir/Audio/42.mp4.
     */
    fun createDownloadRequestModel(
        context: Context,
        url: String,
        sessionTitle: String,
        fileId: Long
    ): DownloadManager.Request {
        // The description shown by DownloadManager is the download_session_name string filled with
        // the session title.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setTitle(sessionTitle)
            .setDescription(
                context.resources.getString(
                    R.string.download_session_name,
                    sessionTitle
                )
            )
        // A given fileId always maps to the same path, so a second download of the same session
        // targets the same file.
        val uri =
            Uri.fromFile(File(filesDir?.absolutePath + File.separator + "Audio" + File.separator + fileId + ".mp4"))
        request.setDestinationUri(uri)
        request.setAllowedOverRoaming(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

        return request
    }



    /**
     * Uses the same request settings as createDownloadRequestModel but names the file PilssAudio
     * followed by the id inside the Audio folder; for example ips 7 gives
     * filesDir/Audio/PilssAudio7.mp4, which never clashes with a session file named by a bare id
     * such as 7.mp4.
     */
    fun createPillsSessionDownloadRequestModel(
        context: Context,
        url: String,
        sessionTitle: String,
        fileId: Long
    ): DownloadManager.Request {
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setTitle(sessionTitle)
            .setDescription(
                context.resources.getString(
                    R.string.download_session_name,
                    sessionTitle
                )
            )
        val uri =
            Uri.fromFile(File(filesDir?.absolutePath + File.separator + "Audio" + File.separator + "PilssAudio" + fileId + ".mp4"))
        request.setDestinationUri(uri)
        request.setAllowedOverRoaming(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

        return request
    }

}
