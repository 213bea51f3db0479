/*
 * Callbacks for actions on timeline items, each identified by list position.
 */
package com.soltelor.dotmind.interfaces

interface OnTimelineItemClickListener {
    fun onPlayClick(position: Int)

    fun onExerciseAnswerClick(position: Int, answerType: Int)

    fun onExerciseWellnessPillsClick(position: Int)

    fun onDownloadClick(position: Int)

    /**
     * Receives the previous position as well as the current one.
     */
    fun onShowRepeatSession(oldPosition: Int, position: Int)

    fun onSubscriptionClick(position: Int)

    fun onShowLockedInfo(position: Int)
}
