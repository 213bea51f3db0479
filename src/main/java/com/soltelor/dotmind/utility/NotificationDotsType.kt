/*
 * Wraps ModelNotificationDots in a Gson TypeToken for typed JSON conversion.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelNotificationDots
import com.google.gson.reflect.TypeToken

class NotificationDotsType : TypeToken<ModelNotificationDots>() {}
