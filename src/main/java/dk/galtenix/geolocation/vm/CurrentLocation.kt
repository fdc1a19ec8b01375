/*
 * Stages of resolving the device position to an address, from waiting to Found or unavailable.
 */
package dk.galtenix.geolocation.vm

import dk.galtenix.common.model.GeocodeResult

sealed class CurrentLocation {

    object Waiting : CurrentLocation()

    object NotFound : CurrentLocation()

    object Disabled : CurrentLocation()

    data class Found(val result: GeocodeResult) : CurrentLocation()
}
