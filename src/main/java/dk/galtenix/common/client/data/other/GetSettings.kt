/*
 * Identifies the GetSettings remote call; it declares no request or response shapes.
 */
package dk.galtenix.common.client.data.other

import dk.galtenix.common.client.data.ApiData

object GetSettings : ApiData {
    override val function: String = "GetSettings"
}
