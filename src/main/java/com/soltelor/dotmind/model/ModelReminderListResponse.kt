/*
 * Response with a status, a message and a reminder list; getMessage throws when MESSAGE is
 * missing, since responseMessage then stays null, and status reads 0 when STATUS is missing.
 */
package com.soltelor.dotmind.model

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelReminderListResponse() : ConnectionResponseHandler {

    @Expose
    @SerializedName("MESSAGE")
    var responseMessage: String? = null
    @Expose
    @SerializedName("STATUS")
    var status: Int = 0
    @Expose
    @SerializedName("reminder")
    var reminder: List<ModelReminderAPI>? = null
    override fun getStatusOfResponse(): Int {
        return status
    }

    override fun getMessage(): String {
        return this.responseMessage!!
    }
}
