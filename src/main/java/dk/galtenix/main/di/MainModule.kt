/*
 * Declares the Koin dependency graph for the main screens: one shared MainNavigator, a view-model
 * definition for each screen and two helpers built fresh on every request. Constructor arguments
 * are resolved by type from whichever loaded module defines them. This module therefore only works
 * once those other modules are registered with Koin alongside it.
 */
package dk.galtenix.main.di

import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.managers.address.GeolocationManager
import dk.galtenix.common.managers.address.UserAddressManager
import dk.galtenix.common.managers.order.HistoryOrderManager
import dk.galtenix.common.managers.order.OrderStatusesContainer
import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantManager
import dk.galtenix.common.managers.restaurant.RestaurantSearchManager
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.interfaces.PendingReviewRepository
import dk.galtenix.core.navigator.MainNavigator
import dk.galtenix.gps.GpsData
import dk.galtenix.main.MainNavigatorImpl
import dk.galtenix.main.vm.DeliveryVM
import dk.galtenix.main.vm.LovelyCategoriesVM
import dk.galtenix.main.vm.MainVM
import dk.galtenix.main.vm.NearYouVM
import dk.galtenix.main.vm.ProfileVM
import dk.galtenix.main.vm.RestaurantSearchVM
import dk.galtenix.main.vm.RestaurantsVM
import dk.galtenix.main.vm.TodayVM
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    // main
    single<MainNavigator> { MainNavigatorImpl() }
    // Koin resolves each untyped get() from the type of the matching constructor parameter; the
    // explicit type arguments only pin down the others.
    viewModel { MainVM(androidContext(), get<GpsData>(), get<GeolocationManager>(), get<UserAddressManager>(), get<HistoryOrderManager>(), get<ErrorHandler>(), get(), get<Basket>(), get<OrderStatusesContainer>(), get<PendingReviewRepository>()) }
    viewModel { TodayVM(androidContext(), get<RestaurantManager>(), get<ErrorHandler>(), get<FavoritesManager>(), get<FA>()) }
    // Currency is read from the saved server settings once, when the view model is built, so a
    // later settings change does not reach an existing DeliveryVM.
    viewModel { DeliveryVM(androidContext(), get<ServerSettingsPref>().load().currency, get(), get(), get()) }
    viewModel { NearYouVM(androidContext(), get(), get(), get()) }
    viewModel { LovelyCategoriesVM(get(), get()) }
    viewModel { RestaurantsVM(get<RestaurantSearchManager>(), get(), get<FavoritesManager>()) }
    viewModel { ProfileVM(androidContext(), get<AppConfig>(), get(), get<AuthorizationManager>()) }
    viewModel { RestaurantSearchVM(get()) }
    // factory makes a new instance for every get(), so the view models that receive these do not
    // share their state.
    factory { RestaurantSearchManager(get(), get()) }
    factory { OrderStatusesContainer(get(), get(), get()) }
}
