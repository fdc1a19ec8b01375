/*
 * Reads a geocoding result and turns its typed address components into address fields. These
 * fields feed the display strings that SearchResult requires and the UserAddress built by
 * toUserAddress.
 */
package dk.galtenix.common.model

import dk.galtenix.common.model.user.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResult(
    @SerialName("place_id") override val placeId: String,
    private val geometry: Geometry,
    @SerialName("address_components") private val addressComponents: List<AddressComponent>
): SearchResult {

    /**
     * Takes the long name of the first component whose types include the given type. It returns an
     * empty string when none matches, so no address field is ever null.
     */
    private fun getAddressPart(type: String): String =
        addressComponents.firstOrNull { type in it.types }?.longName ?: ""

    val location: Location get() = geometry.location
    val street: String get() = getAddressPart("route")
    val houseNumber: String get() = getAddressPart("street_number")
    /**
     * Falls back to postal_town only when locality is absent or empty.
     */
    val city: String get() = getAddressPart("locality").ifEmpty { getAddressPart("postal_town") }
    val zip: String get() = getAddressPart("postal_code")
    val district: String get() = getAddressPart("sublocality")

    override val geocodeResult: GeocodeResult get() = this
    /**
     * Empty parts are dropped before joining. For example, street "Main" with no house number and
     * city "Oakton" gives "Main, Oakton", with no stray separator.
     */
    override val address get() = listOf(mainText, secondaryText).filter { it.isNotEmpty() }.joinToString(", ")
    override val mainText get() = listOf(street, houseNumber).filter { it.isNotEmpty() }.joinToString(" ")
    override val secondaryText get() = listOf(district, city).filter { it.isNotEmpty() }.joinToString(", ")

    /**
     * Coordinates come from geometry.location, and the caller may override the combined address.
     */
    fun toUserAddress(address: String = this.address, address2: String = "", comment: String = "") = UserAddress(
        address = address,
        address2 = address2,
        street = street,
        houseNumber = houseNumber,
        city = city,
        district = district,
        zip = zip,
        comments = comment,
        latitude = location.lat,
        longitude = location.lng
    )
}
