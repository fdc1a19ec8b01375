/*
 * Shows a searchable list of restaurants passed in through the fragment arguments, filtering it as
 * the user types and opening a restaurant when one is tapped. newInstance stores the list and the
 * takeout type in a Bundle, and onCreateView reads the list back and hands it to the adapter. An
 * adapter data observer toggles the empty view; it is registered in onCreateView and removed in
 * onDestroyView. On each onVisible, favorites are merged into the unfiltered data, which is reset
 * only if something changed.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.onChange
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.navigator.RestaurantNavigator
import dk.galtenix.core.utils.IBack
import dk.galtenix.main.R
import dk.galtenix.main.adapter.RestaurantsSearchAdapter
import dk.galtenix.main.databinding.RestaurantSearchFragmentBinding
import dk.galtenix.main.vm.RestaurantSearchVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RestaurantsSearchFragment : BaseFragment(), IBack {

    private val restaurantNavigator: RestaurantNavigator by inject()
    private val viewModel: RestaurantSearchVM by viewModel()
    private val fa: FA by inject()
    private lateinit var binding: RestaurantSearchFragmentBinding
    /**
     * Logs an analytics event chosen by takeoutType, then navigates. Reading takeoutType throws if
     * the argument is absent. Any other takeout type logs nothing but still navigates.
     */
    private val adapter = RestaurantsSearchAdapter { restaurant ->
        when (takeoutType) {
            TakeoutType.Delivery -> fa.restaurantOpen.searchDelivery(restaurant.ID)
            TakeoutType.Pickup -> fa.restaurantOpen.nearYou(restaurant.ID)
            else -> Unit
        }
        restaurantNavigator.show(context!!, restaurant)
    }
    /**
     * Reacts only to full data-change notifications, showing the empty view when the filtered list
     * has zero items.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            binding.emptyView.setVisible(adapter.itemCount == 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setLightStatusBar()
        // Inflated with a null parent and attachToRoot false, since the fragment returns the root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.restaurant_search_fragment,
            null,
            false
        )
        with(binding) {
            back.setOnClickListener { _ -> goBack() }
            searchInput.onChange { search(it) }
            // The animation wrapper delegates to the same adapter, so filtering the inner adapter
            // drives what the list shows.
            recycler.adapter = AlphaInAnimationAdapter(adapter)
        }
        // Registered before setOriginalData so that the first load already updates the empty view.
        adapter.registerAdapterDataObserver(dataObserver)
        adapter.setOriginalData(restaurants)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.postDelayed({ binding.searchInput.showKeyboard() }, 350)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so this call stops observers
        // from piling up each time the view is recreated.
        adapter.unregisterAdapterDataObserver(dataObserver)
    }

    private fun search(input: String) {
        adapter.search(input)
    }

    override fun onVisible() {
        super.onVisible()
        // Passes the adapter's unfiltered data. The second setOriginalData argument reapplies the
        // current query text so the visible filter survives the refresh.
        val (hasChanges, restaurants) = viewModel.updateWithFavorites(adapter.originalData)
        if (hasChanges) {
            adapter.setOriginalData(restaurants, binding.searchInput.getString())
        }
    }

    /**
     * Recomputed from the arguments on each access and throws if they are missing or of another
     * type. The cast is unchecked, so element types are not verified.
     */
    private val restaurants: List<RestaurantBrief>
        get() = (arguments?.getSerializable(RESTAURANTS) as? List<RestaurantBrief>)
            ?: throw Exception("Restaurants not found")

    private val takeoutType: TakeoutType
        get() = (arguments?.getSerializable(TAKEOUT_TYPE) as? TakeoutType)
            ?: throw Exception("Takeout type not found")


    companion object {
        private const val RESTAURANTS = "restaurants"
        private const val TAKEOUT_TYPE = "takeout_type"

        // Takes an ArrayList because putSerializable needs a Serializable value.
        fun newInstance(
            restaurants: ArrayList<RestaurantBrief>,
            takeoutType: TakeoutType
        ): RestaurantsSearchFragment {
            val bundle = Bundle()
            bundle.putSerializable(RESTAURANTS, restaurants)
            bundle.putSerializable(TAKEOUT_TYPE, takeoutType)
            return RestaurantsSearchFragment().apply { arguments = bundle }
        }
    }
}
