/*
 * Holds the notification settings state for the screen: the current user, a progress flag and a
 * stream of outcome actions. Init seeds the user from the session. Both submit methods follow the
 * same path: set progress, call userManager with a success and a failure callback, then post an
 * action and clear progress. Every update uses postValue or postEvent, so the callbacks may run on
 * any thread.
 */
package dk.galtenix.notifications_config.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.managers.user.UserManager
import dk.galtenix.common.model.user.User
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.helper.FirebaseHelper
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent

class NotificationsConfigVM(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val userManager: UserManager,
    private val errorHandler: ErrorHandler,
    private val firebaseHelper: FirebaseHelper
) : ViewModel() {

    /**
     * Only init writes this, so changes made to the session later are not re-emitted here.
     */
    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user

    private val _progress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = _progress

    private val _action = MutableEvent<NotificationsConfigAction>()
    val action: Event<NotificationsConfigAction> = _action

    init {
        // With no session user nothing is posted, and the switches keep their layout defaults.
        sessionManager.user?.let {
            _user.postValue(it)
        }
    }

    fun submit(
        isPushEnabled: Boolean,
        isTextMessagesEnabled: Boolean,
        isNewslettersEnabled: Boolean
    ) {
        // Set before the request, so the save button shows loading for the whole call.
        _progress.postValue(true)
        userManager.updateUserNotifications(isPushEnabled, isTextMessagesEnabled,
            isNewslettersEnabled, {
                // The session gets the user returned by the server before Success is posted.
                sessionManager.user = it
                firebaseHelper.subscribeToNewsTopic(isPushEnabled)
                _action.postEvent(NotificationsConfigAction.Success)
                _progress.postValue(false)
            }, {
                // errorHandler turns the failure code into a string resource id, and context
                // resolves it to text.
                _action.postEvent(
                    NotificationsConfigAction.Error(
                        context.getString(
                            errorHandler.getErrorMessage(it.code)
                        )
                    )
                )
                // Progress is cleared in both branches, so the button never stays loading after a
                // reply.
                _progress.postValue(false)
            })
    }

    fun submitDetails(
        isStatusPushesEnabled: Boolean,
        isStatusTextMessagesEnabled: Boolean,
        isNewsPushEnabled: Boolean,
        isNewsTextMessagesEnabled: Boolean,
        isNewsNewslettersEnabled: Boolean
    ) {
        _progress.postValue(true)
        userManager.updateUserNotificationDetails(isStatusPushesEnabled,
            isStatusTextMessagesEnabled, isNewsPushEnabled, isNewsTextMessagesEnabled,
            isNewsNewslettersEnabled, {
                sessionManager.user = it
                // Only the news push flag drives the topic subscription; the status push flag does
                // not affect it.
                firebaseHelper.subscribeToNewsTopic(isNewsPushEnabled)
                _action.postEvent(NotificationsConfigAction.Success)
                _progress.postValue(false)
            }, {
                _action.postEvent(
                    NotificationsConfigAction.Error(
                        context.getString(
                            errorHandler.getErrorMessage(it.code)
                        )
                    )
                )
                _progress.postValue(false)
            })
    }
}
