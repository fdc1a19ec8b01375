/*
 * Shared shape of a search hit: id, address, two display texts and an optional geocode result.
 */
package dk.galtenix.common.model

interface SearchResult {
    val placeId: String
    val address: String
    val mainText: String
    val secondaryText: String
    val geocodeResult: GeocodeResult?
}
