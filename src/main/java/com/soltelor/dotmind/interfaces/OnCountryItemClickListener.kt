/*
 * Callback that reports the position of a clicked country item.
 */
package com.soltelor.dotmind.interfaces

interface OnCountryItemClickListener {
    fun onCountryItemClick(position: Int)
}
