/*
 * Gson fills DOTS, MESSAGE and STATUS, and the ConnectionResponseHandler methods then expose the
 * status and the message.
 */
package com.soltelor.dotmind.model

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of notifications/get and notifications/delete: the dots still to show.
 */
class ModelNotificationDotsResponse : ConnectionResponseHandler {
    @SerializedName("DOTS")
    @Expose
    var notificationDots: ModelNotificationDots? = null
    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null
    @SerializedName("STATUS")
    @Expose
    var status: Int = 0

    /**
     * status stays 0 when STATUS is absent.
     */
    override fun getStatusOfResponse(): Int {
        return status
    }

    override fun getMessage(): String {
        // Throws NullPointerException when the response carried no MESSAGE.
        return responseMessage!!
    }
}
