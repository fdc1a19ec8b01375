/*
 * Base view holder built on a ViewBinding's root; subclasses fill the row in bind.
 */
package dk.galtenix.core.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class GenericVH<in T>(
        binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
