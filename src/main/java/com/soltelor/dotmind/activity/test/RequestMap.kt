package com.soltelor.dotmind.activity.test

/**
 * Form fields of a backend request, name to value.
 */
typealias RequestMap = HashMap<String, String>
