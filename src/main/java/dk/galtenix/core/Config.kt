/*
 * Exposes the phone number validation pattern, read from string resources on each access.
 */
package dk.galtenix.core

import android.content.Context

class Config(private val context: Context) {

    val phoneNumberValidationRegex: String
        get() = context.getString(R.string.phone_validation_regex)
}
