/*
 * Carries the full List<ModelPillsCategory> type to Gson through a subclassed TypeToken.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelPillsCategory
import com.google.gson.reflect.TypeToken

class WellnessPillsListType : TypeToken<List<ModelPillsCategory>>() {}
