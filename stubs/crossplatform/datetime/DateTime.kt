// The `expect` side of the app's `actual` declarations in src/main/java/crossplatform (the shared module of
// the multiplatform build is not in the sources); compiled with them under -Xmulti-platform.
package crossplatform.datetime

expect class DateTime {
    fun isBefore(dateTime: DateTime): Boolean
    fun isAfter(dateTime: DateTime): Boolean
    fun plusMinutes(minutes: Int): DateTime
    fun plusDays(days: Int): DateTime

    companion object {
        fun parse(string: String, format: String): DateTime
        fun now(): DateTime
    }
}
