/*
 * Login outcomes with no payload, so each case is a singleton object.
 */
package dk.galtenix.authorization.vm

sealed class LoginEvent {
    object UserExists : LoginEvent()
    object IncorrectPassword : LoginEvent()
}
