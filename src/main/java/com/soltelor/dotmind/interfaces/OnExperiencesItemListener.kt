/*
 * Callbacks for actions on an experience and on its comments. Every method gets the experience
 * model, its position and an experienceGroupType, so the implementer can find the item inside the
 * right group.
 */
package com.soltelor.dotmind.interfaces

import com.soltelor.dotmind.model.ModelComment
import com.soltelor.dotmind.model.ModelExperience

interface OnExperiencesItemListener {

    fun onLoadMoreCommentClick(experienceModel: ModelExperience, position: Int, experienceGroupType: Int)

    /**
     * Comment actions carry two positions: experiencePosition locates the experience, and
     * commentPosition locates the comment within it.
     */
    fun onEditCommentClick(experienceModel: ModelExperience, experiencePosition: Int, commentModel: ModelComment, commentPosition: Int, experienceGroupType: Int)

    fun onDeleteCommentClick(experienceModel: ModelExperience, experiencePosition: Int, commentModel: ModelComment, commentPosition: Int, experienceGroupType: Int)

    fun onEditExperienceClick(experienceModel: ModelExperience, position: Int, experienceGroupType: Int)

    fun onDeleteExperienceClick(experienceModel: ModelExperience, position: Int, experienceGroupType: Int)

    fun onAddCommentClick(experienceModel: ModelExperience, experiencePosition: Int, experienceGroupType: Int)
}
