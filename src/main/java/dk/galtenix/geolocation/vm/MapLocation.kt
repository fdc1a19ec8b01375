/*
 * Either an address to show, with whether to move the camera, or loading.
 */
package dk.galtenix.geolocation.vm

import dk.galtenix.common.model.user.UserAddress

sealed class MapLocation {

    data class Result(val address: UserAddress, val shouldMoveCamera: Boolean) : MapLocation()

    object Loading : MapLocation()
}
