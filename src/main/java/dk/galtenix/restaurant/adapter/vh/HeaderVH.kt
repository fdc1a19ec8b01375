/*
 * Looks up a string resource id through the holder's context and sets the text as the header
 * title.
 */
package dk.galtenix.restaurant.adapter.vh

import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.core.extensions.getContext
import dk.galtenix.restaurant.databinding.HeaderItemBinding

class HeaderVH(private val binding: HeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: Int) {
        binding.title = getContext().getString(title)
    }
}
