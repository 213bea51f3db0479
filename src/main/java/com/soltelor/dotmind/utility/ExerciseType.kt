/*
 * Wraps ModelExercise in a Gson TypeToken subclass for typed deserialization.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelExercise
import com.google.gson.reflect.TypeToken

class ExerciseType : TypeToken<ModelExercise>() {}
