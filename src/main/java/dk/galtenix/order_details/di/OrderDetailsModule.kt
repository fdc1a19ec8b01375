/*
 * Registers Koin bindings for the order details screen: a view model built from the Android
 * context and four resolved dependencies, plus a mapper.
 */
package dk.galtenix.order_details.di

import dk.galtenix.common.StringsProvider
import dk.galtenix.common.domain.order.OrderDetailsUiMapper
import dk.galtenix.order_details.vm.DetailsVM
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val orderDetailsModule = module {
    viewModel { DetailsVM(androidContext(), get(), get(), get(), get()) }
    // Koin's factory builds a new mapper on every request, resolving its StringsProvider at that
    // time.
    factory { OrderDetailsUiMapper(get<StringsProvider>()) }
}
