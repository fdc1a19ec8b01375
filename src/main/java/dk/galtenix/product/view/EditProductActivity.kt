/*
 * Edits an order item that already exists, launched through the intent that newInstance builds.
 * init passes the restaurant id, item and currency from that intent to the view model, then shows
 * the delete buttons and the update label. Both update and delete finish with RESULT_OK and a
 * rebuilt OrderItem, each under its own extra key. The caller tells them apart by which key is
 * present.
 */
package dk.galtenix.product.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.core.extensions.visible
import dk.galtenix.product.R
import dk.galtenix.product.databinding.ProductActivityBinding

class EditProductActivity : AbstractProductActivity() {

    companion object {

        private const val RESTAURANT_ID = "restaurant_id"
        private const val ORDER_ITEM = "order_item"
        private const val CURRENCY = "currency"

        fun newInstance(context: Context, restaurantId: Int, orderItem: OrderItem, currency: String): Intent {
            val intent = Intent(context, EditProductActivity::class.java)
            intent.putExtra(RESTAURANT_ID, restaurantId)
            intent.putExtra(ORDER_ITEM, orderItem)
            intent.putExtra(CURRENCY, currency)
            return intent
        }
    }

    override fun init(binding: ProductActivityBinding) {
        viewModel.init(getRestaurantId(), getOrderItem(), getCurrency())
        binding.toolbarDelete.visible()
        binding.toolbarDelete.setOnClickListener {
            delete()
        }
        binding.deleteButtonHeader.visible()
        binding.deleteButtonHeader.setOnClickListener {
            delete()
        }
        binding.orderButton.text.setText(R.string.update_order)
    }

    override fun addToOrder() {
        // Keeps the original item's id but takes the current option selection from the adapter.
        val orderItem = OrderItem(getOrderItem().id, adapter.selection)
        val intent = Intent()
        intent.putExtra("extra_item", orderItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun delete() {
        val orderItem = OrderItem(getOrderItem().id, adapter.selection)
        val intent = Intent()
        // Uses the same result code as an update, so only this key marks the item for removal.
        intent.putExtra("order_item_to_delete", orderItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getRestaurantId(): Int {
        // Yields -1 when the extra is absent.
        return intent.getIntExtra(RESTAURANT_ID, -1)
    }

    private fun getCurrency(): String {
        // A missing currency or order item throws. Both are read again on every call, including
        // each version change.
        return intent.getStringExtra(CURRENCY) ?: throw Exception("Currency not found")
    }

    private fun getOrderItem(): OrderItem {
        val item = intent.getSerializableExtra(ORDER_ITEM) as? OrderItem
        return item ?: throw Exception("Order item setup is not found")
    }

    /**
     * Each version picked in the adapter is sent to the view model along with the original order
     * item and the currency.
     */
    override fun getVersionChangeCallback(): (Int) -> Unit = {
        viewModel.updateVersion(getOrderItem(), it, getCurrency())
    }
}
