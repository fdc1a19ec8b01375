/*
 * Binds a menu card item row. It hides the image and hands the item to the binding. It renders the
 * description as HTML, where tapping a link opens that URL in a WebViewActivity. Taps on the click
 * overlay send the item's product and availability info to the callback.
 */
package dk.galtenix.restaurant.adapter.vh

import androidx.recyclerview.widget.RecyclerView

import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.model.menu.MenuCardUI
import dk.galtenix.common.model.menu.Product
import dk.galtenix.core.extensions.getContext
import dk.galtenix.core.extensions.setHtmlText
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.restaurant.databinding.MenucardItemBinding
import dk.galtenix.webview.WebViewActivity

class MenuItemVH(private val binding: MenucardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MenuCardUI.Item, itemCallback: (Product, AvailabilityInfo) -> Unit) {
        binding.image.setVisible(false)
        binding.data = data
        binding.description.setHtmlText(data.descriptionText) {
            getContext().startActivity(WebViewActivity.newInstance(getContext(), url = it))
        }
        binding.clickOverlay.setOnClickListener { itemCallback.invoke(data.product, data.availabilityInfo) }
        // Pending bindings run now, so the row shows this item's data as soon as it is laid out.
        binding.executePendingBindings()

    }
}
