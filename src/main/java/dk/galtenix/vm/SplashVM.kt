/*
 * Runs a startup chain when created and reports its outcome as an EnterAction event. After logging
 * the app open, it migrates data on the IO dispatcher, then loads feature toggles, then settings,
 * then checks the session and, if one is active, loads the user profile. Each step starts the next
 * one only from its success callback. Any failed step posts an Error whose callback reruns only
 * that step.
 */
package dk.galtenix.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.galtenix.MigrationFromV1
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.managers.settings.SettingsManager
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.managers.user.UserManager
import dk.galtenix.common.model.user.User
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.helper.FirebaseHelper
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.UnstableDefault

@UnstableDefault
class SplashVM(
    private val context: Context,
    private val session: SessionManager,
    private val userManager: UserManager,
    private val settingsManager: SettingsManager,
    private val errorHandler: ErrorHandler,
    private val fa: FA,
    private val firebaseHelper: FirebaseHelper
) : ViewModel() {

    /**
     * The chain starts on Dispatchers.IO, so results go out through postEvent; the view sees only
     * the read-only event below.
     */
    private val _event = MutableEvent<EnterAction>()
    val event: Event<EnterAction>
        get() = _event

    init {
        fa.event.appOpen()
        viewModelScope.launch(Dispatchers.IO) {
            // Migration finishes before toggles load, because both run in sequence inside this one
            // coroutine.
            MigrationFromV1.migrate(context)
            loadFeatureToggles()
        }
    }

    private fun loadFeatureToggles() {
        settingsManager.loadFeatureToggle(
            { loadSettings() },
            { _event.postEvent(EnterAction.Error(errorHandler.getErrorMessage(it.code)) { loadFeatureToggles() }) }
        )
    }

    private fun loadSettings() {
        settingsManager.loadSettings(
            { loadSession(it.userPhoneVerification) },
            { _event.postEvent(EnterAction.Error(errorHandler.getErrorMessage(it.code)) { loadSettings() }) }
        )
    }

    private fun loadProfile(isPhoneVerificationRequired: Boolean) {
        userManager.getUser(
            {
                // The user is stored in the session before any routing event is posted.
                setUser(it)
                firebaseHelper.subscribeToNewsTopic(it.pushNotifications)
                // Example: flag true and user.verified false posts VerificationRequired with the
                // current session token; flag false, or a verified user, posts Main.
                when {
                    isPhoneVerificationRequired && !it.verified -> _event.postEvent(
                        EnterAction.VerificationRequired(
                            it,
                            session.token
                        )
                    )
                    else -> _event.postEvent(EnterAction.Main)
                }
            },
            { _event.postEvent(EnterAction.Error(errorHandler.getErrorMessage(it.code)) { loadProfile(isPhoneVerificationRequired) }) }
        )
    }

    private fun loadSession(isPhoneVerificationRequired: Boolean) {
        when {
            // Without an active session no profile is fetched and Authorization is posted instead.
            session.hasActiveSession() -> loadProfile(isPhoneVerificationRequired)
            else -> _event.postEvent(EnterAction.Authorization)
        }
    }

    /**
     * Replaces the session user; loadProfile calls it with each fetched profile.
     */
    fun setUser(user: User) {
        session.user = user
    }
}
