/*
 * Holds one part of a serialized address: long and short names read from snake_case keys, plus its
 * type tags.
 */
package dk.galtenix.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressComponent(
	@SerialName("long_name") val longName: String,
	@SerialName("short_name") val shortName: String,
	val types: List<String>
) {
	
	companion object {
		
		/**
		 * String values that entries of types can be compared with.
		 */
		const val TypeStreetNumber = "street_number"
		const val TypeRoute = "route"
		const val TypePostalCode = "postal_code"
		const val TypeLocality = "locality"
		const val TypeSublocality = "sublocality"
		const val TypePostalTown = "postal_town"
		const val TypeCountry = "country"
		
	}
	
}
