/*
 * Wraps a Gson-parsed reply that carries a list of countries, a status code and a message, and
 * exposes the status and message through ConnectionResponseHandler.
 */
package com.soltelor.dotmind.model

import com.soltelor.dotmind.api.configs.ConnectionResponseHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelCountryResponse : ConnectionResponseHandler {
    @SerializedName("COUNTRIES")
    @Expose
    var country: List<ModelCountry>? = null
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
        // Throws NullPointerException when the reply had no MESSAGE field.
        return responseMessage!!
    }

}
