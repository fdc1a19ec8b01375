/*
 * Lists, as singleton objects, the navigation and session actions a profile screen can emit, so
 * observers can match them with when.
 */
package dk.galtenix.main.vm

sealed class ProfileAction {
    object OpenPersonalDetails: ProfileAction()
    object OpenOrderHistory: ProfileAction()
    object OpenPaymentMethods: ProfileAction()
    object OpenMyAddresses: ProfileAction()
    object OpenNotificationSettings: ProfileAction()
    object OpenLanguage: ProfileAction()
    object OpenHelp: ProfileAction()
    object OpenAbout: ProfileAction()
    object Logout: ProfileAction()
    object OpenLogin: ProfileAction()
}
