/*
 * Shows an order's status screen driven by a shared view model. Observers set up in onCreateView
 * switch between loading, data and error views, fill in the title, message, step indicator and
 * circular progress area, and show or hide a map. When azPoints holds a value, a map fragment is
 * added once under TAG_MAP. Once that map is ready, further observers redraw the courier,
 * restaurant and user markers and refit the camera around all known positions. Every view is
 * reached through binding, which onCreateView creates before registering any observer.
 */
package dk.galtenix.order_status.view

import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import dk.galtenix.common.domain.order.Progress
import dk.galtenix.common.domain.order.Progress.Done
import dk.galtenix.common.domain.order.Progress.OnGoing
import dk.galtenix.common.domain.order.Progress.Rejected
import dk.galtenix.common.domain.order.Progress.Scheduled
import dk.galtenix.common.domain.order.Progress.ScheduledToday
import dk.galtenix.common.domain.order.Status
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.px
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.navigator.HistoryNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.order_status.R
import dk.galtenix.order_status.databinding.OrderStatusFragmentBinding
import dk.galtenix.order_status.vm.OrderStatusState
import dk.galtenix.order_status.vm.OrderStatusVM
import dk.galtenix.order_status.vm.imageRes
import kotlin.LazyThreadSafetyMode.NONE
import logger.Logger
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class OrderStatusFragment: BaseFragment() {

    companion object {
        private val TAG = OrderStatusFragment::class.java.simpleName
        fun newInstance(): OrderStatusFragment = OrderStatusFragment()
        private const val TAG_MAP = "map"
    }

    /**
     * lazy(NONE) skips synchronization, so this must only be read from one thread; here that is
     * the main thread, in lifecycle callbacks and listeners.
     */
    internal val viewModel: OrderStatusVM by lazy(NONE) { getSharedViewModel<OrderStatusVM>() }
    private lateinit var binding: OrderStatusFragmentBinding

    /**
     * Resolved from Koin's root scope, not from a scope tied to this fragment.
     */
    private val historyNavigator: HistoryNavigator by lazy(NONE) { getKoin()._scopeRegistry.rootScope.get<HistoryNavigator>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_status_fragment, null, false)

        binding.close.setOnClickListener { requireActivity().onBackPressed() }
        binding.closeMap.setOnClickListener { requireActivity().onBackPressed() }
        // Passes the order currently held by the view model; the !! throws if no order has been
        // emitted when the button is tapped.
        binding.orderDetails.setOnClickListener { historyNavigator.showOrderDetails(requireContext(), viewModel.order.value!!) }

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is OrderStatusState.Loading -> showLoading()
                is OrderStatusState.Data -> showData(state.status)
                is OrderStatusState.Error -> showError(state.data)
            }
        })

        viewModel.order.observe(viewLifecycleOwner, Observer { order ->
            binding.step.also { it.setStepCount(if (order.takeoutType == TakeoutType.Delivery) 4 else 3) }
            binding.restaurant.text = order.senderName
        })

        // A non-null value shows the map with a dark status bar and makes sure the map fragment
        // exists. Null hides the map and switches to a light status bar.
        viewModel.azPoints.observe(viewLifecycleOwner, Observer { points ->
            if (points != null) {
                binding.mapView.visible()
                setDarkStatusBar()
                inflateMapIfNeeded()
            } else {
                binding.mapView.gone()
                setLightStatusBar()
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            // Nothing is shown for a null event, or when getContentIfNotHandled returns null.
            it?.getContentIfNotHandled()?.let { messageRes ->
                showErrorMessage(messageRes)
            }
        })

        return binding.root
    }

    /**
     * showLoading, showData and showError each set progressBar, content and errorView, so only one
     * of the three modes is visible at a time.
     */
    private fun showLoading() {
        binding.progressBar.visible()
        binding.content.gone()
        binding.errorView.hide()
    }

    private fun showData(status: Status) {
        binding.progressBar.gone()
        binding.content.visible()
        binding.errorView.hide()

        // A status without an image resource hides the image view instead of leaving the previous
        // image in place.
        status.imageRes.let { imageRes ->
            if (imageRes != null) {
                binding.image.visible()
                binding.image.setImageResource(imageRes)
            } else binding.image.gone()
        }
        binding.title.text = status.title
        binding.message.text = status.message

        // A null step hides the step indicator entirely.
        status.step.let { it ->
            if (it != null) {
                binding.step.visible()
                binding.step.setStep(it)
            } else binding.step.gone()
        }

        status.progress.let { progress ->
            setProgress(progress)
        }
    }

    private fun setProgress(progress: Progress) {
        // Hides every optional progress view first, so that each branch below shows only its own
        // views. Without this, moving from OnGoing to Scheduled would leave the stale "min" and
        // time-left texts visible.
        binding.progressImage.gone()

        binding.primaryText.gone()
        binding.secondaryText.gone()
        binding.centerText.gone()
        binding.primaryTextLong.gone()

        // The ring is set to 100 for Done and to the view model's percentage for OnGoing. All
        // other kinds reset it to 0.
        when(progress) {
            is Done -> {
                binding.progressImage.visible()
                binding.progressImage.setImageResource(R.drawable.ic_done)
                binding.progress.progress = 100
            }

            is Rejected -> {
                binding.progressImage.visible()
                binding.progressImage.setImageResource(R.drawable.ic_big_x)
                binding.progress.progress = 0
            }

            is OnGoing -> {
                binding.primaryText.visible()
                binding.secondaryText.visible()
                // timeLeft is shown as the large number, and the unit "min" appears beneath it.
                binding.primaryText.text = progress.timeLeft
                binding.secondaryText.text = "min"
                binding.progress.progress = progress.progressPercentage
            }

            is Scheduled -> {
                binding.primaryTextLong.visible()
                binding.secondaryText.visible()
                binding.primaryTextLong.text = progress.date
                binding.secondaryText.text = progress.time
                binding.progress.progress = 0
            }

            is ScheduledToday -> {
                binding.centerText.visible()
                binding.centerText.text = progress.time

                // Adjust text size
                val textSizeRes = if (progress.time.length > 4) R.dimen.text_17 else R.dimen.text_28
                // getDimension returns pixels, which is why the size is applied with
                // COMPLEX_UNIT_PX. A time of 5 characters, for example, is longer than 4 and gets
                // the smaller text_17.
                val textSize = resources.getDimension(textSizeRes)
                binding.centerText.setTextSize(COMPLEX_UNIT_PX, textSize)

                binding.progress.progress = 0
            }
        }

        // Forces pending data-binding updates to apply now rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun inflateMapIfNeeded() {
        // The tag lookup stops repeated non-null azPoints emissions from adding a second map
        // fragment.
        if (childFragmentManager.findFragmentByTag(TAG_MAP) == null) {
            val mapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction()
                .add(binding.mapHolder.id, mapFragment, TAG_MAP)
                .commit()

            // The marker observers are registered inside this callback, so nothing is drawn until
            // a GoogleMap instance exists.
            mapFragment.getMapAsync { googleMap ->

                // Pad the map, adding the card's height at the bottom
                val p = 20.px.toInt()
                // The bottom padding adds the card's height (bottom minus top), so markers are not
                // placed under the card. With a 300px card, the bottom padding becomes p + 300.
                googleMap.setPadding(p, p, p, p + binding.card.bottom - binding.card.top)

                // Disable marker clicks, the location button, zoom and scroll
                googleMap.setOnMarkerClickListener { true }
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                googleMap.uiSettings.setZoomGesturesEnabled(false)
                googleMap.uiSettings.setScrollGesturesEnabled(false)

                // The marker is captured in this closure so that each new courier location removes
                // the previous marker before adding the next one. A null location just clears it.
                var courierLocationMarker: Marker? = null
                viewModel.courierLocation.observe(viewLifecycleOwner, Observer {
                    courierLocationMarker?.remove()
                    courierLocationMarker = null

                    if (it != null)
                        courierLocationMarker = googleMap.addMarker(it)

                    // Null positions are allowed here, because focusMapCamera drops them and fits
                    // the bounds to whichever points remain.
                    focusMapCamera(googleMap, courierLocationMarker?.position,
                        viewModel.azPoints.value?.user?.position,
                        viewModel.azPoints.value?.restaurant?.position
                    )
                })

                var restaurantMarker: Marker? = null
                var userMarker: Marker? = null
                // A second azPoints observer, separate from the visibility one in onCreateView. It
                // replaces both markers on each non-null value and ignores null.
                viewModel.azPoints.observe(viewLifecycleOwner, Observer { azPoint ->
                    if (azPoint != null) {

                        restaurantMarker?.remove()
                        userMarker?.remove()
                        restaurantMarker = googleMap.addMarker(azPoint.restaurant)
                        userMarker = googleMap.addMarker(azPoint.user)

                        focusMapCamera(googleMap,
                            azPoint.restaurant.position,
                            azPoint.user.position,
                            courierLocationMarker?.position
                        )
                    }
                })
            }
        }
    }

    /**
     * Fits the camera to the bounds of all non-null locations and returns early if none are given.
     * For example, with no courier but with the user and the restaurant set, the bounds cover just
     * those two points.
     */
    fun focusMapCamera(googleMap: GoogleMap, vararg locations: LatLng?) {
        val nonNullLocations = locations.filterNotNull()
        if (nonNullLocations.isEmpty()) {
            Logger.d(TAG, "No points found to focus map.")
            return
        }

        // Despite its name, center holds the bounding box of the points, not a single centre
        // point. Passing the map holder's width and height lets newLatLngBounds compute a camera
        // even before the map view has been laid out.
        val center = LatLngBounds.Builder().also { builder ->
            locations.forEach {
                if (it != null) builder.include(it)
            }
        }.build()

        // Pad the bounds by half the height of the progress holder
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(center, binding.mapHolder.width, binding.mapHolder.height, binding.progressHolder.height / 2 ))
    }

    /**
     * Hides both the spinner and the content, and lets errorView render the supplied error data.
     */
    private fun showError(data: ErrorScreenData) {
        binding.progressBar.gone()
        binding.content.gone()
        binding.errorView.show(data)
    }
}
