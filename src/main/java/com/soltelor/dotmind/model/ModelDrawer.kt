package com.soltelor.dotmind.model

/**
 * A drawer menu item: its number, its title and whether it can show a notification dot.
 */
class ModelDrawer(var id: Int, var title: String, var isVisibleDots: Boolean)
