/*
 * Shows one order's details, taking the order from a serializable intent extra and passing its ID
 * to the view model's loadOrder. Two observed states drive the screen: the details state switches
 * between progress bar, item list and error view, and the reorder state toggles the button's
 * loading before opening the basket or showing a message. A leave-review click opens the review
 * screen for the same order, and a matching OK result reloads the order.
 */
package dk.galtenix.history.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.uimodel.order.HistoryUI
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.navigator.BasketNavigator
import dk.galtenix.core.navigator.ReviewNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.history.R
import dk.galtenix.history.adapter.OrderDetailsAdapter
import dk.galtenix.history.databinding.OrderDetailsActivityBinding
import dk.galtenix.history.vm.DetailsState
import dk.galtenix.history.vm.OrderHistoryDetailsVM
import dk.galtenix.history.vm.ReorderState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderHistoryDetailsActivity : ToolbarActivity() {

    private val reviewNavigator: ReviewNavigator by inject()
    private val viewModel: OrderHistoryDetailsVM by viewModel()
    private val basketNavigator: BasketNavigator by inject()
    private lateinit var binding: OrderDetailsActivityBinding

    /**
     * Built before onCreate, but the callback reads the intent only when an action fires. Only
     * LeaveReview is handled; other actions are ignored.
     */
    private val adapter = OrderDetailsAdapter {
        if (it == OrderDetailsAdapter.Action.LeaveReview) {
            reviewNavigator.showForResult(this, getOrder())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.order_details_activity)

        binding.list.adapter = adapter

        // Each state hides what the other two show, so only one of progress, list or error view is
        // visible at a time.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is DetailsState.Loading -> showLoading()
                is DetailsState.Data -> showData(state.items, state.order)
                is DetailsState.Error -> showError(state.error)
            }
        })

        viewModel.reorderState.observe(this, Observer { state ->
            when(state) {
                is ReorderState.Loading -> binding.reorder.showLoading()
                is ReorderState.Success -> {
                    // Both success and error clear the button's loading state before navigating or
                    // showing the message.
                    binding.reorder.hideLoading()
                    basketNavigator.show(this)
                }
                is ReorderState.Error -> {
                    binding.reorder.hideLoading()
                    showErrorMessage(state.errorMessage)
                }
            }
        })

        // Runs on every onCreate, so the order is requested again whenever the activity is
        // recreated.
        viewModel.loadOrder(getOrder().ID)
    }

    private fun showLoading() {
        binding.progressBar.visible()
        binding.list.gone()
        binding.reorderHolder.gone()
        binding.errorView.hide()
    }

    private fun showData(items: List<HistoryUI>, order: Order) {
        binding.progressBar.gone()
        binding.list.visible()
        // The holder is shown only when the order is reorderable, although the click listener
        // below is set either way.
        binding.reorderHolder.setVisible(order.reorderable)
        // Replaced on each Data state, so reorder sends the order from the latest loaded data, not
        // the intent extra.
        binding.reorder.setOnClickListener {
            viewModel.reorder(order)
        }
        binding.errorView.hide()
        adapter.items = items
    }

    private fun showError(error: ErrorScreenData) {
        binding.progressBar.gone()
        binding.list.gone()
        binding.reorderHolder.gone()
        binding.errorView.show(error)
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.order_details), ToolbarButton.Back, ToolbarButton.None)
    }

    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    /**
     * Throws when the intent lacks the extra or holds something other than an Order; the safe cast
     * turns a wrong type into this exception.
     */
    private fun getOrder(): Order = intent?.getSerializableExtra(ORDER) as? Order ?: throw Exception("Order not found")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 23443 with RESULT_OK reloads and sets this activity's result to OK;
        // anything else goes to the base class.
        if (requestCode == 23443 && resultCode == Activity.RESULT_OK) {
            viewModel.loadOrder(getOrder().ID)
            setResult(Activity.RESULT_OK)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        private const val ORDER = "order"

        /**
         * Stores the order under the same key getOrder reads, so an intent built here satisfies
         * getOrder.
         */
        fun newInstance(context: Context, order: Order): Intent {
            val intent = Intent(context, OrderHistoryDetailsActivity::class.java)
            intent.putExtra(ORDER, order)
            return intent
        }
    }
}
