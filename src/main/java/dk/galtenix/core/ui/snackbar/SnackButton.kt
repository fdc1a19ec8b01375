/*
 * Picks the close control: icon, labelled button, or none.
 */
package dk.galtenix.core.ui.snackbar

sealed class SnackButton {
    object Close : SnackButton()

    data class Text(
        val text: String
    ) : SnackButton()

    object None : SnackButton()
}
