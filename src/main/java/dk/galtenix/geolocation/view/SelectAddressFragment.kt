/*
 * Turns the address list into a picker: its adapter shows a current-location row whose text
 * follows the view model's location state, and every tap on a row is forwarded to MyAddressesVM.
 */
package dk.galtenix.geolocation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.adapter.MyAddressesAdapter
import dk.galtenix.geolocation.vm.CurrentLocation

class SelectAddressFragment : MyAddressesFragment() {

    companion object {
        fun newInstance(): SelectAddressFragment {
            return SelectAddressFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each location state becomes the row text, for example Found shows its result's address;
        // if the adapter has not been created yet, the update is dropped.
        viewModel.currentLocation.observe(this, Observer { currentLocation ->
            adapter?.currentLocation = when (currentLocation) {
                is CurrentLocation.Waiting -> requireContext().getString(R.string.waiting_for_location)
                is CurrentLocation.NotFound -> requireContext().getString(R.string.location_not_found)
                is CurrentLocation.Disabled -> requireContext().getString(R.string.geo_is_disabled)
                is CurrentLocation.Found -> currentLocation.result.address
            }

        })
    }

    private var adapter: MyAddressesAdapter? = null

    private val callback: (MyAddressesAdapter.Selection) -> Unit = {
        when (it) {
            is MyAddressesAdapter.Selection.Address -> viewModel.returnAddress(it.address)
            is MyAddressesAdapter.Selection.CurrentLocation -> viewModel.openCurrentLocation()
            is MyAddressesAdapter.Selection.AddNewAddress -> viewModel.addNewAddress()
        }
    }

    override fun getAdapter(): MyAddressesAdapter {
        // Created on the first call and reused afterwards, so later calls get the same instance
        // that the location observer updates.
        if (adapter == null) adapter = MyAddressesAdapter(true, callback)
        return adapter!!
    }

}
