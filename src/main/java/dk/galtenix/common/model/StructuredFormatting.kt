/*
 * Pairs a main and a secondary text, serialized under the keys main_text and secondary_text.
 */
package dk.galtenix.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StructuredFormatting(
    @SerialName("main_text")
    val mainText:String,
    @SerialName("secondary_text")
    val secondaryText:String
)
