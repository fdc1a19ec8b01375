/*
 * Tints an ImageView by resolving a color resource against the view's own context and applying it
 * as a color filter.
 */
package dk.galtenix.core.extensions

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ImageView.tint(@ColorRes color: Int) {
    this.setColorFilter(ContextCompat.getColor(this.context, color))
}
