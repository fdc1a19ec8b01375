/*
 * Registers this module's Koin bindings: the navigator as one instance shared by the whole
 * container, and VerifyVM as a ViewModel.
 */
package dk.galtenix.verification.di

import dk.galtenix.common.managers.user.AuthorizationManager
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.navigator.VerificationNavigator
import dk.galtenix.verification.VerificationNavigatorImpl
import dk.galtenix.verification.vm.VerifyVM

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val verificationModule = module {
    // Verification
    single<VerificationNavigator> { VerificationNavigatorImpl() }

    viewModel {
        // Both dependencies are resolved from the container at creation time, so they must be
        // defined there.
        VerifyVM(
            authorizationManager = get<AuthorizationManager>(),
            errorHandler = get<ErrorHandler>()
        )
    }
}
