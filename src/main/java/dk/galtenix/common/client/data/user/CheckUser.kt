/*
 * Defines the CheckUser API call by its function name and a serializable request of optional user
 * identifiers, each mapped to its own JSON key.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CheckUser : ApiData {

    override val function: String = "CheckUser"

    /**
     * Every field defaults to null, so a request can be built with only the identifiers at hand.
     */
    @Serializable
    data class Request(
        @SerialName("Email")
        val email: String? = null,
        @SerialName("FacebookID")
        val facebookId: String? = null,
        @SerialName("GoogleID")
        val googleId: String? = null,
        @SerialName("AppleUserID")
        val appleIdId: String? = null,
        @SerialName("ExternalID")
        val externalId: String? = null,
        @SerialName("Phone")
        val phone: String? = null
    )

}
