/*
 * Runs the order review flow. It reads an order or an order id from the launching intent and
 * passes it to the view model, then shows the view model's loading, data or error state by
 * toggling the progress, content and error views. Once data arrives it asks the view model to
 * start the review. It then answers each action by placing a delivery, food or summary step
 * fragment into the content container. Both observers are registered before the order is posted or
 * loaded.
 */
package dk.galtenix.review.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.transition.Slide
import dk.galtenix.common.model.order.Order
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.review.R
import dk.galtenix.review.databinding.ReviewActivityBinding
import dk.galtenix.review.vm.ReviewAction
import dk.galtenix.review.vm.ReviewState
import dk.galtenix.review.vm.ReviewVM
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReviewActivity : BaseActivity() {

  /**
   * NONE skips locking, so this must only be first read from the main thread, as onCreate does.
   */
  private val viewModel: ReviewVM by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<ReviewVM>()
  }

  private lateinit var binding: ReviewActivityBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.review_activity)

    viewModel.state.observe(this, Observer { state ->
      when (state) {
        is ReviewState.Loading -> showLoading()
        is ReviewState.Data -> showData(state.order)
        is ReviewState.Error -> showError(state.data)
      }
    })

    // Each action carries its step number, which showStep uses to decide between adding and
    // sliding.
    viewModel.action.observe(this, Observer { event ->
      event?.getContentIfNotHandled()?.let { action ->
        when (action) {
          is ReviewAction.OpenDeliveryReview -> showStep(DeliveryReviewFragment.newInstance(action.order, action.step), action.step)
          is ReviewAction.OpenFoodReview -> showStep(FoodReviewFragment.newInstance(action.order, action.step), action.step)
          is ReviewAction.OpenSummary -> showStep(SummaryReviewFragment.newInstance(action.order), action.step)
        }
      }
    })

    when {
      // A full order takes priority over an id; both reads go to the same extras, so the !! holds.
      getOrder() != null -> viewModel.postOrder(getOrder()!!)
      // Bundle.getInt returns 0 for a missing key, so this branch runs whenever extras exist, and
      // finish runs only when there are no extras.
      getOrderId() != null -> viewModel.loadOrder(getOrderId()!!)
      else -> finish()
    }
  }

  private fun showLoading() {
    binding.progress.visible()
    binding.content.gone()
    binding.errorView.hide()
  }

  private fun showData(order: Order) {
    binding.progress.gone()
    binding.content.visible()
    binding.errorView.hide()

    // Every Data state delivered calls startReview again.
    viewModel.startReview(order)
  }

  private fun showError(error: ErrorScreenData) {
    binding.progress.gone()
    binding.content.gone()
    binding.errorView.show(error)
  }

  // The first step is added directly; later steps slide in on the back stack.
  private fun showStep(fragment: BaseFragment, step: Int) {
    // Step 1 stays off the back stack, so Back never pops it away and leave an empty container.
    if (step == 1) {
      addFragment(fragment, binding.content.id, addToBackStack = false)
    } else {
      slideFragment(fragment)
    }
  }

  /**
   * The fragment is added over the earlier step rather than replacing it, so popping the back
   * stack shows that step again.
   */
  private fun slideFragment(fragment: BaseFragment) {
    val slide = Slide()
    slide.slideEdge = Gravity.END

    fragment.enterTransition = slide

    supportFragmentManager.beginTransaction()
      .add(binding.content.id, fragment)
      .addToBackStack(null)
      .commit()
  }

  /**
   * Yields null when the extra is missing or is not an Order.
   */
  private fun getOrder() = intent.extras?.getSerializable(ORDER) as? Order
  private fun getOrderId() = intent.extras?.getInt(ORDER_ID)

  companion object {

    private const val ORDER = "order"
    private const val ORDER_ID = "order_id"

    fun newInstance(context: Context, order: Order) =
      Intent(context, ReviewActivity::class.java).apply {
        putExtra(ORDER, order)
      }

    fun newInstance(context: Context, orderId: Int) =
      Intent(context, ReviewActivity::class.java).apply {
        putExtra(ORDER_ID, orderId)
      }
  }
}
