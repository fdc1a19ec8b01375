/*
 * Implemented by the host Context, which AgeVerifyFragment notifies on confirmation.
 */
package dk.galtenix.basket.view

interface AgeVerificationCallback {
    fun onAgeVerified()
}
