/*
 * Logs main-tab navigation as main_navigation events whose click parameter names the tab.
 */
package dk.galtenix.common.analytics

class NavigationAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun today(isInitialLoad: Boolean) {
    when {
      // On an initial load the event also carries initial_load true, which separates an automatic
      // landing from a tap; otherwise tab sends the click alone.
      isInitialLoad -> analytics.logEvent(EVENT_MAIN_NAVIGATION, mapOf(FA.PARAM_CLICK to FA.VALUE_TODAY, VALUE_INITIAL_LOAD to true))
      else -> tab(FA.VALUE_TODAY)
    }
  }

  fun delivery(isInitialLoad: Boolean) {
    when {
      isInitialLoad ->analytics.logEvent(EVENT_MAIN_NAVIGATION, mapOf(FA.PARAM_CLICK to FA.VALUE_DELIVERY, VALUE_INITIAL_LOAD to true))
      else -> tab(FA.VALUE_DELIVERY)
    }

  }

  /**
   * nearYou and profile take no initial-load flag, so their events never carry initial_load.
   */
  fun nearYou() {
    tab(FA.VALUE_NEAR_YOU)
  }

  fun profile() {
    tab(FA.VALUE_PROFILE)
  }

  //region Private

  private fun tab(tab: String) {
    analytics.logEvent(EVENT_MAIN_NAVIGATION, mapOf(FA.PARAM_CLICK to tab))
  }

  companion object {
    const val EVENT_MAIN_NAVIGATION = "main_navigation"
    const val VALUE_INITIAL_LOAD = "initial_load"
  }

  //endregion
}
