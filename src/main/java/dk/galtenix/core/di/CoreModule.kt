/*
 * Registers the app's core services as Koin singletons, each built lazily on its first request and
 * then shared. Constructor arguments written as get() are resolved by their parameter type from
 * bindings in the running Koin graph. androidContext() only works if Koin was started with an
 * Android context.
 */
package dk.galtenix.core.di

import dk.galtenix.common.CurrencyFormatter
import dk.galtenix.common.DeviceInfoProvider
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.client.Connection
import dk.galtenix.common.managers.settings.FeatureTogglePref
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.core.AndroidDeviceInfoProvider
import dk.galtenix.core.Config
import dk.galtenix.core.CurrencyFormatterImpl
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.FeatureTogglePrefImpl
import dk.galtenix.core.ServerSettingsPrefImpl
import dk.galtenix.core.TakeoutSession
import dk.galtenix.core.UserPreferences
import dk.galtenix.core.analytics.FAImpl
import dk.galtenix.core.helper.FirebaseHelper
import dk.galtenix.core.utils.ImageLoader
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * These kotlinx.serialization opt-in markers carry over to any code that uses coreModule.
 */
@ImplicitReflectionSerializer
@UnstableDefault
val coreModule =
    module {
        // The second argument is resolved by type, so a matching binding must be registered.
        single<SessionManager> { TakeoutSession(androidContext(), get()) }
        single<UserPreferences> { UserPreferences(androidContext()) }
        // Connection gets two injected dependencies and a fixed string literal.
        single<Connection> { Connection(get(), get(), "3.0.27") }
        single<DeviceInfoProvider> { AndroidDeviceInfoProvider(androidContext()) }
        single<Config> { Config(androidContext()) }
        single<ErrorHandler> { ErrorHandler(androidContext(), get(), get()) }
        single<ImageLoader> { ImageLoader(androidContext(), get()) }
        // Callers ask for FA, which wraps an FAImpl built here.
        single<FA> { FA(FAImpl(androidContext())) }
        single<CurrencyFormatter> { CurrencyFormatterImpl() }
        single<ServerSettingsPref> { ServerSettingsPrefImpl(androidContext()) }
        single<FeatureTogglePref> { FeatureTogglePrefImpl(androidContext()) }
        // With no explicit type, FirebaseHelper is bound under its own class.
        single { FirebaseHelper(androidContext(), get()) }
    }
