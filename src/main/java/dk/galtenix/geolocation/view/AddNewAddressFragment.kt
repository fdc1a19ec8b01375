/*
 * Lets the user pick a delivery address by panning a map, with the map centre turned into an
 * address by the shared view model and shown in an editable form. Camera listeners link the two:
 * when a drag starts the shown address is cleared, and when the camera stops the new centre is
 * sent for lookup, whose result comes back through the location observer. The map field is null
 * until onMapReady, so every map call is null-guarded. Saving takes two taps on the select button:
 * the first locks the map and the second sends the address to be created.
 */
package dk.galtenix.geolocation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dk.galtenix.core.extensions.clear
import dk.galtenix.core.extensions.getPx
import dk.galtenix.core.extensions.hideKeyboard
import dk.galtenix.core.extensions.isNotEmptyError
import dk.galtenix.core.extensions.string
import dk.galtenix.core.helper.PermissionsHelper
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig
import dk.galtenix.core.utils.DataEvent
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.databinding.AddNewAddressFragmentBinding
import dk.galtenix.geolocation.vm.AddNewAddressVM
import dk.galtenix.geolocation.vm.MapLocation
import dk.galtenix.gps.GpsUtil
import dk.galtenix.gps.LocationResponse
import dk.galtenix.gps.animateCamera
import dk.galtenix.gps.moveCamera
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class AddNewAddressFragment : ToolbarFragment(), OnMapReadyCallback {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    protected lateinit var binding: AddNewAddressFragmentBinding

    /**
     * Scoped to the host activity, so other screens of the flow share this state.
     */
    protected val viewModel: AddNewAddressVM by sharedViewModel()

    /**
     * Null until onMapReady runs; every use is guarded.
     */
    internal var map: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_new_address_fragment, null, false)
        val mapFragment = childFragmentManager.findFragmentById(
            R.id.map
        ) as SupportMapFragment

        mapFragment.getMapAsync(this)

        viewModel.location.observe(viewLifecycleOwner, Observer<MapLocation?> { value ->
            if (value is MapLocation.Result) {
                binding.userAddress = value.address
                // Without detaching, the programmatic move would clear the shown address on move
                // start and ask for a new lookup on idle.
                if (value.shouldMoveCamera) {
                    // Camera listeners are detached during the programmatic move and restored once it ends
                    removeCameraListeners(map)
                    val latLng = LatLng(value.address.latitude, value.address.longitude)
                    map?.let {
                        it.moveCamera(latLng, 16f) {
                            addCameraListeners(map)
                        }

                    }
                }

                binding.isLoadingAddress = false
            } else if (value is MapLocation.Loading) {
                binding.userAddress = null
                binding.isLoadingAddress = true
            } else if (value == null) {
                binding.userAddress = null
                binding.isLoadingAddress = false
            }
        })

        // Clears the confirming flag so the form can be sent again after a failed save.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer<DataEvent<String>?> { event ->
            event?.getContentIfNotHandled()?.let {
                binding.confirmingLocation = false
                showErrorMessage(it)
            }
        })

        binding.myLocation.setOnClickListener {
            viewModel.gpsData.getCurrentLocation { response ->
                if (response is LocationResponse.Location) {
                    map?.let {
                        // The animation ends in the idle listener, which asks for the address, so
                        // the loading state is shown now; GPS-off and no-permission responses go
                        // to location settings, and any other response is ignored.
                        binding.isLoadingAddress = true
                        it.animateCamera(response.latLng, 16f)
                    }
                } else if (response is LocationResponse.GpsOff
                    || response == LocationResponse.NoPermissions
                ) {
                    viewModel.openLocationSettings()
                }
            }
        }

        binding.selectLocation.setOnClickListener {
            // The first tap locks the map on the chosen spot and the second tap saves it.
            if (binding.locationSelected) {
                onConfirm()
            } else {
                onLocationSelect()
            }
        }

        binding.addressClickOverlay.setOnClickListener {
            // Focus is dropped before the address search screen opens.
            binding.streetAndBuildingHolder.clearFocus()
            viewModel.openAddressSearch()
        }

        binding.isActiveSession = viewModel.isActiveSession()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // GPS or permissions may have changed while the user was away, for example in settings;
        // before the map is ready this does nothing.
        showLocationOnMap(map)
    }

    override fun onMapReady(map: GoogleMap?) {
        this.map = map
        showLocationOnMap(map)
        map?.setPadding(0,0,0, 5.getPx().toInt())
        map?.uiSettings?.isMyLocationButtonEnabled = false
        addCameraListeners(map)
        // The camera listeners are already attached, so the idle at the end of this move triggers
        // the first address lookup.
        initialLocation()
    }

    open fun initialLocation() {
        viewModel.getCurrentLocation { currentLocation ->
            map?.let {
                it.moveCamera(currentLocation, 12f, null)
            }
        }
    }

    open fun onConfirm() {
        // Stops when the street field fails isNotEmptyError.
        if (!binding.streetAndBuilding.isNotEmptyError()) return

        binding.confirmingLocation = true
        // The text fields and the default checkbox overwrite the address fields from the map
        // lookup.
        val address = binding.userAddress!!.copy(address = binding.streetAndBuilding.string,
            address2 = binding.apartment.string,
            comments = binding.additionalDetails.string,
            main = binding.setAsDefault.isChecked)

        viewModel.createAddress(address)
    }

    private fun showLocationOnMap(map: GoogleMap?) {
        // The blue location dot is shown only when GPS is on and permission is granted.
        if (GpsUtil.isGpsOn(context!!) &&
            PermissionsHelper.hasGpsPermissions(context!!)
        ) {
            map?.isMyLocationEnabled = true
        }
    }

    internal fun addCameraListeners(map: GoogleMap?) {
        map?.setOnCameraMoveStartedListener {
            binding.userAddress = null
            binding.isDragging = true
        }
        map?.setOnCameraIdleListener {
            viewModel.getAddress(map.cameraPosition.target)
            binding.isDragging = false
        }
    }

    internal fun removeCameraListeners(map: GoogleMap?) {
        map?.setOnCameraMoveStartedListener(null)
        map?.setOnCameraIdleListener(null)
    }

    /**
     * Freezes panning so the centre can't change while the form is filled in; tapping the map
     * undoes this.
     */
    protected fun onLocationSelect() {
        binding.locationSelected = true
        map?.uiSettings?.isScrollGesturesEnabled = false
        map?.setOnMapClickListener {
            dismissLocationSelection()
        }
    }

    /**
     * Clears the apartment and details text but keeps the street text, removing only its error.
     */
    private fun dismissLocationSelection() {
        binding.root.hideKeyboard()
        binding.streetAndBuildingHolder.error = null
        binding.streetAndBuildingHolder.clearFocus()
        binding.apartment.clear()
        binding.additionalDetails.clear()

        binding.locationSelected = false
        map?.uiSettings?.isScrollGesturesEnabled = true
        map?.setOnMapClickListener(null)
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            getString(R.string.add_new_address),
            ToolbarButton.Back,
            ToolbarButton.None
        )
    }

    override fun getToolbar(): TakeoutToolbar {
        return binding.toolbar
    }

    companion object {
        fun newInstance() = AddNewAddressFragment()
    }
}
