/*
 * One-shot events the add-address view model posts to its screen for navigation, saved or deleted
 * addresses, and errors.
 */
package dk.galtenix.geolocation.vm

import dk.galtenix.common.model.user.UserAddress

/**
 * Event used in [AddNewAddressVM.event]
 */
sealed class AddAddressEvent{
    object OpenLocationSettings : AddAddressEvent()
    object OpenAddressSearch : AddAddressEvent()
    /**
     * Also sent after updates.
     */
    data class AddressCreated(val address: UserAddress) : AddAddressEvent()
    object AddressDeleted: AddAddressEvent()
    data class ErrorMessage(val message: String) : AddAddressEvent()
}
