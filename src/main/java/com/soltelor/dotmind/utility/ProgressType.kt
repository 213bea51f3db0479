/*
 * Gson TypeToken for ModelProgress, for calls that take a Type object.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelProgress
import com.google.gson.reflect.TypeToken

class ProgressType : TypeToken<ModelProgress>() {}
