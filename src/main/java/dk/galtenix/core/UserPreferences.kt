/*
 * Remembers in private preferences whether the intro tooltip has been shown, through one Boolean
 * property.
 */
package dk.galtenix.core

import android.content.Context
import android.content.SharedPreferences

class UserPreferences(context: Context) {

    private val NAME = "user_preferences"

    private val INTRO_TOOLTIP_SHOWN = "intro_tooltip_shown"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Reads false until a true is written, so a fresh install sees the tooltip as not yet shown.
     */
    var introTooltipShown: Boolean
        get() = sharedPreferences.getBoolean(INTRO_TOOLTIP_SHOWN, false)
        set(value) {
            sharedPreferences.edit().putBoolean(INTRO_TOOLTIP_SHOWN, value).apply()
        }
}
