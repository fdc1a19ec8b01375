/*
 * One-shot basket events: show a snack message, or go home.
 */
package dk.galtenix.basket.vm

import dk.galtenix.core.ui.snackbar.SnackData

sealed class BasketAction {
    data class Message(val snackData: SnackData) : BasketAction()
    object GoHome : BasketAction()
}
