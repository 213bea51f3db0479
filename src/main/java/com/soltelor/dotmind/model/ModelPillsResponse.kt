/*
 * Gson fills PILLS, MESSAGE and STATUS; pills stays null when its key is missing, and the handler
 * methods return the status and the message.
 */
package com.soltelor.dotmind.model

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of pills: the wellness pill categories with their sessions and audios.
 */
class ModelPillsResponse : ConnectionResponseHandler {
    @SerializedName("PILLS")
    @Expose
    var pills: MutableList<ModelPillsCategory>? = null
    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null
    @SerializedName("STATUS")
    @Expose
    var status: Int = 0

    override fun getStatusOfResponse(): Int {
        return status
    }

    override fun getMessage(): String {
        // Throws NullPointerException if MESSAGE was missing.
        return responseMessage!!
    }
}
