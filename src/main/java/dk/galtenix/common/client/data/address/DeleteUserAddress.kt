package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * USE AT OWN RISK!!!
 * WILL DELETE THE SELECTED ADDRESS
 */
object DeleteUserAddress : ApiData {
    /**
     * This literal string stays the same if the object is renamed, so update both together.
     */
    override val function = "DeleteUserAddress"

    /**
     * Request object of [DeleteUserAddress]
     *
     * @property id given id of the given address specified
     */
    @Serializable
    data class Request(@SerialName("ID") val id: Int)
}
