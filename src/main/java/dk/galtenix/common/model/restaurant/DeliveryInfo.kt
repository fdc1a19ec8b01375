/*
 * The sealed hierarchy gives four delivery states, so a when over DeliveryInfo can cover them
 * without else.
 */
package dk.galtenix.common.model.restaurant

sealed class DeliveryInfo {
    object Closed: DeliveryInfo()
    data class Time(val time: String): DeliveryInfo()
    data class Distance(val distance: String): DeliveryInfo()
    data class Preorder(val openTime: String): DeliveryInfo()
}
