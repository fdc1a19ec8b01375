/*
 * Shows a restaurant's information screen by watching the shared restaurant state and, when a Data
 * state arrives, filling a list with that restaurant's details and placing a small map of its
 * location. Taps on list rows come back through the adapter callback and open directions, an
 * opening-hours sheet, or a phone call once CALL_PHONE is granted. The view model is obtained with
 * Koin's sharedViewModel, so it is scoped to the host activity and state loaded there reaches this
 * screen.
 */
package dk.galtenix.restaurant.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.ResponseCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.Util
import dk.galtenix.restaurant.adapter.InformationAdapter
import dk.galtenix.restaurant.databinding.InformationFragmentBinding
import dk.galtenix.restaurant.vm.RestaurantState
import dk.galtenix.restaurant.vm.RestaurantVM
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InformationFragment : BaseFragment() {

    companion object {
        fun newInstance() = InformationFragment()
        private const val TAG_MAP = "map"
    }

    private val viewModel: RestaurantVM by sharedViewModel()
    private lateinit var binding: InformationFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.information_fragment, null, false)
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed;
        // states other than Data are ignored and leave the current content in place.
        viewModel.restaurantState.observe(viewLifecycleOwner, Observer {
            if (it is RestaurantState.Data) setData(it.restaurant)
        })
        return binding.root
    }

    private fun setData(r: Restaurant) {
        setupMap(r)
        // A new adapter is built on each Data emission, and its callback captures r, so directions
        // and calls always use the restaurant from that emission.
        val adapter  = InformationAdapter(r){
            when(it){
                is InformationAdapter.Callback.Directions ->{
                    Util.openDirections(context!!, r.latitude, r.longitude)
                }
                is InformationAdapter.Callback.Hours ->{
                    HoursSheet.newInstance(it.type, ArrayList(it.dayHours))
                        .show(childFragmentManager, null)
                }
                is InformationAdapter.Callback.Call ->{
                    callRestaurant(r.phone)
                }
            }
        }
        // The wrapper fades rows in as they are bound.
        binding.list.adapter = AlphaInAnimationAdapter(adapter)
    }

    private fun callRestaurant(phone: String){
        // The call is placed only when the permission is accepted; a denial does nothing.
        RuntimePermission.askPermission(this, Manifest.permission.CALL_PHONE).ask(ResponseCallback { permission ->
            if(permission.isAccepted){
                Util.call(context!!, phone)
            }
        })
    }

    private fun setupMap(r: Restaurant) {
        // Only the first call per child fragment manager adds and configures the map; later calls
        // leave the existing map, camera and marker as they are.
        if (childFragmentManager.findFragmentByTag(TAG_MAP) == null) {
            val map = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(binding.mapView.id, map, TAG_MAP).commitAllowingStateLoss()
            // Runs once the map is ready, with gestures and the toolbar off so it acts as a fixed
            // preview centred on the restaurant at zoom 13.
            map.getMapAsync {
                it.uiSettings.isMapToolbarEnabled = false
                it.uiSettings.setAllGesturesEnabled(false)
                val lat = r.latitude
                val lng = r.longitude
                val pos = CameraPosition.fromLatLngZoom(LatLng(lat, lng), 13f)
                it.moveCamera(CameraUpdateFactory.newCameraPosition(pos))
                it.addMarker(viewModel.getMarker(r))
            }
        }
    }
}
