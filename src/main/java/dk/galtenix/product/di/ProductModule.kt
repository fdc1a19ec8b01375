/*
 * Koin bindings for the product feature. Every get() is resolved from the Koin graph when the
 * object is built.
 */
package dk.galtenix.product.di

import dk.galtenix.common.domain.product.ProductUiMapper
import dk.galtenix.core.navigator.ProductNavigator
import dk.galtenix.product.ProductNavigatorImpl
import dk.galtenix.product.vm.ProductVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productModule = module {
    // A single navigator instance is shared by everyone who asks for ProductNavigator.
    single<ProductNavigator> { ProductNavigatorImpl() }

    viewModel {
        ProductVM(
            get(),
            get(),
            get(),
            get()
        )
    }

    // factory builds a new mapper on each request.
    factory {
        ProductUiMapper(
            get(), get()
        )
    }
}
