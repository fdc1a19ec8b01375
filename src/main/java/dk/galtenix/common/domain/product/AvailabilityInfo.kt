/*
 * Bundles the result of Availability.getInfo: the availability flag, the time checked and the
 * restriction summaries.
 */
package dk.galtenix.common.domain.product

import crossplatform.datetime.DateTime
import crossplatform.io.Serializable

data class AvailabilityInfo(
        val isAvailable: Boolean,
        val selectedTime: DateTime,
        val availableTimeRestrictions: List<AvailableTimeRestriction>
) : Serializable
