/*
 * Shows RestaurantCategory items as category_item rows through GenericAdapter, which is given the
 * list and the tag. Each CategoryVH bind makes the whole row clickable, sending that row's
 * category to the callback, and then sets the category on the binding.
 */
package dk.galtenix.main.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.galtenix.common.model.restaurant.RestaurantCategory
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.CategoryItemBinding

class LovelyCategoriesAdapter(
        data: List<RestaurantCategory>,
        tag: String,
        private val callback: (RestaurantCategory) -> Unit
) : GenericAdapter<RestaurantCategory, LovelyCategoriesAdapter.CategoryVH>(data, tag) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater) = CategoryVH(DataBindingUtil.inflate<CategoryItemBinding>(inflater, R.layout.category_item, parent, false))

    inner class CategoryVH(private val binding: CategoryItemBinding) : GenericVH<RestaurantCategory>(binding) {
        override fun bind(item: RestaurantCategory) {
            // The listener is replaced on every bind, so a reused row reports its current
            // category, not the one it first showed.
            binding.root.setOnClickListener { callback(item) }
            binding.category = item
            binding.executePendingBindings()
        }
    }
}
