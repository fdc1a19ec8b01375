/*
 * Shows one product from intent extras and returns the adapter's selection to the caller as an
 * order item. The companion factory packs product, availability, working flag and currency into
 * the intent, and the getters below read them back on every access, so the screen expects to be
 * started through that factory. init and the version-change callback both pass those values to the
 * view model.
 */
package dk.galtenix.product.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.product.databinding.ProductActivityBinding

class ProductActivity : AbstractProductActivity() {

    companion object {
        private const val PRODUCT = "product"
        private const val IS_RESTAURANT_WORKING = "is_restaurant_working"
        private const val AVAILABILITY_INFO = "availability_info"
        private const val CURRENCY = "currency"

        fun newInstance(
            context: Context,
            product: Product,
            availabilityInfo: AvailabilityInfo,
            isRestaurantWorking: Boolean,
            currency: String
        ): Intent {
            val intent = Intent(context, ProductActivity::class.java)
            intent.putExtra(PRODUCT, product)
            intent.putExtra(IS_RESTAURANT_WORKING, isRestaurantWorking)
            intent.putExtra(AVAILABILITY_INFO, availabilityInfo)
            intent.putExtra(CURRENCY, currency)
            return intent
        }
    }

    override fun init(binding: ProductActivityBinding) {
        viewModel.init(product,
            currency = currency,
            isRestaurantWorking = isRestaurantWorking,
            availabilityInfo = getAvailabilityInfo()
        )
        // The order button shows only when both conditions hold: a working restaurant with
        // isAvailable false still hides it.
        binding.orderButton.root.setVisible(isRestaurantWorking && getAvailabilityInfo().isAvailable)
    }

    // region getters

    private fun getAvailabilityInfo() = intent.getSerializableExtra(AVAILABILITY_INFO) as AvailabilityInfo

    /**
     * A missing or wrongly typed product, or a missing currency, throws on first read instead of
     * yielding null.
     */
    private val product: Product
        get() = intent.getSerializableExtra(PRODUCT) as? Product
            ?: throw Exception("Product not found")

    private val currency: String
        get() = intent.getStringExtra(CURRENCY)
            ?: throw Exception("Currency not found")

    /**
     * An absent flag reads as false, which also hides the order button.
     */
    private val isRestaurantWorking: Boolean
        get() = intent.getBooleanExtra(IS_RESTAURANT_WORKING, false)

    override fun getVersionChangeCallback(): (Int) -> Unit {
        return {
            // Re-runs the view model setup with the new version id and keeps the other extras
            // unchanged.
            viewModel.init(product, it, currency, isRestaurantWorking, getAvailabilityInfo())
        }
    }

    // endregion

    override fun addToOrder() {
        val item = OrderItem(adapter.selection)
        val intent = Intent()

        intent.putExtra("extra_item", item)

        // The item travels under the extra_item key with RESULT_OK, and finish closes the screen
        // only after the result is set.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
