/*
 * Gson TypeToken for List<ModelHomeTimeline>, keeping the element type despite erasure.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelHomeTimeline
import com.google.gson.reflect.TypeToken

class TimelineListType : TypeToken<List<ModelHomeTimeline>>() {}
