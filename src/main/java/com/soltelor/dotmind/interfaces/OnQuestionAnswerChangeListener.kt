/*
 * Callback pair the implementer uses to disable or enable a next view.
 */
package com.soltelor.dotmind.interfaces

interface OnQuestionAnswerChangeListener {
    fun setIsDisableNextView()
    fun setIsEnableNextView()
}
