/*
 * In MyAddressesVM, an empty Data list follows a failed load as well.
 */
package dk.galtenix.geolocation.vm

import dk.galtenix.common.model.user.UserAddress

sealed class UserAddressesState {

    object Loading : UserAddressesState()

    data class Data(val addresses: List<UserAddress>) : UserAddressesState()
}
