/*
 * Shows a restaurant's reviews by following the reviews state of a view model that the host
 * shares. Each state sets which of four views is on screen: the progress bar, the list, the empty
 * view or the error view. Loading and Error show exactly one of them. Data shows the list or the
 * empty view, depending on whether any reviews came back.
 */
package dk.galtenix.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.restaurant.Review
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.ReviewsAdapter
import dk.galtenix.restaurant.databinding.ReviewsFragmentBinding
import dk.galtenix.restaurant.vm.RestaurantReviewsState
import dk.galtenix.restaurant.vm.RestaurantVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReviewsFragment : BaseFragment() {

    private lateinit var binding: ReviewsFragmentBinding
    /**
     * Koin's sharedViewModel resolves this, so the reviews state is shared with the host activity
     * rather than owned by this fragment.
     */
    private val viewModel: RestaurantVM by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.reviews_fragment,null,false)
        // The observer is tied to viewLifecycleOwner, so it stops when this view is destroyed. A
        // recreated view gets the latest state again when it starts observing.
        viewModel.reviews.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is RestaurantReviewsState.Loading -> showProgress()
                is RestaurantReviewsState.Data -> showData(state.data)
                is RestaurantReviewsState.Error -> showError(state.data)
            }
        })
        return binding.root
    }

    private fun showProgress() {
        binding.progress.visible()
        binding.list.gone()
        binding.emptyView.gone()
        binding.errorView.hide()
    }

    /**
     * Every Data state builds a new adapter over the given list. For an empty list, the list is
     * hidden and the empty view is shown, but the adapter is still set.
     */
    private fun showData(data: List<Review>) {
        binding.progress.gone()
        binding.list.setVisible(data.isNotEmpty())
        binding.emptyView.setVisible(data.isEmpty())
        binding.errorView.hide()

        binding.list.adapter = AlphaInAnimationAdapter(ReviewsAdapter(data))
    }

    /**
     * The error view alone is shown, and the ErrorScreenData passed in decides what it displays.
     */
    private fun showError(data: ErrorScreenData) {
        binding.progress.gone()
        binding.list.gone()
        binding.emptyView.gone()
        binding.errorView.show(data)
    }

    companion object {
        fun newInstance(): ReviewsFragment {
            return ReviewsFragment()
        }
    }
}
