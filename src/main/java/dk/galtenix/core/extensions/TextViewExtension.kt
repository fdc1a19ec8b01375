/*
 * Sets a TextView's text color from a color resource, resolved through the view's context.
 */
package dk.galtenix.core.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.color(@ColorRes color: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, color))
}
