/*
 * Wraps ModelUser in a Gson TypeToken for converting JSON to and from it.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelUser
import com.google.gson.reflect.TypeToken

class UserType : TypeToken<ModelUser>() {}
