/*
 * Logs see_all events naming which section's full list was asked for; every public method passes
 * one FA value to from.
 */
package dk.galtenix.common.analytics

class SeeAllAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun categories() {
    from(FA.VALUE_CATEGORIES)
  }

  fun new() {
    from(FA.VALUE_NEWEST_RESTAURANTS)
  }

  fun popular() {
    from(FA.VALUE_POPULAR_RESTAURANTS)
  }

  fun top() {
    from(FA.VALUE_TOP_RESTAURANTS)
  }

  fun latest() {
    from(FA.VALUE_LATEST_RESTAURANTS)
  }

  fun favorites() {
    from(FA.VALUE_FAVORITE_RESTAURANTS)
  }

  //region Private

  private fun from(from: String) {
    // These from values are the same FA strings used in restaurant_open events, so the two events
    // share section names.
    analytics.logEvent(EVENT_SEE_ALL, mapOf("from" to from))
  }

  companion object{
    private const val EVENT_SEE_ALL = "see_all"
  }
  //endregion
}
