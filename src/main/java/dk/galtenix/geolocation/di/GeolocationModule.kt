/*
 * Koin module for the geolocation feature: one shared addresses navigator, three view models built
 * with the Android context, and a new address repository and manager each time one is requested.
 */
package dk.galtenix.geolocation.di

import dk.galtenix.core.navigator.AddressesNavigator
import dk.galtenix.geolocation.AddressesNavigatorImpl
import dk.galtenix.common.repositories.UserAddressRepository
import dk.galtenix.common.repositories.UserAddressRepositoryImpl
import dk.galtenix.common.managers.address.UserAddressManager
import dk.galtenix.geolocation.vm.AddNewAddressVM
import dk.galtenix.geolocation.vm.AddressSearchVM
import dk.galtenix.geolocation.vm.MyAddressesVM
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@ImplicitReflectionSerializer
@UnstableDefault
val geolocationModule = module {
    // Single, so every injection of AddressesNavigator gets the same instance.
    single<AddressesNavigator> {
        AddressesNavigatorImpl()
    }
    viewModel {
        // Each get() is resolved by the type of its constructor parameter.
        MyAddressesVM(androidContext(), get(), get(), get(), get(), get())
    }
    viewModel {
        AddNewAddressVM(androidContext(), get(), get(), get(), get(), get())
    }
    viewModel {
        AddressSearchVM(androidContext(), get(), get())
    }
    // Factory, so each injection builds a new repository.
    factory<UserAddressRepository> {
        UserAddressRepositoryImpl(get())
    }
    factory {
        UserAddressManager(get())
    }
}
