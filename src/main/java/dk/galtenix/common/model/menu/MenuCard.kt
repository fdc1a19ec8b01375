/*
 * Holds a whole menu as two lists, regular and special categories, each serialized under a
 * capitalised key.
 */
package dk.galtenix.common.model.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuCard(
  @SerialName("Categories") val categories: List<Category>,
  @SerialName("SpecialCategories") val specialCategories: List<SpecialCategory>
) : crossplatform.io.Serializable
