/*
 * Adapts a list of RestaurantBrief items to new_restaurant_item rows through GenericAdapter, which
 * is given the list and the tag. createViewHolder builds one RestaurantVH per row, and bind
 * connects the row's click overlay to the callback before setting the item on the binding.
 */
package dk.galtenix.main.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.NewRestaurantItemBinding

class ExploreSomethingNewAdapter(
        data: List<RestaurantBrief>,
        tag: String,
        private val callback: (RestaurantBrief) -> Unit
) : GenericAdapter<RestaurantBrief, ExploreSomethingNewAdapter.RestaurantVH>(data, tag) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater) = RestaurantVH(DataBindingUtil.inflate<NewRestaurantItemBinding>(inflater, R.layout.new_restaurant_item, parent, false))

    inner class RestaurantVH(private val binding: NewRestaurantItemBinding) : GenericVH<RestaurantBrief>(binding) {
        override fun bind(item: RestaurantBrief) {
            binding.clickOverlay.setOnClickListener {
                callback(item)
            }
            binding.data = item
            // Runs the pending bindings at once, so the row shows the new item before it is next
            // drawn.
            binding.executePendingBindings()
        }
    }
}
