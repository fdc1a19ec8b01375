/*
 * Possible basket states: valid, registration needed, or invalid carrying an optional message.
 */
package dk.galtenix.common.domain.basket

sealed class BasketStatus {
    object Valid: BasketStatus()
    object RegistrationNeeded: BasketStatus()
    data class Invalid(val message: String = "") : BasketStatus()
}
