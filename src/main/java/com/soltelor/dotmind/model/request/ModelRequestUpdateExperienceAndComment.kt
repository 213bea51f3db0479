/*
 * Mutable holder for a comment, an experience, their two positions, a group type and an update
 * flag, with Java-style setter functions beside the Kotlin properties. Each set- function and
 * isUpdate() only assigns or returns its matching property, so both forms change the same state.
 * The numbers start at 0, the flag false and the models null.
 */
package com.soltelor.dotmind.model.request

import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelExperience

class ModelRequestUpdateExperienceAndComment {
    var modelComment: ModelComment? = null
    var modelExperience: ModelExperience? = null
    var experiencePosition: Int = 0
    var commentPosition: Int = 0
    var experienceGroupType: Int = 0
    var isUpdate: Boolean = false

    // Callers use both the property and the Java-style accessor form; the JVM names keep these
    // apart from the property accessors.
    @JvmName("updateModelComment") fun setModelComment(modelComment: ModelComment?) { this.modelComment = modelComment }
    @JvmName("updateModelExperience") fun setModelExperience(modelExperience: ModelExperience?) { this.modelExperience = modelExperience }
    @JvmName("updateExperiencePosition") fun setExperiencePosition(experiencePosition: Int) { this.experiencePosition = experiencePosition }
    @JvmName("updateCommentPosition") fun setCommentPosition(commentPosition: Int) { this.commentPosition = commentPosition }
    @JvmName("updateExperienceGroupType") fun setExperienceGroupType(experienceGroupType: Int) { this.experienceGroupType = experienceGroupType }
    @JvmName("updateIsUpdate") fun setUpdate(isUpdate: Boolean) { this.isUpdate = isUpdate }
    /**
     * The property getter already compiles to isUpdate(), so this function needs its own JVM name
     * to coexist with it.
     */
    @JvmName("isUpdateValue") fun isUpdate(): Boolean = isUpdate
}
