/*
 * Builds AllergenType's serializer on a shared integer-enum base, from its entries, their serial
 * table and Unknown.
 */
package dk.galtenix.common.model.menu

import dk.galtenix.common.serialization.CommonEnumIntSerializer
import dk.galtenix.common.serialization.serial

object AllergenTypeSerializer : CommonEnumIntSerializer<AllergenType>("AllergenType", AllergenType.values(), serial(*AllergenType.values()), AllergenType.Unknown)
