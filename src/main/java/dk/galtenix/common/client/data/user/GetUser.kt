/*
 * Names the GetUser API call through ApiData, with no request payload.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData

object GetUser : ApiData {
    override val function: String = "GetUser"
}
