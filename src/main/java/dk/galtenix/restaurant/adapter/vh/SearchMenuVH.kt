/*
 * Makes the whole search row one click target that calls the given callback; no data is bound.
 */
package dk.galtenix.restaurant.adapter.vh

import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.restaurant.databinding.SearchItemBinding

class SearchMenuVH(private val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(callback: () -> Unit) {
        binding.root.setOnClickListener { callback.invoke() }
    }
}
