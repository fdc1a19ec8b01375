/*
 * Runs the checkout screen, rendering the state from CheckoutVM into a list, a progress view and
 * an error view, and turning its one-time actions into navigation to fragments, the payment
 * activity, user verification or home. User input goes back to the view model from three places:
 * list item actions through handleAdapterAction, and the two callback interfaces for confirmed
 * order details and a chosen payment method. Every rendering step uses the binding, so it must be
 * set in onCreate before the observers are registered. A result from user verification either
 * starts the order again or closes the screen.
 */
package dk.galtenix.checkout.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.checkout.R
import dk.galtenix.checkout.adapter.CheckoutAdapter
import dk.galtenix.checkout.databinding.CheckoutActivityBinding
import dk.galtenix.checkout.vm.CheckoutAction
import dk.galtenix.checkout.vm.CheckoutState
import dk.galtenix.checkout.vm.CheckoutVM
import dk.galtenix.common.domain.order.OrderDetailsSelection
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.model.payment.PaymentMethod
import dk.galtenix.common.uimodel.checkout.CheckoutData
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarActivity
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.order_details.view.OrderDetailsFragment
import dk.galtenix.order_details.view.OrderDetailsSelectionCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckoutActivity : ToolbarActivity(), OrderDetailsSelectionCallback, PaymentMethodCallback {
  companion object {
    private val TAG = CheckoutActivity::class.java.simpleName

    fun newInstance(context: Context) = Intent(context, CheckoutActivity::class.java)
  }

  private lateinit var binding: CheckoutActivityBinding
  private val viewModel: CheckoutVM by viewModel()
  private val mainNavigator: MainNavigator by inject()
  /**
   * Created when the field is initialised, so it already exists when onCreate attaches it to the
   * list; item taps come back through the function reference.
   */
  private val adapter = CheckoutAdapter(::handleAdapterAction)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding is lateinit, so any use before this assignment throws.
    binding = DataBindingUtil.setContentView(this, R.layout.checkout_activity)
    binding.list.adapter = adapter
    binding.placeOrderButton.root.setOnClickListener { viewModel.placeOrder() }
    // Each state shows exactly one of the progress, content and error panes and hides the other
    // two.
    viewModel.state.observe(this, Observer {
      when (it) {
        is CheckoutState.Loading -> showProgress()
        is CheckoutState.Data -> showData(it.data)
        is CheckoutState.Error -> showError(it.error)
      }
    })
    viewModel.action.observe(this, Observer {
      // A null event, or a null result from getContentIfNotHandled, matches no branch, so nothing
      // happens.
      when (val action = it?.getContentIfNotHandled()) {
        is CheckoutAction.Error -> showErrorMessage(action.message)
        is CheckoutAction.DetailsUpdateSuccess -> (getVisibleFragment() as? OrderDetailsFragment)?.onUpdateSuccess()
        is CheckoutAction.DetailsUpdateError -> (getVisibleFragment() as? OrderDetailsFragment)?.onUpdateError(action.message)
        is CheckoutAction.OpenPaymentProcessing -> startActivity(PayActivity.newInstance(this, action.data))
        is CheckoutAction.ShowPaymentSelection -> addFragment(PaymentMethodsFragment.newInstance(action.paymentCategory), addToBackStack = true)
        // 2311: request code of the user verification screen
        is CheckoutAction.OpenUserVerification -> startActivityForResult(action.intent, 2311)
        is CheckoutAction.GoHome -> {
          mainNavigator.show(this)
          // The main screen is shown before finishAffinity, which finishes this activity and the
          // ones below it in the task that share its affinity, so Back does not return to
          // checkout.
          finishAffinity()
        }
      }
    })
    viewModel.overlayProgress.observe(this, Observer { binding.overlayProgress.setVisible(it) })
    // The progress flag is written to a binding variable, and the layout decides how it is shown.
    viewModel.createOrderProgress.observe(this, Observer { binding.showPlaceOrderProgress = it })
  }

  private fun showProgress() {
    binding.checkoutProgress.visible()
    binding.content.gone()
    binding.errorView.hide()
  }

  private fun showData(data: CheckoutData) {
    binding.checkoutProgress.gone()
    binding.content.visible()
    binding.errorView.hide()
    // Every Data state replaces the list content and the displayed price together.
    adapter.setData(data)
    binding.price = data.price
  }

  private fun showError(error: ErrorScreenData) {
    binding.checkoutProgress.gone()
    binding.content.gone()
    binding.errorView.show(error)
  }

  private fun handleAdapterAction(action: CheckoutAdapter.Action) {
    when (action) {
      is CheckoutAdapter.Action.OpenOrderDetails -> addFragment(OrderDetailsFragment.newInstance(), addToBackStack = true)
      is CheckoutAdapter.Action.AddCouponCode -> {
        addFragment(AddCouponFragment.newInstance(), addToBackStack = true)
        viewModel.logAddCouponOpen()
      }
      is CheckoutAdapter.Action.RemoveCouponCode -> viewModel.removeCouponCode()
      is CheckoutAdapter.Action.UseBonusPointsNow -> viewModel.useBonusPointsNow()
      is CheckoutAdapter.Action.UseBonusPointsLater -> viewModel.useBonusPointsLater()
      is CheckoutAdapter.Action.SetPaymentCategory -> viewModel.setPaymentCategory(action.paymentCategory)
      is CheckoutAdapter.Action.SetAdditionalDetails -> viewModel.setAdditionalDetails(action.details)
      is CheckoutAdapter.Action.SetCompanyCreditData -> with(action) {
        // Inside with(action), initials and case come from the action.
        viewModel.setCompanyCreditInfo(initials, case)
      }
      is CheckoutAdapter.Action.NoContact -> viewModel.setNoContactDelivery(action.isOn)
    }
  }

  override fun getToolbarConfig() = ToolbarConfig(getString(R.string.checkout), ToolbarButton.Back, ToolbarButton.None)

  override fun getToolbar() = binding.toolbar

  override fun onDetailsConfirmed(orderDetailsSelection: OrderDetailsSelection) {
    viewModel.setOrderDetails(orderDetailsSelection)
  }

  override fun onPaymentMethodSelected(category: PaymentCategory, method: PaymentMethod) {
    // The category is not used; only the method is passed to createOrder.
    viewModel.createOrder(method)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // This code must match the request code used when OpenUserVerification starts the
      // verification screen; other codes go to the superclass.
      2311 -> handleVerificationRequest(resultCode == Activity.RESULT_OK)
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * RESULT_OK initialises the order again; a cancel or any other result closes checkout.
   */
  private fun handleVerificationRequest(success: Boolean) {
    if (success) {
      viewModel.initOrder()
    } else {
      finish()
    }
  }
}
