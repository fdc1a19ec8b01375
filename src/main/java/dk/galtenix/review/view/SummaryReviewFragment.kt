/*
 * Shows the final step of an order review. It reads the Order from the fragment arguments, fills
 * in the name and date, and takes both star ratings from the shared ReviewVM. Submitting from the
 * feedback field or the button sends the order ID and feedback text to the view model. The view
 * model's one-shot submit actions then drive the button's loading state, close the activity with
 * RESULT_OK, or show an error.
 */
package dk.galtenix.review.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.onSubmit
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.review.R
import dk.galtenix.review.databinding.SummaryReviewFragmentBinding
import dk.galtenix.review.vm.ReviewVM
import dk.galtenix.review.vm.SubmitAction
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class SummaryReviewFragment : BaseFragment() {

  /**
   * Fetched from the shared view-model scope, so ratings set on earlier review steps are read
   * here. It is created lazily, without locking, on first use in onCreateView.
   */
  private val viewModel: ReviewVM by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<ReviewVM>() }

  private lateinit var binding: SummaryReviewFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.summary_review_fragment, null, false
    )
    // getOrder throws when the arguments hold no Order, so the fragment must be built through
    // newInstance.
    val order = getOrder()
    binding.name.setText(order.senderName)
    binding.date.setText(order.createDate.toString("dd/MM/yyyy"))

    onSubmitVisibility(order)

    binding.deliveryRating.rating = viewModel.ratingDelivery.toFloat()
    binding.foodRating.rating = viewModel.ratingFood.toFloat()

    binding.back.setOnClickListener { goBack() }
    binding.skip.setOnClickListener { activity!!.finish() }

    binding.feedback.onSubmit { submitReview() }
    binding.submitReview.setOnClickListener { submitReview() }

    viewModel.submitAction.observe(this, Observer {
      // getContentIfNotHandled lets each event act once, so a re-delivered value does not finish
      // the activity or show an error twice. Content that is already handled, or is not a
      // SubmitAction, is ignored.
      val action = it?.getContentIfNotHandled() as? SubmitAction ?: return@Observer
      when (action) {
        is SubmitAction.ShowLoading -> binding.submitReview.showLoading()
        is SubmitAction.Finish -> activity!!.run {
          setResult(Activity.RESULT_OK)
          finish()
        }
        is SubmitAction.Error -> binding.run {
          binding.submitReview.hideLoading()
          showErrorMessage(action.errorMessageRes)
        }
      }
    })
    return binding.root
  }

  private fun onSubmitVisibility(order: Order) {
    // The delivery rating is shown only for Delivery and ScheduledDelivery orders.
    binding.delivery.setVisible(order.takeoutType == TakeoutType.Delivery ||
      order.takeoutType == TakeoutType.ScheduledDelivery)
  }

  private fun submitReview() {
    // The order is read again from the arguments on each submit rather than cached.
    val id = getOrder().ID
    viewModel.submitReview(id, binding.feedback.getString())
  }

  private fun getOrder() =
    (arguments?.getSerializable(ORDER) as? Order) ?: throw Exception("Order not found")

  companion object {

    private const val ORDER = "order"

    fun newInstance(order: Order): SummaryReviewFragment {
      val bundle = Bundle().apply {
        putSerializable(ORDER, order)
      }
      return SummaryReviewFragment().apply { arguments = bundle }
    }
  }
}
