/*
 * Receives the outcome of a request. Each callback gets the ConnectionData the request carried and
 * the ApiConfig naming it; a timeout arrives without a Response.
 */
package com.soltelor.dotmind.api.configs

import com.soltelor.dotmind.api.ApiConfig
import retrofit2.Response

interface APICallbackListener {
    fun onRequestComplete(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    )

    fun onRequestUnWantedResult(
        connectionData: ConnectionData,
        reqApif: ApiConfig,
        response: Response<*>
    )

    fun onRequestTimeOut(connectionData: ConnectionData, reqApif: ApiConfig)
}
