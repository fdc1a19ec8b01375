package dk.galtenix.common

import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.User

/** A session held in memory, for tests that drive the app's repositories without starting the app. */
class MemorySession : SessionManager {
    override fun hasActiveSession() = token.isNotEmpty()
    override fun createSession(user: User, token: String) { this.user = user; this.token = token }
    override fun clearSession() = Unit
    override var user: User? = null
    override var token = ""
    override fun decreaseCompanyCreditBy(amount: Double) = Unit
    override fun decreaseBonusPointsBy(amount: Double) = Unit
}
