/*
 * Declares the request and response shapes for a place-autocomplete call, serialized with
 * kotlinx.serialization; Request fields map to capitalized keys, while Response reads a lowercase
 * key.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.GooglePlaceTypes
import dk.galtenix.common.model.GooglePlaceTypesSerializer
import dk.galtenix.common.model.Prediction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetLocationPlaceAutocomplete : ApiData {
	override val function = "GetLocationPlaceAutocomplete"

	/**
	 * The place type is encoded through GooglePlaceTypesSerializer rather than the default enum
	 * handling.
	 */
	@Serializable
	data class Request(
		@SerialName("Input") val input: String,
		@SerialName("Country") val country: String,
		@SerialName("Language") val language: String,
		@SerialName("HideCountryName") val hideCountryName: Boolean = true,
		@SerialName("PlaceType") @Serializable(with = GooglePlaceTypesSerializer::class) val placeType: GooglePlaceTypes
	)

	/**
	 * With no SerialName, the property name "predictions" is the expected key.
	 */
	@Serializable
	data class Response(
		val predictions: List<Prediction>
	)
}
