/*
 * Shows restaurant map models in rows whose taps report the restaurant brief, and lets a caller
 * find where a restaurant sits in the list. Items come from GenericAdapter through getItems.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantMapModel
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.RestaurantMapItemBinding

class NearYouMapAdapter(
    val callback: (model: RestaurantBrief) -> Unit
) : GenericAdapter<RestaurantMapModel, NearYouMapAdapter.NearYouMapVH>() {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): NearYouMapVH {
        val binding: RestaurantMapItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.restaurant_map_item, parent, false)

        return NearYouMapVH(binding)
    }

    /**
     * Returns null when no item has the id. Otherwise find and indexOf both settle on the first
     * matching item, so id 7 stored at positions 2 and 5 gives position 2.
     */
    fun getRestaurantListInfo(restaurantId: Int): ListData? {
        val data = getItems().find { it.id == restaurantId } ?: return null
        return ListData(data, getItems().indexOf(data))
    }

    inner class NearYouMapVH(private val binding: RestaurantMapItemBinding) :
        GenericVH<RestaurantMapModel>(binding) {
        override fun bind(item: RestaurantMapModel) {
            // The callback receives item.restaurant, not the map model that wraps it.
            binding.clickOverlay.setOnClickListener { callback(item.restaurant) }
            binding.data = item

            binding.executePendingBindings()
        }
    }

    /**
     * Pairs a found item with its index in the adapter's items.
     */
    data class ListData(val data: RestaurantMapModel, val position: Int)
}
