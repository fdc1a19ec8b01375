/*
 * Renders the user's addresses with swipe-to-refresh, using the view model it shares with the
 * hosting activity. Taps in the list become view-model calls, which the activity turns into
 * navigation. The userAddresses state drives the UI: Loading shows the spinner, and Data hides it
 * and hands the list to the adapter. The class is open so a subclass can supply another adapter
 * through getAdapter.
 */
package dk.galtenix.geolocation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.adapter.MyAddressesAdapter
import dk.galtenix.geolocation.databinding.MyAddressesFragmentBinding
import dk.galtenix.geolocation.vm.MyAddressesVM
import dk.galtenix.geolocation.vm.UserAddressesState
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class MyAddressesFragment : ToolbarFragment() {

    companion object {
        fun newInstance(): MyAddressesFragment = MyAddressesFragment()
    }

    private lateinit var binding: MyAddressesFragmentBinding
    protected val viewModel: MyAddressesVM by sharedViewModel()

    /**
     * Maps each adapter selection to one view-model call; a selection of any other type does
     * nothing.
     */
    private val callback: (selection: MyAddressesAdapter.Selection) -> Unit = {
        if (it is MyAddressesAdapter.Selection.Address) {
            viewModel.editAddress(it.address)
        } else if (it is MyAddressesAdapter.Selection.CurrentLocation) {
            viewModel.openCurrentLocation()
        } else if (it is MyAddressesAdapter.Selection.AddNewAddress) {
            viewModel.addNewAddress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_addresses_fragment, null, false)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadUserAddresses() }
        // The adapter is kept unwrapped so the observer can set addresses on it, while the list
        // shows it inside the alpha animation wrapper.
        val adapter = getAdapter()
        binding.list.adapter = AlphaInAnimationAdapter(adapter)

        viewModel.userAddresses.observe(this, Observer {
            // States other than Loading and Data leave the spinner and list as they are.
            if (it is UserAddressesState.Loading) {
                binding.swipeRefresh.isRefreshing = true
            } else if (it is UserAddressesState.Data) {
                binding.swipeRefresh.isRefreshing = false
                adapter.addresses = it.addresses
            }
        })

        return binding.root
    }

    /**
     * Subclasses overriding this should pass callback, or taps will not reach the view model.
     */
    open fun getAdapter(): MyAddressesAdapter = MyAddressesAdapter(false, callback)

    /**
     * Title comes from my_addresses, with a back button and no second button.
     */
    override fun getToolbarConfig() = ToolbarConfig(getString(R.string.my_addresses), ToolbarButton.Back, ToolbarButton.None)

    /**
     * binding is lateinit, so calling this before onCreateView throws.
     */
    override fun getToolbar(): TakeoutToolbar = binding.toolbar
}
