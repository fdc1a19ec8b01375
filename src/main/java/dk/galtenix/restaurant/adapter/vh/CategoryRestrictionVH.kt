/*
 * Binds no data to the category restriction row; it only sets a click listener on the root that
 * passes the restriction's available times to the given callback.
 */
package dk.galtenix.restaurant.adapter.vh

import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.domain.product.AvailableTimeRestriction
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.restaurant.databinding.CategoryRestrictionItemBinding

class CategoryRestrictionVH(private val binding: CategoryRestrictionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MenuCardUI.CategoryRestriction, callback: (List<AvailableTimeRestriction>) -> Unit) {
        // The listener is replaced on each bind, so a recycled holder reports the times of the
        // item it was last bound to.
        binding.root.setOnClickListener { callback.invoke(data.availableTimes) }
    }
}
