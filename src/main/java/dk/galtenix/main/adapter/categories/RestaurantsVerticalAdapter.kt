/*
 * Shows RestaurantBrief items as restaurant_vertical_item rows through GenericAdapter, which is
 * given only the list and no tag. Each RestaurantVH bind connects the row's click overlay to the
 * callback, which takes a restaurant ID rather than the whole object.
 */
package dk.galtenix.main.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.RestaurantVerticalItemBinding

class RestaurantsVerticalAdapter(
        data: List<RestaurantBrief>,
        private val callback: (Int) -> Unit
) : GenericAdapter<RestaurantBrief, RestaurantsVerticalAdapter.RestaurantVH>(data) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater) = RestaurantVH(DataBindingUtil.inflate<RestaurantVerticalItemBinding>(inflater, R.layout.restaurant_vertical_item, parent, false))

    inner class RestaurantVH(private val binding: RestaurantVerticalItemBinding) : GenericVH<RestaurantBrief>(binding) {
        override fun bind(item: RestaurantBrief) {
            binding.clickOverlay.setOnClickListener {
                // Only the ID of the bound restaurant reaches the callback when the overlay is
                // clicked.
                callback(item.ID)
            }
            binding.data = item
            // Runs the pending bindings at once, so the row shows the new data before it is drawn.
            binding.executePendingBindings()
        }
    }
}
