/*
 * Logs the coupon steps (opening the add screen, applying a code and a successful apply), each as
 * an event with no parameters.
 */
package dk.galtenix.common.analytics

class CouponAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun couponAddOpen() {
    analytics.logEvent(EVENT_COUPON_OPEN, emptyMap())
  }

  fun couponApply() {
    analytics.logEvent(EVENT_COUPON_APPLY, emptyMap())
  }

  /**
   * No parameter ties this event to the matching couponApply event; only the order in which
   * callers fire them relates the two.
   */
  fun couponApplySuccess() {
    analytics.logEvent(EVENT_COUPON_APPLY_SUCCESS, emptyMap())
  }


  //region Private

  companion object {
    private const val EVENT_COUPON_OPEN = "coupon_open"
    private const val EVENT_COUPON_APPLY = "coupon_apply"
    private const val EVENT_COUPON_APPLY_SUCCESS = "coupon_apply_success"
  }
  //endregion
}
