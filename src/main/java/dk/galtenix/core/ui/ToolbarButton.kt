/*
 * A closed set of toolbar button kinds: nothing, back, bold-optional text, or a drawable image,
 * where text and image carry click handlers.
 */
package dk.galtenix.core.ui

import androidx.annotation.DrawableRes

sealed class ToolbarButton {
    object None : ToolbarButton()
    object Back : ToolbarButton()
    data class Text(val text: String, val bold: Boolean = false, val onClick: () -> Unit) :
        ToolbarButton()

    data class Image(@DrawableRes val image: Int, val onClick: () -> Unit) : ToolbarButton()
}
