package com.soltelor.dotmind.model

/**
 * A week day of a reminder: its number (1 Monday .. 7 Sunday), its title and whether it is chosen.
 */
class ModelReminderDay(var id: Int, var title: String, var isSelected: Boolean)
