/*
 * Shows restaurant categories in rows that display a pluralised restaurant count and pass the
 * tapped category to the callback. GenericAdapter takes the list and calls createViewHolder with
 * an inflater. Each holder's bind sets the data, writes the count text and wires the click
 * overlay.
 */
package dk.galtenix.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.model.restaurant.RestaurantCategory
import dk.galtenix.core.extensions.context
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.CategoryInnerItemBinding

class InnerLovelyCategoriesAdapter(
    categories: List<RestaurantCategory>,
    val callback: (model: RestaurantCategory) -> Unit
) : GenericAdapter<RestaurantCategory, InnerLovelyCategoriesAdapter.InnerCategoryVH>(categories) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): InnerCategoryVH {
        val binding: CategoryInnerItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.category_inner_item, parent, false)

        return InnerCategoryVH(binding)
    }

    inner class InnerCategoryVH(private val binding: CategoryInnerItemBinding) :
        GenericVH<RestaurantCategory>(binding) {
        override fun bind(item: RestaurantCategory) {
            binding.data = item

            // The count both selects the plural form and fills the format argument, so a count of
            // 1 takes the singular form and 5 the plural form, and each shows the number.
            binding.text.text =
                context.resources.getQuantityString(
                    R.plurals.n_restaurant,
                    item.restaurantsCount,
                    item.restaurantsCount
                )

            // The tap is taken on the overlay view, not on the row root, and it hands back the
            // whole category.
            binding.clickOverlay.setOnClickListener { callback(item) }

            binding.executePendingBindings()
        }
    }
}
