/*
 * Runs a guarded, run-once deletion of the directory that holds the app's cache folder. The flag
 * is written only after the deletion call returns. If the parent directory is missing or an
 * exception is thrown, the flag stays unset, so a later call tries again.
 */
package dk.galtenix

import android.content.Context
import kotlin.io.deleteRecursively
import logger.Logger

/**
 * One-time cleanup that deletes the app's local data directory
 * and remembers that it has been done.
 */
object MigrationFromV1 {

    private const val KEY_MIGRATION_DONE = "migration_done"
    private const val NAME = "migration_pref"
    private val TAG = MigrationFromV1::class.java.simpleName

    fun migrate(context: Context) {
        try {
            Logger.d(TAG, "Checking if migration is needed...")
            val pref = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

            val isMigrationDone = pref.getBoolean(KEY_MIGRATION_DONE, false)

            if (isMigrationDone) {
                Logger.d(TAG, "Migration already done")
                return
            }

            // With no parent directory it returns early without recording completion.
            val parentFile = context.cacheDir.parentFile ?: return
            parentFile.deleteRecursively()

            pref.edit().putBoolean(KEY_MIGRATION_DONE, true).apply()

            Logger.d(TAG, "Migration finished")

        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers never see a failure.
            Logger.e(TAG, "Migration error", e)
        }
    }
}
