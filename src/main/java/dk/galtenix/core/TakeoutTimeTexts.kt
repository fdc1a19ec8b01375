/*
 * Holds four Int values, one per time bucket: now, today, tomorrow and later.
 */
package dk.galtenix.core

data class TakeoutTimeTexts(
    val forNow: Int,
    val today: Int,
    val tomorrow: Int,
    val everythingElse: Int
)
