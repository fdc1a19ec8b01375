/*
 * Represents a user address with its coordinates and flags, decoded from and encoded to JSON with
 * capitalized field names. The update overloads return modified copies, and every property is a
 * val, so instances are never changed in place. Equality and hashing look only at the location
 * text fields and the normalized coordinates. Two records with different ids, titles or flags can
 * therefore compare equal. fromJson yields null on empty input, or on any parse failure after
 * logging it.
 */
package dk.galtenix.common.model.user

import dk.galtenix.common.normalizeCoordinate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnstableDefault
import kotlinx.serialization.json.Json
import logger.Logger
import dk.galtenix.common.model.Coordinates

/**
 * Every field except latitude and longitude has a default, so JSON may omit them, but the two
 * coordinates are required. By default an address is displayable, not main, and has delivery not
 * allowed.
 */
@Serializable
data class UserAddress(
    @SerialName(value = "ID") val id: Int = 0,
    @SerialName(value = "Title") val title: String = "",
    @SerialName(value = "Name") val name: String = "",
    @SerialName(value = "Address") val address: String = "",
    @SerialName(value = "Address2") val address2: String = "",
    @SerialName(value = "Street") val street: String = "",
    @SerialName(value = "HouseNumber") val houseNumber: String = "",
    @SerialName(value = "City") val city: String = "",
    @SerialName(value = "District") val district: String = "",
    @SerialName(value = "County") val county: String = "",
    @SerialName(value = "State") val state: String = "",
    @SerialName(value = "Zip") val zip: String = "",
    @SerialName(value = "Company") val company: String = "",
    @SerialName(value = "Comments") val comments: String = "",
    @SerialName(value = "Latitude") val latitude: Double,
    @SerialName(value = "Longitude") val longitude: Double,
    @SerialName(value = "Displayable") val displayable: Boolean = true,
    @SerialName(value = "Main") val main: Boolean = false,
    @SerialName(value = "DeliveryAllowed") val deliveryAllowed: Boolean = false,
    @SerialName(value = "Distance") val distance: Double = 0.0
) : crossplatform.io.Serializable {
    /**
     * Returns a copy with only the main flag changed; the receiver stays as it was.
     */
    fun update(main: Boolean) = copy(main = main)
    /**
     * Copy with a new id. Since equals ignores id, the copy still equals the original.
     */
    fun update(id: Int) = copy(id = id)

    /**
     * Parameters left out are reset, not kept. Calling it with only an address on a record whose
     * comments are non-empty returns a copy with comments "", address2 "" and main false. The
     * comment parameter fills the comments field.
     */
    fun update(
        address: String,
        address2: String = "",
        comment: String = "",
        main: Boolean = false
    ) = copy(
        address = address,
        address2 = address2,
        comments = comment,
        main = main
    )

    // Two addresses are equal when their location fields match; id, title, name,
    // comments and flags are ignored, and coordinates are compared normalized.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UserAddress
        if (address != other.address) return false
        if (address2 != other.address2) return false
        if (street != other.street) return false
        if (houseNumber != other.houseNumber) return false
        if (city != other.city) return false
        if (district != other.district) return false
        if (county != other.county) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        if (company != other.company) return false
        // Both latitudes go through normalizeCoordinate before comparison, so raw doubles that
        // differ but normalize alike still match.
        if (normalizeCoordinate(latitude) != normalizeCoordinate(other.latitude)) return false
        return normalizeCoordinate(longitude) == normalizeCoordinate(other.longitude)
    }

    /**
     * Hashes exactly the fields equals compares, with the same coordinate normalization, so equal
     * addresses share a hash; a field added to one must be added to the other. Each step
     * multiplies the running value by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + address2.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + houseNumber.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + county.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + normalizeCoordinate(latitude).hashCode()
        result = 31 * result + normalizeCoordinate(longitude).hashCode()
        return result
    }

    companion object {
        /**
         * An empty string returns null without parsing. A parse exception is logged and also
         * yields null, so callers cannot tell the two cases apart.
         */
        @UnstableDefault
        fun fromJson(json: String): UserAddress? {
            return if (json.isNotEmpty()) {
                return try {
                    Json.nonstrict.parse(serializer(), json)
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Encodes with the default Json instance, while fromJson decodes with the nonstrict one.
     */
    @UnstableDefault
    fun toJson(): String {
        return Json.stringify(serializer(), this)
    }
}

/**
 * Builds a new Coordinates from latitude and longitude on every access.
 */
val UserAddress.coordinates get() = Coordinates(latitude, longitude)
