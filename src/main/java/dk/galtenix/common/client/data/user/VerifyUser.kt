/*
 * Pairs a function name with the serializable request that submits a user's verification code.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object VerifyUser : ApiData {
    override val function = "VerifyUser"

    /**
     * The code is an Int, so any leading zeros in it are lost.
     */
    @Serializable
    data class Request(
        @SerialName("UserID")
        val userId: Int,
        @SerialName("VerificationCode")
        val code: Int
    )
}
