/*
 * Pairs a reminderPendingIntentId with a reminderId; the only constructor sets both.
 */
package com.soltelor.dotmind.model

class ModelReminderPendingIntent {
    constructor(reminderPendingIntentId: Int, reminderId: Int) {
        this.reminderPendingIntentId = reminderPendingIntentId
        this.reminderId = reminderId
    }

    var reminderPendingIntentId: Int = 0
    var reminderId: Int = 0
}
