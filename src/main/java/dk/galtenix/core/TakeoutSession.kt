/*
 * Keeps the signed-in user as JSON and the auth token in one preferences store, which is encrypted
 * on API 23 and later and plain private preferences below that. createSession writes both values,
 * and clearSession blanks both and unsubscribes from the news topic. The balance methods read the
 * user, change it and write it back. hasActiveSession is true only while a non-empty token and a
 * decodable user are both stored.
 */
package dk.galtenix.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys

import dk.galtenix.common.managers.user.SessionManager
import dk.galtenix.common.model.user.User
import dk.galtenix.core.helper.FirebaseHelper

class TakeoutSession(
    context: Context,
    private val firebaseHelper: FirebaseHelper)
    : SessionManager {

    /**
     * Both branches use the same file name, so the choice only decides whether keys and values are
     * encrypted.
     */
    private val sharedPreferences: SharedPreferences =
        if (Build.VERSION.SDK_INT >= 23) {
            // New API and we can use encryption.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            EncryptedSharedPreferences.create(
                NAME,
                masterKeyAlias,
                context,
                PrefKeyEncryptionScheme.AES256_SIV,
                PrefValueEncryptionScheme.AES256_GCM
            )
        }
        // Old API :(.
        else context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    override fun createSession(user: User, token: String) {
        sharedPreferences.edit()
            .putString(KEY_USER, user.toJson())
            .putString(KEY_TOKEN, token)
            .apply()
    }

    override fun clearSession() {
        // Disable notifications.
        firebaseHelper.subscribeToNewsTopic(false)

        // Writes blank strings rather than removing the keys. The user getter reads an empty value
        // as null and the token reads as empty, so hasActiveSession becomes false.
        sharedPreferences.edit()
            .putString(KEY_USER, "")
            .putString(KEY_TOKEN, "")
            .apply()
    }

    override fun decreaseBonusPointsBy(amount: Double) {
        // The getter decodes from storage on each read, so the change persists only through the
        // assignment to this.user below. With no stored user, nothing happens.
        val user = user
        if (user != null) {
            user.decreaseBonusPointsBy(amount)
            this.user = user
        }
    }

    override fun decreaseCompanyCreditBy(amount: Double) {
        val user = user
        if (user != null) {
            user.decreaseCompanyCreditBy(amount)
            this.user = user
        }
    }

    override fun hasActiveSession(): Boolean
            = token.isNotEmpty() && user != null

    override var user: User?
        get() {
        val content = sharedPreferences.getString(KEY_USER, "")
        return if (content.isNullOrEmpty()) null else User.fromJson(content)
    }
        set(user) {
        sharedPreferences.edit().putString(KEY_USER, user?.toJson()).apply()
    }

    override val token: String get() = sharedPreferences.getString(KEY_TOKEN, "")!!

    companion object {
        private const val NAME = "session"
        private const val KEY_TOKEN = "token"
        private const val KEY_USER = "user"
    }
}
