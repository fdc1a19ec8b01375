/*
 * Flattens a placed Order into one order event whose parameters copy its totals, currency, takeout
 * type code, restaurant id, timing flag and payment type.
 */
package dk.galtenix.common.analytics

import dk.galtenix.common.model.order.Order

class OrderAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun order(order: Order) {
    // logEvent takes Map<String, Any>, so none of these Order values may be nullable for this call
    // to compile.
    analytics.logEvent(EVENT_ORDER, mapOf(
        "total" to order.total,
        "total_to_pay" to order.totalToPay,
        "currency" to order.currency,
        "takeout_type" to order.takeoutType.code,
        "restaurant" to order.restaurantID,
        "fow_now" to order.forNow,
        "payment" to order.paymentType
    ))
  }

  //region Private

  companion object{
    private const val EVENT_ORDER = "order"
  }

  //endregion
}
