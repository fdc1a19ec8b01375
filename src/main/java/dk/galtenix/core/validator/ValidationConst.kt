/*
 * Holds the minimum password length used by the password validator.
 */
package dk.galtenix.core.validator

object ValidationConst {
    const val MinPasswordLength = 6
}
