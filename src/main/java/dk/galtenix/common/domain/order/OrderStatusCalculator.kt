/*
 * Turns an order's cancellation, delivery and takeout state, plus an optional courier position,
 * into a Status with display texts, a step and a Progress. getStatus picks one of three paths:
 * tracked delivery, untracked delivery or pickup. Each path picks a status builder and, unless the
 * order is finished or rejected, passes it a Progress from getOrderProgress. getOrderProgress
 * estimates the minutes left from the delivery date, the order distance and the courier distance.
 * It falls back to a later-day Scheduled progress, or to a ScheduledToday progress when more than
 * two hours remain.
 */
package dk.galtenix.common.domain.order

import crossplatform.datetime.DateTime

import dk.galtenix.common.roundTo5
import dk.galtenix.common.StringsProvider
import dk.galtenix.common.model.Location
import dk.galtenix.common.model.Settings
import dk.galtenix.common.model.order.DeliveryStatus
import dk.galtenix.common.model.order.DeliveryType
import dk.galtenix.common.model.order.Interval
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.OrderStatus
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.order.recipientLocation
import kotlin.math.abs

class OrderStatusCalculator(private val strings: StringsProvider, private val serverSettings: Settings) {

    companion object {
        /**
         * Estimated driving minutes per kilometre; for example, 3 km gives 21 minutes.
         */
        private const val minPerKm = 7
        /**
         * Buffer minutes added to both the remaining time and the total span for tracked
         * deliveries that are past Placed.
         */
        private const val additionalDeliveryTime = 5
        /**
         * Distance in km from the courier to the recipient below which the driver counts as
         * arrived and the time is prefixed with '<'.
         */
        private const val driverIsHereDistance = 0.2
    }

    private val rangeStart = serverSettings.timeSelectorRangeStart
    private val rangeEnd = serverSettings.timeSelectorRangeEnd
    /**
     * Both settings must be non-zero before a same-day delivery shows a time range instead of a
     * clock time; getScheduledProgress does not check this flag.
     */
    private val isRangeShowPossible = rangeStart != 0 && rangeEnd != 0

    /**
     * Cancellation wins over every other state. Only orders with takeoutType Delivery and
     * deliveryType Takeout get the courier-tracked path, and every takeout type other than
     * Delivery is handled as a pickup.
     */
    fun getStatus(order: Order, courierLocation: Location? = null) =
        when {
            order.orderStatus == OrderStatus.Cancelled -> {
                getStatusRejected()
            }
            order.takeoutType == TakeoutType.Delivery -> {
                if (order.deliveryType == DeliveryType.Takeout) {
                    getDeliveryStatus(order, courierLocation)
                } else {
                    getUnTrackedDeliveryStatus(order)
                }
            }
            else -> getPickupStatus(order)
        }

    /**
     * Compares status codes, so any status whose code is at least Confirmed's counts as confirmed;
     * a confirmed pickup whose deliveryDate has passed shows as ready with no progress.
     */
    private fun getPickupStatus(order: Order) =
        if (order.deliveryStatus.code >= DeliveryStatus.Confirmed.code) {
            if (order.deliveryDate.isBeforeNow) getStatusOrderReady() else getStatusPreparing()(getOrderProgress(order))
        } else {
            getStatusWaitingForConfirmation()(getOrderProgress(order))
        }

    /**
     * Same shape as the pickup path, but with no courier data a passed deliveryDate alone marks
     * the order as delivered.
     */
    private fun getUnTrackedDeliveryStatus(order: Order) =
        if (order.deliveryStatus.code >= DeliveryStatus.Confirmed.code) {
            if (order.deliveryDate.isBeforeNow) getStatusDelivered() else getStatusOnTheWayNoTracking()(getOrderProgress(order))
        } else {
            getStatusWaitingForConfirmation()(getOrderProgress(order))
        }

    /**
     * Exhaustive over DeliveryStatus with no else branch, so a new status value needs a branch
     * here; Delivered skips the progress calculation.
     */
    private fun getDeliveryStatus(order: Order, courierLocation: Location?) =
        when (order.deliveryStatus) {
            DeliveryStatus.None,
            DeliveryStatus.Placed -> getStatusWaitingForConfirmation()(getOrderProgress(order))

            DeliveryStatus.Preparing,
            DeliveryStatus.Confirmed -> getStatusPreparing()(getOrderProgress(order))

            DeliveryStatus.PickedUp -> {
                // The map status and the courier-based progress both need a position; without one,
                // the untracked status and the date-based progress are used.
                if (order.deliveryType == DeliveryType.Takeout && courierLocation != null) {
                    getStatusOnTheWay()(getOrderProgress(order, courierLocation))
                } else {
                    getStatusOnTheWayNoTracking()(getOrderProgress(order))
                }
            }

            DeliveryStatus.Delivered -> getStatusDelivered()
        }

