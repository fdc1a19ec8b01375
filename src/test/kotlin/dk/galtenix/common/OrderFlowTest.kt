package dk.galtenix.common

import android.app.Application
import crossplatform.datetime.DateTime
import dk.galtenix.R
import dk.galtenix.common.client.ApiResult
import dk.galtenix.common.client.Connection
import dk.galtenix.common.client.data.menu.GetMenuCard
import dk.galtenix.common.client.data.order.CreateOrder
import dk.galtenix.common.client.data.order.VerifyOrderItems
import dk.galtenix.common.client.data.restaurant.FindRestaurants
import dk.galtenix.common.client.data.user.AuthenticateUser
import dk.galtenix.common.client.data.user.CreateUser
import dk.galtenix.common.client.data.user.SendVerificationCode
import dk.galtenix.common.client.data.user.VerifyUser
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.common.repositories.AuthorizationRepositoryIml
import dk.galtenix.common.repositories.MenuCardRepositoryImpl
import dk.galtenix.common.repositories.OrderRepositoryImpl
import dk.galtenix.common.repositories.RestaurantRepositoryImpl
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Server

/** The stand-in server driven through the app's own repositories, from sign-up to a placed order. */
@ImplicitReflectionSerializer
@UnstableDefault
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderFlowTest {

    private val session = MemorySession()

    @After
    fun tearDown() {
        Server.stop()
    }

    @Test
    fun signUpFindMenuVerifyBasketAndOrder() = runBlocking<Unit> {
        Server.start()
        val json = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.config).reader().readText()
        val connection = Connection(AppConfig.fromJson(json), session, "3.0.27")
        val auth = AuthorizationRepositoryIml(connection)

        val user = (auth.createUser(CreateUser.Request(email = "ida@example.com", password = "secret1", name = "Ida",
            phone = "+4512345678", referral = null, firebaseToken = null, verificationRequired = true)) as ApiResult.Success).value
        val login = (auth.login(AuthenticateUser.Request(phone = "+4512345678", password = "secret1")) as ApiResult.Success).value
        session.createSession(user, login.token!!)
        assertTrue(auth.login(AuthenticateUser.Request(phone = "+4512345678", password = "wrong1")) is ApiResult.Error)
        auth.sendVerificationCode(SendVerificationCode.Request(user.id, sendBySms = true, sendByEmail = false))
        auth.verifyUser(VerifyUser.Request(user.id, Server.verificationCode(user.id)!!)) as ApiResult.Success

        val near = (RestaurantRepositoryImpl(connection).findRestaurants(
            FindRestaurants.Request(SearchMode.Near, latitude = 55.676, longitude = 12.568)) as ApiResult.Success).value.restaurants
        val restaurant = near.first()
        val product = (MenuCardRepositoryImpl(connection).getMenuCard(GetMenuCard.Request(restaurant.ID)) as ApiResult.Success)
            .value.categories.flatMap { it.products }.first()
        val version = product.productVersions.first()
        val items = listOf(VerifyOrderItems.CreateOrderItem("", product.id, version.id, 2, "", emptyList()))

        val orders = OrderRepositoryImpl(connection)
        val basket = (orders.verifyOrderItems(VerifyOrderItems.Request(restaurant.ID, null, null, null, items)) as ApiResult.Success).value
        assertEquals(version.price * 2, basket.itemFinal, 0.001)

        val order = (orders.createOrder(CreateOrder.Request(restaurant.ID, TakeoutType.Pickup, false, "", 1, "", false, true,
            DateTime.now(), 0, "Ida", "+4512345678", "", false, "", "", "", 1, true, false, items)) as ApiResult.Success).value
        assertEquals(restaurant.ID, order.restaurantID)
        assertEquals(version.price * 2, order.itemFinal, 0.001)
    }
}
