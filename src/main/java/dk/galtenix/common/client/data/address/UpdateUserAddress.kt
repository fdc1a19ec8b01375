/*
 * Supplies only the call name UpdateUserAddress and declares no request or response types.
 */
package dk.galtenix.common.client.data.address

import dk.galtenix.common.client.data.ApiData

object UpdateUserAddress : ApiData {

    override var function: String = "UpdateUserAddress"
        private set

}
