/*
 * Holds one span between two DateTime values. Both are written through KDateTimeSerializer under
 * the keys From and To.
 */
package dk.galtenix.common.model.restaurant

import crossplatform.datetime.DateTime
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * It is also marked crossplatform.io.Serializable for platform serialization.
 */
@Serializable
data class ClosedTime(
    @SerialName("From")
    @Serializable(with = KDateTimeSerializer::class)
    val from: DateTime,
    @SerialName("To")
    @Serializable(with = KDateTimeSerializer::class)
    val to: DateTime
): crossplatform.io.Serializable
