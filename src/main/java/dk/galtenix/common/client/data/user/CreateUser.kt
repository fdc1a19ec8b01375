/*
 * Defines the CreateUser API call as a singleton holding its function name plus a serializable
 * Request. Properties map to capitalized wire keys, and the user type is written through
 * UserTypeSerializer.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import dk.galtenix.common.model.user.UserType
import dk.galtenix.common.model.user.UserTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object CreateUser : ApiData {
    override val function: String = "CreateUser"

    /**
     * Type is private yet still serialized as a constructor property; referral and firebaseToken
     * are nullable but have no default, so callers must pass them explicitly.
     */
    @Serializable
    data class Request(
        @SerialName("Type")
        @Serializable(with = UserTypeSerializer::class)
        private val type: UserType = UserType.Normal,
        @SerialName("Email")
        val email: String,
        @SerialName("Password")
        val password: String = "",
        @SerialName("FacebookID")
        val facebookId: String = "",
        @SerialName("AppleUserID")
        val appleId: String = "",
        @SerialName("GoogleID")
        val googleID: String = "",
        @SerialName("ExternalID")
        val externalId: String = "",
        @SerialName("Name")
        val name: String,
        @SerialName("Phone")
        val phone: String,
        @SerialName("ReferralCode")
        val referral: String?,
        @SerialName("FirebaseToken")
        val firebaseToken: String?,
        @SerialName("VerificationRequired")
        val verificationRequired: Boolean
    )
}
