/*
 * Adapts RestaurantBrief items to restaurant_horizontal_item rows through GenericAdapter, which is
 * given the list and the tag. Each RestaurantVH bind makes the row's root view clickable, sending
 * the bound restaurant to the callback, and then sets the item on the binding.
 */
package dk.galtenix.main.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.RestaurantHorizontalItemBinding

class RestaurantHorizontalAdapter(
        data: List<RestaurantBrief>,
        tag: String,
        private val callback: (RestaurantBrief) -> Unit
) : GenericAdapter<RestaurantBrief, RestaurantHorizontalAdapter.RestaurantVH>(data, tag) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater) = RestaurantVH(DataBindingUtil.inflate<RestaurantHorizontalItemBinding>(inflater, R.layout.restaurant_horizontal_item, parent, false))

    inner class RestaurantVH(private val binding: RestaurantHorizontalItemBinding) : GenericVH<RestaurantBrief>(binding) {
        override fun bind(item: RestaurantBrief) {
            // The whole root takes the click here, and setting it again on each bind keeps a
            // reused row tied to its current item.
            binding.root.setOnClickListener {
                callback(item)
            }
            binding.data = item
            // Runs the pending bindings at once, so the new data is shown before the row is drawn.
            binding.executePendingBindings()
        }
    }
}
