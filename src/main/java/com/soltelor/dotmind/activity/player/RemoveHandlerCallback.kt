/*
 * A single shared Runnable whose run has no effect when posted.
 */
package com.soltelor.dotmind.activity.player

internal object RemoveHandlerCallback : Runnable {
    override fun run() {
        // Intentionally does nothing.
    }
}
