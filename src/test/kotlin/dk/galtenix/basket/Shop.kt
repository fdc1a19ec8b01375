package dk.galtenix.basket

import crossplatform.datetime.DateTime
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.data.order.CreateOrder
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.data.restaurant.GetRestaurant
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.managers.payment.PaymentManager
import dk.galtenix.common.model.order.Order
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.user.User
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.common.repositories.OrderRepository
import dk.galtenix.common.repositories.RestaurantRepository
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import java.net.URL

/** The basket as the restaurant screen fills it (Pizza Roma of stubs/server/data.json), and orders placed and paid as checkout and the payment page do. */
object Shop {
    const val MARGHERITA = 101; const val PEPPERONI = 102; const val COLA = 105; const val PERONI = 106

    val basket: Basket get() = KoinContextHandler.get().get()

    /** One of each product (default version) in the basket, as RestaurantVM.addOrderItem puts it, for [type] to an address nearby. */
    fun fill(type: TakeoutType, vararg products: Int) = runBlocking {
        val koin = KoinContextHandler.get()
        val restaurant = (koin.get<RestaurantRepository>().getRestaurant(GetRestaurant.Request(1)) as ApiResult.Success).value
        products.forEach { basket.addOrderItem(restaurant, OrderItem(productID = it, productVersionID = it * 10 + 1, quantity = 1, comments = "")) }
        basket.setTakeoutType(type)
        basket.setAddress(UserAddress(address = "Nørregade 10", street = "Nørregade", houseNumber = "10", city = "København K",
            zip = "1165", latitude = 55.6797, longitude = 12.5719))
    }

    /** Two Margheritas for pickup, paid in cash: created through the app's repository, then the payment page loaded. */
    fun placePaidOrder(user: User): Order = runBlocking {
        val koin = KoinContextHandler.get()
        val items = listOf(VerifyOrderItems.CreateOrderItem("", MARGHERITA, MARGHERITA * 10 + 1, 2, "", emptyList()))
        val order = (koin.get<OrderRepository>().createOrder(CreateOrder.Request(1, TakeoutType.Pickup, false, "", 1, "", false, true,
            DateTime.now(), 0, user.name, user.phone, "", false, "", "", "", 1, true, false, items)) as ApiResult.Success).value
        URL(koin.get<PaymentManager>().getPayUrl(1, order.ID)).readText()
        order
    }

    /** The card service's part, which the stand-in server leaves undone: order [id] marked paid in its store. */
    fun markPaid(id: Int) {
        server.markPaid(server.db.orders.first { it["ID"] == id })
    }
}
