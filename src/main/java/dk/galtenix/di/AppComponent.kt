/*
 * Builds the app's Koin dependency graph. appModule registers shared singletons for config, orders
 * and strings, per-injection settings objects and the splash view model. getAppComponent returns
 * appModule together with the feature modules as one list. Each get() resolves by type from any
 * module in that list, so the list must cover every constructor argument.
 */
package dk.galtenix.di

import dk.galtenix.R
import dk.galtenix.authorization.di.authorizationModule
import dk.galtenix.basket.di.basketModule
import dk.galtenix.checkout.di.checkoutModule
import dk.galtenix.core.di.coreModule
import dk.galtenix.geolocation.di.geolocationModule
import dk.galtenix.gps.di.gpsModule
import dk.galtenix.history.di.historyModule
import dk.galtenix.main.di.mainModule
import dk.galtenix.notifications_config.di.notificationsConfigModule
import dk.galtenix.order_details.di.orderDetailsModule
import dk.galtenix.order_status.di.orderStatusModule
import dk.galtenix.product.di.productModule
import dk.galtenix.profile.di.profileModule
import dk.galtenix.restaurant.di.restaurantModule
import dk.galtenix.review.di.reviewModule
import dk.galtenix.verification.di.verificationModule

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.managers.order.OrderManager
import dk.galtenix.common.managers.settings.SettingsManager
import dk.galtenix.common.repositories.OrderRepository
import dk.galtenix.common.repositories.OrderRepositoryImpl
import dk.galtenix.common.repositories.SettingsRepository
import dk.galtenix.common.repositories.SettingsRepositoryImpl
import dk.galtenix.core.StringsProviderImpl
import dk.galtenix.core.utils.Util
import dk.galtenix.vm.SplashVM

import kotlinx.serialization.ImplicitReflectionSerializer
import kotlinx.serialization.UnstableDefault

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@UnstableDefault
val appModule = module {

    // The six get() calls are matched by parameter type, so a missing or duplicate binding only
    // fails when this view model is first created.
    viewModel { SplashVM(androidContext(), get(), get(), get(), get(), get(), get()) }

    // Reads and parses the raw config resource once, on first request, then hands the same
    // AppConfig to every consumer.
    single { AppConfig.fromJson(Util.readRawResource(androidContext(), R.raw.config)) }

    single { OrderManager(get()) }
    // Bound to the interface type, so consumers must request OrderRepository rather than the
    // implementation class.
    single<OrderRepository> { OrderRepositoryImpl(get()) }

    single<StringsProvider> { StringsProviderImpl(androidContext()) }

    // factory builds a new SettingsManager on every injection, unlike the single bindings above,
    // which share one instance.
    factory { SettingsManager(get(), get(), get()) }
    factory<SettingsRepository> { SettingsRepositoryImpl(get()) }
}

/**
 * These opt-in annotations must also be carried by code that calls getAppComponent.
 */
@ImplicitReflectionSerializer
@UnstableDefault
fun getAppComponent() = listOf(
    appModule,

    coreModule,
    mainModule,
    authorizationModule,
    geolocationModule,
    gpsModule,
    restaurantModule,
    productModule,
    profileModule,
    basketModule,
    checkoutModule,
    historyModule,
    reviewModule,
    orderDetailsModule,
    orderStatusModule,
    verificationModule,
    notificationsConfigModule
)
