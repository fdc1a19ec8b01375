/*
 * Lists the order stages a Status can be in, serializable with it.
 */
package dk.galtenix.common.domain.order

import crossplatform.io.Serializable

enum class StatusType: Serializable {
    SCHEDULED, PREPARING, DELIVERING, READY, DELIVERED, REJECTED
}
