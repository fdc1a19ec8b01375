/*
 * Checks the help screens against the test server. HelpAboutActivity's list is bound to rows for
 * the CMS pages, and tapping one puts a WebViewFragment on screen. WebViewActivity, opened with a
 * URL, loads that URL unchanged. Robolectric's WebView shadow records the last URL loaded, and
 * both tests read it.
 */
package dk.galtenix.webview

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.R
import dk.galtenix.profile.view.HelpAboutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Help & about lists the server's CMS pages, and a tapped page opens in the web view; links open in WebViewActivity. */
@RunWith(HostRunner::class)
class HelpPagesTest {

    @After
    fun tearDown() = Host.stop()

    @Test
    fun serverPagesAreListedAndOpen() {
        Host.start()
        val screen = Host.launch(HelpAboutActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.list)!!
        assertTrue(Host.idleUntil { list.adapter != null })
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        assertEquals(5, adapter.itemCount) // the version header and the server's four pages

        // Position 1 is the first page after the version header. The row is created and bound
        // through the adapter directly, which needs no layout pass of the list, and binding gives
        // it its click handler.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView
        row.performClick()
        var page: WebViewFragment? = null
        assertTrue(Host.idleUntil { page = screen.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull(); page?.view != null })
        val url = shadowOf(page!!.view!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The URL is also the assertion message, so a failure shows what was loaded.
        assertTrue(url, url.endsWith("/cms/terms?&content_only"))
    }

    @Test
    fun linkOpensInWebViewActivity() {
        Host.start()
        val screen = Host.launch(WebViewActivity::class.java, WebViewActivity.newInstance(RuntimeEnvironment.getApplication(), url = "http://127.0.0.1/cms/help"))
        var page: WebViewFragment? = null
        assertTrue(Host.idleUntil { page = screen.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull(); page?.view != null })
        assertEquals("http://127.0.0.1/cms/help", shadowOf(page!!.view!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
