/*
 * Lists the images a Status can show, serializable along with it.
 */
package dk.galtenix.common.domain.order

import crossplatform.io.Serializable

enum class StatusImage : Serializable {
    NONE, WAITING, PREPARING, NO_TRACKING, REJECTED, DONE
}
