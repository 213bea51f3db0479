/*
 * Maps each of two external storage permissions to a message string, filled in at construction.
 */
package com.soltelor.dotmind.utility

import android.Manifest

class PermissionListForStorage : HashMap<String, String>() {

    init {
        put(Manifest.permission.READ_EXTERNAL_STORAGE, "App will use storage permission to store data files." )
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "")
    }
}
