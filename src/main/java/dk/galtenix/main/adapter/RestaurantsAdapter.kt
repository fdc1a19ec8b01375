/*
 * Shows a restaurant list under a single header row that has a search button and an all/favourites
 * switch. setRestaurants stores the full list and also makes it the visible list. The header's
 * switch then rebuilds the visible list from the full list and reports the shown count and mode
 * through favouriteOnCallback. Taps on search or on a restaurant row go out through callback as a
 * Selection. Position 0 is always the header, so restaurant rows are offset by one against the
 * visible list.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.polyak.iconswitch.IconSwitch
import dk.galtenix.common.model.restaurant.DeliveryInfo
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantListModel
import dk.galtenix.core.extensions.context
import dk.galtenix.core.extensions.setDrawableLeft
import dk.galtenix.main.R
import dk.galtenix.main.databinding.ListHeaderSearchItemBinding
import dk.galtenix.main.databinding.RestaurantListItemBinding

class RestaurantsAdapter(@StringRes private val title: Int, private val favouriteOnCallback: (Int, Boolean) -> Unit, private val callback: (Selection) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Values sent to callback: a search request from the header, or the brief of the tapped
     * restaurant row.
     */
    sealed class Selection {
        object ShowSearch : Selection()
        data class ShowRestaurant(val restaurant: RestaurantBrief) : Selection()
    }

    /**
     * Visible list that bound rows read from; it is either the full list or its favourites subset.
     */
    private var restaurants = listOf<RestaurantListModel>()
    /**
     * Unfiltered source list that both switch modes filter from, so switching back to all restores
     * every entry.
     */
    private var allRestaurants = listOf<RestaurantListModel>()

    private var HEADER = 0
    private val RESTAURANT = 1

    /**
     * Both lists get the new data, so a favourites filter shown before this call is replaced by
     * the full list.
     */
    fun setRestaurants(restaurants: List<RestaurantListModel>) {
        allRestaurants = restaurants
        this.restaurants = restaurants
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else RESTAURANT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> HeaderVH(DataBindingUtil.inflate(inflater, R.layout.list_header_search_item, parent, false))
            RESTAURANT -> RestaurantVH(DataBindingUtil.inflate(inflater, R.layout.restaurant_list_item, parent, false))
            else -> throw Exception("View Type $viewType not defined")
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, so an empty list still yields one item, the header alone.
        return restaurants.size + 1
    }

    /**
     * Restaurant rows read restaurants[position - 1], so position 1 shows the first visible
     * restaurant.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVH -> holder.bind(title)
            is RestaurantVH -> holder.bind(restaurants[position - 1])
        }
    }

    private fun showAll() {
        restaurants = allRestaurants
        notifyDataSetChanged()
        // Reports the number of shown restaurants, with false meaning all are shown.
        favouriteOnCallback.invoke(restaurants.size, false)
    }

    private fun showFavorites() {
        // With 5 restaurants of which 2 are favourites, the visible list holds 2, getItemCount
        // returns 3 and the callback gets (2, true).
        restaurants = allRestaurants.filter { it.isFavorite }
        notifyDataSetChanged()
        favouriteOnCallback.invoke(restaurants.size, true)
    }

    inner class HeaderVH(private val binding: ListHeaderSearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(@StringRes title: Int) {
            binding.title = context.getString(title)

            // A new listener is set on every bind of the header. LEFT shows all restaurants and
            // RIGHT shows only favourites.
            binding.listSwitch.setCheckedChangeListener {
                when (it) {
                    IconSwitch.Checked.LEFT -> showAll()
                    IconSwitch.Checked.RIGHT -> showFavorites()
                    else -> {}
                }
            }

            binding.search.setOnClickListener {
                callback.invoke(Selection.ShowSearch)
            }

            binding.executePendingBindings()
        }
    }

    inner class RestaurantVH(private val binding: RestaurantListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurant: RestaurantListModel) {
            binding.data = restaurant

            // set the deliveryInfo text and icon
            when (val info = restaurant.deliveryInfo) {
                is DeliveryInfo.Closed -> {
                    // Closed and Preorder use fixed string resources, while Time and Distance show
                    // text from the model. Only Distance uses the location icon; the others use
                    // the clock icon.
                    binding.info.setText(R.string.closed)
                    binding.info.setDrawableLeft(R.drawable.ic_clock_accent, R.color.colorAccent)
                }
                is DeliveryInfo.Time -> {
                    binding.info.text = info.time
                    binding.info.setDrawableLeft(R.drawable.ic_clock_accent, R.color.colorAccent)
                }
                is DeliveryInfo.Distance -> {
                    binding.info.text = info.distance
                    binding.info.setDrawableLeft(R.drawable.ic_list_location, R.color.colorAccent)
                }
                is DeliveryInfo.Preorder -> {
                    binding.info.setText(R.string.preorder_only)
                    binding.info.setDrawableLeft(R.drawable.ic_clock_accent, R.color.colorAccent)
                }
                else -> {}
            }

            // Only the restaurant's brief is passed on, not the whole list model.
            binding.clickOverlay.setOnClickListener {
                callback.invoke(Selection.ShowRestaurant(restaurant.brief))
            }

            binding.executePendingBindings()
        }
    }
}
