/*
 * Four callbacks for play and time controls, each keyed by the audio's position.
 */
package com.soltelor.dotmind.interfaces

interface OnFreeSessionClickListener {
    fun onPlayClick(audioPosition: Int)
    fun onTimeClick(audioPosition: Int)
    fun onTimeUpClick(audioPosition: Int)
    fun onTimeDownClick(audioPosition: Int)
}
