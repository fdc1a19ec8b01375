/*
 * Names the "VerifyUserToken" API function and defines its response, a single boolean read from
 * the "Status" field.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VerifyUserToken
 * Verify user auth token.
 */
object VerifyUserToken : ApiData {
    override val function = "VerifyUserToken"

    @Serializable
    data class Response(
        @SerialName("Status")
        val status: Boolean
    )
}
