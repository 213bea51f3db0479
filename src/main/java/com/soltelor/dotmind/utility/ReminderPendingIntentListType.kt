/*
 * Keeps List<ModelReminderPendingIntent> as a full generic type for Gson parsing.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelReminderPendingIntent
import com.google.gson.reflect.TypeToken

class ReminderPendingIntentListType : TypeToken<List<ModelReminderPendingIntent>>() {}
