/*
 * The contract every analytics wrapper calls into: a generic event logger plus session start and
 * clear by user id.
 */
package dk.galtenix.common.analytics

interface AnalyticsInterface {

  //////////////////////
  // Public Methods ////
  ////////////////////

  fun logEvent(eventName: String, params: Map<String, Any>)
  fun startSession(userId: Int)
  fun clearSession()

}
