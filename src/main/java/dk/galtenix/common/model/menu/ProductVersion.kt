/*
 * Decodes and encodes one product version through kotlinx.serialization, binding each property to
 * a PascalCase JSON key, and also implements crossplatform.io.Serializable.
 */
package dk.galtenix.common.model.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductVersion(
    @SerialName("ID") val id: Int,
    @SerialName("Name") val name: String,
    @SerialName("Price") val price: Double,
    @SerialName("OriginalPrice") val originalPrice: Double,
    @SerialName("Servings") val servings: Int,
    @SerialName("ServingPrice") val servingPrice: Double,
    @SerialName("Weight") val weight: Int,
    @SerialName("IsDefault") val isDefault: Boolean,
    @SerialName("Nutrition1") val nutrition1: Int,
    @SerialName("Nutrition2") val nutrition2: Int,
    @SerialName("Nutrition3") val nutrition3: Int,
    @SerialName("Nutrition4") val nutrition4: Int,
    @SerialName("Nutrition5") val nutrition5: Int,
    @SerialName("Nutrition6") val nutrition6: Int,
    @SerialName("Nutrition7") val nutrition7: Int,
    @SerialName("NutritionInfo") val nutritionInfo: String,
    @SerialName("Ingredients") val ingredients: String,
    @SerialName("SpecialCategories") val specialCategories: List<Int>,
    @SerialName("ExtraGroups") val extraGroups: List<ExtraGroup>
): crossplatform.io.Serializable
