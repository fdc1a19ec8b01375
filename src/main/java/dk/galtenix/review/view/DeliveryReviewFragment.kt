/*
 * Shows the delivery-rating step of an order review and forwards the user's star choice to a
 * ReviewVM that it shares with its activity. Each view built from the same activity sees the same
 * ratings and step count. The order and step number come only from the arguments set by
 * newInstance and are read again each time they are used.
 */
package dk.galtenix.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import dk.galtenix.common.model.order.Order
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.review.R
import dk.galtenix.review.databinding.DeliveryReviewFragmentBinding
import dk.galtenix.review.vm.ReviewVM

class DeliveryReviewFragment : BaseFragment() {
    private lateinit var binding: DeliveryReviewFragmentBinding
    /**
     * Scoped to the hosting activity, so a rating set here is still there when the user returns to
     * this step.
     */
    private val viewModel by sharedViewModel<ReviewVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the layout root gets no parent layout params here.
        binding = DataBindingUtil.inflate(inflater, R.layout.delivery_review_fragment, null, false)
        // Only user changes are forwarded, so the rating restored from the view model below does
        // not trigger the listener. The float is truncated, so 3.5 becomes 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser)
                viewModel.setDeliveryRating(rating.toInt(), order, step)
        }
        binding.ratingBar.rating = viewModel.ratingDelivery.toFloat()
        // Sender name, a bullet, then the order date as day/month/year, for example "Name •
        // 05/03/2020".
        binding.subtitle.text = "${order.senderName} \u2022 ${order.createDate.toString("dd/MM/yyyy")}"

        binding.skip.setOnClickListener {
            // Ends the whole review by closing the activity instead of moving to the next step.
            activity?.finish()
        }
        // Fills in "step n of m", with m taken from the view model for this order.
        binding.step.text = getString(R.string.step_n_of_m, step, viewModel.getStepCount(order))

        return binding.root
    }

    private val order: Order
        get() = (arguments?.getSerializable(ORDER) as? Order ?: throw Exception("Order not found"))

    /**
     * getInt falls back to 0 when the key is missing, so the exception is thrown only when there
     * are no arguments.
     */
    private val step: Int
        get() = arguments?.getInt(STEP, 0) ?: throw Exception("Step not found")

    companion object {
        private const val ORDER = "order"
        private const val STEP = "step"

        // Use this to create the fragment, because order and step are read only from the bundle it
        // sets.
        fun newInstance(order: Order, step: Int): DeliveryReviewFragment {
            val bundle = Bundle().apply {
                putSerializable(ORDER, order)
                putInt(STEP, step)
            }
            return DeliveryReviewFragment().apply {
                arguments = bundle
            }
        }
    }
}
