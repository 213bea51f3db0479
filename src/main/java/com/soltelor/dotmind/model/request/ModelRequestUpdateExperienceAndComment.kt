package com.soltelor.dotmind.model.request

import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelExperience

/**
 * Same as the update request with a group type and isUpdate flag, which default to 0 and false.
 */
class ModelRequestUpdateExperienceAndComment {
    var modelComment: ModelComment? = null
    var modelExperience: ModelExperience? = null
    var experiencePosition: Int = 0
    var commentPosition: Int = 0
    var experienceGroupType: Int = 0
    var isUpdate: Boolean = false
}
