/*
 * Builds OrderStatusActivity through a Robolectric controller for a freshly paid order, so the
 * test can tear the activity down at the end. Expected titles come from the app's StringsProvider
 * rather than literals. Server.advance moves the order on at the server, and the screen learns of
 * it only on its next poll, hence the longer wait.
 */
package dk.galtenix.order_status

import dk.galtenix.Host
import dk.galtenix.HostRunner
import dk.galtenix.basket.Shop
import dk.galtenix.common.StringsProvider
import dk.galtenix.order_status.view.OrderStatusActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import server.Server

/** The status screen follows a paid order as the server moves it on (it polls every 30 s). */
@RunWith(HostRunner::class)
class OrderStatusTest {

    @After
    fun tearDown() = Host.stop()

    @Test
    fun statusFollowsTheServer() {
        Host.start()
        val order = Shop.placePaidOrder(Host.signIn())
        // setup runs create, start and resume, and the controller is kept for the teardown at the
        // end.
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java,
            OrderStatusActivity.newInstance(RuntimeEnvironment.getApplication(), order.ID)).setup()
        val status = screen.get()
        val strings = KoinContextHandler.get().get<StringsProvider>()
        val texts = { Host.texts(status.window.decorView) }
        assertTrue(Host.idleUntil { texts().contains(strings.statusWaitingForConfirmationTitle) })
        Server.advance(order.ID, 120)
        // The larger limit given to idleUntil has to cover at least one polling interval before
        // the new title can appear.
        assertTrue(Host.idleUntil(45) { texts().contains(strings.statusOrderReadyTitle) })
        screen.pause().stop().destroy() // its view model stops polling the server
    }
}
