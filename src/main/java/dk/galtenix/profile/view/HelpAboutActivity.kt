/*
 * Shows a help-and-about screen that switches among a progress bar, a list of CMS pages and an
 * error view, driven by the view model's state LiveData. onCreate inflates the data-binding
 * layout, then subscribes; each state calls one show method, and each of the three show methods
 * leaves exactly one of the three views showing. The toolbar base class takes its toolbar from the
 * binding and its title and buttons from getToolbarConfig.
 */
package dk.galtenix.profile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.user.CmsPage
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.profile.R
import dk.galtenix.profile.adapter.HelpAboutAdapter
import dk.galtenix.profile.databinding.HelpAboutActivityBinding
import dk.galtenix.profile.vm.HelpAboutState
import dk.galtenix.profile.vm.HelpAboutVM
import dk.galtenix.webview.WebViewFragment
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpAboutActivity : ToolbarActivity() {

    companion object {
        /**
         * Only builds the Intent; the caller must start it.
         */
        fun newInstance(context: Context) =
            Intent(context, HelpAboutActivity::class.java)
    }

    private lateinit var binding: HelpAboutActivityBinding

    private val viewModel by viewModel<HelpAboutVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before observing because every show method and getToolbar read binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.help_about_activity
        )
        // The activity is the lifecycle owner, so states arrive only while it is active, and the
        // latest state is delivered again when it becomes active.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is HelpAboutState.Loading -> showLoading()
                is HelpAboutState.Data -> showData(state.data)
                is HelpAboutState.Error -> showError(state.error)
            }
        })
    }

    private fun showLoading() {
        binding.progressBar.visible()
        binding.list.gone()
        binding.errorView.hide()
    }

    /**
     * Each Data state builds a new adapter, so the list is rebuilt and fades in again. Pages go on
     * the back stack so Back returns here.
     */
    private fun showData(data: List<CmsPage>) {
        binding.progressBar.gone()
        binding.list.visible()
        binding.errorView.hide()

        // Tapping a page opens it in a web view fragment
        binding.list.adapter = AlphaInAnimationAdapter(
            HelpAboutAdapter(
            viewModel.getVersion(this),
            data,
            { addFragment(WebViewFragment.newInstance(it), addToBackStack = true) }
        )
        )
    }

    private fun showError(error: ErrorScreenData) {
        binding.progressBar.gone()
        binding.list.gone()
        binding.errorView.show(error)
    }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            title = getString(R.string.help_and_about),
            leftButton = ToolbarButton.Back,
            rightButton = ToolbarButton.None
        )

    /**
     * binding is lateinit, so reading it here before onCreate has set it throws.
     */
    override fun getToolbar(): TakeoutToolbar =  binding.toolbar
}
