/*
 * The two outcomes the notification view model reports to its screen.
 */
package dk.galtenix.notifications_config.vm

sealed class NotificationsConfigAction {

    object Success : NotificationsConfigAction()
    data class Error(val errorMassage: String) : NotificationsConfigAction()
}
