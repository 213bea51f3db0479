/*
 * Pairs a title with an integer view type, as mutable fields.
 */
package com.soltelor.dotmind.model

class ModelWellnessPillsType(var title:String, var viewType:Int)
