/*
 * Names the GetUserAddress function and defines its request shape, which serializes the integer id
 * under the key ID.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object GetUserAddress:ApiData {
    override val function: String = "GetUserAddress"

    @Serializable
    data class Request(
        @SerialName("ID")
        val id:Int
    )
}
