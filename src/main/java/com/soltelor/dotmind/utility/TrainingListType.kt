/*
 * Lets Gson deserialize JSON arrays into List<ModelTraining> with typed elements.
 */
package com.soltelor.dotmind.utility

import com.soltelor.dotmind.model.ModelTraining
import com.google.gson.reflect.TypeToken

class TrainingListType : TypeToken<List<ModelTraining>>() {}
