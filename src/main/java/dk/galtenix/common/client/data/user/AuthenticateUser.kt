/*
 * Defines the serialized request and response shapes for the AuthenticateUser call, with wire key
 * names set by @SerialName rather than by the Kotlin property names.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AuthenticateUser : ApiData {
    /**
     * Overrides ApiData's function property with the name of this call.
     */
    override val function = "AuthenticateUser"

    /**
     * Every credential field defaults to null, so a caller fills in only the login method it uses
     * and leaves the rest unset.
     */
    @Serializable
    data class Request(
        @SerialName("Phone")
        val phone: String? = null,
        @SerialName("Email")
        val email: String? = null,
        @SerialName("Password")
        val password: String? = null,
        @SerialName("FacebookID")
        val facebookId: String? = null,
        @SerialName("GoogleID")
        val googleID: String? = null,
        @SerialName("AppleUserID")
        val appleIdId: String? = null,
        @SerialName("ExternalID")
        val externalID: String? = null,
        @SerialName("FirebaseToken")
        val firebaseToken: String? = null
    )

    /**
     * All fields are nullable with null defaults, so a response that lacks any of these keys still
     * deserializes; the ID key maps to userId.
     */
    @Serializable
    data class Response(
        @SerialName("Token")
        val token: String? = null,
        @SerialName("ID")
        val userId: Int? = null,
        @SerialName("Phone")
        val phone: String? = null
    )
}
