/*
 * Registers the order status screen's Koin dependencies: its view model, one shared navigator and
 * an order status calculator.
 */
package dk.galtenix.order_status.di

import dk.galtenix.common.domain.order.OrderStatusCalculator
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.core.navigator.OrderStatusNavigator
import dk.galtenix.order_status.OrderStatusNavigatorImpl
import dk.galtenix.order_status.vm.OrderStatusVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderStatusModule = module {
    viewModel { OrderStatusVM(get(), get(), get(), get(), get(), get()) }
    // A new calculator is built per request, reading the saved server settings at that moment.
    factory { OrderStatusCalculator(get(), get<ServerSettingsPref>().load()) }
    single<OrderStatusNavigator> { OrderStatusNavigatorImpl() }
}
