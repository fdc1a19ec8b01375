/*
 * Models sign-in data from an external provider as a closed set of variants, each exposing an id.
 */
package dk.galtenix.common.managers.user

import kotlinx.serialization.Serializable

sealed class LoginData {
    abstract val id: String

    @Serializable
    data class Facebook(
        override val id: String,
        val name: String,
        val email: String,
        val profilePictureUrl: String?
    ) : LoginData(), crossplatform.io.Serializable

    /**
     * Unlike Facebook, both email and name are nullable here.
     */
    @Serializable
    data class AppleId(
        override val id: String,
        val email: String?,
        val name: String?
    ) : LoginData()
}
