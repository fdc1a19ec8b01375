/*
 * Tints a ProgressBar's progress with one color resource, resolved through the bar's context and
 * wrapped as a single-color ColorStateList.
 */
package dk.galtenix.core.extensions

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun ProgressBar.tintProgress(@ColorRes color: Int) {
    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
}
