package dk.galtenix.verification.view

import android.widget.EditText

import dk.galtenix.core.extensions.onChange

/**
 * Number of digits in the code the server sends.
 */
private const val PinLength = 4

/**
 * Calls back with the code as soon as all of its digits are typed.
 */
fun EditText.onPinEnter(callback: (Int) -> Unit) {
    onChange { if (it.length == PinLength) it.toIntOrNull()?.let(callback) }
}
