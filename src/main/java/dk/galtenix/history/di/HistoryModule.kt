/*
 * Registers the order-history feature's dependencies in a Koin module. Each definition builds its
 * object with named constructor arguments resolved through get(), so every argument type must also
 * be defined somewhere in the loaded modules.
 */
package dk.galtenix.history.di

import dk.galtenix.common.domain.order.HistoryUiMapper
import dk.galtenix.common.managers.order.HistoryOrderManager
import dk.galtenix.core.navigator.HistoryNavigator
import dk.galtenix.history.HistoryNavigatorImpl
import dk.galtenix.history.vm.OrderHistoryDetailsVM
import dk.galtenix.history.vm.OrderHistoryVM
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val historyModule = module {

	viewModel {
		OrderHistoryVM(
			historyOrderManager = get(),
			errorHandler = get()
		)
	}

	viewModel {
		OrderHistoryDetailsVM(
			orderManager = get(),
			basket = get(),
			uiMapper = get(),
			errorHandler = get(),
			fa = get()
		)
	}

	// A factory creates a new mapper each time one is requested.
	factory {
		HistoryUiMapper(
			stringsProvider = get(),
			orderStatusCalculator = get(),
			currencyFormatter = get()
		)
	}

	// Bound to the HistoryNavigator interface, so one shared instance serves every request for
	// that interface.
	single<HistoryNavigator> { HistoryNavigatorImpl() }

	factory {
		HistoryOrderManager(
			repository = get(),
			historyMapper = get()
		)
	}
}
