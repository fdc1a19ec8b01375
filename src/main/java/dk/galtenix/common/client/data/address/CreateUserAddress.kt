/*
 * Describes the payload for a create-user-address API call. The nested Request class is
 * serializable with kotlinx.serialization and uses capitalized key names. Its companion builds a
 * Request from an existing UserAddress model.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.user.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CreateUserAddress: ApiData {
    /**
     * Supplies the value for ApiData's function property, which here matches the object's own
     * name.
     */
    override val function: String = "CreateUserAddress"

    /**
     * Each SerialName maps a property to its serialized key, so houseNumber becomes "HouseNumber".
     * Address, address2, latitude, longitude and displayable have no defaults, so every caller
     * must pass them.
     */
    @Serializable
    data class Request(
        @SerialName("Address") val address: String,
        @SerialName("Address2") val address2: String,
        @SerialName("Street") val street: String = "",
        @SerialName("HouseNumber") val houseNumber: String = "",
        @SerialName("City") val city: String = "",
        @SerialName("District") val district: String = "",
        @SerialName("County") val county: String = "",
        @SerialName("State") val state: String = "",
        @SerialName("Zip") val zip: String = "",
        @SerialName("Company") val company: String = "",
        @SerialName("Comments") val comments: String = "",
        @SerialName("Latitude") val latitude: Double,
        @SerialName("Longitude") val longitude: Double,
        @SerialName("Main") val main: Boolean = false,
        @SerialName("Displayable") val displayable: Boolean
    ) {
        companion object {
            /**
             * Copies each field one to one from the model. Defaulted fields are passed explicitly,
             * so the source values replace the empty-string and false defaults. Displayable is
             * always set to true, whatever the source holds.
             */
            fun fromUserAddress(userAddress: UserAddress): Request {
                return Request(
                    address = userAddress.address,
                    address2 = userAddress.address2,
                    street = userAddress.street,
                    houseNumber = userAddress.houseNumber,
                    city = userAddress.city,
                    district = userAddress.district,
                    county = userAddress.county,
                    state = userAddress.state,
                    zip = userAddress.zip,
                    company = userAddress.company,
                    comments = userAddress.comments,
                    latitude = userAddress.latitude,
                    longitude = userAddress.longitude,
                    main = userAddress.main,
                    displayable = true
                )
            }
        }
    }
}
