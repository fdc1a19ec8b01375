/*
 * Holds what an error screen shows plus its action; the secondary constructor only reorders action
 * and actionText.
 */
package dk.galtenix.core.ui

data class ErrorScreenData(
    val imageRes: Int,
    val title: String,
    val message: String,
    val action: () -> Unit,
    val actionText: String
) {
    constructor(iconRes: Int, titleText: String, infoText: String, actionText: String, action: () -> Unit) :
            this(iconRes, titleText, infoText, action, actionText)
}
