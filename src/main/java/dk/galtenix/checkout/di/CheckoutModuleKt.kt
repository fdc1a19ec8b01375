/*
 * Registers the checkout dependencies in a Koin module: two view models, one shared navigator, and
 * a mapper, repository and payment manager built fresh on each request. Each get() is resolved by
 * the type the constructor expects, so arguments line up by position.
 */
package dk.galtenix.checkout.di

import dk.galtenix.checkout.CheckoutNavigatorImpl
import dk.galtenix.checkout.vm.CheckoutVM
import dk.galtenix.checkout.vm.PayVM
import dk.galtenix.common.domain.checkout.CheckoutUiMapper
import dk.galtenix.common.managers.payment.PaymentManager
import dk.galtenix.common.managers.settings.FeatureTogglePref
import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.repositories.PaymentRepository
import dk.galtenix.common.repositories.PaymentRepositoryImpl
import dk.galtenix.core.navigator.CheckoutNavigator
import dk.galtenix.core.utils.Util
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val checkoutModule: Module = module {
   viewModel {
      // The feature toggle preference is loaded when the view model is created, and the !! throws
      // if load() returns null.
      CheckoutVM(
         androidContext(),
         get(),
         get(),
         get(),
         get(),
         get(),
         get(),
         get(),
         get(),
         get<FeatureTogglePref>().load()!!,
         get()
      )
   }
   viewModel {
      PayVM(get(), get(), get())
   }
   // single keeps one navigator instance for the whole Koin container.
   single<CheckoutNavigator> {
      CheckoutNavigatorImpl()
   }
   factory {
      // As a factory, the mapper reads server settings and feature toggles again on each
      // injection.
      CheckoutUiMapper(
         get(),
         get(),
         get(),
         get<ServerSettingsPref>().load(),
         get(),
         get<FeatureTogglePref>().load()!!
      )
   }
   factory<PaymentRepository> {
      // The locale is read from the Android context each time a repository is created.
      PaymentRepositoryImpl(get(), get(), get(), Util.getLocale(androidContext()))
   }
   factory {
      PaymentManager(get())
   }
}
