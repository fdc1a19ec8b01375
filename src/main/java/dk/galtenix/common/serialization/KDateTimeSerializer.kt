/*
 * Writes DateTime as a string in the pattern yyyy-MM-dd'T'HH:mm:ss, with no zone or fractional
 * seconds, and parses that same pattern back, so a format change must go into both methods at
 * once.
 */
package dk.galtenix.common.serialization

import crossplatform.datetime.DateTime
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerialClassDescImpl

object KDateTimeSerializer : KSerializer<DateTime> {

    override val descriptor: SerialClassDescImpl = SerialClassDescImpl("DateTime")

    override fun patch(decoder: Decoder, old: DateTime): DateTime {
        return super.patch(decoder, old)
    }

    override fun serialize(encoder: Encoder, obj: DateTime) {
        encoder.encodeString(obj.toString("yyyy-MM-dd'T'HH:mm:ss"))
    }

    override fun deserialize(decoder: Decoder): DateTime {
        return DateTime.parse(decoder.decodeString(), "yyyy-MM-dd'T'HH:mm:ss")
    }
}
