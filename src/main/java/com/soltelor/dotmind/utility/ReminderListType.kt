/*
 * Keeps the element type of List<ModelReminder> at runtime for Gson.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelReminder
import com.google.gson.reflect.TypeToken

class ReminderListType : TypeToken<List<ModelReminder>>() {}
