/*
 * String predicates for validators; length(6) returns a check that accepts six or more characters.
 */
package dk.galtenix.core.validator

import dk.galtenix.core.extensions.isEmailValid

object ValidationRules {
    val requiredField: (String) -> Boolean = { s -> s.isNotEmpty() }
    val email: (String) -> Boolean = { s -> s.isEmailValid() }
    val length: (Int) -> (String) -> Boolean = { minLength -> { s -> s.length >= minLength } }
}
