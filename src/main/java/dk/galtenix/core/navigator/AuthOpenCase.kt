/*
 * Enumerates four authorization opening cases; java.io.Serializable lets values go into Intent
 * extras.
 */
package dk.galtenix.core.navigator

import java.io.Serializable

enum class AuthOpenCase : Serializable {
    TokenExpired,
    BasketLogin,
    Logout,
    NoSession
}
