/*
 * Contract for holding the signed-in user and token, clearing them, and lowering the user's
 * company credit and bonus points.
 */
package dk.galtenix.common.managers.user

import dk.galtenix.common.model.user.User

interface SessionManager {

    fun hasActiveSession(): Boolean

    fun createSession(
        user: User,
        token: String
    )

    fun clearSession()

    var user: User?

    val token: String

    fun decreaseCompanyCreditBy(amount: Double)

    fun decreaseBonusPointsBy(amount: Double)
}
