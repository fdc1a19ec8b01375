/*
 * Defines the serializable bodies for an image upload: raw bytes go out Base64-encoded, and the
 * reply carries an image URL, both under the key "image".
 */
package dk.galtenix.common.client.data.other

import dk.galtenix.common.encodeBase64ToString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object ImageUpload {

    @Serializable
    data class Request(
        @SerialName("image") val base64Image: String
    ) {
        companion object {
            /**
             * Callers pass raw bytes here, because the encoding happens inside this factory.
             */
            fun fromByteArray(bytes: ByteArray) = Request(
                base64Image = bytes.encodeBase64ToString()
            )
        }
    }

    @Serializable
    data class Response(
        @SerialName("image") val imageUrl: String
    )
}
