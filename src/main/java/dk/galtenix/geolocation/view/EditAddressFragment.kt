/*
 * Reuses the add-address screen to edit an existing address passed in the fragment arguments. The
 * form starts from that address, and confirming sends an updated copy to the view model. The
 * toolbar's delete button removes the address by id, and delete progress is shown in the toolbar.
 */
package dk.galtenix.geolocation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.extensions.string
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.geolocation.R

class EditAddressFragment : AddNewAddressFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The lambda touches binding only when it fires, which LiveData does once this fragment is
        // started, after onCreateView has returned.
        viewModel.deleteProgress.observe(this, Observer {
            binding.toolbar.showProgress(it)
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initialLocation() {
        viewModel.setAddress(userAddress, true)
        super.onLocationSelect()
    }

    override fun onConfirm() {

        // Starts from the address held in the binding, keeps the id of the address being edited,
        // and takes the default flag and text fields from the form; throws if the binding holds no
        // address.
        val address = binding.userAddress!!.copy(
            id = userAddress.id,
            main = binding.setAsDefault.isChecked,
            address2 = binding.apartment.string,
            address = binding.streetAndBuilding.string,
            comments = binding.additionalDetails.string
        )
        viewModel.updateAddress(address)
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = getString(R.string.edit_address),
            leftButton = ToolbarButton.Back,
            rightButton = ToolbarButton.Image(R.drawable.ic_delete) {
                viewModel.deleteAddress(userAddress.id)
            }
        )
    }

    override fun getToolbar(): TakeoutToolbar {
        return binding.toolbar
    }

    private val userAddress: UserAddress
        get() {
            // Read from the arguments on every access; a missing or non-UserAddress value throws.
            return (arguments?.getSerializable(ADDRESS) as? UserAddress)
                ?: throw Exception("Address not found")
        }

    companion object {

        private const val ADDRESS = "address"

        fun newInstance(address: UserAddress): EditAddressFragment {
            val bundle = Bundle()
            bundle.putSerializable(ADDRESS, address)
            return EditAddressFragment().apply {
                arguments = bundle
            }
        }
    }
}
