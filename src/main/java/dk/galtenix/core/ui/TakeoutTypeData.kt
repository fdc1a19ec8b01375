package dk.galtenix.core.ui

import dk.galtenix.common.model.order.TakeoutType

/**
 * What TakeoutTypeView shows: a null time means the takeout type is unavailable.
 */
data class TakeoutTypeData(
    val type: TakeoutType,
    val time: String?,
    val address: String
)
