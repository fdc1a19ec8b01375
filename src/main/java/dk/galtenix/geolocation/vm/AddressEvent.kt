/*
 * Closed set of events an address-selection screen reacts to; the data subclasses carry the chosen
 * address or a message text.
 */
package dk.galtenix.geolocation.vm

import dk.galtenix.common.model.user.UserAddress

/**
 * Events for address selection
 */
sealed class AddressEvent{
    object OpenLocationSettings : AddressEvent()
    object AddNewAddress : AddressEvent()
    data class ReturnAddress(val address: UserAddress) : AddressEvent()
    data class EditAddress(val address: UserAddress) : AddressEvent()
    data class Message(val message: String) : AddressEvent()
}
