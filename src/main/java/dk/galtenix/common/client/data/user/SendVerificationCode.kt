/*
 * Pairs a function name with serializable request and response shapes, mapping Kotlin properties
 * onto capitalized wire keys.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object SendVerificationCode : ApiData {
    override val function = "SendVerificationCode"

    /**
     * The two channel flags are independent, so both may be true or both false.
     */
    @Serializable
    data class Request(
        @SerialName("UserID")
        val userId: Int,
        @SerialName("SendBySMS")
        val sendBySms: Boolean,
        @SerialName("SendByEmail")
        val sendByEmail: Boolean
    )

    @Serializable
    data class Response(
        @SerialName("Status")
        val status: Boolean
    )
}
