/*
 * Maps enum constants to integer codes for kotlinx.serialization. serialize finds the constant's
 * position in serial and writes the int at that position in serialValues, and deserialize reverses
 * the lookup. The two arrays are therefore parallel and need equal length and matching order; the
 * serial helpers build the code array from an enum array.
 */
package dk.galtenix.common.serialization

import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PrimitiveDescriptorWithName
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.IntDescriptor

/**
 * Writes an enum as its int code and reads it back; an unknown code gives default, or fails when
 * there is none.
 */
open class CommonEnumIntSerializer<T>(
    serialName: String,
    private val serial: Array<T>,
    private val serialValues: Array<Int>,
    private val default: T? = null
) : KSerializer<T> where T : Enum<T>, T : SerialEnum {

    override val descriptor: SerialDescriptor = PrimitiveDescriptorWithName(serialName, IntDescriptor)

    override fun serialize(encoder: Encoder, obj: T) {
        // obj must appear in serial, since indexOf returns -1 otherwise and the array access
        // throws.
        encoder.encodeInt(serialValues[serial.indexOf(obj)])
    }

    override fun deserialize(decoder: Decoder): T {
        val code = decoder.decodeInt()
        // If two constants share a code, reading it always yields the first of them.
        val index = serialValues.indexOf(code)
        return if (index >= 0) serial[index] else default ?: throw SerializationException("${descriptor.name}: unknown code $code")
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Array<T>.serial(): Array<Int> where T: Enum<T>, T: SerialEnum {
    // Each constant's code is used, or its ordinal when code is null; for example, codes null and
    // 7 at ordinals 0 and 1 give [0, 7].
    return map { enum ->
        enum.code ?: enum.ordinal
    }.toTypedArray()
}

@Suppress("UNCHECKED_CAST")
@JvmName("serialOf")
inline fun <reified T> serial(vararg values: T): Array<Int> where T: Enum<T>, T: SerialEnum = (values as Array<T>).serial()
