/*
 * Callback for a click that reports only the clicked item's position.
 */
package com.soltelor.dotmind.interfaces

interface OnCustomClickListener {
    fun onCustomClick(position: Int)
}
