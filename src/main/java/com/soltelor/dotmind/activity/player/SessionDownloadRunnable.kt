/*
 * Polls DownloadManager for one download, posts its percentage to the activity's handler, and
 * reschedules itself every second until the download succeeds. State is shared through Ref
 * holders: the download id, the downloading flag that is cleared here on success, and the runnable
 * to repost. That runnable must be set before any run that still sees the flag as true.
 */
package com.soltelor.dotmind.activity.player

import android.app.DownloadManager
import kotlin.jvm.internal.Ref

internal class SessionDownloadRunnable(
    val activity: PlaySessionActivity,
    private val downloadReferenceId: Ref.LongRef,
    private val downloadManager: DownloadManager,
    private val downloading: Ref.BooleanRef,
    val maxTime: Int,
    private val queryAndUpdateRunnable: Ref.ObjectRef<Runnable?>
) : Runnable {
    override fun run() {
        val q = DownloadManager.Query()
        q.setFilterById(downloadReferenceId.element)

        val cursor = downloadManager.query(q)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()

            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // A successful download still falls through, so the final 100% progress is posted
            // before polling stops.
            if (status == DownloadManager.STATUS_SUCCESSFUL) downloading.element = false

            val bytesDownloadedSoFar =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalBytes =
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

            // Skipping a zero total avoids dividing by zero while the size is still unknown.
            if (totalBytes != 0) {
                // Long arithmetic keeps bytes times 100 from overflowing Int, so 30000000 of
                // 60000000 bytes gives 50.
                activity.handler.post(
                    ProgressUpdateRunnable(
                        this, (bytesDownloadedSoFar.toLong() * 100L / totalBytes).toInt()
                    )
                )
            }
        }
        cursor?.close()

        // When the flag has been cleared, no further poll is scheduled.
        if (downloading.element) activity.handler.postDelayed(
            queryAndUpdateRunnable.element
                ?: throw UninitializedPropertyAccessException("lateinit property queryAndUpdateRunnable has not been initialized"),
            1000L
        )
    }


}
