/*
 * Searches the restaurant menu that the shared view model holds. At view creation the adapter
 * receives the full menu and the category chips are built. Each text change in the search field
 * runs adapter.search. The chip row stays visible only while the query is empty. A data observer
 * on the adapter shows the empty view after changes, and onDestroyView detaches both the adapter
 * and that observer from the destroyed view.
 */
package dk.galtenix.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.core.extensions.isNotEmpty
import dk.galtenix.core.extensions.onChange
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.MenuCardSearchAdapter
import dk.galtenix.restaurant.databinding.SearchMenuFragmentBinding
import dk.galtenix.restaurant.vm.RestaurantVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchMenuFragment : BaseFragment() {

    private lateinit var binding: SearchMenuFragmentBinding
    private val viewModel: RestaurantVM by sharedViewModel()

    /**
     * This is a fragment field, so it outlives any single view. Tapping a result passes the
     * product and its availability info to the view model.
     */
    private val adapter = MenuCardSearchAdapter { product, availabilityInfo ->
        viewModel.openProduct(product, availabilityInfo)
    }

    // Shows the empty view only when a non-empty query yields no results
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Only onChanged is overridden, so item-range notifications leave the empty view as it
            // is. The binding is read here, which is why onDestroyView unregisters this observer.
            binding.emptyView.setVisible(binding.searchInput.isNotEmpty() && adapter.itemCount == 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setLightStatusBar()
        binding = DataBindingUtil.inflate(inflater, R.layout.search_menu_fragment, null, false)
        binding.back.setOnClickListener {
            goBack()
        }
        binding.list.adapter = AlphaInAnimationAdapter(adapter)
        binding.searchInput.onChange { text -> search(text) }
        // This runs on every view creation, so a recreated view starts again from the view model's
        // current menu.
        adapter.setOriginalData(viewModel.getRestaurantMenu())
        adapter.registerAdapterDataObserver(dataObserver)
        initCategories(viewModel.getRestaurantCategories())
        // Showing the keyboard waits until the fragment is resumed. The block runs in the
        // fragment's lifecycle scope.
        lifecycleScope.launchWhenResumed {
            binding.searchInput.showKeyboard()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared and the observer removed, so the longer-lived adapter no longer
        // points at this destroyed view.
        binding.list.adapter = null
        adapter.unregisterAdapterDataObserver(dataObserver)
    }

    private fun initCategories(categories: List<MenuCardUI.Header>) {
        // Any chips left from an earlier build are removed before one chip is added per header.
        binding.categories.removeAllViewsInLayout()
        categories.forEach { category ->
            val chip = Chip(context, null, R.attr.SearchCategoryChip)
            chip.text = category.name
            chip.setOnClickListener {
                // This puts the category name into the search field. It reaches search only
                // through the field's onChange listener.
                binding.searchInput.setText(category.name)
            }
            binding.categories.addView(chip)
        }
    }

    private fun search(input: String) {
        adapter.search(input)
        // For example, an empty query shows the category chips, and a query such as "pizza" hides
        // them.
        binding.categories.setVisible(input.isEmpty())
    }

    companion object {
        fun newInstance(): SearchMenuFragment {
            return SearchMenuFragment()
        }
    }
}
