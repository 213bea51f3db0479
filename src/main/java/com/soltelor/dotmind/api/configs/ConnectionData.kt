/*
 * Bundles what a request result needs: the Android Context, the listener to notify, optional
 * Bundle extras, and flags for a dialog and for a toast on invalid responses. The constructors
 * cover each combination of bundle and dialog flag, with isShowDialog defaulting to true.
 */
package com.soltelor.dotmind.api.configs

import android.content.Context
import android.os.Bundle

class ConnectionData {
    val context: Context
    val isShowDialog: Boolean

    private var showToastOnInvalidResponse: Boolean = true
    private val apiCallbackListener: APICallbackListener

    /**
     * Only the constructors taking a Bundle assign this, so with the other two it stays null and
     * readers must handle null.
     */
    var bundle: Bundle? = null
        private set

    constructor(context: Context, apiCallbackListener: APICallbackListener) {
        this.context = context
        this.apiCallbackListener = apiCallbackListener
        this.isShowDialog = true
    }

    constructor(
        context: Context,
        apiCallbackListener: APICallbackListener,
        isShowDialog: Boolean
    ) {
        this.context = context
        this.apiCallbackListener = apiCallbackListener
        this.isShowDialog = isShowDialog
    }

    constructor(
        context: Context,
        apiCallbackListener: APICallbackListener,
        bundle: Bundle
    ) {
        this.context = context
        this.apiCallbackListener = apiCallbackListener
        this.bundle = bundle
        this.isShowDialog = true
    }

    constructor(
        context: Context,
        apiCallbackListener: APICallbackListener,
        bundle: Bundle,
        isShowDialog: Boolean
    ) {
        this.context = context
        this.apiCallbackListener = apiCallbackListener
        this.bundle = bundle
        this.isShowDialog = isShowDialog
    }

    val callbackListener: APICallbackListener get() {
        return apiCallbackListener
    }

    /**
     * Returns this so it can be chained onto construction, e.g. ConnectionData(ctx,
     * listener).setShowToastOnInvalidResponse(false); the flag otherwise stays true.
     */
    fun setShowToastOnInvalidResponse(showToastOnInvalidResponse: Boolean): ConnectionData {
        this.showToastOnInvalidResponse = showToastOnInvalidResponse
        return this
    }

    val isShowToastOnInvalidResponse: Boolean get() {
        return showToastOnInvalidResponse
    }
}
