/*
 * Holds one group of menu extras with its selection type and limit, each property read and written
 * under a capitalised serial name.
 */
package dk.galtenix.common.model.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraGroup(
  @SerialName("ID") val id: Int,
  @SerialName("Name") val name: String,
  @SerialName("Type") val type: ExtraGroupType,
  @SerialName("SelectionLimit") val selectionLimit: Int,
  @SerialName("Extras") val extras: List<Extra>
) : crossplatform.io.Serializable