    private fun getOrderProgress(
        order: Order,
        courierLocation: Location? = null
    ): Progress {

        // Orders due on a later day skip all minute estimates.
        if (order.deliveryDate.isFutureDay) {
            return getScheduledProgress(order)
        }

        // minutesLeft starts from the delivery date against now, and progressTime is the span from
        // the order's local date to delivery; together they give the percentage below.
        var minutesLeft = order.deliveryDate.minutesBetween(DateTime.now())
        var progressTime = order.deliveryDate.minutesBetween(order.localDate)
        // Minutes since pickup (never negative) plus the driving time for the given distance
        val calculatePickupTo = { kmLeft: Double ->
            val minutesFromPickedUp = order.pickupDate.minutesBetween(DateTime.now())
            ((if (minutesFromPickedUp < 0) 0 else minutesFromPickedUp) + kmLeft * minPerKm).toInt()
        }

        // Tells getScheduledTodayProgress whether the time shown should be now plus minutesLeft or
        // stay anchored to deliveryDate.
        var timeRecalculated = true
        var isDriverHere = false

        // Re-estimation happens only for tracked deliveries past Placed; every other order keeps
        // the date-based minutes.
        if (order.deliveryType == DeliveryType.Takeout &&
            order.deliveryStatus != DeliveryStatus.None && order.deliveryStatus != DeliveryStatus.Placed
        ) {
            if (order.deliveryStatus == DeliveryStatus.Preparing || order.deliveryStatus == DeliveryStatus.Confirmed) {
                // Example: a 3 km distance needs 21 minutes, so 15 remaining becomes 21 and then
                // 26 with the buffer; otherwise the estimate is the time since pickup plus the
                // driving time.
                if (minutesLeft < minPerKm * order.distance) {
                    minutesLeft = (minPerKm * order.distance).toInt()
                } else {
                    minutesLeft = calculatePickupTo(order.distance)
                }
                minutesLeft += additionalDeliveryTime
                progressTime += additionalDeliveryTime
            } else {

                if (courierLocation != null) {
                    // Divided by 1000 so it compares with the km threshold and with minPerKm.
                    val myDistance = courierLocation.distanceTo(order.recipientLocation) / 1000.0
                    val pickupToDelivery = calculatePickupTo(order.distance)

                    // When the driver has arrived, only the buffer remains; for example, a
                    // progressTime of 30 gives abs(5*100/30 - 100), which truncates to 83 percent.
                    if (myDistance < driverIsHereDistance) {
                        progressTime = pickupToDelivery + additionalDeliveryTime
                        minutesLeft = additionalDeliveryTime
                        isDriverHere = true
                    } else {
                        progressTime = pickupToDelivery + additionalDeliveryTime
                        // Example: 2.5 km gives 17 minutes after truncation, plus 5, for 22 before
                        // rounding.
                        minutesLeft = (minPerKm * myDistance).toInt() + additionalDeliveryTime
                    }
                } else {
                    // With no courier position, the date-based figures plus the buffer are kept,
                    // and the displayed time stays tied to deliveryDate.
                    minutesLeft += additionalDeliveryTime
                    progressTime += additionalDeliveryTime
                    timeRecalculated = false
                }
            }
        } else {
            timeRecalculated = false
        }

        // A delivery time that has passed shows as 0 rather than a negative number.
        if (minutesLeft < 0) {
            minutesLeft = 0
        }

        // Only values above 5 go through roundTo5; values from 0 to 5 are shown as they are.
        if (minutesLeft > 5) {
            minutesLeft = minutesLeft.roundTo5
        }

        // Checked after rounding, so more than 120 minutes switches to a same-day clock time
        // instead of a countdown.
        if (minutesLeft > 120) {
            return getScheduledTodayProgress(order, timeRecalculated, minutesLeft)
        }

        var progress = 0f

        // The driver is close by, so show the time as "less than"
        val isAlmostLeft = if (isDriverHere) "<" else ""

        // Unconfirmed orders show 0 progress. Otherwise the percentage is the share of
        // progressTime already used; for example, 15 of 60 minutes left gives abs(25 - 100) = 75.
        if (order.deliveryStatus == DeliveryStatus.None || order.deliveryStatus == DeliveryStatus.Placed) {
            progress = 0f
        } else {
            progress = abs((minutesLeft * 100f) / progressTime - 100f)
        }

        // timeLeft carries the optional '<' prefix as text, while minutesLeft stays numeric.
        return Progress.OnGoing("$isAlmostLeft$minutesLeft", progress.toInt(), minutesLeft)
    }

