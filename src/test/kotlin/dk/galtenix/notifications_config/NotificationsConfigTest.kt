/*
 * Checks two notification settings screens by flipping their switches and reading the resulting
 * user back from the server through UserRepository. switch finds a row by id and then the
 * SwitchCompat inside it, so every row layout must contain a notification_switch. The first test
 * compares all five rows before a save, on the server after it, and on a fresh launch. The second
 * covers the screen shown after sign-up, which must finish with RESULT_OK.
 */
package dk.galtenix.notifications_config

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.R
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.model.user.User
import dk.galtenix.common.repositories.UserRepository
import dk.galtenix.notifications_config.view.NotificationsConfigActivity
import dk.galtenix.notifications_config.view.NotificationsDetailsConfigActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf

/** Notification kinds switched off and on are stored on the server and read back. */
@RunWith(HostRunner::class)
class NotificationsConfigTest {

    @After
    fun tearDown() = Host.stop()

    private fun Activity.switch(row: Int) = findViewById<View>(row)!!.findViewById<SwitchCompat>(R.id.notification_switch)!!

    /**
     * Casting to Success makes a failed request throw, which fails the test.
     */
    private fun serverUser(): User = runBlocking { (KoinContextHandler.get().get<UserRepository>().getUser() as ApiResult.Success).value }

    @Test
    fun detailsSwitchesAreStoredAndReadBackOnReopen() {
        Host.start()
        Host.signIn()
        val screen = Host.launch(NotificationsDetailsConfigActivity::class.java)
        // The result is not asserted. Waiting for a switch that starts on serves only as a sign
        // that the loaded settings have been bound; the full list is checked next.
        Host.idleUntil { screen.switch(R.id.status_pushes).isChecked }
        // a new account has status pushes and texts on, news pushes on, news texts and newsletters off
        assertEquals(listOf(true, true, true, false, false), ROWS.map { screen.switch(it).isChecked })

        // These are two flips: news pushes from on to off, and newsletters from off to on.
        screen.switch(R.id.news_pushes).performClick()
        screen.switch(R.id.news_newsletters).performClick()
        screen.findViewById<View>(R.id.save_button)!!.performClick()
        assertTrue(Host.idleUntil { screen.isFinishing })
        val user = serverUser()
        // On the server, the news push flip shows as pushNotifications false and the newsletter
        // flip as newsletter true.
        assertEquals(listOf(false, true), listOf(user.pushNotifications, user.newsletter))

        val reopened = Host.launch(NotificationsDetailsConfigActivity::class.java)
        // The wait is on the newsletter switch because that row is the one that changed to on.
        Host.idleUntil { reopened.switch(R.id.news_newsletters).isChecked }
        // Compared with the first read in ROWS order, only the news push row and the newsletter
        // row differ.
        assertEquals(listOf(true, true, false, false, true), ROWS.map { reopened.switch(it).isChecked })
    }

    @Test
    fun choiceAfterSignUpSendsEachSwitch() {
        Host.start()
        Host.signIn()
        val screen = Host.launch(NotificationsConfigActivity::class.java)
        Host.idleUntil { screen.switch(R.id.pushes).isChecked }
        // Starting state of the sign-up screen: pushes on, text messages off and newsletters off.
        assertEquals(listOf(true, false, false), listOf(R.id.pushes, R.id.text_messages, R.id.newsletters).map { screen.switch(it).isChecked })

        screen.switch(R.id.text_messages).performClick()
        screen.findViewById<View>(R.id.continue_button)!!.performClick()
        assertTrue(Host.idleUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val user = serverUser()
        // One text-messages switch must turn on both textMessages and orderTextMessages on the
        // server.
        assertEquals(listOf(true, true, false), listOf(user.textMessages, user.orderTextMessages, user.newsletter))
    }

    companion object {
        /**
         * Row order for the assertions; each expected Boolean list follows this order.
         */
        private val ROWS = listOf(R.id.status_pushes, R.id.status_text_messages, R.id.news_pushes, R.id.news_text_messages, R.id.news_newsletters)
    }
}
