/*
 * Registers the GPS dependencies with Koin. GpsData is a factory, so each injection gets a new
 * instance with its own lastLocation. GeolocationManager and its repository are shared singletons,
 * with the repository built on the injected Connection.
 */
package dk.galtenix.gps.di

import dk.galtenix.common.client.Connection
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.address.GeolocationManager
import dk.galtenix.common.repositories.GeolocationRepository
import dk.galtenix.common.repositories.GeolocationRepositoryImpl
import dk.galtenix.gps.GpsData
import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@ImplicitReflectionSerializer
@UnstableDefault
val gpsModule = module {
    factory { GpsData(androidContext()) }
    single { GeolocationManager(get<GeolocationRepository>(), get<AppConfig>()) }
    single<GeolocationRepository> { GeolocationRepositoryImpl(get<Connection>()) }
}
