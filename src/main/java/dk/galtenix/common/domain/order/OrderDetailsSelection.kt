/*
 * Holds one order's chosen takeout type, time type, address, chosen time, earliest time and
 * current interval. Every field is a var, so a selection can be updated in place and passed back
 * in later.
 */
package dk.galtenix.common.domain.order

import crossplatform.datetime.DateTime

import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.user.UserAddress

data class OrderDetailsSelection(
        var takeoutType: TakeoutType,
        var timeType: TimeType,
        var userAddress: UserAddress?,
        var dateTime: DateTime,
        var asapTime: DateTime,
        var currentTimeInterval: Interval
) {
    companion object {
        /**
         * Builds the selection used when no order times are known: ASAP, every time set to now,
         * and an Interval made from now with 0 and 0.
         */
        val unavailable: (TakeoutType, UserAddress?) -> OrderDetailsSelection = { takeoutType,
                                                                                 address
            ->
            OrderDetailsSelection(takeoutType, TimeType.ASAP, address, DateTime.now(),
                    DateTime.now(), Interval(DateTime.now(), 0, 0))

        }
    }
}
