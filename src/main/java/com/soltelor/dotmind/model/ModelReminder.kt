/*
 * Plain holder of a reminder's id, day list and time string; it is not parcelable.
 */
package com.soltelor.dotmind.model

class ModelReminder{
    var reminderId: Int = 0
    var reminderDays: List<String>? = null
    var times: String? =  null
}
