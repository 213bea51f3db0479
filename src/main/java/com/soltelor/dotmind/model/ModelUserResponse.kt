/*
 * Gson reply holder whose four fields are read from the upper-case keys TOKEN, USERINFO, MESSAGE
 * and STATUS and whose two overrides pass the status and message on.
 */
package com.soltelor.dotmind.model

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of registration, sign-in and profile edit: the user's token and stored data.
 */
class ModelUserResponse : ConnectionResponseHandler {
    @SerializedName("TOKEN")
    @Expose
    var token: String? = null
    @SerializedName("USERINFO")
    @Expose
    var userInfo: ModelUser? = null
    @SerializedName("MESSAGE")
    @Expose
    var responseMessage: String? = null
    @SerializedName("STATUS")
    @Expose
    var status: Int = 0

    /**
     * Gives 0 when the reply has no STATUS key.
     */
    override fun getStatusOfResponse(): Int {
        return status
    }

    /**
     * Throws NullPointerException when MESSAGE was missing or null.
     */
    override fun getMessage(): String {
        return responseMessage!!
    }
}
