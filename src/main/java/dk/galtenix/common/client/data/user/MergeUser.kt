/*
 * Defines the serializable request and response payloads for the "MergeUser" API function: a
 * request with optional identifiers and a response carrying a token.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object MergeUser : ApiData {
    /**
     * Every field defaults to null, so a caller can set any subset of the four identifiers.
     */
    @Serializable
    data class Request(
        @SerialName("Email") val email: String? = null,
        @SerialName("FacebookID") val facebookId: String? = null,
        @SerialName("GoogleID") val googleId: String? = null,
        @SerialName("ExternalID") val externalId: String? = null
    )

    /**
     * The token is non-nullable with no default, so decoding fails if the response has no "Token"
     * field.
     */
    @Serializable
    data class Response(
        @SerialName("Token") val token: String
    )

    override val function: String
        get() = "MergeUser"
}