    private fun getScheduledProgress(order: Order): Progress.Scheduled {

        val date = if (order.deliveryDate.isTomorrow) {
            strings.tomorrow
        } else {
            order.deliveryDate.toString("dd/MM/yyyy")
        }

        // ScheduledDelivery orders also get the range here, and it is used even when
        // isRangeShowPossible is false.
        val time = if (order.takeoutType == TakeoutType.Delivery || order.takeoutType == TakeoutType.ScheduledDelivery) {
            val timeInterval = Interval(
                rangeStart = rangeStart,
                rangeEnd = rangeEnd
            )
            timeInterval.get(order.deliveryDate)
        } else {
            order.deliveryDate.toString("HH:mm")
        }

        // Here minutesLeft is the raw date difference, with no buffer and no rounding.
        return Progress.Scheduled(date, time, order.deliveryDate.minutesBetween(DateTime.now()))
    }

    private fun getScheduledTodayProgress(
        order: Order,
        timeRecalculated: Boolean,
        minutesLeft: Int
    ): Progress.ScheduledToday {
        val dateTime = if (timeRecalculated) {
            DateTime.now().plusMinutes(minutesLeft)
        } else {
            order.deliveryDate
        }

        // Only plain Delivery orders get a range on the same day; ScheduledDelivery orders show
        // HH:mm.
        val time = if (order.takeoutType == TakeoutType.Delivery && isRangeShowPossible) {
            val timeInterval = Interval(
                rangeStart = rangeStart,
                rangeEnd = rangeEnd
            )
            timeInterval.get(dateTime)
        } else {
            dateTime.toString("HH:mm")
        }

        return Progress.ScheduledToday(time, minutesLeft)
    }

    /**
     * Returns a builder so the status text is fixed while the progress is computed separately.
     * step is the step index, 1 to 4.
     */
    private fun getStatusWaitingForConfirmation() = fun(progress: Progress) = Status(
        type = StatusType.SCHEDULED,
        image = StatusImage.WAITING,
        title = strings.statusWaitingForConfirmationTitle,
        message = strings.statusWaitingForConfirmationText,
        shortStatus = strings.statusShortScheduled,
        step = 1,
        progress = progress
    )

    /**
     * Used for both Preparing and Confirmed tracked orders, and for confirmed orders not yet due
     * on the pickup path.
     */
    private fun getStatusPreparing() = fun(progress: Progress) = Status(
        type = StatusType.PREPARING,
        image = StatusImage.PREPARING,
        title = strings.statusPreparingTitle,
        message = strings.statusPreparingText,
        shortStatus = strings.statusShortPreparing,
        step = 2,
        progress = progress
    )

    /**
     * The only status that sets showMap, and it is chosen only when a courier position is present.
     */
    private fun getStatusOnTheWay() = fun(progress: Progress) = Status(
        type = StatusType.DELIVERING,
        image = StatusImage.NONE,
        title = strings.statusOnWayTitle,
        message = strings.statusOnWayText,
        shortStatus = strings.statusShortDelivering,
        step = 3,
        progress = progress,
        showMap = true
    )

    /**
     * Shares step 3 and the delivering short label with the tracked status, but uses the
     * no-tracking texts and image.
     */
    private fun getStatusOnTheWayNoTracking() = fun(progress: Progress) = Status(
        type = StatusType.DELIVERING,
        image = StatusImage.NO_TRACKING,
        title = strings.statusTrackingNotPossibleTitle,
        message = strings.statusTrackingNotPossibleText,
        shortStatus = strings.statusShortDelivering,
        step = 3,
        progress = progress
    )

    /**
     * Has no step and a fixed Rejected progress, so no time estimate is ever computed for
     * cancelled orders.
     */
    private fun getStatusRejected() = Status(
        type = StatusType.REJECTED,
        image = StatusImage.REJECTED,
        title = strings.statusRejectedTitle,
        message = strings.statusRejectedText,
        shortStatus = strings.statusShortRejected,
        step = null,
        progress = Progress.Rejected
    )


    /**
     * Final step 4, returned directly with Done progress instead of as a builder.
     */
    private fun getStatusDelivered() = Status(
        type = StatusType.DELIVERED,
        image = StatusImage.DONE,
        title = strings.statusDeliveredTitle,
        message = strings.statusDeliveredText,
        shortStatus = strings.statusShortDelivered,
        step = 4,
        progress = Progress.Done
    )

    /**
     * Pickup counterpart of delivered: same image and Done progress, but placed on step 3.
     */
    private fun getStatusOrderReady() = Status(
        type = StatusType.READY,
        image = StatusImage.DONE,
        title = strings.statusOrderReadyTitle,
        message = strings.statusOrderReadyText,
        shortStatus = strings.statusShortReady,
        step = 3,
        progress = Progress.Done
    )

}
