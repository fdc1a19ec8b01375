package dk.galtenix.common

import android.app.Application
import dk.galtenix.R
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.User
import dk.galtenix.common.repositories.SettingsRepositoryImpl
import dk.galtenix.common.repositories.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.UnstableDefault
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server

@UnstableDefault
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionTest {

    /** Logged-out session: no user, empty token. */
    private val session = object : SessionManager {
        override fun hasActiveSession() = false
        override fun createSession(user: User, token: String) = Unit
        override fun clearSession() = Unit
        override var user: User? = null
        override val token = ""
        override fun decreaseCompanyCreditBy(amount: Double) = Unit
        override fun decreaseBonusPointsBy(amount: Double) = Unit
    }

    private lateinit var connection: Connection

    @Before
    fun setUp() {
        Server.start()
        val json = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.config).reader().readText()
        connection = Connection(AppConfig.fromJson(json), session, "3.0.27")
    }

    @After
    fun tearDown() {
        Server.stop()
    }

    @Test
    fun settingsComeBackParsed() = runBlocking {
        val result = SettingsRepositoryImpl(connection).getSettings() as ApiResult.Success
        assertEquals("DKK", result.value.currency)
        assertEquals(15, result.value.timeSelectorRangeEnd)
    }

    @Test
    fun errorReplyBecomesApiError() = runBlocking {
        val result = UserRepositoryImpl(connection).getUser("no-such-token") as ApiResult.Error
        assertEquals(StatusCode.RequestInvalidUserToken, result.data.code)
    }
}
