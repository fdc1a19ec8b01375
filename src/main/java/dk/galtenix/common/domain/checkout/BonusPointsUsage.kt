/*
 * Three states of bonus point usage: unknown, used, or deferred.
 */
package dk.galtenix.common.domain.checkout

enum class BonusPointsUsage {
    UNKNOWN,
    USED,
    LATER
}
