/*
 * Logs where the user changed their address from: each public method hands one fixed FA value to
 * change, which sends a single address_change event.
 */
package dk.galtenix.common.analytics

class AddressChangeAnalytics(private val analytics: AnalyticsInterface) {

  ////////////////////////
  // Public Methods ////
  ////////////////////

  fun today() {
    change(FA.VALUE_TODAY)
  }

  fun delivery() {
    change(FA.VALUE_DELIVERY)
  }

  fun nearYou() {
    change(FA.VALUE_NEAR_YOU)
  }

  fun orderDetails() {
    change(FA.VALUE_ORDER_DETAILS)
  }

  //region Private

  private fun change(value: String) {
    // The map holds only the from entry, so events from this class differ only by that value.
    analytics.logEvent(EVENT_ADDRESS_CHANGE, mapOf("from" to value))
  }

  companion object{
    private const val EVENT_ADDRESS_CHANGE = "address_change"
  }

  //endregion
}
