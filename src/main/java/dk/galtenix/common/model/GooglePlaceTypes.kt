/*
 * Place-type options that are serialized as integer codes by GooglePlaceTypesSerializer rather
 * than by name.
 */
package dk.galtenix.common.model

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = GooglePlaceTypesSerializer::class)
enum class GooglePlaceTypes(override val code: Int): SerialEnum {
    None(0),
    Auto(1),
    Address(2),
    Establishment(3),
    Geocode(4),
    Cities(5),
    Regions(6)
}
