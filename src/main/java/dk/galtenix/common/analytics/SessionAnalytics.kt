/*
 * Ties analytics to the user. start and clear pass straight to the AnalyticsInterface session
 * calls, and authorization logs how the user signed in.
 */
package dk.galtenix.common.analytics

class SessionAnalytics(private val analytics: AnalyticsInterface) {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun start(userId: Int) {
    analytics.startSession(userId)
  }

  fun clear() {
    analytics.clearSession()
  }

  fun authorization(type: AuthorizationType) {
    analytics.logEvent(EVENT_AUTHORIZATION_TYPE, mapOf("type" to type.value))
  }

  //region Private

  companion object{
    private const val EVENT_AUTHORIZATION_TYPE = "authorization_type"
  }

  /**
   * Each constant carries its own lowercase logged value, so renaming a constant does not change
   * the sent type string.
   */
  enum class AuthorizationType(val value: String) {
    Phone("phone"),
    Facebook("facebook"),
    Apple("apple"),
    Email("email")
  }
  //endregion
}
