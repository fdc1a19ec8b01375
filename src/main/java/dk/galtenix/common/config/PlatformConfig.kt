/*
 * Serializable holder for the Facebook app id, login protocol scheme and map key.
 */
package dk.galtenix.common.config

import kotlinx.serialization.Serializable

@Serializable data class PlatformConfig(
        val facebookAppId: String,
        val fbLoginProtocolScheme: String,

        val mapKey: String
)
