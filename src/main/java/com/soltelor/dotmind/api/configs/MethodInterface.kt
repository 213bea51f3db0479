/*
 * Declares the single entry point for running a request with its flag.
 */
package com.soltelor.dotmind.api.configs

import com.soltelor.dotmind.api.ApiConfig

interface MethodInterface {
    fun execute(connectionData: ConnectionData, requestFlag: ApiConfig)
}
