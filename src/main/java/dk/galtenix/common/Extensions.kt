/*
 * Shared helpers: a Base64 encoder over the standard alphabet with '=' padding, predicate-based
 * list edits, rounding to a multiple of five, escaping '+' in phone numbers and truncating
 * coordinates.
 */
package dk.galtenix.common

import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

fun ByteArray.encodeBase64ToString(): String = String(this.encodeBase64())

fun ByteArray.encodeBase64(): ByteArray {
    val base64abc: CharArray = ('A'..'Z').plus('a'..'z').plus('0'..'9').plus('+').plus('/').toCharArray()

    val l: Int = this.size
    val out = ByteArrayOutputStream()
    var padCount = 0
    // Each step packs up to three bytes into a 24-bit x, and only the last group can lack bytes.
    // For example, 4 bytes give 4 chars, then 2 chars and "==", 8 in total.
    for (i in 0 until l step 3) {
        var x = (this[i].toInt() and 0xFF).shl(16) and 0xFFFFFF
        if (i + 1 < l) {
            x = x or (this[i + 1].toInt() and 0xFF).shl(8)
        } else {
            padCount++
        }
        if (i + 2 < l) {
            x = x or (this[i + 2].toInt() and 0xFF)
        } else {
            padCount++
        }

        for (j in 0 until 4 - padCount) {
            val c: Int = (x and 0xFC0000).shr(18)
            out.write(base64abc[c].toInt())
            x = x.shl(6)
        }
    }
    for (i in 0 until padCount) {
        out.write('='.toInt())
    }
    return out.toByteArray()
}

fun <T> MutableList<T>.findAndRemove(predicate: (T) -> Boolean) {
    // Iterating over a copy keeps removal from disturbing the loop, and indexOf removes one equal
    // element per match.
    toList().forEach {
        if (predicate(it)) this.removeAt(indexOf(it))
    }
}

fun <T> MutableList<T>.moveToEnd(predicate: (T) -> Boolean) {
    val found = find(predicate)
    if (found != null) {
        this.remove(found)
        this.add(found)
    }
}

/**
 * 12 gives 2.4, so 10; 13 gives 2.6, so 15.
 */
val Int.roundTo5 get() = ((this / 5.0).roundToInt() * 5)

val String.toEncodedPhone: String get() = replace("+", "%2B")

// Truncates to six decimal places
fun normalizeCoordinate(value: Double) = (value * 1e6).toInt() / 1e6
