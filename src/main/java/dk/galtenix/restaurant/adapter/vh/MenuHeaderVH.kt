/*
 * Sets the menu card header row's title binding to the header's name; the holder does nothing
 * else.
 */
package dk.galtenix.restaurant.adapter.vh

import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.restaurant.databinding.MenucardHeaderItemBinding

class MenuHeaderVH(private val binding: MenucardHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MenuCardUI.Header) {
        binding.title = data.name
    }
}
