/*
 * Loads images from a URL string or a File through Glide, either straight into an
 * AppCompatImageView or into a callback target that hands the result to an ImageLoaderListener.
 * Every overload first builds the same RequestOptions, with the textBlueAlpha colour as both
 * placeholder and error drawable, and installs them as default options on the manager from
 * Glide.with(App.instance!!). The size and rounded-corner overloads layer more options on top with
 * apply. Requests run on the application context rather than an activity, so they are not paused
 * or cleared with a screen's lifecycle, and App.instance must be set before any call.
 */
package com.soltelor.dotmind.widgets.image_loader

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.soltelor.dotmind.R
import com.soltelor.dotmind.apps.App
import java.io.File

object ILoader {

    fun loadImage(url: String, listener: ImageLoaderListener) {
        // placeholder and error change this unlocked RequestOptions in place, so their return
        // values can be ignored.
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        // setDefaultRequestOptions acts on the application-scope manager itself, not just this
        // request, so each call resets the defaults that later requests through that manager start
        // from.
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                // Glide passes the drawable built from the error option here.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }
            })
    }

    /**
     * Glide manages the view's target itself: it shows the placeholder, then the result or the
     * error drawable, and cancels any earlier load into the same view.
     */
    fun loadImage(imageView: AppCompatImageView, url: String) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(imageView)
    }


    /**
     * The callback target, not Glide, puts the drawable into the view, so it can be reported to
     * the listener as well. The target is bound to the view, so a later load into the same view
     * cancels this one.
     */
    fun loadImage(imageView: AppCompatImageView, url: String, listener: ImageLoaderListener) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(object : DrawableImageViewTarget(imageView) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                    imageView.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // super shows the error drawable on the view before the listener is told.
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                    imageView.setImageDrawable(errorDrawable)
                }
            })
    }

    /**
     * Same flow as the URL callback overload, but Glide reads the image from the given file.
     */
    fun loadImage(file: File, listener: ImageLoaderListener) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(file)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }
            })
    }

    fun loadImage(file: File, listener: ImageLoaderListener, width:Int, height:Int) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(file)
            .apply (RequestOptions().override(width, height))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }
            })
    }

    fun loadImage(file: File, listener: ImageLoaderListener, width:Int, height:Int, roundedCorner:Int) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(file)
            .apply (RequestOptions().override(width, height))
            .apply(RequestOptions().transforms( RoundedCorners(roundedCorner)))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }
            })
    }

    /**
     * URL counterpart of the sized File overload, with the same override step.
     */
    fun loadImage(url: String, listener: ImageLoaderListener, width:Int, height:Int) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(url)
            .apply (RequestOptions().override(width, height))
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    listener.onImageLoaded(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    listener.onImageLoadFail(errorDrawable!!)
                }
            })
    }



    /**
     * File counterpart of the plain view overload; an earlier load into imageView is cancelled the
     * same way.
     */
    fun loadImage(imageView: AppCompatImageView, file: File) {
        val options = RequestOptions()
        options.placeholder(R.color.textBlueAlpha)
        options.error(R.color.textBlueAlpha)
        Glide.with(App.instance!!)
            .setDefaultRequestOptions(options)
            .load(file)
            .into(imageView)
    }
}
