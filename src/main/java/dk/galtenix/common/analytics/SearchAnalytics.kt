/*
 * Logs a restaurant_search event whose from value names the delivery or near-you screen; both
 * methods go through from, which builds that one-entry map.
 */
package dk.galtenix.common.analytics

class SearchAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun delivery() {
    from(FA.VALUE_DELIVERY)
  }

  fun nearYou() {
    from(FA.VALUE_NEAR_YOU)
  }

  //region Private

  private fun from(value: String) {
    analytics.logEvent(EVENT_SEARCH, mapOf("from" to value))
  }

  companion object{
    private const val EVENT_SEARCH = "restaurant_search"
  }

  //endregion
}
