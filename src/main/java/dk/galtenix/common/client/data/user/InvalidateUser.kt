/*
 * Names the InvalidateUser API call through ApiData, with no request payload.
 */
package dk.galtenix.common.client.data.user

import dk.galtenix.common.client.data.ApiData

object InvalidateUser : ApiData {
    override val function: String = "InvalidateUser"
}
