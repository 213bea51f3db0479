package com.soltelor.dotmind.model

/**
 * An item of the demo grid and whether it is selected.
 */
class ModelDemo(var id: Int, var selected: Boolean) {
    /**
     * Read-only alias of selected.
     */
    val isSelected: Boolean
        get() = selected
}
