/*
 * Pairs a rule with a text supplier that is read afresh on every call.
 */
package dk.galtenix.core.validator

data class ValidationInstance(val rule: (String) -> Boolean, val value: () -> String) {
    fun isValid(): Boolean = rule(value())
}
