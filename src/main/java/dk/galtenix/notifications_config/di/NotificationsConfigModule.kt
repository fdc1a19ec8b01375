/*
 * Registers this package's Koin bindings: one shared navigator instance and the settings view
 * model.
 */
package dk.galtenix.notifications_config.di

import dk.galtenix.core.navigator.NotificationsConfigNavigator
import dk.galtenix.notifications_config.NotificationsConfigNavigatorImpl
import dk.galtenix.notifications_config.vm.NotificationsConfigVM

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationsConfigModule = module {

    single<NotificationsConfigNavigator> { NotificationsConfigNavigatorImpl() }

    // Each get() is resolved by its parameter type, so a type with no definition in the loaded
    // modules fails when the view model is first created.
    viewModel { (NotificationsConfigVM(
        androidContext(),
        get(),
        get(),
        get(),
        get()
    )) }
}
