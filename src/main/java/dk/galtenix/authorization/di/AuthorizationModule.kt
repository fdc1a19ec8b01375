/*
 * Declares the Koin wiring for the authorization feature: repositories built over a Connection
 * resolved from the container feed the authorization manager, which is injected with the loaded
 * server settings into the authorization view models, while the navigator is kept as one shared
 * instance. Definitions are resolved lazily when requested, so their order in the block does not
 * matter.
 */
package dk.galtenix.authorization.di

import dk.galtenix.authorization.AuthorizationNavigatorImpl
import dk.galtenix.authorization.vm.AuthorizationVM
import dk.galtenix.authorization.vm.ForgotPasswordVM
import dk.galtenix.common.DeviceInfoProvider
import dk.galtenix.common.client.Connection
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.common.repositories.AuthorizationRepository
import dk.galtenix.common.repositories.AuthorizationRepositoryIml
import dk.galtenix.common.repositories.PictureRepository
import dk.galtenix.common.repositories.PictureRepositoryImpl
import dk.galtenix.common.repositories.UserRepository
import dk.galtenix.common.repositories.UserRepositoryImpl
import dk.galtenix.core.navigator.AuthorizationNavigator
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

@UnstableDefault
val authorizationModule: Module = module {

    // Factory scope builds a new manager on every request, so the phone verification flag is read
    // from freshly loaded settings each time rather than fixed once.
    factory<AuthorizationManager> {
        val authRep = get<AuthorizationRepository>()
        val userRep = get<UserRepository>()
        val picRep = get<PictureRepository>()
        val deviceInfoProvider = get<DeviceInfoProvider>()
        val pref = get<ServerSettingsPref>()
        AuthorizationManager(authRep, userRep, picRep, deviceInfoProvider, pref.load().userPhoneVerification)
    }

    factory<UserRepository> {
        val connection = get<Connection>()
        UserRepositoryImpl(connection)
    }

    factory<AuthorizationRepository> {
        val connection = get<Connection>()
        AuthorizationRepositoryIml(connection)
    }

    factory<PictureRepository> {
        val connection = get<Connection>()
        PictureRepositoryImpl(connection)
    }

    // Single scope keeps one navigator for the container's lifetime; the navigator holds no
    // fields, so every caller can use the same instance.
    single<AuthorizationNavigator> {
        AuthorizationNavigatorImpl()
    }

    // Each bare get() is resolved from the declared type of the matching constructor parameter;
    // the settings argument is a snapshot loaded when the view model is created.
    viewModel {
        AuthorizationVM(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
            get<ServerSettingsPref>().load(),
            get(),
            get()
        )
    }

    viewModel {
        ForgotPasswordVM(
            androidContext(),
            get(),
            get()
        )
    }
}
