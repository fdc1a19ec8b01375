/*
 * Loads images with Glide, either into an ImageView or as a Bitmap. The instance methods prepend
 * config.pictureServerUrl to a relative path and hand the full URL to companion functions, which
 * callers can also use directly with absolute URLs. Every companion function logs the URL and then
 * builds a centre- or circle-cropped request. Results are delivered in four ways: asynchronously
 * into a view, into a view that also toggles its visibility, to a callback, or through a blocking
 * call that returns the Bitmap.
 */
package dk.galtenix.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import dk.galtenix.common.config.AppConfig
import dk.galtenix.core.GlideApp
import dk.galtenix.core.extensions.setVisible

import logger.Logger

class ImageLoader(
        private val context: Context,
        private val config: AppConfig
) {

    /**
     * The path is appended with no separator inserted, so pictureServerUrl and path must together
     * form the whole URL.
     */
    fun loadCenterCrop(
            path: String,
            into: ImageView
    ) {
        loadRaw(context, config.pictureServerUrl + path, into)
    }

    /**
     * When placeholderImage or errorImage is null, Glide shows nothing for that state.
     */
    fun loadCircle(
            path: String,
            into: ImageView,
            placeholderImage: Drawable? = null,
            errorImage: Drawable? = null
    ) {
        loadRawCircle(context, config.pictureServerUrl + path, into, placeholderImage, errorImage)
    }

    companion object {
        fun loadRaw(
                context: Context,
                url: String?,
                into: ImageView
        ) {
            Logger.d("Loading image url: $url")
            // Each into(ImageView) call replaces any earlier Glide request on the same view, so
            // reused list views do not show stale images.
            GlideApp
                    .with(context)
                    .load(url)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(into)
        }

        /**
         * Shows the view when the image loads and hides it when the load fails; unlike loadRaw,
         * there is no crossfade.
         */
        fun loadRawWithVisibility(
                context: Context,
                url: String?,
                into: ImageView
        ) {
            Logger.d("Loading image url: $url")
            GlideApp
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .into(object: BitmapImageViewTarget(into) {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The super call puts the bitmap on the view before it is made
                            // visible.
                            super.onResourceReady(resource, transition)
                            into.setVisible(true)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // No error drawable is configured on this request, so the super call
                            // receives null.
                            super.onLoadFailed(errorDrawable)
                            into.setVisible(false)
                        }
                    })
        }

        fun loadRawCircle(
                context: Context,
                url: String,
                into: ImageView,
                placeholderImage: Drawable? = null,
                errorImage: Drawable? = null
        ) {
            Logger.d("Loading image url: $url")
            // Builder calls return a new request, so the result must be reassigned for the
            // optional placeholder and error to take effect.
            var request = GlideApp
                    .with(context)
                    .load(url)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())

            placeholderImage?.let {
                request = request.placeholder(it)
            }

            errorImage?.let {
                request = request.error(it)
            }

            request.into(into)
        }

        /**
         * Decodes a size-by-size, circle-cropped bitmap and passes it to callback only on success;
         * failures are silent. Keep the returned target so the load can later be cleared.
         */
        fun loadWithCallback(
                context: Context,
                url: String,
                size: Int,
                callback: (Bitmap) -> Unit
        ): CustomTarget<Bitmap> {
            Logger.d("Loading image url: $url")
            val target = GlideApp
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.circleCropTransform())
                    .into(object : CustomTarget<Bitmap>(size, size) {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)

                        // Nothing is held here beyond what callback was given, so there is nothing
                        // to release.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

            return target
        }

        /**
         * fallbackPicture is a drawable resource id. get() blocks the calling thread until
         * decoding finishes, so this must run off the main thread; a failed load surfaces as an
         * exception from get().
         */
        fun loadBitmap(
                context: Context,
                url: String,
                fallbackPicture: Int,
                size: Int
        ): Bitmap {
            Logger.d("Loading image url: $url")
            return GlideApp
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .fallback(fallbackPicture)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.circleCropTransform())
                    .submit(size, size)
                    .get()
        }
    }
}
