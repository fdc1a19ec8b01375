/*
 * Shows AvailableTimeRestriction items as data-bound available_time_list_item rows on top of
 * GenericAdapter. createViewHolder inflates one binding per row, and bind puts the item into that
 * binding.
 */
package dk.galtenix.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.domain.product.AvailableTimeRestriction
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.databinding.AvailableTimeListItemBinding

class AvailableTimesAdapter(availableTimes: List<AvailableTimeRestriction>)
    : GenericAdapter<AvailableTimeRestriction, AvailableTimesAdapter.AvailableTimesVH>(availableTimes) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): AvailableTimesVH {
        // The row is inflated from the parent's context rather than the passed inflater, with
        // attachToRoot false so that the list, not this call, adds the row to parent.
        val binding = DataBindingUtil.inflate<AvailableTimeListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.available_time_list_item,
                parent, false)
        return AvailableTimesVH(binding)
    }

    inner class AvailableTimesVH(private val binding: AvailableTimeListItemBinding)
        : GenericVH<AvailableTimeRestriction>(binding) {

        override fun bind(item: AvailableTimeRestriction) {
            binding.data = item
            // Applies the item now instead of on the next frame, so the row already shows its
            // values when it is measured.
            binding.executePendingBindings()
        }
    }
}
