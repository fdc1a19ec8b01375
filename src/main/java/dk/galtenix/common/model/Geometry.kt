/*
 * Holds the Location nested under a geocoding result's geometry key.
 */
package dk.galtenix.common.model

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(@Serializable val location: Location)
