/*
 * Callback that passes the position of a clicked drawer item to its implementer.
 */
package com.soltelor.dotmind.interfaces

interface OnDrawerItemClickListener {
    fun onDrawerItemClick(position: Int)
}
