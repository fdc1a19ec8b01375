/*
 * Opens the profile tab of MainActivity and turns every adapter position into a freshly created
 * and bound row view. Rows that would be off screen are checked too, without any layout. The
 * signed-in test reads the texts of all rows. The guest test clicks the login row and expects the
 * sign-in screen to be started.
 */
package dk.galtenix.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.R
import dk.galtenix.authorization.view.AuthorizationActivity
import dk.galtenix.main.view.MainActivity
import dk.galtenix.main.view.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile tab of the main screen, for a signed-in user and for a guest. */
@RunWith(HostRunner::class)
class ProfileHubTest {

    @After
    fun tearDown() = Host.stop()

    /** The rows of the profile list, each created and bound by the list's own adapter. */
    private fun openProfileRows(): List<View> {
        val main = Host.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.action_profile
        var list: RecyclerView? = null
        // Polls until the ProfileFragment's view exists and its list has an adapter. The lambda
        // assigns list as a side effect.
        Host.idleUntil { list = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.view?.findViewById(R.id.list); list?.adapter != null }
        val adapter = list!!.adapter!!
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The rows are built outside the RecyclerView and never attached, which is enough for
        // reading texts and clicking.
        return (0 until a.itemCount).map { i -> a.createViewHolder(list!!, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    @Test
    fun signedInUserSeesName() {
        Host.start()
        Host.signIn(name = "Ida Holm")
        val rows = openProfileRows().flatMap { Host.texts(it) }
        assertTrue(rows.toString(), "Ida Holm" in rows && "Personal details" in rows)
    }

    @Test
    fun guestSeesLoginRowThatOpensSignIn() {
        Host.start()
        // single requires exactly one row to contain a login view.
        val login = openProfileRows().mapNotNull { it.findViewById<View>(R.id.login) }.single()
        // Drains every intent started so far, such as during launch, so the next one read is the
        // intent from this click.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        login.performClick()
        assertEquals(AuthorizationActivity::class.java.name, Host.nextStarted()?.component?.className)
    }
}
