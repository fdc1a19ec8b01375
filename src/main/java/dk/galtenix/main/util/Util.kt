/*
 * Turns a vector drawable resource into a bitmap-backed descriptor that can serve as a Google Maps
 * marker icon.
 */
package dk.galtenix.main.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object Util {

    fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // The `!!` throws if the resource id cannot be resolved to a drawable.
        val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId)!!
        // Bounds must be set before drawing, because the drawable only paints inside its bounds.
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // The bitmap matches the drawable's intrinsic size, and ARGB_8888 keeps transparent areas
        // transparent.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
