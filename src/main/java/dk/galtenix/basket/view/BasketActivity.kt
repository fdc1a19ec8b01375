package dk.galtenix.basket.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.basket.R
import dk.galtenix.basket.adapter.BasketAdapter
import dk.galtenix.basket.databinding.BasketActivityBinding
import dk.galtenix.basket.vm.BasketAction
import dk.galtenix.basket.vm.BasketState
import dk.galtenix.basket.vm.BasketVM
import dk.galtenix.common.domain.basket.BasketStatus
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.uimodel.basket.BasketUI
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.navigator.AuthOpenCase
import dk.galtenix.core.navigator.AuthorizationNavigator
import dk.galtenix.core.navigator.CheckoutNavigator
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.core.navigator.ProductNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BasketActivity : ToolbarActivity(), AgeVerificationCallback {

    private lateinit var binding: BasketActivityBinding

    private val productNavigator: ProductNavigator by inject()
    private val checkoutNavigator: CheckoutNavigator by inject()
    private val authorizationNavigator: AuthorizationNavigator by inject()
    private val mainNavigator: MainNavigator by inject()

    private val viewModel: BasketVM by viewModel()

    /**
     * Built when the activity object is constructed. The click lambda only reads viewModel and
     * productNavigator when it runs, so these lazy delegates are not touched before onCreate.
     */
    private val adapter: BasketAdapter =
        BasketAdapter { product ->
            productNavigator.show(
                activity = this,
                restaurantId = viewModel.restaurantId,
                orderItem = product,
                currency = viewModel.currency
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.basket_activity)

        binding.deleteAction.setOnClickListener { deleteBasketItems() }
        binding.backAction.setOnClickListener { onBackPressed() }
        binding.list.adapter = adapter

        // Each state sets the visibility of every view it depends on, so the result does not
        // depend on the previous state.
        viewModel.state.observe(this, Observer {
            when (it) {
                is BasketState.Loading -> showProgress()
                is BasketState.Data -> {
                    showData(it.data)
                    // Must follow showData, which makes continueAction visible. This call only
                    // sets its enabled state, listener and text.
                    setBasketButtonStatus(it.basketStatus)
                }
                is BasketState.Empty -> showEmpty()
                is BasketState.Error -> showError(it.data)
            }
        })

        viewModel.action.observe(this, Observer { action ->
            when (val data = action?.getContentIfNotHandled()) {
                is BasketAction.Message -> showCustomMessage(data.snackData)
                is BasketAction.GoHome -> {
                    mainNavigator.show(this)
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // Back cannot return to the basket after going home.
                    finishAffinity()
                }
            }
        })
    }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig(getString(R.string.basket), ToolbarButton.Back, ToolbarButton.None)

    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after the product or authorization screens
        // close, so the basket is re-checked each time.
        viewModel.verifyItems()
    }

    private fun showProgress() {
        binding.showProgress = true
        binding.list.gone()
        binding.actionsGroup.gone()
        binding.errorView.hide()
        // The right toolbar button is hidden while loading. showData never restores it.
        rightToolbarActionButton = ToolbarButton.None
    }

    private fun showData(data: List<BasketUI>) {
        binding.showProgress = false
        binding.list.visible()
        binding.actionsGroup.visible()
        binding.continueAction.visible()
        binding.deleteAction.gone()
        binding.emptyGroup.gone()
        binding.backAction.gone()
        binding.errorView.hide()

        adapter.setData(data)
        adapter.setCheckable(false)

        leftToolbarActionButton = ToolbarButton.Back
    }

    private fun setBasketButtonStatus(status: BasketStatus) {
        when (status) {
            is BasketStatus.Valid -> {
                binding.continueAction.isEnabled = true
                binding.continueAction.setOnClickListener { continueToCheckout() }
                binding.continueAction.setText(R.string.continue_to_checkout)
            }
            is BasketStatus.RegistrationNeeded -> {
                binding.continueAction.isEnabled = true
                binding.continueAction.setOnClickListener {
                    authorizationNavigator.show(this, AuthOpenCase.BasketLogin)
                }
                binding.continueAction.setText(R.string.register_to_continue)
            }
            is BasketStatus.Invalid -> {
                binding.continueAction.isEnabled = false
                // Clears any listener left by an earlier Valid or RegistrationNeeded state.
                binding.continueAction.setOnClickListener(null)
                binding.continueAction.setText(R.string.continue_to_checkout)
                showInfoMessage(status.message)
            }
        }
    }

    private fun continueToCheckout() {
        // With verification, checkout opens only later, from onAgeVerified.
        if (viewModel.isAgeVerificationNeeded()) {
            showFragment(AgeVerifyFragment.newInstance(), addToBackStack = true)
        } else {
            checkoutNavigator.show(this)
        }
    }

    private fun showEmpty() {
        binding.showProgress = false
        binding.list.gone()
        binding.actionsGroup.visible()
        binding.continueAction.gone()
        binding.backAction.visible()
        binding.deleteAction.gone()
        binding.emptyGroup.visible()
        binding.errorView.hide()

        leftToolbarActionButton = ToolbarButton.Back
        rightToolbarActionButton = ToolbarButton.None
    }

    private fun showError(error: ErrorScreenData) {
        binding.showProgress = false
        binding.errorView.show(error)
        binding.list.gone()
        binding.actionsGroup.gone()
        binding.emptyGroup.gone()
        rightToolbarActionButton = ToolbarButton.None
    }

    /**
     * Checkboxes replace Continue with Delete, and the toolbar shows Select all on the left and
     * Cancel on the right.
     */
    private fun startBasketEdit() {
        adapter.setCheckable(true)
        binding.continueAction.gone()
        binding.deleteAction.visible()
        rightToolbarActionButton = getCancelEditButton()
        leftToolbarActionButton = getSelectAllButton()
    }

    private fun cancelBasketEdit() {
        adapter.setCheckable(false)
        binding.continueAction.visible()
        binding.deleteAction.gone()
        leftToolbarActionButton = ToolbarButton.Back
    }

    private fun deleteBasketItems() {
        // Only items the adapter reports as checked are sent for deletion.
        viewModel.deleteItems(adapter.getCheckedOrderItems())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK reply to this request code is handled. The two extras are read
        // independently, so a result may carry a deletion, an update, both, or neither. A missing
        // extra, or one of another type, is skipped by the safe cast.
        if (requestCode == 43223 && resultCode == Activity.RESULT_OK) {

            (data?.getSerializableExtra("order_item_to_delete") as? OrderItem)?.let { orderItemToDelete ->
                viewModel.deleteItem(orderItemToDelete.id)
            }

            (data?.getSerializableExtra("extra_item") as? OrderItem)?.let { updatedOrderItem ->
                viewModel.updateItem(updatedOrderItem)
            }
        }
    }

    private fun getCancelEditButton(): ToolbarButton =
        ToolbarButton.Text(getString(R.string.cancel), true) { cancelBasketEdit() }

    private fun getSelectAllButton(): ToolbarButton =
        ToolbarButton.Text(getString(R.string.select_all)) { adapter.selectAll() }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, BasketActivity::class.java)
    }

    override fun onAgeVerified() {
        checkoutNavigator.show(this)
    }

    override fun onPause() {
        super.onPause()

        // Drops any AgeVerifyFragment whenever the screen pauses, so verification starts over on
        // the next checkout attempt. commitAllowingStateLoss avoids the exception a plain commit
        // throws if the state has already been saved.
        supportFragmentManager
            .fragments.firstOrNull { it is AgeVerifyFragment }?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
    }
}
