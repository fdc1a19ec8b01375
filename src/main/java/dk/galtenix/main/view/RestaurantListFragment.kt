/*
 * Shows a list of restaurants for a search mode, a search location and an optional category, all
 * taken from the fragment's arguments. When the view is created it observes the view model's state
 * and then asks the view model to load. Loading, Data and Error states switch which of the
 * progress bar, the list and the error view is shown. Tapping a row first logs an analytics event
 * and then opens the restaurant. Each time the fragment becomes visible, favorites are refreshed
 * for the current mode.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.navigator.RestaurantNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.core.utils.IBack
import dk.galtenix.main.R
import dk.galtenix.main.adapter.RestaurantListAdapter
import dk.galtenix.main.databinding.RestaurantListFragmentBinding
import dk.galtenix.main.vm.RestaurantsState
import dk.galtenix.main.vm.RestaurantsVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RestaurantListFragment : ToolbarFragment(), IBack {

    companion object {
        private const val TITLE = "title"
        private const val SEARCH_MODE = "search_mode"
        private const val SEARCH_LOCATION = "search_location"
        private const val CATEGORY_ID = "category_id"

        /**
         * The values are stored in the Bundle and read back by the getters at the bottom on every
         * access. A categoryId of 0 means no category.
         */
        fun newInstance(
            title: String,
            mode: SearchMode,
            location: SearchLocation,
            categoryId: Int = 0
        ): RestaurantListFragment {
            return RestaurantListFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putSerializable(SEARCH_MODE, mode)
                    putInt(CATEGORY_ID, categoryId)
                    putSerializable(SEARCH_LOCATION, location)
                }
            }
        }
    }

    private lateinit var binding: RestaurantListFragmentBinding
    private val viewModel by viewModel<RestaurantsVM>()
    private val restaurantNavigator by inject<RestaurantNavigator>()
    private val fa by inject<FA>()
    /**
     * Built once per fragment instance rather than per view. Row taps are routed to
     * openRestaurant.
     */
    private val adapter = RestaurantListAdapter(callback = { openRestaurant(it) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<RestaurantListFragmentBinding>(
        inflater,
        R.layout.restaurant_list_fragment,
        null,
        false
    ).apply {
        binding = this

        // The list adapter is wrapped so items animate in. New data is still pushed to the inner
        // adapter through setItems.
        list.adapter = AlphaInAnimationAdapter(adapter)

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // callbacks only touch a live binding.
        viewModel.state.observe(this@RestaurantListFragment.viewLifecycleOwner, Observer { state ->
            when (state) {
                is RestaurantsState.Loading -> showProgress()
                is RestaurantsState.Data -> showList(state.restaurants)
                is RestaurantsState.Error -> showError(state.error)
            }
        })
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before this runs, so the Loading state and the later result
        // reach the UI.
        viewModel.loadRestaurants(searchMode, categoryId, searchLocation)
    }

    private fun openRestaurant(restaurant: RestaurantBrief) {

        // A category takes priority over the mode. For example, categoryId 5 logs categories(ID)
        // whatever the mode, while categoryId 0 with Popular logs popular(ID, true).
        if (categoryId > 0) fa.restaurantOpen.categories(restaurant.ID)
        else when (searchMode) {
            SearchMode.New -> fa.restaurantOpen.new(restaurant.ID, true)
            SearchMode.Popular -> fa.restaurantOpen.popular(restaurant.ID, true)
            SearchMode.TopRated -> fa.restaurantOpen.top(restaurant.ID, true)
            SearchMode.Favorite -> fa.restaurantOpen.favorites(restaurant.ID, true)
        }


        restaurantNavigator.show(requireContext(), restaurant)
    }

    private fun showProgress() {
        binding.run {
            progressBar.visible()
            list.gone()
            errorView.hide()
        }

    }

    private fun showList(list: List<RestaurantBrief>) {
        binding.run {
            progressBar.gone()
            binding.list.visible()
            adapter.setItems(list)
        }
    }

    private fun showError(error: ErrorScreenData) {
        binding.run {
            progressBar.gone()
            list.gone()
            errorView.show(error)
        }
    }

    /**
     * Asks the view model to update the list against favorites for the current search mode.
     */
    override fun onVisible() {
        viewModel.updateWithFavorites(searchMode)
    }

    override fun getToolbarConfig() = ToolbarConfig(
        title,
        leftButton = ToolbarButton.Back,
        rightButton = ToolbarButton.None
    )

    /**
     * The binding exists only after onCreateView, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbar(): TakeoutToolbar = binding.toolbar

    private val title: String
        get() = arguments?.getString(TITLE).orEmpty()

    /**
     * A missing or wrongly typed argument throws here. This means the fragment must be created
     * through newInstance.
     */
    private val searchMode get() = arguments?.getSerializable(SEARCH_MODE) as? SearchMode ?: throw Exception("Search mode not found")
    private val searchLocation get() = arguments?.getSerializable(SEARCH_LOCATION) as? SearchLocation ?: throw Exception("Search location not found")
    /**
     * getInt returns 0 for an absent key, and null arguments also give 0. Either way the fragment
     * is treated as having no category.
     */
    private val categoryId get() = arguments?.getInt(CATEGORY_ID) ?: 0
}
