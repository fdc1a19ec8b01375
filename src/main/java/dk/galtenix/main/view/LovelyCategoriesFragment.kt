/*
 * Shows the restaurant categories for one search location, which the screen reads back from its
 * arguments. A fragment built by newInstance carries that location; one built any other way throws
 * when the location is read. The view model's state stream drives which of the progress bar, list
 * and error view is shown. Tapping a category hands the category and the same location to the
 * shared TodayVM.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.restaurant.RestaurantCategory
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.core.utils.IBack
import dk.galtenix.main.R
import dk.galtenix.main.adapter.InnerLovelyCategoriesAdapter
import dk.galtenix.main.databinding.LovelyCategoriesFragmentBinding
import dk.galtenix.main.vm.LovelyCategoriesState
import dk.galtenix.main.vm.LovelyCategoriesVM
import dk.galtenix.main.vm.TodayVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LovelyCategoriesFragment : ToolbarFragment(), IBack {

    private lateinit var binding: LovelyCategoriesFragmentBinding

    private val viewModel: LovelyCategoriesVM by viewModel()
    private val todayVM: TodayVM by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is assigned before the observer is registered, because every show method
        // reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.lovely_categories_fragment, null, false)

        // Each branch sets the visibility of all three views, so the last state received decides
        // what is on screen.
        viewModel.state.observe(this, Observer {
            when(it) {
                is LovelyCategoriesState.Loading -> showProgress()
                is LovelyCategoriesState.Data -> showList(it.categories)
                is LovelyCategoriesState.Error -> showError(it.error)
            }
        })
        // Loading starts on every view creation and reads searchLocation, so missing arguments
        // fail here.
        viewModel.loadCategories(searchLocation)

        return binding.root
    }

    private fun showProgress() = with(binding) {
        progressBar.visible()
        list.gone()
        errorView.hide()
    }

    /**
     * The parameter named list shadows binding.list, which is why the RecyclerView is reached
     * through this.list.
     */
    private fun showList(list: List<RestaurantCategory>) = with(binding) {
        progressBar.gone()
        this.list.visible()

        // A new adapter is built for each Data state. The click is forwarded to the
        // activity-scoped TodayVM rather than handled here.
        val adapter =
            InnerLovelyCategoriesAdapter(list) {
                todayVM.openCategory(it, searchLocation)
            }
        // The real adapter is wrapped so items fade in as they appear.
        this.list.adapter = AlphaInAnimationAdapter(adapter)
    }

    private fun showError(error: ErrorScreenData) = with(binding) {
        progressBar.gone()
        list.gone()
        errorView.show(error)
    }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig(getString(R.string.lovely_categories), ToolbarButton.Back, ToolbarButton.None)

    /**
     * Reads the binding, so it is only valid after onCreateView has run.
     */
    override fun getToolbar(): TakeoutToolbar =
        binding.toolbar

    companion object {
        private const val LOCATION = "search_location"

        fun newInstance(location: SearchLocation): LovelyCategoriesFragment {

            val args = Bundle()
            // Stored as a Serializable under the key that searchLocation reads back.
            args.putSerializable(LOCATION, location)

            val fragment = LovelyCategoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Re-read from arguments on every access. A missing value or one of the wrong type throws
     * instead of returning null.
     */
    private val searchLocation: SearchLocation
        get() = arguments?.getSerializable(LOCATION) as? SearchLocation
            ?: throw Exception("Search location is not found")
}
