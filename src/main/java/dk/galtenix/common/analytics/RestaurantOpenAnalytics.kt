/*
 * Logs restaurant_open events recording which list or screen a restaurant was opened from. Most
 * public methods pass an FA value and the id to from, which adds inner_list only when it is true.
 * The two search methods build their own map with search set to true. Every event carries from and
 * restaurant_id.
 */
package dk.galtenix.common.analytics

class RestaurantOpenAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun delivery(restaurantId: Int) {
    from(FA.VALUE_DELIVERY, restaurantId)
  }

  fun nearYou(restaurantId: Int) {
    from(FA.VALUE_NEAR_YOU, restaurantId)
  }

  /**
   * Builds the map directly because from has no search flag; searchNearYou differs only in its
   * from value.
   */
  fun searchDelivery(restaurantId: Int) {
    analytics.logEvent(
      EVENT_RESTAURANT_OPEN,
      mapOf(
        "from" to FA.VALUE_DELIVERY,
        "search" to true,
        FA.PARAM_RESTAURANT_ID to restaurantId
      )
    )
  }

  fun searchNearYou(restaurantId: Int) {
    analytics.logEvent(
      EVENT_RESTAURANT_OPEN,
      mapOf(
        "from" to FA.VALUE_NEAR_YOU,
        "search" to true,
        FA.PARAM_RESTAURANT_ID to restaurantId
      )
    )
  }

  fun map(restaurantId: Int) {
    from(FA.VALUE_MAP, restaurantId)
  }

  /**
   * innerList defaults to false, and the flag is sent only when a caller passes true, so
   * inner_list is absent rather than false otherwise.
   */
  fun new(restaurantId: Int, innerList: Boolean = false) {
    from(FA.VALUE_NEWEST_RESTAURANTS, restaurantId, innerList)
  }

  fun popular(restaurantId: Int, innerList: Boolean = false) {
    from(FA.VALUE_POPULAR_RESTAURANTS, restaurantId, innerList)
  }

  fun top(restaurantId: Int, innerList: Boolean = false) {
    from(FA.VALUE_TOP_RESTAURANTS, restaurantId, innerList)
  }

  fun latest(restaurantId: Int) {
    from(FA.VALUE_LATEST_RESTAURANTS, restaurantId)
  }

  fun favorites(restaurantId: Int, innerList: Boolean = false) {
    from(FA.VALUE_FAVORITE_RESTAURANTS, restaurantId, innerList)
  }

  fun categories(restaurantId: Int) {
    // Sends category_list, not VALUE_CATEGORIES, so it does not match the categories value used by
    // see_all.
    from(FA.VALUE_CATEGORY_LIST, restaurantId)
  }

  //region Private

  private fun from(value: String, restaurantId: Int, innerList: Boolean = false) {
    // A mutable map lets the optional key be added; for example, from(VALUE_MAP, 42) sends
    // from=map and restaurant_id=42 with no inner_list key.
    val map = mutableMapOf<String, Any>("from" to value, FA.PARAM_RESTAURANT_ID to restaurantId)
    if(innerList) {
      map.put("inner_list", true)
    }
    analytics.logEvent(EVENT_RESTAURANT_OPEN, map)
  }

  companion object{
    private const val EVENT_RESTAURANT_OPEN = "restaurant_open"
  }

  //endregion
}
