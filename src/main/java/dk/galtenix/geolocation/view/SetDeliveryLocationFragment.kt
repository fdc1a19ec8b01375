/*
 * Shows the delivery-location screen with a current-location row and an add-address row, both
 * bound through data binding. Both rows only forward taps to MyAddressesVM, which this fragment
 * shares with its host activity. The current-location row text follows that view model's location
 * state. The toolbar comes from the same binding, titled with the select-address string and with
 * no buttons.
 */
package dk.galtenix.geolocation.view

import android.annotation.SuppressLint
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
import dk.galtenix.geolocation.databinding.SetDeliveryLocationFragmentBinding
import dk.galtenix.geolocation.vm.CurrentLocation
import dk.galtenix.geolocation.vm.MyAddressesVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SetDeliveryLocationFragment : ToolbarFragment() {

    companion object {

        fun newInstance(): SetDeliveryLocationFragment {
            return SetDeliveryLocationFragment()
        }
    }

    /**
     * Shared with the host activity, so events started here reach whatever observes the same view
     * model there.
     */
    private val viewModel: MyAddressesVM by sharedViewModel()

    private lateinit var binding: SetDeliveryLocationFragmentBinding

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, which the lint suppression above covers; the fragment framework
        // attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.set_delivery_location_fragment, null, false)

        binding.currentLocation.root.setOnClickListener { viewModel.openCurrentLocation() }
        binding.addNewAddress.root.setOnClickListener { viewModel.addNewAddress() }

        // Each location state maps to the row text; only Found shows real data, its result's
        // address.
        viewModel.currentLocation.observe(this, Observer { currentLocation ->
            this.binding.currentLocation.setCurrentLocation(when (currentLocation) {
                is CurrentLocation.Waiting -> requireContext().getString(R.string.waiting_for_location)
                is CurrentLocation.NotFound -> requireContext().getString(R.string.location_not_found)
                is CurrentLocation.Disabled -> requireContext().getString(R.string.geo_is_disabled)
                is CurrentLocation.Found -> currentLocation.result.address
            })
        })

        return binding.root
    }

    override fun getToolbarConfig() = ToolbarConfig(
            title = getString(R.string.select_address),
            leftButton = ToolbarButton.None,
            rightButton = ToolbarButton.None)

    /**
     * binding is lateinit, so this must not be called before onCreateView has run.
     */
    override fun getToolbar(): TakeoutToolbar = binding.toolbar
}
