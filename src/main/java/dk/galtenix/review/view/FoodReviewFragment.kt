/*
 * Shows the food-rating step of an order review. It has the same arguments and shared ReviewVM as
 * the delivery step, but stores the value as the food rating and adds a back button. The star bar
 * starts from the food rating saved in the view model. Each user change goes straight back to the
 * view model, together with the order and step number from the fragment's arguments.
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
import dk.galtenix.review.databinding.FoodReviewFragmentBinding
import dk.galtenix.review.vm.ReviewVM

class FoodReviewFragment : BaseFragment() {
    private lateinit var binding: FoodReviewFragmentBinding
    /**
     * Shared with the activity through Koin, so both rating steps see the same ratings.
     */
    private val viewModel by sharedViewModel<ReviewVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the layout root gets no parent layout params here.
        binding = DataBindingUtil.inflate(inflater, R.layout.food_review_fragment, null, false)
        // The fromUser check keeps the preset rating below from calling setFoodRating. Fractions
        // are dropped: 4.5 becomes 4.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser)
                viewModel.setFoodRating(rating.toInt(), order, step)
        }
        binding.ratingBar.rating = viewModel.ratingFood.toFloat()
        // Builds the sender name, a bullet and the order date in dd/MM/yyyy.
        binding.subtitle.text = "${order.senderName} \u2022 ${order.createDate.toString("dd/MM/yyyy")}"

        binding.back.setOnClickListener {
            // goBack comes from BaseFragment. Unlike the delivery step, this screen offers a way
            // to go back.
            goBack()
        }
        binding.skip.setOnClickListener {
            // Skipping closes the activity, so later steps and unsaved progress are left behind.
            activity?.finish()
        }
        // The step number shown is the one passed to newInstance; the total comes from
        // getStepCount.
        binding.step.text = getString(R.string.step_n_of_m, step, viewModel.getStepCount(order))

        return binding.root
    }

    /**
     * Throws when the arguments are missing or hold no Order, so the fragment must be built
     * through newInstance.
     */
    private val order: Order
        get() = (arguments?.getSerializable(ORDER) as? Order ?: throw Exception("Order not found"))

    private val step: Int
        get() = arguments?.getInt(STEP, 0) ?: throw Exception("Step not found")

    companion object {
        private const val ORDER = "order"
        private const val STEP = "step"

        fun newInstance(order: Order, step: Int): FoodReviewFragment {
            val bundle = Bundle().apply {
                putSerializable(ORDER, order)
                putInt(STEP, step)
            }
            return FoodReviewFragment().apply {
                arguments = bundle
            }
        }
    }
}
