/*
 * Gives Gson the full List<ModelExerciseList> type, which erasure would otherwise lose.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelExerciseList
import com.google.gson.reflect.TypeToken

class ExerciseListType : TypeToken<List<ModelExerciseList>>() {}
