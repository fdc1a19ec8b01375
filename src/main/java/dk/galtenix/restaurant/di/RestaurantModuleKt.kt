/*
 * Koin module that wires the restaurant feature. It binds one shared navigator, builds the
 * restaurant view model from injected dependencies, and supplies mappers, managers, repositories
 * and a favorites manager. A `factory` entry hands out a new instance on every `get()`, while a
 * `single` entry is created once and shared.
 */
package dk.galtenix.restaurant.di

import dk.galtenix.common.domain.menu.MenuCardUiMapper
import dk.galtenix.common.domain.product.Availability
import dk.galtenix.common.domain.restaurant.RestaurantHoursMapper
import dk.galtenix.common.managers.menu.MenuCardManager
import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantManager
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.repositories.MenuCardRepository
import dk.galtenix.common.repositories.MenuCardRepositoryImpl
import dk.galtenix.common.repositories.RestaurantRepository
import dk.galtenix.common.repositories.RestaurantRepositoryImpl
import dk.galtenix.core.navigator.RestaurantNavigator
import dk.galtenix.restaurant.RestaurantNavigatorImpl
import dk.galtenix.restaurant.vm.RestaurantVM
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These opt-in markers let the module call experimental kotlinx.serialization code, and they pass
 * the same opt-in requirement to anything that uses `restaurantModule`.
 */
@ImplicitReflectionSerializer
@UnstableDefault
val restaurantModule = module {

    // Created once, so every consumer gets the same navigator instance.
    single<RestaurantNavigator> { RestaurantNavigatorImpl() }

    viewModel {
        // The market currency is read from `ServerSettingsPref.load()` only when each view model
        // is built, so a settings change does not reach a view model that already exists.
        RestaurantVM(
            context = androidContext(),
            imageLoader = get(),
            restaurantManager = get(),
            orderManager = get(),
            menuCardManager = get(),
            basket = get(),
            errorHandler = get(),
            stringsProvider = get(),
            favoritesManager = get(),
            restaurantHoursMapper = get(),
            menuCardUiMapper = get(),
            sessionManager = get(),
            marketCurrency = get<ServerSettingsPref>().load().currency
        )
    }
    // `MenuCardUiMapper` below receives this `Availability` through its `availability` argument.
    factory { Availability(stringsProvider = get()) }
    factory {
        RestaurantHoursMapper(stringsProvider = get())
    }
    factory {
        MenuCardUiMapper(
            config = get(),
            availability = get(),
            currencyFormatter = get()
        )
    }
    factory {
        // The repository argument resolves to the `RestaurantRepository` binding further down.
        RestaurantManager(appConfig = get(), repository = get())
    }

    factory {
        MenuCardManager(repository = get())
    }

    // Binding to the interface type is what lets a plain `get()` for `MenuCardRepository` resolve
    // to this implementation.
    factory<MenuCardRepository> { MenuCardRepositoryImpl(connection = get()) }

    factory<RestaurantRepository> { RestaurantRepositoryImpl(connection = get()) }

    // Unlike the managers above, this is a `single`, so every consumer shares one
    // `FavoritesManager`.
    single {  FavoritesManager(repository = get()) }

}
