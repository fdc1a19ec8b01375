/*
 * Builds an Intent carrying an optional title and a URL, then on creation wraps them in a CmsPage
 * and shows it in a WebViewFragment as the only fragment.
 */
package dk.galtenix.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.core.helper.BaseActivity

class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null title passed to newInstance arrives as a missing extra, so the app name is shown
        // instead.
        val title = intent.getStringExtra(Title) ?: getString(R.string.app_name)
        val url = intent.getStringExtra(Url).orEmpty()
        val page = CmsPage(title, url)

        val fragment = WebViewFragment.newInstance(page)
        addFragment(fragment, addToBackStack = false, clearStack = true)
    }

    companion object {
        private const val Title = "title"
        private const val Url = "url"

        fun newInstance(context: Context, title: String? = null, url: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(Title, title)
                putExtra(Url, url)
            }
        }
    }
}
