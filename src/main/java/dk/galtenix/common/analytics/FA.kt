/*
 * Single entry point that builds one of each analytics wrapper around the same AnalyticsInterface,
 * so every event and session call from them ends in that one implementation. The companion holds
 * the shared parameter keys and value strings that the wrappers put into event maps. Screens such
 * as delivery or near-you therefore report the same string across different events.
 */
package dk.galtenix.common.analytics

class FA(private val analytics: AnalyticsInterface) {

  /**
   * The wrappers are created when FA is constructed and keep no state beyond the shared analytics
   * reference.
   */
  val session = SessionAnalytics(analytics)
  val restaurantOpen = RestaurantOpenAnalytics(analytics)
  val seeAll = SeeAllAnalytics(analytics)
  val bottomNavigation = NavigationAnalytics(analytics)
  val search = SearchAnalytics(analytics)
  val addressChange = AddressChangeAnalytics(analytics)
  val orderAnalytics = OrderAnalytics(analytics)
  val event = EventsAnalytics(analytics)
  val coupon = CouponAnalytics(analytics)

  //region Values
  companion object {
    const val PARAM_RESTAURANT_ID = "restaurant_id"

    const val PARAM_CATEGORY_ID = "category_id"

    const val PARAM_CLICK = "click"

    const val VALUE_TOP_RESTAURANTS = "top_restaurants"
    const val VALUE_POPULAR_RESTAURANTS = "popular_restaurants"
    const val VALUE_LATEST_RESTAURANTS = "latest_restaurants"
    const val VALUE_NEWEST_RESTAURANTS = "newest_restaurants"
    const val VALUE_FAVORITE_RESTAURANTS = "favorite_restaurants"
    const val VALUE_CATEGORIES = "categories"

    const val VALUE_TODAY = "today"
    const val VALUE_DELIVERY = "delivery"
    const val VALUE_NEAR_YOU = "near_you"
    const val VALUE_PROFILE = "profile"
    const val VALUE_ORDER_DETAILS = "order_details"
    const val VALUE_MAP = "map"
    const val VALUE_RESTAURANT = "restaurant"


    const val VALUE_CATEGORY = "category"
    const val VALUE_CATEGORY_LIST = "category_list"
  }

  //endregion
}
