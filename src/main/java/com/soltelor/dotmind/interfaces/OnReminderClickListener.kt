/*
 * Delete and edit callbacks for a reminder, each given its list position.
 */
package com.soltelor.dotmind.interfaces

interface OnReminderClickListener {
    fun onReminderDeleteClick(position: Int)
    fun onReminderEditClick(position: Int)
}
