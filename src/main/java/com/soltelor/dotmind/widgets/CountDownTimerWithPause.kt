package com.soltelor.dotmind.widgets

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts down millisInFuture on the main thread, calling onTick every countDownInterval and
 * onFinish at the end, and can be paused and resumed where it stopped. create() starts it at once
 * when runAtStart is true; otherwise the first resume() does.
 */
abstract class CountDownTimerWithPause(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val runAtStart: Boolean
) {
    private val handler = Handler(Looper.getMainLooper())
    private var millisLeft = millisInFuture
    private var endTime = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // Measured against elapsedRealtime, so late callbacks don't add up to drift.
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                running = false
                millisLeft = 0
                onFinish()
            } else {
                onTick(left)
                // The last delay is cut to what is left, so onFinish does not come up to an
                // interval late.
                handler.postDelayed(this, minOf(left, countDownInterval))
            }
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun create(): CountDownTimerWithPause {
        // Stops a running count first; otherwise its queued tick would keep firing after the
        // reset.
        pause()
        millisLeft = millisInFuture
        if (runAtStart) resume()
        return this
    }

    fun isRunning(): Boolean = running

    fun pause() {
        if (running) {
            millisLeft = endTime - SystemClock.elapsedRealtime()
            handler.removeCallbacks(tick)
            running = false
        }
    }

    fun resume() {
        // Does nothing once finished. Only create() refills millisLeft.
        if (!running && millisLeft > 0) {
            endTime = SystemClock.elapsedRealtime() + millisLeft
            running = true
            handler.post(tick)
        }
    }
}
