/*
 * Shows one CmsPage in a WebView under a toolbar. newInstance stores the page in the fragment
 * arguments, and both the view and the toolbar config read it back through getCmsPage. getCmsPage
 * throws when the page is absent, so the fragment must be created through newInstance. The binding
 * is set in onCreateView, so getToolbar only works once the view is inflated.
 */
package dk.galtenix.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.webview.databinding.WebviewFragmentBinding

class WebViewFragment : ToolbarFragment() {

    companion object {
        private const val CmsPage = "cms_page"

        fun newInstance(cmsPage: CmsPage): WebViewFragment {
            val bundle = bundleOf(CmsPage to cmsPage)
            return WebViewFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: WebviewFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.webview_fragment, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The URL is loaded exactly as given, so an empty URL from WebViewActivity is passed on
        // unchanged.
        binding.webview.loadUrl(getCmsPage().url)
        binding.webview.webChromeClient = WebChromeClient()
    }

    override fun getToolbarConfig(): ToolbarConfig {
        // The page name gets its first letter upper-cased, so "about us" becomes "About us".
        return ToolbarConfig(title = getCmsPage().name.capitalize(), leftButton = ToolbarButton.Back, rightButton = ToolbarButton.None)
    }

    override fun getToolbar(): TakeoutToolbar {
        return binding.toolbar
    }

    private fun getCmsPage(): CmsPage {
        return arguments?.getSerializable(CmsPage) as? CmsPage
            ?: throw Exception("CMS page not found")
    }
}
