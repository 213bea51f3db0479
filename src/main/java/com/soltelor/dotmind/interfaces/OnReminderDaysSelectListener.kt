/*
 * Reports day checkbox changes by item id and answers whether a day is checked.
 */
package com.soltelor.dotmind.interfaces

interface OnReminderDaysSelectListener {

    fun reminderDaySelectionChanged(itemId: Int, isChecked: Boolean)
    fun isReminderDaySelectionChecked(itemId: Int): Boolean

}
