/*
 * Resolves an order-details selection and turns it into UI items for choosing takeout type and
 * time. getItems picks a selection in one of three ways: a fallback when times are missing, the
 * caller's selection updated in place, or a new one built from the basket. It then builds the
 * takeout-type items and, only when times exist, the time items. The isDeliveryAllowed field
 * carries state between calls: getItems writes it and getTakeoutTypes reads it, so getItems must
 * run first. It returns the items together with the resolved selection.
 */
package dk.galtenix.common.domain.order

import crossplatform.datetime.DateTime

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.client.data.order.GetOrderTimes
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.uimodel.order.OrderDetailsUI
import dk.galtenix.common.uimodel.order.OrderDetailsUI.Header
import dk.galtenix.common.uimodel.order.OrderDetailsUI.TakeoutTypeSelection
import dk.galtenix.common.uimodel.order.OrderDetailsUI.TimePicker
import dk.galtenix.common.uimodel.order.OrderDetailsUI.TimeSelection

// Takes care of mapping order details to OrderDetailsUI model
class OrderDetailsUiMapper(
        private val stringsProvider: StringsProvider) {

    fun getItems(
        restaurant: Restaurant,
        basket: Basket,
        times: GetOrderTimes.Response?,
        selection: OrderDetailsSelection?
    ): OrderDetailsData {

        val items: MutableList<OrderDetailsUI> = mutableListOf()

        // Branch order matters: a missing times response wins even when a selection was passed in.
        val selectionData = when {
            // The takeout type and address come from the selection when one is given, and
            // otherwise from the basket.
            times == null -> OrderDetailsSelection.unavailable(
                selection?.takeoutType ?: basket.takeoutInfo.takeoutType,
                selection?.userAddress ?: basket.takeoutInfo.address
            )
            // Mutates the caller's object, so the caller sees the adjusted fields too.
            selection != null -> {
                // ASAP is kept only while it is still available. For example, a selection that was
                // ASAP becomes LATER once isNowAvailable is false.
                selection.timeType = if (selection.timeType == TimeType.ASAP && times.isNowAvailable)
                    TimeType.ASAP
                else
                    TimeType.LATER

                // LATER takes the basket's deliveryDate and replaces any dateTime the selection
                // held.
                selection.dateTime = if (selection.timeType == TimeType.ASAP)
                    times.earliestDateTime
                else
                    basket.takeoutInfo.deliveryDate

                selection.asapTime = times.earliestDateTime
                selection.currentTimeInterval = times.currentTimeInterval
                selection
            }
            else -> {
                val takeoutType = basket.takeoutInfo.takeoutType
                // When forNow is true but now is unavailable, the time type becomes LATER. The
                // time below still uses earliestDateTime, because that check looks only at forNow.
                val timeType = if (basket.takeoutInfo.forNow && times.isNowAvailable)
                    TimeType.ASAP
                else
                    TimeType.LATER
                val time = if (basket.takeoutInfo.forNow)
                    times.earliestDateTime
                else
                    basket.takeoutInfo.deliveryDate

                OrderDetailsSelection(
                    takeoutType,
                    timeType,
                    basket.takeoutInfo.address,
                    time,
                    times.earliestDateTime,
                    times.currentTimeInterval
                )
            }
        }

        // Only a Delivery selection updates the flag, and it becomes true when times are present.
        // Any other takeout type leaves the value from an earlier call.
        if (selectionData.takeoutType == TakeoutType.Delivery) {
            isDeliveryAllowed = times != null
        }

        if (selectionData.timeType == TimeType.ASAP) {
            // Refreshes the ASAP time. When times are missing, the fallback selection is ASAP and
            // gets now.
            selectionData.dateTime = times?.earliestDateTime ?: DateTime.now()
        
        }

        items.apply {
            addAll(getTakeoutTypes(restaurant, selectionData))
            // Without times, the list holds only the takeout-type header and choices.
            if (times != null) {
                addAll(getTimeSelectors(times, selectionData))
            }
        }

        return OrderDetailsData(items, selectionData)
    }

    /**
     * Starts as true. It is written only by getItems and read when building the delivery choice.
     */
    private var isDeliveryAllowed = true

    /**
     * Adds a header, then one TakeoutTypeSelection. It has a choice for each mode the restaurant
     * offers, in the order delivery, pickup, dine-in. The selection is still added, empty, when
     * the restaurant offers none.
     */
    private fun getTakeoutTypes(restaurant: Restaurant, selectionData: OrderDetailsSelection
    ): List<OrderDetailsUI> {
        val items = mutableListOf<OrderDetailsUI>()

        items.add(Header(stringsProvider.chooseType))

        val choices = mutableListOf<ChoiceData<TakeoutType>>()
        if (restaurant.delivery) {
            // Delivery alone shows the address as its subtitle, or empty text when there is none.
            // It also gets true as its third argument and isDeliveryAllowed as its fourth.
            choices.add(ChoiceData(
                stringsProvider.delivery,
                selectionData.userAddress?.address ?: "",
                true,
                isDeliveryAllowed,
                TakeoutType.Delivery
            ))
        }
        if (restaurant.customerPickup) {
            choices.add(ChoiceData(
                stringsProvider.pickup, "", false, true, TakeoutType.Pickup))
        }
        if (restaurant.dineIn) {
            choices.add(ChoiceData(stringsProvider.eatIn,
                "", false, true, TakeoutType.DineIn))
        }

        items.add(TakeoutTypeSelection(choices))
        return items
    }

    private fun getTimeSelectors(
        times: GetOrderTimes.Response, selectionData: OrderDetailsSelection
    ): List<OrderDetailsUI> {
        val items = mutableListOf<OrderDetailsUI>()

        items.add(Header(stringsProvider.chooseTime))
        val choices = mutableListOf<ChoiceData<TimeType>>()
        // ASAP is offered only when now is available. For example, a fastestTimeInMinutes of 25
        // becomes inMinutes("25").
        if (times.isNowAvailable) {
            choices.add(
                ChoiceData(
                    stringsProvider.asSoonAsPossible,
                    stringsProvider.inMinutes(times.fastestTimeInMinutes.toString()),
                    isLink = false,
                    data = TimeType.ASAP
                )
            )
        }

        // Schedule for later is always offered.
        choices.add(ChoiceData(
            stringsProvider.scheduleForLater, "", isLink = false,
            data = TimeType.LATER
        ))

        items.add(TimeSelection(choices))

        // The date and time picker appears only for LATER.
        if (selectionData.timeType == TimeType.LATER) {
            // Delivery times are shown as a range label, and other types as an exact HH:mm time.
            val isRangeVisible = selectionData.takeoutType == TakeoutType.Delivery

            val getDate: (DateTime) -> DateTimeItem = { dateTime ->
                DateTimeItem(
                    date = dateTime,
                    formatted = when {
                        // The label reads today or tomorrow where it applies, and otherwise uses
                        // the dd/MM/yyyy pattern.
                        dateTime.isToday -> stringsProvider.today
                        dateTime.isTomorrow -> stringsProvider.tomorrow
                        else -> dateTime.toString("dd/MM/yyyy")
                    }
                )
            }

            val getTime: (DateTime) -> DateTimeItem = { dateTime ->
                DateTimeItem(
                    date = dateTime,
                    formatted = if (isRangeVisible) {
                        // Builds the label from an Interval made of the response's range start and
                        // end, applied to the slot's time.
                        Interval(rangeStart = times.timeSelectorRangeStart,
                            rangeEnd = times.timeSelectorRangeEnd)
                            .get(dateTime)

                    } else {
                        dateTime.toString("HH:mm")
                    }
                )
            }

            // zip pairs each date with its list of times and drops any extras from the longer
            // list. For example, 3 dates and 2 time lists give 2 days.
            items.add(
                TimePicker(
                    times.dateSelectors.zip(times.timeSelectors).map { (date, dayTimes) ->
                        DateTimeSelection(
                            date = getDate(date),
                            times = dayTimes.mapNotNull { time ->
                                // The earliest slot is already offered as "as soon as possible"
                                if (times.isNowAvailable &&
                                    times.earliestDateTime.isSameDateTime(time)) {

                                    // mapNotNull drops this null. When ASAP is not offered, the
                                    // earliest slot stays in the list.
                                    null
                                } else {
                                    getTime(time)
                                }
                            }
                        )
                    }
                )
            )

        }

        // Returns the header and the time selection, plus the picker when the time type is LATER.
        return items
    }

}
