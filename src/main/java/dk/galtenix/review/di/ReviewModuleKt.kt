/*
 * Koin module wiring the review feature: one shared navigator and one shared pending review
 * repository, plus a ReviewVM built on each view model request.
 */
@file:JvmName("ReviewModuleKt")

package dk.galtenix.review.di

import dk.galtenix.core.interfaces.PendingReviewRepository
import dk.galtenix.core.navigator.ReviewNavigator
import dk.galtenix.review.ReviewNavigatorImpl
import dk.galtenix.review.util.PendingReviewRepositoryImpl
import dk.galtenix.review.vm.ReviewVM

import kotlinx.serialization.ImplicitReflectionSerializer

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@ImplicitReflectionSerializer
val reviewModule = module {
    single<ReviewNavigator> { ReviewNavigatorImpl() }
    // androidContext() needs the Koin application to have been started with an Android context.
    single<PendingReviewRepository> { PendingReviewRepositoryImpl(androidContext()) }
    viewModel { ReviewVM(get(), get(), get()) }
}
