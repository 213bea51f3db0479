/*
 * Plain mutable holder pairing a comment and an experience with two positions; the models start
 * null and both positions start at 0.
 */
package com.soltelor.dotmind.model.request

import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelExperience

class ModelRequestUpdateExperience {
    var modelComment: ModelComment? = null
    var modelExperience: ModelExperience? = null
    var experiencePosition: Int = 0
    var commentPosition: Int = 0
}
