/*
 * Groups the PasswordReset function name with two request shapes, one keyed by Phone and one by
 * Email, each serialized under that capitalized field name.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
object PasswordReset : ApiData {
    override val function = "PasswordReset"

    @Serializable
    data class RequestWithPhone(
        @SerialName("Phone")
        val phone: String
    )

    @Serializable
    data class RequestWithEmail(
        @SerialName("Email")
        val email: String
    )
}
