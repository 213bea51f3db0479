/*
 * Holds in-memory state that pairs a home timeline entry with an exercise, plus ids and counters;
 * it has no JSON or parcel mapping.
 */
package com.soltelor.dotmind.model

class ModelTraining {

    var modelTimeline: ModelHomeTimeline? = null

    var modelExercise: ModelExercise? = null

    var id: String? = null

    var isCompleted = 0

    var categoryName: String? = null

    var constancy = 0

    var category = 0

    var block = 0




}
