/*
 * Binds one BannerData into a banner row's layout.
 */
package dk.galtenix.main.adapter.vh

import dk.galtenix.core.helper.RecyclableVH
import dk.galtenix.main.databinding.BannerItemBinding
import dk.galtenix.main.model.BannerData

class BannerVH(private val binding: BannerItemBinding) : RecyclableVH(binding.root) {

    override fun unbind() {
        // NO-OP
    }

    fun bind(data: BannerData) {
        binding.data = data
        // Applies the data now so a reused row never shows the old banner.
        binding.executePendingBindings()
    }
}
