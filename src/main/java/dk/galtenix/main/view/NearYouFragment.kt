/*
 * Shows pickup restaurants near the user's address as a list, plus a map overlay that opens with a
 * circular reveal and holds swipeable cards and markers. States from the shared view model drive
 * the list screen. The first Data or Error after view creation releases the idle counter taken in
 * onCreateView. Opening the map waits 150 ms, then adds a SupportMapFragment only once; its async
 * callback stores googleMap, wires marker clicks and observes marker lists. Settling a card swipe
 * moves the camera and selects that restaurant, and tapping a marker scrolls the cards back in
 * step.
 */
package dk.galtenix.main.view

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.common.model.restaurant.RestaurantMapModel
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.extensions.expand
import dk.galtenix.core.extensions.getCurrentPosition
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.shrink
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.PermissionsHelper
import dk.galtenix.core.ui.AddressToolbar
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.ui.ItemSnapHelper
import dk.galtenix.core.utils.IdResource
import dk.galtenix.main.R
import dk.galtenix.main.adapter.NearYouMapAdapter
import dk.galtenix.main.adapter.RestaurantsAdapter
import dk.galtenix.main.databinding.NearYouFragmentBinding
import dk.galtenix.main.vm.NearYouState
import dk.galtenix.main.vm.NearYouVM
import dk.galtenix.main.widget.OrderStatusView
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NearYouFragment : AbstractTakeoutTypeFragment() {

    private lateinit var binding: NearYouFragmentBinding

    var googleMap: GoogleMap? = null
    private var selectedRestaurantMarker: Marker? = null
    /**
     * True between onCreateView and the first Data or Error, so the idle counter is decremented
     * exactly once per view creation.
     */
    private var firstLoadPending = false

    val nearYouVM by sharedViewModel<NearYouVM>()
    override fun getToolbar(): AddressToolbar = binding.toolbar
    override fun getTakeoutType() = TakeoutType.Pickup
    override fun getOrderStatusView(): OrderStatusView = binding.orderStatus

    private val fa: FA by inject()

    /**
     * The first callback gets the item count and a map-ready flag, and shows the empty view only
     * when both say so. Its message replaces the one showData sets, so whichever runs last decides
     * the empty text.
     */
    private val listAdapter = RestaurantsAdapter(R.string.places_near_you, {count, mapReady ->
        binding.emptyView setVisible (mapReady && count == 0)
        binding.emptyText.setText(R.string.no_favourite_restaurants)
    }, {
        when (it) {
            is RestaurantsAdapter.Selection.ShowRestaurant -> {
                fa.restaurantOpen.nearYou(it.restaurant.ID)
                mainVM.openRestaurant(it.restaurant)

            }
            is RestaurantsAdapter.Selection.ShowSearch -> {
                fa.search.nearYou()
                // Search starts from the view model's current restaurant list, not from the
                // adapter's contents.
                mainVM.openSearch(nearYouVM.restaurants, TakeoutType.Pickup)
            }
        }
    })

    private val mapAdapter = NearYouMapAdapter {
        fa.restaurantOpen.map(it.ID)
        mainVM.openRestaurant(it)
    }

    /**
     * Acts only once scrolling settles, so a fling moves the camera and selection once rather than
     * on every frame. A position of -1 means no current card.
     */
    private val cardsSwipeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val position = binding.mapList.getCurrentPosition()
                if (position != -1) {
                    // Before the map callback has stored googleMap, a settled swipe changes
                    // neither camera nor selection.
                    googleMap?.let {
                        // Relies on the card adapter holding RestaurantMapModel items; any other
                        // type fails this cast.
                        val restaurant = mapAdapter.getItem(position) as RestaurantMapModel
                        moveCamera(it, LatLng(restaurant.latitude, restaurant.longitude), true)
                        nearYouVM.setSelectedRestaurant(restaurant)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Counted with the single decrement in showData or showError, so the idle counter stays busy
        // until the first data or error arrives.
        IdResource.increment()
        firstLoadPending = true
        // Inflated with no parent and attachToRoot false; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.near_you_fragment, null,false)

        binding.list.adapter = AlphaInAnimationAdapter(listAdapter)
        binding.mapList.adapter = mapAdapter
        binding.mapList.addOnScrollListener(cardsSwipeListener)
        // Snapping keeps one card centred, which is what getCurrentPosition in the swipe listener
        // reads.
        val snapHelper = ItemSnapHelper()
        snapHelper.attachToRecyclerView(binding.mapList)

        binding.map.setOnClickListener { revealMap() }
        binding.closeMap.setOnClickListener { closeMap() }

        nearYouVM.state.observe(viewLifecycleOwner, Observer {
            when(it) {
                is NearYouState.Loading -> showProgress()
                is NearYouState.Data -> showData(it.data, it.mapData)
                is NearYouState.Error -> showError(it.error)
            }
        })

        // Keeps at most one highlight marker: the old one is removed before the new one is added,
        // and a null selection just clears it. Before the map exists, addMarker is skipped and the
        // reference becomes null.
        nearYouVM.selectedRestaurant.observe(viewLifecycleOwner, Observer { restaurant ->
            selectedRestaurantMarker?.remove()
            restaurant?.let {
                selectedRestaurantMarker = googleMap?.addMarker(it)
            }
        })

        return binding.root
    }

    private fun showProgress() {
        // Empties the list while loading, so rows from a previous address don't show under the
        // progress bar.
        listAdapter.setRestaurants(emptyList())
        binding.progressBar setVisible true
        binding.errorView.hide()
        binding.map setVisible false
        binding.map.shrink()
        binding.mapView setVisible false
        binding.emptyView setVisible false
        binding.list setVisible false
    }

    private fun showData(listRestaurants: List<RestaurantListModel>, mapRestaurants: List<RestaurantMapModel>) {
        binding.errorView.hide()
        binding.progressBar setVisible false
        // The map button appears only when there are list results; an empty result shows the empty
        // view instead.
        binding.list setVisible listRestaurants.isNotEmpty()
        binding.emptyView setVisible listRestaurants.isEmpty()
        binding.emptyText.setText(R.string.no_restaurants_found)
        binding.map setVisible listRestaurants.isNotEmpty()
        binding.map.expand()
        listAdapter.setRestaurants(listRestaurants)
        mapAdapter.setItems(mapRestaurants)
        // New data always starts the map cards at the first restaurant.
        binding.mapList.scrollToPosition(0)

        releaseFirstLoad()
    }

    /**
     * Idempotent: for Loading, Data, Data only the first Data decrements, matching the single
     * increment in onCreateView.
     */
    private fun releaseFirstLoad() {
        if (firstLoadPending) {
            firstLoadPending = false
            IdResource.decrement()
        }
    }

    /**
     * Hides list, empty view and map button, so the error screen is the only content.
     */
    private fun showError(data: ErrorScreenData) {
        binding.progressBar setVisible false
        binding.list setVisible false
        binding.emptyView setVisible false
        binding.map setVisible false
        binding.errorView.show(data)
        releaseFirstLoad()
    }

    override fun onVisible() {
        nearYouVM.updateWithFavorites()
    }

    private fun revealMap() {
        // Counted with the decrement at the end of the getMapAsync callback below, or in
        // inflateMapIfNeeded when the map already exists.
        IdResource.increment()
        binding.mapView setVisible true
        binding.map.shrink()
        binding.orderStatusHolder.gone()
        // The reveal starts at the centre of the map button. The final radius is the screen
        // diagonal, so the circle covers the whole root from any start point; for a 1080 by 1920
        // root that is about 2202.
        val cx = (binding.map.x + binding.map.width / 2).toInt()
        val cy = (binding.map.y + binding.map.height / 2).toInt()
        val finalRadius = Math.hypot(binding.root.width.toDouble(), binding.root.height.toDouble()).toInt()

        val anim = ViewAnimationUtils.createCircularReveal(binding.mapView, cx, cy, 0f, finalRadius.toFloat())
        anim.start()

        // give the reveal animation a head start before the map is created
        Handler().postDelayed( {
            // Runs on the main thread's looper after 150 ms, while the reveal is already
            // animating.
            inflateMapIfNeeded()
        }, 150)
    }

    private fun closeMap() {
        binding.orderStatusHolder.visible()
        val cx = (binding.map.x + binding.map.width / 2).toInt()
        val cy = (binding.map.y + binding.map.height / 2).toInt()
        // The overlay shrinks from its larger side to zero. Only when that ends is it hidden and
        // the map button expanded again, so the button never shows over a half-closed map.
        val initialRadius = Math.max(binding.mapView.width, binding.mapView.height).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(binding.mapView, cx, cy, initialRadius, 0f)
        anim.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                binding.mapView setVisible false
                binding.map.expand()
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationStart(animation: Animator) { }
        })
        anim.start()
    }

    private fun inflateMapIfNeeded() {
        // Looks the map up by tag, so repeated reveals reuse one SupportMapFragment. When it
        // already exists the counter is released at once.
        val mapFragment = childFragmentManager.findFragmentByTag(TAG_MAP)
        if (mapFragment == null) {
            var newFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction().add(binding.mapHolder.id, newFragment, TAG_MAP).commit()
            newFragment.getMapAsync { googleMap ->
                this@NearYouFragment.googleMap = googleMap

                // Requires the fragment to be attached when the map becomes ready, since context
                // is force-unwrapped here.
                if (PermissionsHelper.hasGpsPermissions(context!!)) {
                    googleMap.isMyLocationEnabled = true
                }

                googleMap.uiSettings.isMyLocationButtonEnabled = false
                // Marker titles other than "selected_restaurant" are parsed as restaurant ids. A
                // title that isn't a number throws, which is caught and printed. Returning true
                // consumes the click, so the map's default marker-click handling does not run.
                googleMap.setOnMarkerClickListener { marker ->
                    try {
                        if (marker.title != "selected_restaurant") {
                            moveCamera(googleMap, marker.position, true)
                            scrollToRestaurantCard(Integer.parseInt(marker.title))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }

                // Each new marker list redraws the map via addMarkersOnMap.
                nearYouVM.markers.observe(this, Observer {
                    addMarkersOnMap(googleMap, it)
                })

                // Released only after the map is configured, so anything waiting on the idle
                // counter sees a usable map.
                IdResource.decrement()
            }
        } else {
            IdResource.decrement()
        }
    }

    /**
     * clear() also removes the highlight marker. Selecting item 0 afterwards makes the selection
     * observer add it back. This pairs marker 0 with card 0, so both lists must share one order.
     */
    fun addMarkersOnMap(googleMap: GoogleMap, it: List<MarkerOptions>) {
        googleMap.clear()
        it.forEachIndexed { index, markerOptions ->
            googleMap.addMarker(markerOptions)
            //select first as default
            if (index == 0) {
                moveCamera(googleMap, markerOptions.position, false)
                nearYouVM.setSelectedRestaurant(mapAdapter.getItem(index))
            }
        }
    }

    fun moveCamera(googleMap: GoogleMap, coordinates: LatLng, animate: Boolean) {
        // Zooms in to the restaurant level but never zooms out: at zoom 12 the camera goes to 16,
        // at 18 it stays at 18.
        val zoom = if (googleMap.cameraPosition.zoom < RESTAURANT_ZOOM_LEVEL) RESTAURANT_ZOOM_LEVEL else googleMap.cameraPosition.zoom

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(coordinates, zoom)

        if (animate) googleMap.animateCamera(cameraUpdate)
        else googleMap.moveCamera(cameraUpdate)
    }

    /**
     * Selection is set even when the card position is -1; only the scroll needs a valid position.
     */
    fun scrollToRestaurantCard(id: Int) {
        mapAdapter.getRestaurantListInfo(id)?.let {
            nearYouVM.setSelectedRestaurant(it.data)
            if (it.position > -1) {
                // The swipe listener is detached during the programmatic scroll so it can't also
                // move the camera. A one-shot listener reattaches it at idle and then removes
                // itself.
                binding.mapList.removeOnScrollListener(cardsSwipeListener)
                binding.mapList.smoothScrollToPosition(it.position)
                binding.mapList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            recyclerView.addOnScrollListener(cardsSwipeListener)
                            recyclerView.removeOnScrollListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Each address change reloads restaurants, and the state observer then shows Loading followed
     * by Data or Error.
     */
    override fun onAddressChange(address: UserAddress) {
        nearYouVM.loadRestaurants(address)
    }

    companion object {
        private val TAG: String = NearYouFragment::class.java.simpleName
        /**
         * Minimum zoom used by moveCamera when centring on a restaurant.
         */
        private const val RESTAURANT_ZOOM_LEVEL = 16f
        private const val TAG_MAP = "map"
        fun newInstance() = NearYouFragment()
    }
}
