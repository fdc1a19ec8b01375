/*
 * Logs one-off user events through AnalyticsInterface. Basket, checkout and reorder events carry
 * the restaurant id under FA.PARAM_RESTAURANT_ID, app open carries nothing, and a payment type
 * change carries the type id.
 */
package dk.galtenix.common.analytics

class EventsAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun basketOpen(restaurantId: Int) {
    analytics.logEvent(EVENT_BASKET_OPEN, mapOf(FA.PARAM_RESTAURANT_ID to restaurantId))
  }

  fun checkoutOpen(restaurantId: Int) {
    analytics.logEvent(EVENT_CHECKOUT_OPEN, mapOf(FA.PARAM_RESTAURANT_ID to restaurantId))
  }

  fun appOpen() {
    analytics.logEvent(EVENT_APP_OPEN, emptyMap())
  }

  fun paymentTypeChange(paymentTypeId: Int) {
    // Uses the literal key id rather than a shared FA constant, so queries on this event must read
    // id, not restaurant_id.
    analytics.logEvent(EVENT_PAYMENT_METHOD_CHANGE, mapOf("id" to paymentTypeId))
  }

  fun reorder(restaurantId: Int) {
    analytics.logEvent(EVENT_REORDER, mapOf(FA.PARAM_RESTAURANT_ID to restaurantId))
  }

  //region Private

  companion object{
    private const val EVENT_BASKET_OPEN = "basket_open"
    private const val EVENT_CHECKOUT_OPEN = "checkout_open"
    private const val EVENT_APP_OPEN = "app_open"
    private const val EVENT_PAYMENT_METHOD_CHANGE = "payment_method_change"
    private const val EVENT_REORDER = "reorder"
  }

  //endregion
}
