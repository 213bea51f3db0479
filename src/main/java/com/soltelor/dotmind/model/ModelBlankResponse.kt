package com.soltelor.dotmind.model

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of the calls that answer with their status and message only.
 */
class ModelBlankResponse : ConnectionResponseHandler {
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
        // Requires MESSAGE in the response. A missing one throws NullPointerException.
        return responseMessage!!
    }
}
