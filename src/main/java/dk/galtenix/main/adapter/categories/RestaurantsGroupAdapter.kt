/*
 * Lays out groups of restaurants, one vertical_list_item row per inner list, through
 * GenericAdapter, which is given the list and the tag. GroupVH fills up to three slots of a row
 * from the group's first three entries. The click overlay of each filled slot reports that
 * restaurant to the callback, and each unused slot gets null on the binding.
 */
package dk.galtenix.main.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.VerticalListItemBinding

class RestaurantsGroupAdapter(
        data: List<List<RestaurantBrief>>,
        tag: String,
        private val callback: (RestaurantBrief) -> Unit
) : GenericAdapter<List<RestaurantBrief>, RestaurantsGroupAdapter.GroupVH>(data, tag) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater) = GroupVH(DataBindingUtil.inflate<VerticalListItemBinding>(inflater, R.layout.vertical_list_item, parent, false))

    inner class GroupVH(private val binding: VerticalListItemBinding) : GenericVH<List<RestaurantBrief>>(binding) {
        // Shows up to three restaurants of the group; missing slots are cleared.
        override fun bind(item: List<RestaurantBrief>) {
            if (item.size > 0) {
                // The entry is held in a local so the listener reports this slot's restaurant. For
                // example, a group of two fills slots 1 and 2 and sets restaurant3 to null.
                val restaurant = item[0]
                binding.restaurant1 = restaurant
                binding.restaurant1View.clickOverlay.setOnClickListener {
                    callback(restaurant)
                }
            } else binding.restaurant1 = null

            if (item.size > 1) {
                val restaurant = item[1]
                binding.restaurant2 = restaurant
                binding.restaurant2View.clickOverlay.setOnClickListener {
                    callback(restaurant)
                }
            } else binding.restaurant2 = null

            // Entries past the third are never shown, so a group of five still fills only three
            // slots.
            if (item.size > 2) {
                val restaurant = item[2]
                binding.restaurant3 = restaurant
                binding.restaurant3View.clickOverlay.setOnClickListener {
                    callback(restaurant)
                }
            } else binding.restaurant3 = null
        }
    }
}
