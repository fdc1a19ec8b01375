/*
 * Hosts a payment web page in a WebView and turns the page's JavaScript signals into app
 * navigation. newInstance puts a serialized PayData into the intent, and onCreate configures the
 * WebView and loads that PayData's url, showing a progress indicator until the page finishes or
 * fails. The page reports its outcome through the "Android" bridge. Each bridge call is ignored
 * unless the page that last started loading (pageUrl, written by onPageStarted) has the same
 * scheme, host and port as the payment url. Success records the payment, opens the order status
 * screen and closes the task's activities, while errors and load failures show dialogs that either
 * retry or close the screen.
 */
package dk.galtenix.checkout.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dk.galtenix.checkout.R
import dk.galtenix.checkout.databinding.PayActivityBinding
import dk.galtenix.checkout.model.PayData
import dk.galtenix.checkout.vm.PayVM
import dk.galtenix.core.dialog.NeautralDialog
import dk.galtenix.core.dialog.QuestionDialog
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.navigator.OrderStatusNavigator
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayActivity : ToolbarActivity() {
    companion object {
        /**
         * Intent extra key: newInstance writes the PayData under it and getPayData reads it back.
         */
        private const val PayData = "pay_data"
        private val TAG = PayActivity::class.java.simpleName

        fun newInstance(
            context: Context,
            payData: PayData
        ): Intent {
            return Intent(context, PayActivity::class.java).apply {
                putExtra(PayData, payData)
            }
        }
    }

    private lateinit var binding: PayActivityBinding
    private val orderStatusNavigator: OrderStatusNavigator by inject()

    private val viewModel: PayVM by viewModel()

    @Volatile
    private var pageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.pay_activity)

        configWebView()
        loadUrl(getPayData().url)
    }

    /**
     * Every load, including a retry from the error dialog, turns the progress indicator on, and
     * onPageFinished or onReceivedError turns it off.
     */
    private fun loadUrl(url: String){
        binding.webview.loadUrl(url)
        showProgress(true)
    }

    private fun isPayOrigin(url: String?): Boolean {
        val page = Uri.parse(url ?: return false)
        val pay = Uri.parse(getPayData().url)
        return page.scheme != null && page.host != null &&
            page.scheme.equals(pay.scheme, ignoreCase = true) &&
            page.host.equals(pay.host, ignoreCase = true) &&
            page.port == pay.port
    }

    private fun configWebView(){
        binding.webview.apply {

            with(settings) {
                cacheMode = WebSettings.LOAD_NO_CACHE
                // Together with onCreateWindow below, a page's window.open or target=_blank is
                // given a fresh, unattached WebView instead of being refused.
                setSupportMultipleWindows(true)
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                useWideViewPort = true
            }

            addJavascriptInterface(WebAppInterface(), "Android")
            requestFocus(View.FOCUS_DOWN)

            webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message
                ): Boolean {
                    // Handing the new WebView back through the transport in resultMsg and sending
                    // it completes the window creation, and returning true tells WebView that a
                    // window was supplied.
                    val webViewPopup = WebView(context)
                    (resultMsg.obj as WebView.WebViewTransport).webView = webViewPopup
                    resultMsg.sendToTarget()
                    return true
                }
            }

            webViewClient = object: WebViewClient() {
                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    // MobilePay app links are swallowed instead of being loaded in the web view
                    if(url.startsWith("mobilepayonline://")) {
                        return true
                    }

                    // Returning false lets this WebView load every other url itself.
                    return false
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Records the page currently loading so that isPayOrigin can vet later bridge
                    // calls against it.
                    pageUrl = url
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    showProgress(false)
                }

                @Suppress("OverridingDeprecatedMember")
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    Logger.e(TAG, "Received error: $errorCode. Description: $description.")
                    showProgress(false)
                    // With a failing url the user can retry that same url, and without one the
                    // error dialog can only close the screen.
                    failingUrl?.let {
                        showRetryDialog(it)
                    } ?: showErrorDialog(getString(R.string.error_info_server))
                }
            }
        }
    }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig(getPayData().title, ToolbarButton.Back, ToolbarButton.None)

    override fun getToolbar(): TakeoutToolbar =
        binding.toolbar

    /**
     * Re-reads the intent on every call and throws if the activity was started without the extra,
     * for example not through newInstance.
     */
    private fun getPayData(): PayData =
        intent?.getSerializableExtra(PayData) as? PayData
        ?: throw Exception("PayData not found")

    private fun showRetryDialog(failingUrl: String){
        QuestionDialog.newInstance(
            getString(R.string.error),
            getString(R.string.error_info_connection),
            getString(R.string.retry),
            getString(R.string.go_back)
        ).apply {
            setPositiveCallback { loadUrl(failingUrl) }
            setNegativeCallback { finish() }
            // launchWhenResumed postpones showing the dialog until the activity is resumed, so no
            // fragment transaction runs while it is stopped.
            this@PayActivity.lifecycleScope.launchWhenResumed {
                show(supportFragmentManager)
            }
        }
    }

    private fun showErrorDialog(message: String?){
        NeautralDialog.newInstance(
            getString(R.string.error),
            message ?: getString(R.string.unknown_error_try_again)
        ).apply {
            // Any dismissal of the error dialog ends the payment screen.
            setCallback { finish() }
            this@PayActivity.lifecycleScope.launchWhenResumed {
                show(supportFragmentManager)
            }
        }
    }

    private fun showProgress(show: Boolean){
        binding.payProgress.setVisible(show)
    }

    /**
     * Exposed to page JavaScript as window.Android. WebView invokes these methods on its own
     * background thread, which is why onError moves its UI work onto the UI thread.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun onSuccess(message: String?){
            if (!isPayOrigin(pageUrl)) return
            Logger.d(TAG, message?: "Null message")
            viewModel.onPaymentDone(getPayData().order)

            orderStatusNavigator.show(this@PayActivity, getPayData().order.ID)
            // finishAffinity closes this activity and those beneath it in the task after the order
            // status screen is requested.
            finishAffinity()
        }

        @JavascriptInterface
        fun onError(message: String?){
            if (!isPayOrigin(pageUrl)) return
            Logger.e(TAG, message?: "Error message not found")
            runOnUiThread {
                showErrorDialog(message)
                showProgress(false)
            }
        }

        @JavascriptInterface
        fun onProgress(message: String?){
            if (!isPayOrigin(pageUrl)) return
            Logger.d(TAG, message?: "Progress message not found")
            message?.let {
                showInfoMessage(message)
            }
        }
    }
}
