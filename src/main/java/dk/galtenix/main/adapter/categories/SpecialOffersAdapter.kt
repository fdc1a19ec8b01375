/*
 * Lists Restaurant items as data-bound special_offer_item rows and passes a tapped row's
 * restaurant to callback; createViewHolder builds each SpecialOfferVH, whose bind fills the row.
 */
package dk.galtenix.main.adapter.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.core.helper.GenericAdapter
import dk.galtenix.core.helper.GenericVH
import dk.galtenix.main.R
import dk.galtenix.main.databinding.SpecialOfferItemBinding

class SpecialOffersAdapter(
    data: List<Restaurant>,
    private val callback: (Restaurant) -> Unit
) : GenericAdapter<Restaurant, SpecialOffersAdapter.SpecialOfferVH>(data) {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): SpecialOfferVH {
        val binding = DataBindingUtil.inflate<SpecialOfferItemBinding>(
            inflater,
            R.layout.special_offer_item,
            parent,
            false
        )
        return SpecialOfferVH(binding)
    }

    inner class SpecialOfferVH(private val binding: SpecialOfferItemBinding) : GenericVH<Restaurant>(binding) {

        override fun bind(item: Restaurant) {
            // Set on every bind, so a reused row reports the restaurant it now shows.
            binding.root.setOnClickListener { callback.invoke(item) }
            binding.data = item
            // Applies the binding now rather than on the next frame, so the row never shows the
            // previous item's data.
            binding.executePendingBindings()
        }
    }
}
