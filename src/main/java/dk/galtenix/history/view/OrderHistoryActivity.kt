/*
 * Shows the user's order history as a list and switches the screen among loading, data and error
 * layouts as the view model's state changes. onCreate sets the binding and the list adapter before
 * observing the state, since every show method reads the binding. Tapping an item opens the
 * details screen for a result, and an OK result makes the view model reload the history.
 */
package dk.galtenix.history.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.order.HistoryOrder
import dk.galtenix.common.model.order.Order
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.history.R
import dk.galtenix.history.adapter.OrderHistoryAdapter
import dk.galtenix.history.databinding.OrderHistoryActivityBinding
import dk.galtenix.history.vm.OrderHistoryState
import dk.galtenix.history.vm.OrderHistoryVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrderHistoryActivity : ToolbarActivity() {

    /**
     * The click handler passes the tapped item's order to openDetails; the adapter is built with
     * the activity, before any binding exists.
     */
    private val adapter = OrderHistoryAdapter { openDetails(it.order) }
    /**
     * Synchronization is not needed because the view model is first read in onCreate and used only
     * from lifecycle callbacks on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<OrderHistoryVM>() }
    private lateinit var binding: OrderHistoryActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.order_history_activity)
        // The wrapper only adds a fade-in animation; the inner adapter still holds the items that
        // showData sets.
        binding.list.adapter = AlphaInAnimationAdapter(adapter)
        viewModel.state.observe(this, Observer {
            when (it) {
                is OrderHistoryState.Loading -> showLoading()
                is OrderHistoryState.Data -> showData(it.data)
                is OrderHistoryState.Error -> showError(it.error)
            }
        })
    }

    private fun showLoading() {
        binding.progressBar.visible()
        binding.list.gone()
        binding.emptyView.gone()
        binding.errorView.hide()
    }

    private fun showData(data: List<HistoryOrder>) {
        binding.progressBar.gone()
        binding.list.visible()
        // The empty view appears on top of the list only when the loaded history has no orders.
        binding.emptyView.setVisible(data.isEmpty())
        binding.errorView.hide()
        adapter.items = data
    }

    private fun showError(error: ErrorScreenData) {
        binding.progressBar.gone()
        binding.list.gone()
        binding.emptyView.gone()
        binding.errorView.show(error)
    }

    private fun openDetails(order: Order) {
        startActivityForResult(
            OrderHistoryDetailsActivity.newInstance(this, order),
            DETAILS_REQUEST
        )
    }

    override fun getToolbarConfig() = ToolbarConfig(
        getString(R.string.order_history),
        ToolbarButton.Back,
        ToolbarButton.None
    )

    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reload the history when the details screen reports a change
        if (requestCode == DETAILS_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.loadHistory()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Identifies results coming back from the details screen in onActivityResult.
         */
        private const val DETAILS_REQUEST = 343

        /**
         * Carries no extras, so the screen always starts from the view model's own state.
         */
        fun newInstance(context: Context): Intent = Intent(context, OrderHistoryActivity::class.java)
    }
}
