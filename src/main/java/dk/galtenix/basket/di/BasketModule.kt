/*
 * Koin module for the basket feature: it binds the navigator, one shared Basket, a mapper built
 * per injection, and the basket view model.
 */
package dk.galtenix.basket.di

import dk.galtenix.basket.BasketNavigatorImpl
import dk.galtenix.basket.vm.BasketVM
import dk.galtenix.common.domain.basket.Basket
import dk.galtenix.common.domain.basket.BasketUiMapper
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.core.navigator.BasketNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val basketModule = module {
    factory<BasketNavigator> { BasketNavigatorImpl() }

    // Declared as single, so every consumer in this Koin context gets the same Basket instance,
    // while BasketUiMapper is rebuilt on each injection.
    single { Basket(get()) }
    factory { BasketUiMapper(get(), get(), get()) }

    viewModel {
        BasketVM(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get<ServerSettingsPref>().load().currency
        )
    }
}
