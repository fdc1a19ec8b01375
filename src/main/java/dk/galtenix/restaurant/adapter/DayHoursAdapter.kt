/*
 * Lists DayHours entries as data-bound hour_list_item rows, built the same way as the
 * available-times list.
 */
package dk.galtenix.restaurant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.model.restaurant.DayHours
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.databinding.HourListItemBinding

class DayHoursAdapter(dayHours: List<DayHours>)
    : GenericAdapter<DayHours, DayHoursAdapter.DayHoursVH>(dayHours) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): DayHoursVH {
        // Parent is passed only for layout parameters; attachToRoot false leaves attaching to the
        // list.
        val binding = DataBindingUtil.inflate<HourListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.hour_list_item,
                parent, false)
        return DayHoursVH(binding)
    }

    inner class DayHoursVH(private val binding: HourListItemBinding)
        : GenericVH<DayHours>(binding) {

        override fun bind(item: DayHours) {
            // No executePendingBindings follows, so the values appear on the binding's next
            // scheduled pass, not at once.
            binding.data = item
        }
    }
}
