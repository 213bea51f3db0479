/*
 * Callback pair that ILoader calls with the loaded or error drawable.
 */
package com.soltelor.dotmind.widgets.image_loader

import android.graphics.drawable.Drawable

abstract class ImageLoaderListener {
    fun onImageLoaded(drawable: Drawable){
    }

    fun onImageLoadFail(errorDrawable: Drawable){
    }
}
