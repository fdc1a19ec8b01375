/*
 * Two timing choices, ASAP or LATER; unlike the status enums, it is not Serializable.
 */
package dk.galtenix.common.domain.order

enum class TimeType { ASAP, LATER }
