/*
 * Lists the ways extras in a group can be selected, each serialized as its integer code through
 * ExtraGroupTypeSerializer.
 */
package dk.galtenix.common.model.menu

import dk.galtenix.common.serialization.SerialEnum
import kotlinx.serialization.Serializable

@Serializable(with = ExtraGroupTypeSerializer::class)
enum class ExtraGroupType(override val code: Int) : SerialEnum {
  None(0),
  SelectAny(1),
  SelectOne(2),
  ;
}
