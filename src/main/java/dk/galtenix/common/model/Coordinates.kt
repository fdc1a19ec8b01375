/*
 * A latitude and longitude pair, serializable through both kotlinx and the cross-platform
 * interface.
 */
package dk.galtenix.common.model

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
	val latitude: Double,
	val longitude: Double
) : crossplatform.io.Serializable
