/*
 * Holds a product screen's state, adapter items and price as LiveData. It fills them either from a
 * product passed in directly or from one fetched from the menu card. The fetch path stores the
 * product in a field, and updateVersion later maps that product against an order item. The direct
 * init path posts data without storing the product. Every update goes through postValue, so
 * updates can come from any thread.
 */
package dk.galtenix.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.domain.product.ProductUiMapper
import dk.galtenix.common.managers.menu.MenuCardManager
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.uimodel.product.ProductData
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.ImageLoader

class ProductVM(
    val imageLoader: ImageLoader,
    private val dataMapper: ProductUiMapper,
    private val menuCardManager: MenuCardManager,
    internal val errorHandler: ErrorHandler
) : ViewModel() {

    private val TAG = ProductVM::class.java.simpleName

    internal val _productState = MutableLiveData<ProductState>()
    val productState: LiveData<ProductState>
        get() = _productState

    /**
     * Set only by the fetch path. updateVersion falls back to an error state while this is null.
     */
    private var product: Product? = null
    private val _adapterData = MutableLiveData<ProductData>()
    val adapterData: LiveData<ProductData>
        get() = _adapterData

    private val _price = MutableLiveData<String>()
    val price: LiveData<String>
        get() = _price

    fun init(
        product: Product,
        versionId: Int? = null,
        currency: String,
        isRestaurantWorking: Boolean = true,
        availabilityInfo: AvailabilityInfo
    ) {
        _productState.postValue(ProductState.Data(product))
        val data = dataMapper.getUiItems(
            product,
            versionId,
            isRestaurantWorking,
            currency,
            availabilityInfo
        ) {
            // Price text arrives through the mapper's callback rather than through its return
            // value.
            _price.postValue(it)
        }
        _adapterData.postValue(data)
    }

    fun init(
        restaurantId: Int,
        orderItem: OrderItem,
        currency: String
    ) {
        // postValue keeps only the latest pending value, so Loading may never be observed if Data
        // is posted before dispatch.
        _productState.postValue(ProductState.Loading)
        menuCardManager.getMenuCardProduct(
            restaurantId = restaurantId,
            productId = orderItem.productID,
            success = { product ->
                this@ProductVM.product = product
                _productState.postValue(ProductState.Data(product))
                updateVersion(orderItem, null, currency)
            },
            failure = {
                val screenError = errorHandler.getFullScreenError(it) {
                    // The retry lambda repeats the same fetch with the original arguments.
                    init(restaurantId, orderItem, currency)
                }
                _productState.postValue(ProductState.Error(screenError))
            }
        )
    }

    fun updateVersion(orderItem: OrderItem, versionId: Int? = null, currency: String) {
        val data = product?.let {
            dataMapper.getProductUiItems(it, orderItem, currency, versionId) {
                _price.postValue(it)
            }
        } ?: _productState.postValue(ProductState.Error(errorHandler.unknownError {  }))

        if (data is ProductData) {
            _adapterData.postValue(data)
        }
    }
}
