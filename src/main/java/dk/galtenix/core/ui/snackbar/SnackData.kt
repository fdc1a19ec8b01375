/*
 * Holds the content for a SnackView: message, color and icon resource ids, and close control.
 */
package dk.galtenix.core.ui.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class SnackData(
    val text: String,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val icon: Int,
    val closeButton: SnackButton
)
