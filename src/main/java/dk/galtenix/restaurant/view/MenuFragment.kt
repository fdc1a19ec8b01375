/*
 * Shows the restaurant's menu card by watching the shared menu-card state and switching between a
 * loading indicator, the list or an empty view, and an error view. Item and search taps go to the
 * view model, while category restrictions open a sheet of available times. On each data emission a
 * tab is built for every header and the TabScrollAttacher receives each header's list offset, so
 * the tab strip and list scroll stay linked.
 */
package dk.galtenix.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.MenuCardAdapter
import dk.galtenix.restaurant.databinding.MenuFragmentBinding
import dk.galtenix.restaurant.util.TabScrollAttacher
import dk.galtenix.restaurant.vm.MenuCardState
import dk.galtenix.restaurant.vm.RestaurantVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MenuFragment : BaseFragment() {

    companion object {
        fun newInstance() = MenuFragment()
    }

    private val viewModel: RestaurantVM by sharedViewModel()
    private lateinit var binding: MenuFragmentBinding

    /**
     * The adapter is a property created with the fragment, so it outlives the view and is attached
     * again to each new list in onCreateView.
     */
    private val adapter: MenuCardAdapter = MenuCardAdapter{
        when(it) {
            is MenuCardAdapter.Selection.Item -> viewModel.openProduct(
                it.product,
                it.availabilityInfo
            )
            is MenuCardAdapter.Selection.Search -> viewModel.openSearch()
            is MenuCardAdapter.Selection.CategoryRestrictions ->
                AvailableTimesSheet.newInstance(it.availableTimes)
                    .show(childFragmentManager, null)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.menu_fragment, null, false)
        binding.list.adapter = adapter
        // Cleared because an existing attacher holds the previous view's tabs and list; a new one
        // is made on the next data emission.
        tabScrollAttacher = null
        viewModel.menuCard.observe(viewLifecycleOwner, Observer{
            when(it) {
                is MenuCardState.Loading -> showLoading()
                is MenuCardState.Data -> showData(it.data)
                is MenuCardState.Error -> showError(it.data)
            }
        })
        return binding.root
    }

    private fun showLoading() {
        binding.progress.show()
        binding.emptyView.gone()
        binding.list.gone()
        binding.errorView.hide()
    }

    private fun showData(data: List<MenuCardUI>){
        binding.progress.hide()
        // List and empty view are mutually exclusive: an empty data list shows only the empty
        // view.
        binding.list.setVisible(data.isNotEmpty())
        binding.emptyView.setVisible(data.isEmpty())
        binding.errorView.hide()
        initCategories(data)
        adapter.setData(data)
    }

    private fun showError(data: ErrorScreenData) {
        binding.progress.hide()
        binding.list.gone()
        binding.emptyView.gone()
        binding.errorView.show(data)
    }

    private var tabScrollAttacher: TabScrollAttacher? = null

    private fun initCategories(list: List<MenuCardUI>){
        // Tabs are rebuilt from scratch on every emission so repeated data does not duplicate
        // them.
        binding.categories.removeAllTabs()
        list.filterIsInstance<MenuCardUI.Header>().forEach {
            val t = binding.categories.newTab()
            val v = LayoutInflater.from(context).inflate(R.layout.category_tab, null)
            t.customView = v
            v.findViewById<TextView>(R.id.text)!!.text = it.name
            binding.categories.addTab(t)
        }
        // Scroll offsets of the headers, one past each header's list position
        val offsets = ArrayList<Int>()
        list.forEachIndexed { index, it ->
            if(it is MenuCardUI.Header){
                // Headers are visited in the same order as the tabs above, so tab i pairs with
                // offsets[i]; for [Header A, item, item, Header B, item] the offsets are [1, 4].
                offsets.add(index + 1)
            }
        }
        // Built on the first data of each view and reused; later emissions only replace its offsets.
        if(tabScrollAttacher == null) {
            tabScrollAttacher = TabScrollAttacher(
                binding.categories,
                binding.categoriesHolder,
                binding.list
            )
        }
        tabScrollAttacher!!.setIndexOffsets(offsets)
    }
}
