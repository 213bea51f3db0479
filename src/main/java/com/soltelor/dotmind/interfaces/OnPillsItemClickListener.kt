/*
 * Play callback that locates an audio by category, session and audio index.
 */
package com.soltelor.dotmind.interfaces

interface OnPillsItemClickListener {
    fun onPlayClick(categoryPosition: Int, sessionPosition: Int, audioPosition: Int)

}
