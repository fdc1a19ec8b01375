/*
 * One summary row: a formatted day or day range and its formatted hours.
 */
package dk.galtenix.common.domain.product

import crossplatform.io.Serializable

data class AvailableTimeRestriction(
        val day: String,
        val time: String
) : Serializable
