/*
 * Marks download progress on the seek bar's secondary track, scaled from percent into maxTime
 * units.
 */
package com.soltelor.dotmind.activity.player

internal class ProgressUpdateRunnable(
    private val parent: SessionDownloadRunnable,
    val progress: Int
) : Runnable {
    override fun run() {
        // For example, progress 40 with maxTime 300 gives 120.
        parent.activity.binding.seekBar.secondaryProgress =
            parent.maxTime * progress / 100
    }
}
