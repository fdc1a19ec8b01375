/*
 * Drives an order-tracking screen: after init receives an order id, a timer thread repeatedly asks
 * an OrderStatusContainer for the latest status. Each result is fanned out into LiveData for the
 * order, the status state, a courier marker and a pair of map markers for sender and recipient.
 * Because results arrive off the main thread, every update goes through postValue or postEvent. A
 * failure becomes a full-screen error until an order has been shown, and a one-off message after
 * that. Polling stops when the ViewModel is cleared.
 */
package dk.galtenix.order_status.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.domain.order.OrderStatusCalculator
import dk.galtenix.common.domain.order.Status
import dk.galtenix.common.managers.order.OrderStatusContainer
import dk.galtenix.common.managers.order.OrderStatusValue
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.Location
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.repositories.OrderRepository
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.extensions.getPx
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.ImageLoader
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.core.utils.Util
import dk.galtenix.order_status.R
import java.util.Timer
import kotlin.concurrent.timer

internal class OrderStatusVM(
    private val context: Context,
    private val appConfig: AppConfig,
    private val session: SessionManager,
    private val orderRepository: OrderRepository,
    private val errorHandler: ErrorHandler,
    private val orderStatusCalculator: OrderStatusCalculator
) : ViewModel() {

    /**
     * Created in init, so a call to getStatus before init throws because this is still
     * uninitialized.
     */
    private lateinit var orderStatusContainer: OrderStatusContainer

    private var timer: Timer? = null

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> get() = _order

    /**
     * Null until a status first shows the map, and set back to null when a status hides it, so the
     * markers are built once each time the map appears.
     */
    private val _azPoints = MutableLiveData<AzPoints?>(null)
    val azPoints: LiveData<AzPoints?> get() = _azPoints

    private val _courierLocation = MutableLiveData<MarkerOptions>()
    val courierLocation: LiveData<MarkerOptions> get() = _courierLocation

    private val _status = MutableLiveData<OrderStatusState>()
    val state: LiveData<OrderStatusState> get() = _status

    private val _errorMessage = MutableEvent<Int>()
    val errorMessage: Event<Int> get() = _errorMessage

    fun init(orderId: Int) {
        orderStatusContainer = OrderStatusContainer(orderId, orderRepository, orderStatusCalculator)
        // Polls the order status right away and then every 30 seconds
        timer = timer("Update order status", false, 0L, 30000L) {
            // Runs on the timer's own thread rather than the main thread.
            getStatus()
        }
    }

    /**
     * Built only when the first courier location arrives, then reused for every later car marker.
     */
    private val carMarker by lazy {
        BitmapDescriptorFactory.fromBitmap(bitmapFromVector(context, R.drawable.car_marker))
    }

    /**
     * Anchor 0.5, 0.5 centers the icon on the coordinate, and z-index 2 draws it over markers that
     * have a lower z-index.
     */
    private val markerOptions = { coordinates: LatLng, bitmap: BitmapDescriptor ->
        MarkerOptions()
            .position(coordinates)
            .anchor(0.5f, 0.5f)
            .icon(bitmap)
            .zIndex(2f)
    }

    private fun getStatus() {
        orderStatusContainer.getStatusAsync { result ->
            when (result) {
                is OrderStatusValue.Data -> {
                    _order.postValue(result.order)
                    postStatus(result.status)
                    postCourierLocation(result.location)
                }
                is OrderStatusValue.Error -> {
                    // With no order yet there is nothing to keep on screen, so the whole screen
                    // shows the error and its retry calls getStatus again. Once an order has been
                    // shown, only a short message is posted and the last data stays.
                    if (order.value == null) {
                        val error = errorHandler.getFullScreenError(result.error) { getStatus() }
                        _status.postValue(OrderStatusState.Error(error))
                    } else {
                        val errorMessage = errorHandler.getErrorMessage(result.error.code)
                        _errorMessage.postEvent(errorMessage)
                    }
                }
            }
        }
    }

    private fun postStatus(status: Status) {
        _status.postValue(OrderStatusState.Data(status))
        // Markers are built only on the first map-showing status while none are loaded. Later
        // statuses that still show the map leave them unchanged.
        if (status.showMap && _azPoints.value == null) {
            orderStatusContainer.order?.let(this::loadAzPoints)
        } else if (!status.showMap && _azPoints.value != null) {
            _azPoints.postValue(null)
        }
    }

    private fun postCourierLocation(location: Location?) {
        if (location != null) {
            val courierLocation = LatLng(location.lat, location.lng)
            _courierLocation.postValue(markerOptions(courierLocation, carMarker))
        } else {
            // Null tells observers that there is no courier position to draw.
            _courierLocation.postValue(null)
        }
    }

    private fun loadAzPoints(order: Order) {
        // Each image URL is the picture server base with the image path appended.
        val restaurantMark = appConfig.pictureServerUrl + order.restaurantImage
        val restaurant = LatLng(order.senderLatitude, order.senderLongitude)

        val userImage = appConfig.pictureServerUrl + session.user?.image
        val client = LatLng(order.recipientLatitude, order.recipientLongitude)

        val restaurantMarker = loadMarkerBitmap(restaurantMark, R.drawable.no_user_photo_marker)
        val clientMarker = loadMarkerBitmap(userImage, R.drawable.no_user_photo_marker)

        val from = markerOptions(restaurant, BitmapDescriptorFactory.fromBitmap(Util.addBorder(restaurantMarker)))
        val to = markerOptions(client, BitmapDescriptorFactory.fromBitmap(Util.addBorder(clientMarker)))

        // The recipient marker is passed first and the sender marker second.
        val azPoints = AzPoints(to, from)
        _azPoints.postValue(azPoints)
    }

    private fun loadMarkerBitmap(
        pictureUrl: String,
        @DrawableRes fallbackPicture: Int
    ): Bitmap {
        val size = 42.getPx().toInt()
        // Falls back to the vector drawable when the loader returns null or throws, so the marker
        // always has a bitmap.
        return try {
            ImageLoader.loadBitmap(context, pictureUrl, fallbackPicture, size)
                ?: bitmapFromVector(context, fallbackPicture)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmapFromVector(context, fallbackPicture)
        }
    }

    private fun bitmapFromVector(context: Context, vectorResId: Int): Bitmap {
        val size = 42.getPx().toInt()
        // The !! throws if the resource cannot be resolved to a drawable.
        val drawable = ContextCompat.getDrawable(context, vectorResId)!!
        // The bounds match the bitmap size, so the drawable fills the whole 42-unit square.
        drawable.setBounds(0, 0, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling. The timer thread is not a daemon, so without this it would keep
        // running and keep posting to this ViewModel.
        timer?.cancel()
    }
}
