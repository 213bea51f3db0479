/*
 * Pairs a title with a flag for showing dots, as mutable fields.
 */
package com.soltelor.dotmind.model

class ModelWellnessPills(var title: String, var isVisibleDots: Boolean)
