/*
 * Gson fills both lists from the "events" and "questions" arrays of a response; a key that is
 * absent leaves its list null.
 */
package com.soltelor.dotmind.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelRequestQuestionsResponse {

    @SerializedName("events")
    @Expose
    var events: List<ModelRequestEvents>? = null
    @SerializedName("questions")
    @Expose
    var questions: List<ModelRequestQuestions>? = null

}
