/*
 * Serializes GooglePlaceTypes as integer codes by passing all its constants, their serial mapping
 * and Auto to CommonEnumIntSerializer.
 */
package dk.galtenix.common.model

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object GooglePlaceTypesSerializer: CommonEnumIntSerializer<GooglePlaceTypes>("GooglePlaceTypes", GooglePlaceTypes.values(), serial(*GooglePlaceTypes.values()), GooglePlaceTypes.Auto)
