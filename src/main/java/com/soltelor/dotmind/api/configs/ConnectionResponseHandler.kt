package com.soltelor.dotmind.api.configs

/**
 * Status code and message common to backend response models.
 */
interface ConnectionResponseHandler {
    val statusOfResponse:Int
    val message:String
}
