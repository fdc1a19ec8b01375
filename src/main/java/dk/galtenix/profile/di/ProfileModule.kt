/*
 * Registers Koin bindings for the profile screens: two view models, one shared navigator, and
 * factories for user and CMS managers and the CMS repository. Koin fills each get() by type when a
 * view model is requested.
 */
package dk.galtenix.profile.di

import dk.galtenix.common.managers.settings.ServerSettingsPref
import dk.galtenix.common.managers.user.CmsManager
import dk.galtenix.common.managers.user.UserManager
import dk.galtenix.common.repositories.CmsRepository
import dk.galtenix.common.repositories.CmsRepositoryImpl
import dk.galtenix.core.navigator.ProfileNavigator
import dk.galtenix.core.utils.Util
import dk.galtenix.profile.ProfileNavigatorImpl
import dk.galtenix.profile.vm.HelpAboutVM
import dk.galtenix.profile.vm.PersonalDetailsVM
import kotlinx.serialization.UnstableDefault
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@UnstableDefault
val profileModule = module {
    // The phone-verification flag is loaded from stored server settings each time a view model
    // instance is built.
    viewModel { PersonalDetailsVM(get(), get(), get(), get(), get<ServerSettingsPref>().load().userPhoneVerification) }

    single<ProfileNavigator> { ProfileNavigatorImpl() }

    factory { UserManager(get()) }

    viewModel { HelpAboutVM(get(), get()) }

    factory<CmsRepository> { CmsRepositoryImpl(get()) }
    // As a factory, each CmsManager reads the locale afresh from the Android context.
    factory { CmsManager(Util.getLocale(androidContext()), get(), get()) }
}
