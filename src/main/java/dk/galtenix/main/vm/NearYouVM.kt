/*
 * Loads restaurants for pickup around an address and turns them into screen state, map markers and
 * a highlighted "selected" marker for the map. loadRestaurants drives the flow: it posts Loading,
 * runs the search, then from one result builds list models, map models and markers and keeps the
 * raw briefs in restaurants. setSelectedRestaurant loads a logo image and publishes a separate
 * marker for it. updateWithFavorites re-reads the current Data state and republishes it only when
 * favorites changed something. All updates use postValue, so they may come from any thread and
 * reach observers later on the main thread.
 */
package dk.galtenix.main.vm

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.request.target.CustomTarget
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantSearchManager
import dk.galtenix.common.model.restaurant.DeliveryInfo
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.common.model.restaurant.RestaurantMapModel
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.extensions.getPx
import dk.galtenix.core.extensions.toKm
import dk.galtenix.core.extensions.toMin
import dk.galtenix.core.utils.ImageLoader
import dk.galtenix.main.R
import dk.galtenix.main.util.Util

class NearYouVM(
    private val context: Context,
    private val restaurantSearchManager: RestaurantSearchManager,
    private val favoritesManager: FavoritesManager,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _state = MutableLiveData<NearYouState>()
    val state : LiveData<NearYouState> get() = _state

    private val _markers = MutableLiveData<List<MarkerOptions>>()
    val markers: LiveData<List<MarkerOptions>> get() = _markers

    /**
     * Built once when the view model is created and shared by every restaurant marker.
     */
    private val activeRestaurantIcon = Util.bitmapDescriptorFromVector(context, R.drawable.ic_map_restaurant)
    private val _selectedRestaurant: MutableLiveData<MarkerOptions> = MutableLiveData()
    val selectedRestaurant: LiveData<MarkerOptions> get() = _selectedRestaurant

    /**
     * Target of the logo load in progress, kept so a newer selection can clear it before starting
     * its own.
     */
    private var restaurantLogoLoadRequest: CustomTarget<Bitmap>? = null
    /**
     * Replaced only on a successful search; Loading and Error states leave the previous list in
     * place.
     */
    var restaurants = listOf<RestaurantBrief>()
        private set

    fun loadRestaurants(address: UserAddress) {
        // Markers are emptied before the search so markers from the previous address are not shown
        // while loading or after a failure.
        _state.postValue(NearYouState.Loading)
        _markers.postValue(listOf())

        // The failure branch passes a retry lambda that repeats the whole call with the same
        // address.
        restaurantSearchManager.searchForPickup(
            searchLocation = SearchLocation.Coordinates(address.latitude, address.longitude),
            success = {
                restaurants = it
                _state.postValue(
                    NearYouState.Data(
                        data = it.mapForList(),
                        mapData = it.mapForMap()
                    )
                )
                _markers.postValue(it.getMarkers())
            },
            failure = { apiError ->
                _state.postValue(NearYouState.Error(errorHandler.getFullScreenError(apiError) { loadRestaurants(address) }))
            })
    }

    private fun List<RestaurantBrief>.mapForList(): List<RestaurantListModel> {
        return map { restaurant ->
            // Delivery time and categories, joined with a bullet when both are present
            var deliveryTimes = if (restaurant.deliveryTimes.isNotEmpty()) restaurant.deliveryTimes.toMin() else ""
            // When both parts are non-empty the subtext is "<time> • <categories>", otherwise it
            // is whichever part is non-empty, so a restaurant with neither gets the empty category
            // text.
            deliveryTimes = if (deliveryTimes.isNotEmpty() && restaurant.categoryNames.isNotEmpty())  "$deliveryTimes • ${restaurant.categoryNames}" else (deliveryTimes.isNotEmpty()).let { if (deliveryTimes.isNotEmpty()) deliveryTimes else restaurant.categoryNames }
            RestaurantListModel(
                id = restaurant.ID,
                name = restaurant.name,
                imageUrl = restaurant.imageGrid,
                isFavorite = restaurant.favorite,
                rating = restaurant.ratingValue,
                subtext = deliveryTimes,
                deliveryInfo = DeliveryInfo.Distance(restaurant.distance.toKm()),
                brief = restaurant
            )
        }
    }

    private fun List<RestaurantBrief>.mapForMap(): List<RestaurantMapModel> {
        return map { restaurant ->
            RestaurantMapModel(
                id = restaurant.ID,
                name = restaurant.name,
                imageUrl = restaurant.imageGrid,
                logoUrl = restaurant.image,
                isFavorite = restaurant.favorite,
                rating = restaurant.ratingValue,
                distanceText = restaurant.distance.toKm(),
                text = restaurant.categoryNames,
                latitude = restaurant.latitude,
                longitude = restaurant.longitude,
                restaurant = restaurant
            )
        }
    }

    private fun List<RestaurantBrief>.getMarkers(): List<MarkerOptions> {
        return map {
            // The title holds the restaurant ID as text, the only per-restaurant identifier on the
            // marker, and anchor 0.5/0.5 centers the icon on the position.
            MarkerOptions()
                .title(it.ID.toString())
                .anchor(0.5f, 0.5f)
                .position(LatLng(it.latitude, it.longitude))
                .icon(activeRestaurantIcon)
        }
    }

    fun setSelectedRestaurant(data: RestaurantMapModel) {
        // Clears the previous logo request so a slower earlier load cannot post its marker after
        // the new selection.
        restaurantLogoLoadRequest?.request?.clear()

        // Posting null first lets observers drop the old highlighted marker while the new logo is
        // still loading.
        _selectedRestaurant.postValue(null)
        restaurantLogoLoadRequest = ImageLoader.loadWithCallback(
            context,
            data.logoUrl,
            42.getPx().toInt()
        ) { drawable ->
            val cursor = MarkerOptions()
                .position(LatLng(data.latitude, data.longitude)).title(TAG_SELECTED_RESTAURANT)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(dk.galtenix.core.utils.Util.addBorder(drawable)))
                .zIndex(2f)
            // Uses the shared title TAG_SELECTED_RESTAURANT instead of an ID, and zIndex 2 draws
            // it above the restaurant markers, which leave the default z-index.
            _selectedRestaurant.postValue(cursor)
        }
    }

    fun updateWithFavorites() {
        // Because state is set with postValue, this read can still see the value from before a
        // post that has not yet been delivered.
        val data = state.value

        if (data is NearYouState.Data) {
            val listUpdate = favoritesManager.updateListModel(data.data)
            val mapUpdate = favoritesManager.updateMapListModel(data.mapData)

            // The first element of each pair is treated as a "changed" flag, so state is
            // republished only if the list or the map models changed.
            if (listUpdate.first || mapUpdate.first) {
                _state.postValue(NearYouState.Data(listUpdate.second, mapUpdate.second))
            }
        }
    }

    companion object {
        const val TAG_SELECTED_RESTAURANT = "selected_restaurant"
    }
}
