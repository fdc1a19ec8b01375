/*
 * Sealed set of row kinds for picking takeout type and time; each selection row wraps domain lists
 * unchanged, and Header carries plain text.
 */
package dk.galtenix.common.uimodel.order

import dk.galtenix.common.domain.order.ChoiceData
import dk.galtenix.common.domain.order.DateTimeSelection
import dk.galtenix.common.domain.order.TimeType
import dk.galtenix.common.model.order.TakeoutType

sealed class OrderDetailsUI {
    data class Header(
        val text: String
    ) : OrderDetailsUI()

    /**
     * ChoiceData is generic, so the same wrapper serves TakeoutType here and TimeType in
     * TimeSelection.
     */
    data class TakeoutTypeSelection(
        val types: List<ChoiceData<TakeoutType>>
    ) : OrderDetailsUI()

    data class TimeSelection(
        val data: List<ChoiceData<TimeType>>
    ) : OrderDetailsUI()

    /**
     * Holds a list of DateTimeSelection; nothing here checks its size or content.
     */
    data class TimePicker(
        val selection: List<DateTimeSelection>
    ) : OrderDetailsUI()
}
